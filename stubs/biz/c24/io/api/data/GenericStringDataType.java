// Stands in for the missing runtime: the string type, with optional length bounds.
package biz.c24.io.api.data;

public class GenericStringDataType extends DataType {

    private static final long serialVersionUID = 1L;

    private static volatile GenericStringDataType instance;

    private int minLength = 0;
    /** -1: no upper bound. */
    private int maxLength = -1;

    protected GenericStringDataType() {
    }

    /** @return the plain string type, without bounds */
    public static DataType getInstance() {
        synchronized (ComplexDataType.class) {
            if (instance == null) {
                instance = new GenericStringDataType();
                instance.setName("string");
            }
        }
        return instance;
    }

    public int getMinLength() {
        return minLength;
    }

    public void setMinLength(int minLength) {
        this.minLength = minLength;
    }

    public int getMaxLength() {
        return maxLength;
    }

    public void setMaxLength(int maxLength) {
        this.maxLength = maxLength;
    }
}
