// Stands in for the missing runtime: a declaration (element or attribute) of a name, its
// occurrences and its type.
package biz.c24.io.api.data;

import java.io.Serializable;

public abstract class DataComponent implements Serializable {

    private static final long serialVersionUID = 1L;

    private final String name;
    private final int minOccurs;
    private final int maxOccurs;
    private final Class<?> typeClass;
    /** Looked up when first needed, because the type singletons refer to each other. */
    private transient DataType type;

    /**
     * @param maxOccurs the most occurrences, -1 for no limit
     * @param typeClass the type's class, whose static getInstance() gives the type
     * @param model the model of the declaration; the type carries it
     */
    protected DataComponent(String name, int minOccurs, int maxOccurs, Class<?> typeClass, DataModel model) {
        this.name = name;
        this.minOccurs = minOccurs;
        this.maxOccurs = maxOccurs;
        this.typeClass = typeClass;
    }

    public String getName() {
        return name;
    }

    public int getMinOccurs() {
        return minOccurs;
    }

    public int getMaxOccurs() {
        return maxOccurs;
    }

    public DataType getType() {
        if (type == null) {
            try {
                type = (DataType) typeClass.getMethod("getInstance").invoke(null);
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException("No type " + typeClass.getName() + " for " + name, e);
            }
        }
        return type;
    }
}
