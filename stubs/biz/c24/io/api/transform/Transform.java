// Stands in for the missing runtime: the base of the transforms. A transform takes, for each of its
// input types, an array of input objects, and gives, for each of its output types, an array of
// output objects.
package biz.c24.io.api.transform;

import biz.c24.io.api.data.ComplexDataObject;
import biz.c24.io.api.data.DataType;
import biz.c24.io.api.data.Element;
import biz.c24.io.api.data.ValidationException;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public abstract class Transform {

    /** The function IFEXISTS. */
    protected static final IfExists IFEXISTS = new IfExists();

    private final DataType[] inputTypes;
    private final DataType[] outputTypes;
    private final Element[] inputElements;
    private Element[] outputElements;
    private final List<Transform> registered = new ArrayList<>();

    protected Transform(DataType[] inputTypes, DataType[] outputTypes) {
        this(inputTypes, outputTypes, null, null);
    }

    /** @param outputElements the elements that init() creates the outputs through; null: the types' own */
    protected Transform(DataType[] inputTypes, DataType[] outputTypes, Element[] inputElements, Element[] outputElements) {
        this.inputTypes = inputTypes;
        this.outputTypes = outputTypes;
        this.inputElements = inputElements;
        this.outputElements = outputElements;
    }

    public abstract String getName();

    public abstract Object[][] transform(Object[][] inArr) throws ValidationException;

    protected abstract Object[][] transform(Object[][] inArr, Object[][] outArr) throws ValidationException;

    /** Makes a sub-transform callable through transform(Transform, Object[], int, Element[]). */
    protected void register(Transform transform) {
        registered.add(transform);
    }

    protected void checkRequiredInputs(Object[][] inArr) throws ValidationException {
        checkRequired(inArr, inputTypes, "input");
    }

    protected void checkRequiredOutputs(Object[][] outArr) throws ValidationException {
        checkRequired(outArr, outputTypes, "output");
    }

    private void checkRequired(Object[][] values, DataType[] types, String kind) throws ValidationException {
        for (int i = 0; i < types.length; i++) {
            if (values == null || values.length <= i || values[i] == null || values[i].length == 0
                    || Arrays.asList(values[i]).contains(null)) {
                throw new ValidationException(getName() + " has no " + kind + " " + types[i].getName());
            }
        }
    }

    /** @return one new output object for each output type */
    protected Object[][] init(Object[][] inArr) {
        Object[][] outArr = new Object[outputTypes.length][];
        for (int i = 0; i < outputTypes.length; i++) {
            Element element = outputElements != null ? outputElements[i] : outputTypes[i].getNullDefiningElementDecl();
            outArr[i] = new Object[] { element.createObject() };
        }
        return outArr;
    }

    /**
     * @return the values of the named element in all the input objects, or null when there are none
     * @throws ValidationException when there are none and the element is required
     */
    protected Object resolveElement(Object[] inputs, String name, boolean required) throws ValidationException {
        List<Object> values = new ArrayList<>();
        for (Object input : inputs) {
            ComplexDataObject object = (ComplexDataObject) input;
            for (int i = 0; i < object.getElementCount(name); i++) {
                values.add(object.getElement(name, i));
            }
        }
        if (values.isEmpty() && required) {
            throw new ValidationException(getName() + " has no " + name + " in its input");
        }
        return values.isEmpty() ? null : values.toArray();
    }

    /**
     * Runs a registered sub-transform once for each value of inputs[0], with the values at the same
     * position in the other inputs.
     *
     * @param inputs the values of each input of the sub-transform, as resolveElement gives them
     * @param outputElements the elements that the sub-transform creates its outputs through; null: its own
     * @return the sub-transform's outputs at outputIndex from all the runs, or null when there is no input
     */
    protected Object transform(Transform transform, Object[] inputs, int outputIndex, Element[] outputElements)
            throws ValidationException {
        if (!registered.contains(transform)) {
            throw new IllegalArgumentException(transform.getName() + " is not registered with " + getName());
        }
        if (inputs[0] == null) {
            return null;
        }
        Element[] ownElements = transform.outputElements;
        transform.outputElements = outputElements != null ? outputElements : ownElements;
        try {
            List<Object> outputs = new ArrayList<>();
            for (int n = 0; n < ((Object[]) inputs[0]).length; n++) {
                Object[][] inArr = new Object[inputs.length][];
                for (int i = 0; i < inputs.length; i++) {
                    inArr[i] = new Object[] { ((Object[]) inputs[i])[n] };
                }
                outputs.addAll(Arrays.asList(transform.transform(inArr)[outputIndex]));
            }
            return outputs.toArray();
        } finally {
            transform.outputElements = ownElements;
        }
    }

    /** Adds each value (an array holds several) to each output object; a name "@x" sets attribute x. */
    protected void initElement(Object[] outputs, String name, Object value) {
        Object[] values = value == null ? new Object[0] : value instanceof Object[] ? (Object[]) value : new Object[] { value };
        for (Object output : outputs) {
            for (Object v : values) {
                if (name.startsWith("@")) {
                    ((ComplexDataObject) output).setAttr(name.substring(1), v);
                } else {
                    ((ComplexDataObject) output).addElement(name, v);
                }
            }
        }
    }

    protected void initAttribute(Object[] outputs, String name, Object value) {
        initElement(outputs, name, value);
    }

    public static final class IfExists {

        /** @return ifExists when test exists (is not null), else otherwise, both of the given type */
        public Object f(Object test, Object ifExists, Object otherwise, DataType type) {
            return test != null ? ifExists : otherwise;
        }
    }
}
