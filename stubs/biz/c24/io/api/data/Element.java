// Stands in for the missing runtime: an element declaration, which also creates the objects of
// its complex type.
package biz.c24.io.api.data;

public class Element extends DataComponent {

    private static final long serialVersionUID = 1L;

    private boolean ignoredElement;
    private String databaseColumnName;
    private String[] commonValues;

    public Element(String name, int minOccurs, int maxOccurs, Class<?> typeClass, DataModel model) {
        super(name, minOccurs, maxOccurs, typeClass, model);
    }

    public void setIgnoredElement(boolean ignoredElement) {
        this.ignoredElement = ignoredElement;
    }

    public void setDatabaseColumnName(String databaseColumnName) {
        this.databaseColumnName = databaseColumnName;
    }

    /** The frequent values, which the compact form writes by their index. */
    public String[] getCommonValues() {
        return commonValues == null ? new String[0] : commonValues;
    }

    public void setCommonValues(String[] commonValues) {
        this.commonValues = commonValues;
    }

    /** @return a new object of the type's valid object class, defined by this element */
    public ComplexDataObject createObject() {
        ComplexDataType type = (ComplexDataType) getType();
        try {
            return (ComplexDataObject) type.getValidObjectClass().getConstructor(Element.class).newInstance(this);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("Cannot create " + getName(), e);
        }
    }
}
