package biz.c24.io.gettingstarted.customer.sdo;

import biz.c24.io.api.data.IoSimpleDataObject;
import biz.c24.io.api.data.SdoTypeHandler;
import biz.c24.io.api.presentation.SdoSpecRegistry;

import java.util.ArrayList;
import java.util.List;

/**
 * Simple data object view of the CustomersFile type over a serialised buffer.
 */
public class CustomersFile extends IoSimpleDataObject {
    private static final long serialVersionUID = 14L;
    
    private static final SdoTypeHandler sdoTypeHandler = SdoSpecRegistry.getTypeHandler(1);
    
    
    private static ThreadLocal<CustomersFile> shell = new ThreadLocal<CustomersFile>() {
        
        protected  CustomersFile initialValue() {
            return new CustomersFile();
        }
    };
    
    /*
     * Public no-arg constructor for creating an instance directly by name
     * External consumers should instead create instances via the allocate() method
     * For internal use by SDO Types only
     */
    public CustomersFile() {    }
    
    
    /*
     * For internal use by SDO Types only
     */
    public CustomersFile(byte[] buffer, int offset) {
        this.setSdoData(buffer, offset);
    }
    
    /*
     * For internal use by SDO Types only
     */
    public static CustomersFile allocate(byte[] buffer, int offset) {
        CustomersFile object = shell.get();
        object.setSdoData(buffer, offset);
        return object;
    }
    public String getComplexDataObjectName() {
        return "biz.c24.io.gettingstarted.customer.CustomersFile";
    }
    /*
     * Returns a new List of Customer objects, one per customer in the buffer
     * <p>
     * For internal use by SDO Types only
     */
    public List<Customer> getCustomer() {
        int index = getBufferOffset();
        
        int cardinalityOfCustomer = sdoTypeHandler.readInt(data, index);
        index += sdoTypeHandler.sizeOf(cardinalityOfCustomer);
        
        // Each entry is a separate Customer, so entries stay valid side by side, unlike the shared
        // shell from getCustomer(int).
        List<Customer> list = new ArrayList<Customer>(cardinalityOfCustomer);
        for(int i=0;i<cardinalityOfCustomer;i++) {
            // Every customer is a length prefix followed by that many bytes. Adding size after the
            // prefix lands on the next customer.
            int size = sdoTypeHandler.readInt(data, index);
            index += sdoTypeHandler.sizeOf(size);
            
            list.add(new Customer(data, index));
            index += size;
        }
        
        return list;
    }
    
    /*
     * Gets the Customer represented by this SDO Field
     * <p>
     * For internal use by SDO Types only
     */
    public Customer getCustomer(int ordinal) {
        int index = getBufferOffset();
        
        int cardinalityOfCustomer = sdoTypeHandler.readInt(data, index);
        index += sdoTypeHandler.sizeOf(cardinalityOfCustomer);
        
        
        
        // ordinal is zero-based. Each skipBytes() passes one whole prefixed record, so for ordinal
        // 2 the first two customers are skipped.
        for(int i=0;i<ordinal;i++) {
            index += sdoTypeHandler.skipBytes(data, index);
        }
        // Steps over the chosen record's length prefix. The returned Customer is the thread's
        // shared shell.
        index += sdoTypeHandler.skipInt(data, index);
        return Customer.allocate(data, index);
    }
}
