package biz.c24.io.gettingstarted.customer.sdo;

import biz.c24.io.api.data.IoSimpleDataObject;
import biz.c24.io.api.data.SdoTypeHandler;
import biz.c24.io.api.presentation.SdoSpecRegistry;

/**
 * Simple data object view of the Customer type over a serialised buffer.
 */
public class Customer extends IoSimpleDataObject {
    private static final long serialVersionUID = 14L;
    
    /**
     * Field order in the buffer: customer number, acronym, length-prefixed address, post/zip code,
     * telephone number, a bitmask of getBitmaskLength() units, the email address only when bit 0
     * is set, then BIC, fax, telex, country of residence, Fedwire code, chips participant code,
     * chips UID, sort code and Bankleitzhal code. Inserting or moving a field means changing the
     * skips in every getter that reads past it.
     */
    private static final SdoTypeHandler sdoTypeHandler = SdoSpecRegistry.getTypeHandler(1);
    
    
    
    
    
    
    
    
    
    
    
    
    
    private static ThreadLocal<Customer> shell = new ThreadLocal<Customer>() {
        
        protected  Customer initialValue() {
            return new Customer();
        }
    };
    
    /*
     * Public no-arg constructor for creating an instance directly by name
     * External consumers should instead create instances via the allocate() method
     * For internal use by SDO Types only
     */
    public Customer() {    }
    
    
    /*
     * For internal use by SDO Types only
     */
    public Customer(byte[] buffer, int offset) {
        this.setSdoData(buffer, offset);
    }
    
    /*
     * For internal use by SDO Types only
     */
    public static Customer allocate(byte[] buffer, int offset) {
        // This is a shared per-thread shell. getCustomer(int) hands this out, while getCustomer()
        // builds a new object for each entry.
        Customer object = shell.get();
        object.setSdoData(buffer, offset);
        return object;
    }
    
    
    
    
    
    
    
    
    
    
    /*
     * Gets the Address represented by this SDO Field
     * <p>
     * For internal use by SDO Types only
     */
    public Address getAddress() {
        int index = getBufferOffset();
        // Each getter starts again at the buffer offset, so reading many fields costs one walk per
        // field.
        index += sdoTypeHandler.skipString(data, index);
        index += sdoTypeHandler.skipString(data, index);
        // The address record is length-prefixed. skipInt() passes the prefix so Address starts at
        // its first field.
        index += sdoTypeHandler.skipInt(data, index);
        // This returns the thread's shared Address shell, so a second getAddress() on this thread
        // re-points the first result.
        return Address.allocate(data, index);
    }
    
    /*
     * Returns the String represented by this SDO Field
     * The String returned conforms to the 'lexical representation' of the XSD type of the Field represented
     */
    public String getBIC() {
        int index = getBufferOffset();
        index += sdoTypeHandler.skipString(data, index);
        index += sdoTypeHandler.skipString(data, index);
        // skipBytes() passes the whole length-prefixed address. The two strings after it are the
        // post/zip code and the telephone number.
        index += sdoTypeHandler.skipBytes(data, index);
        index += sdoTypeHandler.skipString(data, index);
        index += sdoTypeHandler.skipString(data, index);
        
        // Remember where the bitmask starts. isBitSet() reads it from there after index has moved
        // past it.
        int bitmask0 = index;
        index += sdoTypeHandler.skipBitmask(data, index, getBitmaskLength(), getBitmaskLength());
        // the optional email address is only present when its bit is set
        if(sdoTypeHandler.isBitSet(data, bitmask0, 0, getBitmaskLength(), getBitmaskLength())) {
            index += sdoTypeHandler.skipString(data, index);
        }
        
        // BIC is the first string after the email slot, so with bit 0 clear it starts right after
        // the bitmask.
        return sdoTypeHandler.readString(data, index);
    }
    
