// Stands in for the missing runtime: helpers that the generated setters and cloneDeep methods call.
package biz.c24.io.api;

import biz.c24.io.api.data.ComplexDataObject;

import java.lang.reflect.Array;

public final class Utils {

    private Utils() {
    }

    /**
     * Copies a value for a deep clone: a data object is cloned deeply and given the new parent, an
     * array is copied item by item, and any other value (a String) is immutable and shared.
     */
    public static Object cloneDeep(Object value, ComplexDataObject newParent, String name)
            throws CloneNotSupportedException {
        if (value instanceof ComplexDataObject) {
            ComplexDataObject clone = ((ComplexDataObject) value).cloneDeep();
            clone.setParent(newParent, name);
            return clone;
        }
        if (value instanceof Object[]) {
            Object[] values = (Object[]) value;
            Object[] copy = (Object[]) Array.newInstance(values.getClass().getComponentType(), values.length);
            for (int i = 0; i < values.length; i++) {
                copy[i] = cloneDeep(values[i], newParent, name);
            }
            return copy;
        }
        return value;
    }

    /**
     * @return the values without the nulls, in an array of the same type, or null when none is left
     */
    public static Object[] clearNulls(Object[] values) {
        if (values == null) {
            return null;
        }
        int count = 0;
        for (Object value : values) {
            if (value != null) {
                count++;
            }
        }
        if (count == 0) {
            return null;
        }
        Object[] kept = (Object[]) Array.newInstance(values.getClass().getComponentType(), count);
        count = 0;
        for (Object value : values) {
            if (value != null) {
                kept[count++] = value;
            }
        }
        return kept;
    }
}
