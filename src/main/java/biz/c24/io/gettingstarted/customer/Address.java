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

public class Address extends ComplexDataObject
{
	private static final long serialVersionUID = 14L;
	/**
	 * Element: AddressLine
	 */
	private String[] addressLine;
	/**
	 * Must stay sorted for Arrays.binarySearch; the case labels below are positions in this array.
	 */
	private static final String[] NATIVE_ELEMENTS =
			{
			"AddressLine"
			};
	public Address()
	{
		this(AddressCls.getInstance().getNullDefiningElementDecl());
	}
	public Address(Element asElement)
	{
		super(asElement);
	}
	public Address(Element asElement, ComplexDataType type)
	{
		super(asElement, type);
	}
	public Address(Address clone)
	{
		super(clone);
	}
	/**
	 * Add new value to element: AddressLine
	 * @param newValue - String
	 */
	public void addAddressLine(String newValue)
	{
		String[] temp = addressLine;
		// Grows by exactly one slot and copies every existing line on each add. A null value is
		// stored as given.
		addressLine = new String[(temp == null ? 1 : temp.length+1)];
		if(temp != null) System.arraycopy(temp, 0, addressLine, 0, temp.length);
		addressLine[addressLine.length-1] = newValue;
	}
	/**
	* This is a helper routine for add which defeats any
	* dynamic substitution setup via makeSubstitution().
	* This is because for most classes, the methods corresponding
	* to elements with substitutable names are renamed to match the
	* substituted element.
	*
	*@param elementName the name of the element, as seen in the schema.
	*@param newValue the new value.
	*/
	public void addElement(String elementName, Object newValue)
	{
		elementName = makeSubstitution(elementName,-1);
		// Names not listed give a negative result and fall through to the superclass.
		int index = Arrays.binarySearch(NATIVE_ELEMENTS,elementName);
		switch(index)
		{
			case 0:
				addAddressLine((String)newValue);
				break;
			default:
				super.addElement(elementName,newValue);
				break;
		}
	}
	public Object clone()
	{
		return new Address(this);
	}
	public ComplexDataObject cloneDeep() throws CloneNotSupportedException
	{
		ComplexDataObject obj = new Address(this);
		cloneDeep(obj);
		return obj;
	}
	protected void cloneDeep(ComplexDataObject cloneObj) throws CloneNotSupportedException
	{
		Address obj = (Address) cloneObj;
		obj.addressLine = (String[]) Utils.cloneDeep(this.addressLine,obj,"AddressLine");
	}
	public SimpleDataObject createSDO(byte[] buffer)
	{
		return new biz.c24.io.gettingstarted.customer.sdo.Address(buffer,0);
	}
	/**
	 * Compare two objects
	 * @param obj The object to compare to
	 * @return true if the objects match otherwise false
	 */
	public boolean equals(Object obj)
	{
		// A non-ComplexDataObject is asked to compare itself with this object.
		if(obj == null)
			return false;
		else if(obj instanceof ComplexDataObject)
			return equalContents((ComplexDataObject)obj,true,true,true,true);
		else
			return obj.equals(this);
	}
	/**
	 * Return all values of element: AddressLine
	 * @return String[]
	 */
	public String[] getAddressLine()
	{
		if(addressLine == null) return new String[0];
		// Returns the internal array, so writes into it change this object; a fresh empty array
		// stands in when no lines are set.
		return addressLine;
	}
	public String getAddressLine(int index)
	{
		if(addressLine == null) throw new ArrayIndexOutOfBoundsException();
		else if(index < 0 || index >= addressLine.length) throw new ArrayIndexOutOfBoundsException();
		return addressLine[index];
	}
	public int getAddressLineIndex(String value)
	{
		if(addressLine == null) return -1;
		for(int i=0; i<addressLine.length; i++)
		{
			// Matches by reference, so an equal but distinct String gives -1.
			if(addressLine[i] == value) return i;
		}
		return -1;
	}
	/**
	 * This is a helper routine for getElement which defeats any
	 * dynamic substitution setup via makeSubstitution().
	 * This is because for most classes, the getter methods for
	 * the elements with substitutable names are renamed to match the
	 * substituted element.
	 *
	 * @param elementName the name of the element, as seen in the schema.
	 * @param index The index of the element
	 * @return the element.
	 */
	public Object getElement(String elementName, int index)
	{
		// Try the name as given, then its substitute, before falling to the superclass.
		int idx = Arrays.binarySearch(NATIVE_ELEMENTS,elementName);
		if(idx < 0)
		{
			elementName = getSubstitute(elementName);
			idx = Arrays.binarySearch(NATIVE_ELEMENTS,elementName);
		}
		switch(idx)
		{
			case 0:
				if(addressLine == null) throw new ArrayIndexOutOfBoundsException();
				// The index is not range-checked here; a bad one throws from the array access.
				return addressLine[index];
			default:
				return super.getElement(elementName,index);
		}
	}
	public int getElementCount(String asElementName)
	{
		if(null == asElementName)
		{
			// A null name is rejected before the lookup.
			throw new NullPointerException(toString() + " was asked to calculate elements without name");
		}
		int nIndex = Arrays.binarySearch(NATIVE_ELEMENTS,asElementName);
		if(nIndex < 0)
		{
			asElementName = getSubstitute(asElementName);
			nIndex = Arrays.binarySearch(NATIVE_ELEMENTS,asElementName);
		}
		switch(nIndex)
		{
			case 0:
				return addressLine == null ? 0 : addressLine.length;
			default:
				return super.getElementCount(asElementName);
		}
	}
	public int getElementIndex(String asElementName,Object aoValue)
	{
		int nIndex = Arrays.binarySearch(NATIVE_ELEMENTS,asElementName);
		if(nIndex < 0)
		{
			asElementName = getSubstitute(asElementName);
			nIndex = Arrays.binarySearch(NATIVE_ELEMENTS,asElementName);
		}
		switch(nIndex)
		{
			case 0:
				return getAddressLineIndex((String)aoValue);
			default:
				return super.getElementIndex(asElementName,aoValue);
		}
	}
	/**
	* This is a helper routine for getElement which defeats any
	* dynamic substitution setup via makeSubstitution().
	* This is because for most classes, the getter methods for
	* the elements with substitutable names are renamed to match the
	* substituted element.
	*
	*@param asElementName the name of the element, as seen in the schema.
	*@param index The index of the element
	*/
	public Object getRawElement(String asElementName, int index)
	{
		int idx = Arrays.binarySearch(NATIVE_ELEMENTS,asElementName);
		if(idx < 0)
		{
			asElementName = getSubstitute(asElementName);
			idx = Arrays.binarySearch(NATIVE_ELEMENTS,asElementName);
		}
		switch(idx)
		{
			case 0:
				if(addressLine == null) throw new ArrayIndexOutOfBoundsException();
				return addressLine[index];
			default:
				return super.getElement(asElementName,index);
		}
	}
	public int getTotalElementCount()
	{
		int nCount = 0;
		nCount+= addressLine == null ? 0 : addressLine.length;
		return nCount;
	}
	/**
	 * Return a hash code using the serial version, the native element names and the element values
	 * @return int
	 */
	public int hashCode()
	{
		int hash = 17;
		hash = 31 * hash + hashCodeOf(serialVersionUID);
		hash = 31 * hash + hashCodeOf(NATIVE_ELEMENTS);
		hash = 31 * hash + hashCodeOf(addressLine);
		return hash;
	}
	/**
	 * Remove element: AddressLine
	 *
	 *@param index the index to remove
	 */
	public void removeAddressLine(int index)
	{
		if(addressLine == null || index < 0 || index >= addressLine.length) throw new ArrayIndexOutOfBoundsException();
		String[] temp = addressLine;
		// The length drops by one, so the list must hold at least one line.
		addressLine = new String[temp.length - 1];
		System.arraycopy(temp, 0, addressLine, 0, index);
		System.arraycopy(temp, index+1, addressLine, index, temp.length-index-1);
		// An empty list is stored as null, so null always means no lines and the getters report it
		// as empty.
		if(addressLine.length == 0) addressLine = null;
	}
	/**
	* This is a helper routine for removeElement which defeats any
	* dynamic substitution setup via makeSubstitution().
	* This is because for most classes, the methods corresponding
	* to elements with substitutable names are renamed to match the
	* substituted element.
	*
	*@param elementName the name of the element, as seen in the schema.
	*@param index the index to remove it from
	*/
	public void removeElement(String elementName, int index)
	{
		elementName = unmakeSubstitution(elementName,index);
		int idx = Arrays.binarySearch(NATIVE_ELEMENTS,elementName);
		switch(idx)
		{
			case 0:
				removeAddressLine(index);
				break;
			default:
				super.removeElement(elementName,index);
				break;
		}
	}
	public void setAddressLine(String[] values)
	{
		addressLine = (String[]) Utils.clearNulls(values);
	}
	/**
	 * This is a helper routine for setElement which defeats any
	 * dynamic substitution setup via makeSubstitution().
	 * This is because for most classes, the getter/setter methods for
	 * the elements with substitutable names are renamed to match the
	 * substituted element.
	 *
	 * @param elementName the name of the element, as seen in the schema.
	 * @param index the position to add the object in
	 * @param newValue The object to set
	 */
	public void setElement(String elementName, int index, Object newValue)
	{
		elementName = makeSubstitution(elementName,index);
		final int idx = Arrays.binarySearch(NATIVE_ELEMENTS,elementName);
		switch(idx)
		{
			case 0:
				// A String[] replaces the whole list, null removes the entry at index, and any
				// other value is cast to String and overwrites that entry.
				if(newValue == null || !(newValue instanceof String[]))
				{
					if(addressLine == null) throw new ArrayIndexOutOfBoundsException();
					if(newValue == null) removeElement(elementName, index);
					else addressLine[index] = (String) newValue;
				} else setAddressLine((String[])newValue);
				break;
			default:
				super.setElement(elementName,index,newValue);
				break;
		}
	}
	/* Serialization methods */
	private void writeObject(ObjectOutputStream oos) throws IOException
	{
		// Only this class's field is written; readObject must read back exactly one object in the
		// same order.
		oos.writeObject(addressLine);
	}
	private void readObject(ObjectInputStream ois) throws IOException, ClassNotFoundException
	{
		addressLine = (String[]) ois.readObject();
	}
}