    /*
     * Returns the String represented by this SDO Field
     * The String returned conforms to the 'lexical representation' of the XSD type of the Field represented
     */
    public String getBankleitzhalCode() {
        int index = getBufferOffset();
        index += sdoTypeHandler.skipString(data, index);
        index += sdoTypeHandler.skipString(data, index);
        index += sdoTypeHandler.skipBytes(data, index);
        index += sdoTypeHandler.skipString(data, index);
        index += sdoTypeHandler.skipString(data, index);
        
        int bitmask0 = index;
        index += sdoTypeHandler.skipBitmask(data, index, getBitmaskLength(), getBitmaskLength());
        if(sdoTypeHandler.isBitSet(data, bitmask0, 0, getBitmaskLength(), getBitmaskLength())) {
            index += sdoTypeHandler.skipString(data, index);
        }
        
        // Eight strings lie between the email slot and this field: BIC, fax, telex, country,
        // Fedwire, chips participant code, chips UID and sort code.
        index += sdoTypeHandler.skipString(data, index);
        index += sdoTypeHandler.skipString(data, index);
        index += sdoTypeHandler.skipString(data, index);
        index += sdoTypeHandler.skipString(data, index);
        index += sdoTypeHandler.skipString(data, index);
        index += sdoTypeHandler.skipString(data, index);
        index += sdoTypeHandler.skipString(data, index);
        index += sdoTypeHandler.skipString(data, index);
        return sdoTypeHandler.readString(data, index);
    }
    /**
     * This value is used as both length arguments of skipBitmask() and isBitSet(). Changing it
     * moves every field read after the bitmask.
     */
    public int getBitmaskLength() {
        return 1;
    }
    
    /*
     * Returns the String represented by this SDO Field
     * The String returned conforms to the 'lexical representation' of the XSD type of the Field represented
     */
    public String getChipsParticipantCode() {
        int index = getBufferOffset();
        index += sdoTypeHandler.skipString(data, index);
        index += sdoTypeHandler.skipString(data, index);
        index += sdoTypeHandler.skipBytes(data, index);
        index += sdoTypeHandler.skipString(data, index);
        index += sdoTypeHandler.skipString(data, index);
        
        int bitmask0 = index;
        index += sdoTypeHandler.skipBitmask(data, index, getBitmaskLength(), getBitmaskLength());
        if(sdoTypeHandler.isBitSet(data, bitmask0, 0, getBitmaskLength(), getBitmaskLength())) {
            index += sdoTypeHandler.skipString(data, index);
        }
        
        // Five strings come before this field after the email slot: BIC, fax, telex, country and
        // Fedwire.
        index += sdoTypeHandler.skipString(data, index);
        index += sdoTypeHandler.skipString(data, index);
        index += sdoTypeHandler.skipString(data, index);
        index += sdoTypeHandler.skipString(data, index);
        index += sdoTypeHandler.skipString(data, index);
        return sdoTypeHandler.readString(data, index);
    }
    
    /*
     * Returns the String represented by this SDO Field
     * The String returned conforms to the 'lexical representation' of the XSD type of the Field represented
     */
    public String getChipsUID() {
        int index = getBufferOffset();
        index += sdoTypeHandler.skipString(data, index);
        index += sdoTypeHandler.skipString(data, index);
        index += sdoTypeHandler.skipBytes(data, index);
        index += sdoTypeHandler.skipString(data, index);
        index += sdoTypeHandler.skipString(data, index);
        
        int bitmask0 = index;
        index += sdoTypeHandler.skipBitmask(data, index, getBitmaskLength(), getBitmaskLength());
        if(sdoTypeHandler.isBitSet(data, bitmask0, 0, getBitmaskLength(), getBitmaskLength())) {
            index += sdoTypeHandler.skipString(data, index);
        }
        
        // Six strings to skip: BIC through the chips participant code.
        index += sdoTypeHandler.skipString(data, index);
        index += sdoTypeHandler.skipString(data, index);
        index += sdoTypeHandler.skipString(data, index);
        index += sdoTypeHandler.skipString(data, index);
        index += sdoTypeHandler.skipString(data, index);
        index += sdoTypeHandler.skipString(data, index);
        return sdoTypeHandler.readString(data, index);
    }
    public String getComplexDataObjectName() {
        return "biz.c24.io.gettingstarted.customer.Customer";
    }
    /*
     * Returns the String represented by this SDO Field
     * The String returned conforms to the 'lexical representation' of the XSD type of the Field represented
     */
    public String getCountryOfResidence() {
        int index = getBufferOffset();
        index += sdoTypeHandler.skipString(data, index);
        index += sdoTypeHandler.skipString(data, index);
        index += sdoTypeHandler.skipBytes(data, index);
        index += sdoTypeHandler.skipString(data, index);
        index += sdoTypeHandler.skipString(data, index);
        
        int bitmask0 = index;
        index += sdoTypeHandler.skipBitmask(data, index, getBitmaskLength(), getBitmaskLength());
        if(sdoTypeHandler.isBitSet(data, bitmask0, 0, getBitmaskLength(), getBitmaskLength())) {
            index += sdoTypeHandler.skipString(data, index);
        }
        
        // Three strings to skip: BIC, fax and telex.
        index += sdoTypeHandler.skipString(data, index);
        index += sdoTypeHandler.skipString(data, index);
        index += sdoTypeHandler.skipString(data, index);
        return sdoTypeHandler.readString(data, index);
    }
    
