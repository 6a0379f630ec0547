package biz.c24.io.gettingstarted.customer;

import biz.c24.io.api.ValidationResultEnum;
import biz.c24.io.api.data.ComplexDataObject;
import biz.c24.io.api.data.DataComponent;
import biz.c24.io.api.data.DefaultValidationRule;
import biz.c24.io.api.data.ValidationEvent;
import biz.c24.io.api.data.ValidationException;
import biz.c24.io.api.data.ValidationManager;
import biz.c24.io.api.data.ValidationRule;
import biz.c24.io.api.data.ValidationSeverityEnum;

import org.apache.log4j.Level;

/**
 * This is a user defined implementation of a {@link ValidationRule} which is used to ensure that
 * strings start with a capital letter.
 */
public class StartsWithCapitalLetterRule extends DefaultValidationRule {

    private static ValidationRule instance;

    /**
     * Creates a new instance of the rule.
     */
    private StartsWithCapitalLetterRule() {
        super();
        setName("StartsWithCapitalLetter");
        setSeverity(ValidationSeverityEnum.ERROR);
    }

    /**
     * Get an instance of the rule.
     *
     * @return the shared instance of the rule
     */
    public static ValidationRule getInstance() {
        if (instance == null) {
            instance = new StartsWithCapitalLetterRule();
        }
        return instance;
    }

    /**
     * Validate an item of data against this rule.
     *
     * @param dataItem  The data item.
     * @param itemMeta  The meta data for the data item.
     * @param parent    The parent object containing this data item.
     * @param validator The {@link ValidationManager} instance from which this validate
     *                  method is called.
     * @return true if the data item is valid against the rule, false otherwise.
     * @throws ValidationException If unable to validate the data item
     */
    @Override
    public boolean validate(Object dataItem, DataComponent itemMeta, ComplexDataObject parent,
                            ValidationManager validator) throws ValidationException {
        // Checked first so the message string is only built when debug output is on.
        if (validator.getLog().isEnabledFor(Level.DEBUG)) {
            validator.getLog().debug(this.getName() + ": Evaluating java rule");
        }

        boolean returnValue = true;

        try {
            // Null and non-String items are not checked and count as valid.
            if (dataItem != null && dataItem instanceof String) {
                String str = (String) dataItem;
                // An empty string passes. Only ASCII 'A' to 'Z' count as capitals, so "Smith"
                // passes while "smith", "1st" and "Émile" fail.
                if (str.length() > 0 && !(str.charAt(0) >= 'A' && str.charAt(0) <= 'Z')) {
                    returnValue = false;
                    validator.fireValidationEvent(new ValidationEvent(dataItem, itemMeta, parent,
                            ValidationResultEnum.FAILED_RULE_ERROR, "First letter is not a captial"));
                }
            }
        } catch (Throwable t) {
            // Any exception or error thrown during the check becomes a failed-rule event and a
            // false result, and is not propagated.
            returnValue = false;
            validator.fireValidationEvent(new ValidationEvent(dataItem, itemMeta, parent,
                    ValidationResultEnum.FAILED_RULE_ERROR, t));
        }

        // True unless one of the events above was fired.
        return returnValue;
    }

}
