// Stands in for the missing runtime: what a failed check reports.
package biz.c24.io.api.data;

import biz.c24.io.api.ValidationResultEnum;

public class ValidationEvent {

    private final Object value;
    private final DataComponent component;
    private final ComplexDataObject parent;
    private final ValidationResultEnum result;
    private final String message;
    private final Throwable cause;

    public ValidationEvent(Object value, DataComponent component, ComplexDataObject parent,
                           ValidationResultEnum result, String message) {
        this(value, component, parent, result, message, null);
    }

    /** An event for a check that failed by throwing. */
    public ValidationEvent(Object value, DataComponent component, ComplexDataObject parent,
                           ValidationResultEnum result, Throwable cause) {
        this(value, component, parent, result, String.valueOf(cause), cause);
    }

    private ValidationEvent(Object value, DataComponent component, ComplexDataObject parent,
                            ValidationResultEnum result, String message, Throwable cause) {
        this.value = value;
        this.component = component;
        this.parent = parent;
        this.result = result;
        this.message = message;
        this.cause = cause;
    }

    public ValidationResultEnum getResult() {
        return result;
    }

    public String getMessage() {
        return message;
    }

    @Override
    public String toString() {
        return result + " at " + component.getName() + " (" + value + "): " + message;
    }
}
