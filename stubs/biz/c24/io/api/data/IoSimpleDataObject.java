// Stands in for the missing runtime: a view that reads a data object's compact form from a buffer.
package biz.c24.io.api.data;

public abstract class IoSimpleDataObject extends SimpleDataObject {

    private static final long serialVersionUID = 1L;

    /** The buffer that the getters read. */
    protected byte[] data;
    private int bufferOffset;

    /** Points this view at the object that starts at offset in the buffer. */
    public void setSdoData(byte[] data, int offset) {
        this.data = data;
        this.bufferOffset = offset;
    }

    public int getBufferOffset() {
        return bufferOffset;
    }
}