    /*
     * Returns the String represented by this SDO Field
     * The String returned conforms to the 'lexical representation' of the XSD type of the Field represented
     */
    public String getCustomerAcronym() {
        int index = getBufferOffset();
        index += sdoTypeHandler.skipString(data, index);
        // The acronym is the second field, right after the customer number.
        return sdoTypeHandler.readString(data, index);
    }
    
    /*
     * Returns the String represented by this SDO Field
     * The String returned conforms to the 'lexical representation' of the XSD type of the Field represented
     */
    public String getCustomerNumber() {
        int index = getBufferOffset();
        // The customer number is the first field, so nothing is skipped.
        return sdoTypeHandler.readString(data, index);
    }
    
    /*
     * Returns the String represented by this SDO Field, or null if it is absent
     * The String returned conforms to the 'lexical representation' of the XSD type of the Field represented
     */
    public String getEmailAddress() {
        int index = getBufferOffset();
        index += sdoTypeHandler.skipString(data, index);
        index += sdoTypeHandler.skipString(data, index);
        index += sdoTypeHandler.skipBytes(data, index);
        index += sdoTypeHandler.skipString(data, index);
        index += sdoTypeHandler.skipString(data, index);
        
        int bitmask0 = index;
        index += sdoTypeHandler.skipBitmask(data, index, getBitmaskLength(), getBitmaskLength());
        // With bit 0 clear no email was written, so the bytes at index belong to the BIC and must
        // not be read as an email.
        if(!sdoTypeHandler.isBitSet(data, bitmask0, 0, getBitmaskLength(), getBitmaskLength())) {
            return null;
        }
        
        return sdoTypeHandler.readString(data, index);
    }
    
    /*
     * Returns the String represented by this SDO Field
     * The String returned conforms to the 'lexical representation' of the XSD type of the Field represented
     */
    public String getFaxNumber() {
        int index = getBufferOffset();
        index += sdoTypeHandler.skipString(data, index);
        index += sdoTypeHandler.skipString(data, index);
        index += sdoTypeHandler.skipBytes(data, index);
        index += sdoTypeHandler.skipString(data, index);
        index += sdoTypeHandler.skipString(data, index);
        
        int bitmask0 = index;
        index += sdoTypeHandler.skipBitmask(data, index, getBitmaskLength(), getBitmaskLength());
        if(sdoTypeHandler.isBitSet(data, bitmask0, 0, getBitmaskLength(), getBitmaskLength())) {
            index += sdoTypeHandler.skipString(data, index);
        }
        
        // Only the BIC lies between the email slot and the fax number.
        index += sdoTypeHandler.skipString(data, index);
        return sdoTypeHandler.readString(data, index);
    }
    
