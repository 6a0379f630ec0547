package biz.c24.io.gettingstarted.customer.sdo;

import biz.c24.io.api.data.IoSimpleDataObject;
import biz.c24.io.api.data.SdoTypeHandler;
import biz.c24.io.api.presentation.SdoSpecRegistry;

import java.util.ArrayList;
import java.util.List;

/**
 * Simple data object view of the Address type over a serialised buffer.
 */
public class Address extends IoSimpleDataObject {
    private static final long serialVersionUID = 14L;
    
    /**
     * This is the same handler as the other sdo views, so all of them decode a buffer the same
     * way.
     */
    private static final SdoTypeHandler sdoTypeHandler = SdoSpecRegistry.getTypeHandler(1);
    
    
    
    
    
    /**
     * This array is passed to every read, size and skip of an address line. Changing its entries
     * changes how existing address lines decode.
     */
    protected static final String[] AddressLineCommonValues = new String[] {"London", "UK"};
    
    private static ThreadLocal<Address> shell = new ThreadLocal<Address>() {
        
        protected  Address initialValue() {
            return new Address();
        }
    };
    
    /*
     * Public no-arg constructor for creating an instance directly by name
     * External consumers should instead create instances via the allocate() method
     * For internal use by SDO Types only
     */
    public Address() {    }
    
    
    /*
     * For internal use by SDO Types only
     */
    public Address(byte[] buffer, int offset) {
        this.setSdoData(buffer, offset);
    }
    
    /*
     * For internal use by SDO Types only
     */
    public static Address allocate(byte[] buffer, int offset) {
        // There is one shell per thread. A later allocate() on the same thread re-points this
        // object, so an earlier result then reads the new data.
        Address object = shell.get();
        object.setSdoData(buffer, offset);
        return object;
    }
    
    
    
    
    
    
    
    
    
    
    
    /*
     * Returns a new List holding every address line as a String
     */
    public List<String> getAddressLine() {
        int index = getBufferOffset();
        
        int cardinalityOfAddressLine = sdoTypeHandler.readInt(data, index);
        // The lines follow the count directly, one after another.
        index += sdoTypeHandler.sizeOf(cardinalityOfAddressLine);
        
        List<String> list = new ArrayList<String>(cardinalityOfAddressLine);
        for(int i=0;i<cardinalityOfAddressLine;i++) {
            String curr = sdoTypeHandler.readString(data, index, AddressLineCommonValues);
            list.add(curr);
            
            index += sdoTypeHandler.sizeOf(curr, AddressLineCommonValues);
        }
        return list;
    }
    
    /*
     * Returns the address line placed at this ordinal position
     */
    public String getAddressLine(int ordinal) {
        int index = getBufferOffset();
        
        int cardinalityOfAddressLine = sdoTypeHandler.readInt(data, index);
        index += sdoTypeHandler.sizeOf(cardinalityOfAddressLine);
        
        // ordinal is zero-based. The count is read only to step past it, so ordinal must be below
        // it.
        for(int i=0;i<ordinal;i++) {
            index += sdoTypeHandler.skipString(data, index, AddressLineCommonValues);
        }
        return sdoTypeHandler.readString(data, index, AddressLineCommonValues);
    }
    public String getComplexDataObjectName() {
        return "biz.c24.io.gettingstarted.customer.Address";
    }
}
