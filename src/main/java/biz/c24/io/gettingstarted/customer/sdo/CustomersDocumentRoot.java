package biz.c24.io.gettingstarted.customer.sdo;

import biz.c24.io.api.data.IoSimpleDataObject;
import biz.c24.io.api.data.SdoTypeHandler;
import biz.c24.io.api.presentation.SdoSpecRegistry;

/**
 * Simple data object view of the CustomersDocumentRoot type over a serialised buffer.
 */
public class CustomersDocumentRoot extends IoSimpleDataObject {
    private static final long serialVersionUID = 14L;
    
    private static final SdoTypeHandler sdoTypeHandler = SdoSpecRegistry.getTypeHandler(1);
    
    private static ThreadLocal<CustomersDocumentRoot> shell = new ThreadLocal<CustomersDocumentRoot>() {
        
        protected  CustomersDocumentRoot initialValue() {
            return new CustomersDocumentRoot();
        }
    };
    
    /*
     * Public no-arg constructor for creating an instance directly by name
     * External consumers should instead create instances via the allocate() method
     * For internal use by SDO Types only
     */
    public CustomersDocumentRoot() {    }
    
    
    /*
     * For internal use by SDO Types only
     */
    public CustomersDocumentRoot(byte[] buffer, int offset) {
        this.setSdoData(buffer, offset);
    }
    
    /*
     * For internal use by SDO Types only
     */
    public static CustomersDocumentRoot allocate(byte[] buffer, int offset) {
        // This is a shared per-thread shell. A later allocate() on this thread re-points the same
        // object.
        CustomersDocumentRoot object = shell.get();
        object.setSdoData(buffer, offset);
        return object;
    }
    public String getComplexDataObjectName() {
        return "biz.c24.io.gettingstarted.customer.CustomersDocumentRoot";
    }
    /*
     * Gets the CustomersFile represented by this SDO Field, or null if another choice is present
     * <p>
     * For internal use by SDO Types only
     */
    public CustomersFile getCustomersFile() {
        int index = getBufferOffset();
        // The buffer starts with the index of the chosen alternative. Only 0, the CustomersFile,
        // is readable here, and any other value gives null.
        int choiceOfDocumentRoot = sdoTypeHandler.readInt(data, index);
        index += sdoTypeHandler.sizeOf(choiceOfDocumentRoot);
        if(choiceOfDocumentRoot==0) {
            // Steps over the length prefix in front of the CustomersFile record.
            index += sdoTypeHandler.skipInt(data, index);
            // The result is the thread's shared CustomersFile shell, valid only until the next
            // CustomersFile.allocate() on this thread.
            return CustomersFile.allocate(data, index);
        }
        return null;
    }
}
