/*
 * Holds one customer record as a data object whose fifteen named elements each live in a typed
 * field, so the framework can read and write them by element name. The generic calls (addElement,
 * setElement, getElement, getRawElement, getElementCount, getElementIndex, removeElement) look the
 * name up in the sorted NATIVE_ELEMENTS array and switch on the index found to the matching
 * getter, setter or field. Names that are not found fall through to ComplexDataObject. The type
 * description comes from the CustomerCls singleton, whose element order matches the field order
 * used by deep cloning, hashing and Java serialization. Address is the only nested object, and it
 * is given this record as its parent.
 */
package biz.c24.io.gettingstarted.customer;

import biz.c24.io.api.Utils;
import biz.c24.io.api.data.ComplexDataObject;
import biz.c24.io.api.data.ComplexDataType;
import biz.c24.io.api.data.Element;
import biz.c24.io.api.data.SimpleDataObject;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.Arrays;

public class Customer
		extends ComplexDataObject
{
	

	/**
	 * Also folded into hashCode, where it adds the same constant term for every instance.
	 */
	private static final long serialVersionUID = 14L;

	/**
	 * Must stay in ascending String.compareTo order for Arrays.binarySearch, and each position is
	 * the case number used by every switch below. The comparison is case-sensitive, so "BIC" sorts
	 * before "BankleitzhalCode" because 'I' (73) is below 'a' (97); that gives BIC index 1 and
	 * BankleitzhalCode index 2. Inserting a name shifts every later index, so all seven switches
	 * must be renumbered together.
	 */
	private static final String[] NATIVE_ELEMENTS = new String[] {
    		"Address",
    		"BIC",
    		"BankleitzhalCode",
    		"ChipsParticipantCode",
    		"ChipsUID",
    		"CountryOfResidence",
    		"CustomerAcronym",
    		"CustomerNumber",
    		"EmailAddress",
    		"FaxNumber",
    		"FedwireCode",
    		"PostZipCode",
    		"SortCode",
    		"TelephoneNumber",
    		"TelexNumber"
    };

	/**
	 * Fields are declared in the element order set up by CustomerCls, which cloneDeep,
	 * getTotalElementCount, hashCode, writeObject and readObject also follow; a null field means
	 * the element is absent.
	 */
	private String customerNumber;

	private String customerAcronym;

	private Address address;

	private String postZipCode;

	private String telephoneNumber;

	private String emailAddress;

	private String bIC;

	private String faxNumber;

	private String telexNumber;

	private String countryOfResidence;

	private String fedwireCode;

	private String chipsParticipantCode;

	private String chipsUID;

	private String sortCode;

	private String bankleitzhalCode;


    /**
     * Binds a new empty record to the null defining element declaration of the CustomerCls type
     * singleton, so that type's one-time setup runs first if it has not yet run.
     */
    public Customer()
	{
		this(CustomerCls.getInstance().getNullDefiningElementDecl());
    }
    
    public Customer(Element definingElementDecl)
    {
        super(definingElementDecl);
    }

    public Customer(Element definingElementDecl, ComplexDataType type)
    {
        super(definingElementDecl,type);
    }

    /**
     * Copy constructor used by both clone and cloneDeep; what it copies is decided by the
     * ComplexDataObject constructor.
     */
    public Customer(Customer clone)
    {
        super(clone);
    }

    /**
     * Each native element holds a single value, so adding to one replaces whatever it held.
     */
    @Override
	public void addElement(String name,Object value)
    {
        // Only the name returned by makeSubstitution, called here with index -1, is searched.
        name = makeSubstitution(name, -1);
        // A miss gives a negative result and reaches default, which hands the name to
        // ComplexDataObject.
        switch(Arrays.binarySearch(NATIVE_ELEMENTS, name))
        {
        	case 0:
        		// Address is the only element with its own class; every other case casts to
        		// String, so a value of the wrong type throws ClassCastException.
        		setAddress((Address)value);
        		return;
        	case 1:
        		setBIC((String)value);
        		return;
        	case 2:
        		setBankleitzhalCode((String)value);
        		return;
        	case 3:
        		setChipsParticipantCode((String)value);
        		return;
        	case 4:
        		setChipsUID((String)value);
        		return;
        	case 5:
        		setCountryOfResidence((String)value);
        		return;
        	case 6:
        		setCustomerAcronym((String)value);
        		return;
        	case 7:
        		setCustomerNumber((String)value);
        		return;
        	case 8:
        		setEmailAddress((String)value);
        		return;
        	case 9:
        		setFaxNumber((String)value);
        		return;
        	case 10:
        		setFedwireCode((String)value);
        		return;
        	case 11:
        		setPostZipCode((String)value);
        		return;
        	case 12:
        		setSortCode((String)value);
        		return;
        	case 13:
        		setTelephoneNumber((String)value);
        		return;
        	case 14:
        		setTelexNumber((String)value);
        		return;
        	default:
	            super.addElement(name,value);
	            return;
        }
    }

    @Override
	public Object clone()
    {
       	// Shallow copy through the copy constructor; unlike cloneDeep it does not visit the
       	// fields.
       	return new Customer(this);
    }

	public ComplexDataObject cloneDeep() throws CloneNotSupportedException
    {
        // Builds a shallow copy first, then has the protected overload replace each field with a
        // deep copy.
        Customer clone = new Customer(this);
        cloneDeep(clone);
        return clone;
    }

    protected void cloneDeep(ComplexDataObject clone) throws CloneNotSupportedException
    {
        // The cast is unchecked, so passing a ComplexDataObject that is not a Customer throws
        // ClassCastException.
        Customer obj = (Customer)clone;
        // Utils.cloneDeep receives the value, the new object and the element name, one call per
        // field in declaration order.
        obj.customerNumber = (String)Utils.cloneDeep(customerNumber,obj,"CustomerNumber");
        obj.customerAcronym = (String)Utils.cloneDeep(customerAcronym,obj,"CustomerAcronym");
        obj.address = (Address)Utils.cloneDeep(address,obj,"Address");
        obj.postZipCode = (String)Utils.cloneDeep(postZipCode,obj,"PostZipCode");
        obj.telephoneNumber = (String)Utils.cloneDeep(telephoneNumber,obj,"TelephoneNumber");
        obj.emailAddress = (String)Utils.cloneDeep(emailAddress,obj,"EmailAddress");
        obj.bIC = (String)Utils.cloneDeep(bIC,obj,"BIC");
        obj.faxNumber = (String)Utils.cloneDeep(faxNumber,obj,"FaxNumber");
        obj.telexNumber = (String)Utils.cloneDeep(telexNumber,obj,"TelexNumber");
        obj.countryOfResidence = (String)Utils.cloneDeep(countryOfResidence,obj,"CountryOfResidence");
        obj.fedwireCode = (String)Utils.cloneDeep(fedwireCode,obj,"FedwireCode");
        obj.chipsParticipantCode = (String)Utils.cloneDeep(chipsParticipantCode,obj,"ChipsParticipantCode");
        obj.chipsUID = (String)Utils.cloneDeep(chipsUID,obj,"ChipsUID");
        obj.sortCode = (String)Utils.cloneDeep(sortCode,obj,"SortCode");
        obj.bankleitzhalCode = (String)Utils.cloneDeep(bankleitzhalCode,obj,"BankleitzhalCode");
    }
	public Address createAddress()
	{
		// Creates the Address through the type registered for the Address element declaration
		// rather than with new, then attaches it with setAddress so its parent link is set; any
		// previous address is replaced.
		Address obj = (Address)getElementDecl("Address").createObject();
		setAddress(obj);
		return obj;
	}

    public SimpleDataObject createSDO(byte[] buffer)
    {
    	// The buffer goes to the sdo variant of Customer starting at offset 0; this object's own
    	// fields play no part.
    	return new biz.c24.io.gettingstarted.customer.sdo.Customer(buffer, 0);
    }

    @Override
	public boolean equals(Object obj)
    {
        // Any ComplexDataObject is compared by content with all four equalContents flags true; for
        // other types the comparison is reversed, so their own equals decides the result.
        if(obj == null) return false;
        if(obj instanceof ComplexDataObject)
        {
            return equalContents((ComplexDataObject)obj, true, true, true, true);
        }
        else
            return obj.equals(this);
    }

	public Address getAddress()
	{
	    return address;
	}

	public String getBIC()
	{
	    return bIC;
	}

	public String getBankleitzhalCode()
	{
	    return bankleitzhalCode;
	}

	public String getChipsParticipantCode()
	{
	    return chipsParticipantCode;
	}

	public String getChipsUID()
	{
	    return chipsUID;
	}

	public String getCountryOfResidence()
	{
	    return countryOfResidence;
	}

	public String getCustomerAcronym()
	{
	    return customerAcronym;
	}

	public String getCustomerNumber()
	{
	    return customerNumber;
	}

    @Override
	public Object getElement(String name,int index)
    {
        // The exact name is tried first, and getSubstitute is consulted only on a miss, so a
        // native name is never substituted. The index is ignored for native elements because each
        // holds at most one value; for example, getElement("BIC", 5) still returns getBIC().
        int i = Arrays.binarySearch(NATIVE_ELEMENTS, name);
        if(i < 0)
        {
            name = getSubstitute(name);
            i = Arrays.binarySearch(NATIVE_ELEMENTS, name);
        }
        // There is no default here: a negative result skips every case and reaches the superclass
        // call below.
        switch(i)
        {
        	case 0:
        		return getAddress();
        	case 1:
        		return getBIC();
        	case 2:
        		return getBankleitzhalCode();
        	case 3:
        		return getChipsParticipantCode();
        	case 4:
        		return getChipsUID();
        	case 5:
        		return getCountryOfResidence();
        	case 6:
        		return getCustomerAcronym();
        	case 7:
        		return getCustomerNumber();
        	case 8:
        		return getEmailAddress();
        	case 9:
        		return getFaxNumber();
        	case 10:
        		return getFedwireCode();
        	case 11:
        		return getPostZipCode();
        	case 12:
        		return getSortCode();
        	case 13:
        		return getTelephoneNumber();
        	case 14:
        		return getTelexNumber();
        }
        // Reached only when neither the name nor its substitute is native; the substituted name is
        // what the superclass receives.
        return super.getElement( name,index);
    }

    @Override
	public int getElementCount(String name)
    {
        // A null name is rejected up front with a message naming this record, before binarySearch
        // is reached.
        if(null == name){throw new NullPointerException(toString() + " was asked to calculate elements without name");}
        int i = Arrays.binarySearch(NATIVE_ELEMENTS, name);
        if(i < 0)
        {
            name = getSubstitute(name);
            i = Arrays.binarySearch(NATIVE_ELEMENTS, name);
        }
        // Native elements are single-valued, so the count is 0 when the field is null and 1
        // otherwise.
        switch(i)
        {
        	case 0:
        		return address == null ? 0 : 1;
        	case 1:
        		return bIC == null ? 0 : 1;
        	case 2:
        		return bankleitzhalCode == null ? 0 : 1;
        	case 3:
        		return chipsParticipantCode == null ? 0 : 1;
        	case 4:
        		return chipsUID == null ? 0 : 1;
        	case 5:
        		return countryOfResidence == null ? 0 : 1;
        	case 6:
        		return customerAcronym == null ? 0 : 1;
        	case 7:
        		return customerNumber == null ? 0 : 1;
        	case 8:
        		return emailAddress == null ? 0 : 1;
        	case 9:
        		return faxNumber == null ? 0 : 1;
        	case 10:
        		return fedwireCode == null ? 0 : 1;
        	case 11:
        		return postZipCode == null ? 0 : 1;
        	case 12:
        		return sortCode == null ? 0 : 1;
        	case 13:
        		return telephoneNumber == null ? 0 : 1;
        	case 14:
        		return telexNumber == null ? 0 : 1;
        }
        return super.getElementCount(name);
    }

    @Override
	public int getElementIndex(String name,Object element)
    {
        // Returns 0 when the stored value equals element and -1 otherwise, including when the
        // field is null. For example, with bIC holding "ABC", asking for "BIC" with "ABC" gives 0
        // and with "XYZ" gives -1.
        int i = Arrays.binarySearch(NATIVE_ELEMENTS, name);
        if(i < 0)
        {
            name = getSubstitute(name);
            i = Arrays.binarySearch(NATIVE_ELEMENTS, name);
        }
        switch(i)
        {
        	case 0:
        		return (address != null && address.equals(element)) ? 0 : -1;
        	case 1:
        		return (bIC != null && bIC.equals(element)) ? 0 : -1;
        	case 2:
        		return (bankleitzhalCode != null && bankleitzhalCode.equals(element)) ? 0 : -1;
        	case 3:
        		return (chipsParticipantCode != null && chipsParticipantCode.equals(element)) ? 0 : -1;
        	case 4:
        		return (chipsUID != null && chipsUID.equals(element)) ? 0 : -1;
        	case 5:
        		return (countryOfResidence != null && countryOfResidence.equals(element)) ? 0 : -1;
        	case 6:
        		return (customerAcronym != null && customerAcronym.equals(element)) ? 0 : -1;
        	case 7:
        		return (customerNumber != null && customerNumber.equals(element)) ? 0 : -1;
        	case 8:
        		return (emailAddress != null && emailAddress.equals(element)) ? 0 : -1;
        	case 9:
        		return (faxNumber != null && faxNumber.equals(element)) ? 0 : -1;
        	case 10:
        		return (fedwireCode != null && fedwireCode.equals(element)) ? 0 : -1;
        	case 11:
        		return (postZipCode != null && postZipCode.equals(element)) ? 0 : -1;
        	case 12:
        		return (sortCode != null && sortCode.equals(element)) ? 0 : -1;
        	case 13:
        		return (telephoneNumber != null && telephoneNumber.equals(element)) ? 0 : -1;
        	case 14:
        		return (telexNumber != null && telexNumber.equals(element)) ? 0 : -1;
        }
        return super.getElementIndex(name,element);
    }

	public String getEmailAddress()
	{
	    return emailAddress;
	}

	public String getFaxNumber()
	{
	    return faxNumber;
	}

	public String getFedwireCode()
	{
	    return fedwireCode;
	}

	public String getPostZipCode()
	{
	    return postZipCode;
	}

	/**
	 * Same lookup as getElement, but it returns the fields directly instead of going through the
	 * getters; unmatched names go to super.getElement.
	 */
	public Object getRawElement(String name,int index)
    {
        int i = Arrays.binarySearch(NATIVE_ELEMENTS, name);
        if(i < 0)
        {
            name = getSubstitute(name);
            i = Arrays.binarySearch(NATIVE_ELEMENTS, name);
        }
        switch(i)
        {
        	case 0:
        		return address;
        	case 1:
        		return bIC;
        	case 2:
        		return bankleitzhalCode;
        	case 3:
        		return chipsParticipantCode;
        	case 4:
        		return chipsUID;
        	case 5:
        		return countryOfResidence;
        	case 6:
        		return customerAcronym;
        	case 7:
        		return customerNumber;
        	case 8:
        		return emailAddress;
        	case 9:
        		return faxNumber;
        	case 10:
        		return fedwireCode;
        	case 11:
        		return postZipCode;
        	case 12:
        		return sortCode;
        	case 13:
        		return telephoneNumber;
        	case 14:
        		return telexNumber;
        }
        return super.getElement( name,index);
    }

	public String getSortCode()
	{
	    return sortCode;
	}

	public String getTelephoneNumber()
	{
	    return telephoneNumber;
	}

	public String getTelexNumber()
	{
	    return telexNumber;
	}

	public int getTotalElementCount()
    {
        // Counts only the non-null native fields, so the result lies between 0 and 15 and the
        // superclass is not consulted.
        int count=0;
        count += (customerNumber == null ? 0 : 1);
        count += (customerAcronym == null ? 0 : 1);
        count += (address == null ? 0 : 1);
        count += (postZipCode == null ? 0 : 1);
        count += (telephoneNumber == null ? 0 : 1);
        count += (emailAddress == null ? 0 : 1);
        count += (bIC == null ? 0 : 1);
        count += (faxNumber == null ? 0 : 1);
        count += (telexNumber == null ? 0 : 1);
        count += (countryOfResidence == null ? 0 : 1);
        count += (fedwireCode == null ? 0 : 1);
        count += (chipsParticipantCode == null ? 0 : 1);
        count += (chipsUID == null ? 0 : 1);
        count += (sortCode == null ? 0 : 1);
        count += (bankleitzhalCode == null ? 0 : 1);
        return count;
    }

    @Override
	public int hashCode()
    {
    	// Uses the usual 17/31 accumulation over every field in declaration order, and int
    	// overflow simply wraps. serialVersionUID and NATIVE_ELEMENTS are identical for all
    	// instances, so they shift the result without telling records apart.
    	int result = 17;
    	result = 31 * result + hashCodeOf(serialVersionUID);
    	result = 31 * result + hashCodeOf(NATIVE_ELEMENTS);
    	result = 31 * result + hashCodeOf(customerNumber);
    	result = 31 * result + hashCodeOf(customerAcronym);
    	result = 31 * result + hashCodeOf(address);
    	result = 31 * result + hashCodeOf(postZipCode);
    	result = 31 * result + hashCodeOf(telephoneNumber);
    	result = 31 * result + hashCodeOf(emailAddress);
    	result = 31 * result + hashCodeOf(bIC);
    	result = 31 * result + hashCodeOf(faxNumber);
    	result = 31 * result + hashCodeOf(telexNumber);
    	result = 31 * result + hashCodeOf(countryOfResidence);
    	result = 31 * result + hashCodeOf(fedwireCode);
    	result = 31 * result + hashCodeOf(chipsParticipantCode);
    	result = 31 * result + hashCodeOf(chipsUID);
    	result = 31 * result + hashCodeOf(sortCode);
    	result = 31 * result + hashCodeOf(bankleitzhalCode);
        return result;
    }

    @Override
	public void removeElement(String name,int index)
    {
        // The name goes through unmakeSubstitution with the caller's index. For a native element
        // the index has no further effect; the field is set to null, after which getElementCount
        // reports 0.
        name = unmakeSubstitution(name, index);
        switch(Arrays.binarySearch(NATIVE_ELEMENTS, name))
        {
        	case 0:
        		// setAddress makes no setParent call for null, so the removed Address is not
        		// touched by this step.
        		setAddress(null);
        		return;
        	case 1:
        		setBIC(null);
        		return;
        	case 2:
        		setBankleitzhalCode(null);
        		return;
        	case 3:
        		setChipsParticipantCode(null);
        		return;
        	case 4:
        		setChipsUID(null);
        		return;
        	case 5:
        		setCountryOfResidence(null);
        		return;
        	case 6:
        		setCustomerAcronym(null);
        		return;
        	case 7:
        		setCustomerNumber(null);
        		return;
        	case 8:
        		setEmailAddress(null);
        		return;
        	case 9:
        		setFaxNumber(null);
        		return;
        	case 10:
        		setFedwireCode(null);
        		return;
        	case 11:
        		setPostZipCode(null);
        		return;
        	case 12:
        		setSortCode(null);
        		return;
        	case 13:
        		setTelephoneNumber(null);
        		return;
        	case 14:
        		setTelexNumber(null);
        		return;
        	default:
	            super.removeElement(name,index);
	            return;
        }
    }


    // Setters

    public void setAddress(Address value)
    {
        // Only a non-null Address is given this record and its element name as parent; clearing
        // the field leaves the old object untouched.
        address = value;
        if(address != null) address.setParent(this,"Address");
    }

    public void setBIC(String value)
    {
        bIC = value;
    }

    public void setBankleitzhalCode(String value)
    {
        bankleitzhalCode = value;
    }

    public void setChipsParticipantCode(String value)
    {
        chipsParticipantCode = value;
    }

    public void setChipsUID(String value)
    {
        chipsUID = value;
    }

    public void setCountryOfResidence(String value)
    {
        countryOfResidence = value;
    }

    public void setCustomerAcronym(String value)
    {
        customerAcronym = value;
    }

    public void setCustomerNumber(String value)
    {
        customerNumber = value;
    }

    @Override
	public void setElement(String name,int index,Object value)
    {
        // Unlike addElement, the caller's index is passed to makeSubstitution; after that a native
        // element is simply overwritten.
        name = makeSubstitution(name, index);
        switch(Arrays.binarySearch(NATIVE_ELEMENTS, name))
        {
        	case 0:
        		setAddress((Address)value);
        		return;
        	case 1:
        		setBIC((String)value);
        		return;
        	case 2:
        		setBankleitzhalCode((String)value);
        		return;
        	case 3:
        		setChipsParticipantCode((String)value);
        		return;
        	case 4:
        		setChipsUID((String)value);
        		return;
        	case 5:
        		setCountryOfResidence((String)value);
        		return;
        	case 6:
        		setCustomerAcronym((String)value);
        		return;
        	case 7:
        		setCustomerNumber((String)value);
        		return;
        	case 8:
        		setEmailAddress((String)value);
        		return;
        	case 9:
        		setFaxNumber((String)value);
        		return;
        	case 10:
        		setFedwireCode((String)value);
        		return;
        	case 11:
        		setPostZipCode((String)value);
        		return;
        	case 12:
        		setSortCode((String)value);
        		return;
        	case 13:
        		setTelephoneNumber((String)value);
        		return;
        	case 14:
        		setTelexNumber((String)value);
        		return;
        	default:
	            super.setElement(name,index,value);
	            return;
        }
    }

    public void setEmailAddress(String value)
    {
        emailAddress = value;
    }

    public void setFaxNumber(String value)
    {
        faxNumber = value;
    }

    public void setFedwireCode(String value)
    {
        fedwireCode = value;
    }

    public void setPostZipCode(String value)
    {
        postZipCode = value;
    }

    public void setSortCode(String value)
    {
        sortCode = value;
    }

    public void setTelephoneNumber(String value)
    {
        telephoneNumber = value;
    }

    public void setTelexNumber(String value)
    {
        telexNumber = value;
    }

    /**
     * Writes the fifteen fields in declaration order, not in the alphabetical NATIVE_ELEMENTS
     * order; readObject must read them in exactly this order.
     */
    private void writeObject(ObjectOutputStream out)
    	throws IOException
	{
		out.writeObject(customerNumber);
		out.writeObject(customerAcronym);
		out.writeObject(address);
		out.writeObject(postZipCode);
		out.writeObject(telephoneNumber);
		out.writeObject(emailAddress);
		out.writeObject(bIC);
		out.writeObject(faxNumber);
		out.writeObject(telexNumber);
		out.writeObject(countryOfResidence);
		out.writeObject(fedwireCode);
		out.writeObject(chipsParticipantCode);
		out.writeObject(chipsUID);
		out.writeObject(sortCode);
		out.writeObject(bankleitzhalCode);
	}
        /**
         * Reads back in the order writeObject wrote. A mismatch puts values into the wrong fields
         * or fails a cast; for example, reading the Address written third into a String field
         * throws ClassCastException.
         */
        private void readObject(ObjectInputStream in)
    	throws IOException, ClassNotFoundException
    {
        customerNumber =(String) in.readObject();
        customerAcronym =(String) in.readObject();
        address =(Address) in.readObject();
        postZipCode =(String) in.readObject();
        telephoneNumber =(String) in.readObject();
        emailAddress =(String) in.readObject();
        bIC =(String) in.readObject();
        faxNumber =(String) in.readObject();
        telexNumber =(String) in.readObject();
        countryOfResidence =(String) in.readObject();
        fedwireCode =(String) in.readObject();
        chipsParticipantCode =(String) in.readObject();
        chipsUID =(String) in.readObject();
        sortCode =(String) in.readObject();
        bankleitzhalCode =(String) in.readObject();
    }
} // End of class