    /*
     * Returns the String represented by this SDO Field
     * The String returned conforms to the 'lexical representation' of the XSD type of the Field represented
     */
    public String getFedwireCode() {
        int index = getBufferOffset();
        index += sdoTypeHandler.skipString(data, index);
        index += sdoTypeHandler.skipString(data, index);
        index += sdoTypeHandler.skipBytes(data, index);
        index += sdoTypeHandler.skipString(data, index);
        index += sdoTypeHandler.skipString(data, index);
        
        int bitmask0 = index;
        index += sdoTypeHandler.skipBitmask(data, index, getBitmaskLength(), getBitmaskLength());
        if(sdoTypeHandler.isBitSet(data, bitmask0, 0, getBitmaskLength(), getBitmaskLength())) {
            index += sdoTypeHandler.skipString(data, index);
        }
        
        // Four strings to skip: BIC, fax, telex and country.
        index += sdoTypeHandler.skipString(data, index);
        index += sdoTypeHandler.skipString(data, index);
        index += sdoTypeHandler.skipString(data, index);
        index += sdoTypeHandler.skipString(data, index);
        return sdoTypeHandler.readString(data, index);
    }
    
    /*
     * Returns the String represented by this SDO Field
     * The String returned conforms to the 'lexical representation' of the XSD type of the Field represented
     */
    public String getPostZipCode() {
        int index = getBufferOffset();
        index += sdoTypeHandler.skipString(data, index);
        index += sdoTypeHandler.skipString(data, index);
        index += sdoTypeHandler.skipBytes(data, index);
        // The post/zip code directly follows the address record.
        return sdoTypeHandler.readString(data, index);
    }
    
    /*
     * Returns the String represented by this SDO Field
     * The String returned conforms to the 'lexical representation' of the XSD type of the Field represented
     */
    public String getSortCode() {
        int index = getBufferOffset();
        index += sdoTypeHandler.skipString(data, index);
        index += sdoTypeHandler.skipString(data, index);
        index += sdoTypeHandler.skipBytes(data, index);
        index += sdoTypeHandler.skipString(data, index);
        index += sdoTypeHandler.skipString(data, index);
        
        int bitmask0 = index;
        index += sdoTypeHandler.skipBitmask(data, index, getBitmaskLength(), getBitmaskLength());
        if(sdoTypeHandler.isBitSet(data, bitmask0, 0, getBitmaskLength(), getBitmaskLength())) {
            index += sdoTypeHandler.skipString(data, index);
        }
        
        // Seven strings to skip: BIC through the chips UID.
        index += sdoTypeHandler.skipString(data, index);
        index += sdoTypeHandler.skipString(data, index);
        index += sdoTypeHandler.skipString(data, index);
        index += sdoTypeHandler.skipString(data, index);
        index += sdoTypeHandler.skipString(data, index);
        index += sdoTypeHandler.skipString(data, index);
        index += sdoTypeHandler.skipString(data, index);
        return sdoTypeHandler.readString(data, index);
    }
    
    /*
     * Returns the String represented by this SDO Field
     * The String returned conforms to the 'lexical representation' of the XSD type of the Field represented
     */
    public String getTelephoneNumber() {
        int index = getBufferOffset();
        index += sdoTypeHandler.skipString(data, index);
        index += sdoTypeHandler.skipString(data, index);
        index += sdoTypeHandler.skipBytes(data, index);
        index += sdoTypeHandler.skipString(data, index);
        // The telephone number comes before the bitmask, so its position never depends on whether
        // an email is present.
        return sdoTypeHandler.readString(data, index);
    }
    
    /*
     * Returns the String represented by this SDO Field
     * The String returned conforms to the 'lexical representation' of the XSD type of the Field represented
     */
    public String getTelexNumber() {
        int index = getBufferOffset();
        index += sdoTypeHandler.skipString(data, index);
        index += sdoTypeHandler.skipString(data, index);
        index += sdoTypeHandler.skipBytes(data, index);
        index += sdoTypeHandler.skipString(data, index);
        index += sdoTypeHandler.skipString(data, index);
        
        int bitmask0 = index;
        index += sdoTypeHandler.skipBitmask(data, index, getBitmaskLength(), getBitmaskLength());
        if(sdoTypeHandler.isBitSet(data, bitmask0, 0, getBitmaskLength(), getBitmaskLength())) {
            index += sdoTypeHandler.skipString(data, index);
        }
        
        // Two strings to skip: BIC and fax.
        index += sdoTypeHandler.skipString(data, index);
        index += sdoTypeHandler.skipString(data, index);
        return sdoTypeHandler.readString(data, index);
    }
}
