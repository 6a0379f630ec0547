// Stands in for the missing runtime: checks an object and all the objects below it against their
// types, and collects the events that the checks and rules fire.
package biz.c24.io.api.data;

import biz.c24.io.api.ValidationResultEnum;

import org.apache.log4j.Logger;

import java.util.ArrayList;
import java.util.List;

public class ValidationManager {

    private static final Logger LOG = Logger.getLogger(ValidationManager.class);

    private List<ValidationEvent> events = new ArrayList<>();

    public Logger getLog() {
        return LOG;
    }

    public void fireValidationEvent(ValidationEvent event) {
        events.add(event);
    }

    /** @return the events fired for the object and everything below it; empty when it is valid */
    public List<ValidationEvent> validate(ComplexDataObject object) throws ValidationException {
        events = new ArrayList<>();
        check(object);
        return events;
    }

    private void check(ComplexDataObject object) throws ValidationException {
        ComplexDataType type = object.getType();
        boolean choice = type.getContentModel() == ContentModelEnum.CHOICE;
        int present = 0;
        for (Element element : type.getElementDecls()) {
            String name = element.getName();
            int count = object.getElementCount(name);
            present += count > 0 ? 1 : 0;
            if (!choice && (count < element.getMinOccurs() || element.getMaxOccurs() != -1 && count > element.getMaxOccurs())) {
                fireValidationEvent(new ValidationEvent(null, element, object, ValidationResultEnum.FAILED_OCCURRENCES,
                        name + " occurs " + count + " times, not " + element.getMinOccurs() + " to "
                                + (element.getMaxOccurs() == -1 ? "unbounded" : element.getMaxOccurs())));
            }
            for (int i = 0; i < count; i++) {
                checkValue(object.getElement(name, i), element, object);
            }
        }
        if (choice && present != 1) {
            fireValidationEvent(new ValidationEvent(null, object.getElementDecl(), object,
                    ValidationResultEnum.FAILED_CHOICE, type.getName() + " holds " + present + " alternatives, not 1"));
        }
        for (Attribute attribute : type.getAttrDecls()) {
            if (object.isAttrPresent(attribute.getName())) {
                checkValue(object.getAttr(attribute.getName()), attribute, object);
            } else if (attribute.getMinOccurs() > 0) {
                fireValidationEvent(new ValidationEvent(null, attribute, object,
                        ValidationResultEnum.FAILED_MISSING_ATTRIBUTE, attribute.getName() + " is missing"));
            }
        }
    }

    private void checkValue(Object value, DataComponent component, ComplexDataObject parent)
            throws ValidationException {
        DataType type = component.getType();
        if (value instanceof ComplexDataObject) {
            check((ComplexDataObject) value);
        } else if (type instanceof GenericStringDataType && value instanceof String) {
            GenericStringDataType stringType = (GenericStringDataType) type;
            int length = ((String) value).length();
            if (length < stringType.getMinLength() || stringType.getMaxLength() != -1 && length > stringType.getMaxLength()) {
                fireValidationEvent(new ValidationEvent(value, component, parent, ValidationResultEnum.FAILED_LENGTH,
                        "length " + length + " is not " + stringType.getMinLength() + " to "
                                + (stringType.getMaxLength() == -1 ? "unbounded" : stringType.getMaxLength())));
            }
        }
        for (ValidationRule rule : type.getValidators()) {
            rule.validate(value, component, parent, this);
        }
    }
}
