// Stands in for the missing runtime: a rule that DataType.addValidator adds to a type.
package biz.c24.io.api.data;

public interface ValidationRule {

    String getName();

    /**
     * @param dataItem the value, of the type that the rule was added to
     * @param itemMeta the declaration of the value
     * @param parent the object that holds the value
     * @param validator the manager that fires the rule's events
     * @return true if the value passes the rule
     */
    boolean validate(Object dataItem, DataComponent itemMeta, ComplexDataObject parent, ValidationManager validator)
            throws ValidationException;
}
