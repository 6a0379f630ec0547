package biz.c24.io.gettingstarted.contact;

import biz.c24.io.api.Utils;
import biz.c24.io.api.data.ComplexDataObject;
import biz.c24.io.api.data.ComplexDataType;
import biz.c24.io.api.data.Element;
import biz.c24.io.api.data.SimpleDataObject;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.Arrays;

/**
 * <p>
 * 
 * <pre>
 * 
 *       ------------------------------------------------------------------
 *       
 *       ---->IgnoredElements
 *       
 *       &lt;complexType name="ContactDetailsFile">
 *         &lt;sequence>
 *           &lt;element name="ContactDetails">
 *             &lt;complexType>
 *               &lt;choice>
 *                 &lt;element name="EmailAddress" type="String"/>
 *                 &lt;element name="TelephoneNumber" type="String"/>
 *               &lt;/choice>
 *               &lt;attribute name="customerNumber" type="String"/>
 *             &lt;/complexType>
 *             &lt;annotation>
 *               &lt;appinfo/>
 *             &lt;/annotation>
 *           &lt;/element>
 *         &lt;/sequence>
 *       &lt;/complexType>
 *       
 *       ---->IgnoredElements
 *       
 * </pre>
 * 
 * </p>
 * 
 */

public class ContactDetailsFile extends ComplexDataObject {

	/**
	 * Java class for anonymous complex type.
	 * 
	 * <p>
	 * The following schema fragment specifies the expected content contained
	 * within this class.
	 * 
	 * <pre>
	 * 	  &lt;complexType>
	 *     &lt;choice>
	 *       &lt;element name="EmailAddress" type="String"/>
	 *       &lt;element name="TelephoneNumber" type="String"/>
	 *     &lt;/choice>
	 *     &lt;attribute name="customerNumber" type="String"/>
	 *   &lt;/complexType>
	 * </pre>
	 * 
	 */

	public static class ContactDetails extends ComplexDataObject {

		/**
		 * The no-argument form binds to the null-defining element declaration of
		 * ContactDetailsCls.
		 */
		public ContactDetails() {
			this(ContactDetailsFileCls.ContactDetailsCls.getInstance()
					.getNullDefiningElementDecl());
		}

		public ContactDetails(Element definingElementDecl) {
			super(definingElementDecl);
		}

		public ContactDetails(Element definingElementDecl,
				ComplexDataType definingType) {
			super(definingElementDecl, definingType);
		}

		/**
		 * Only these three fields are written, in this order. readObject must read them back in
		 * the same order, and serialVersionUID should change if the format does.
		 */
		private void writeObject(ObjectOutputStream out) throws IOException {
			out.writeObject(emailAddress);
			out.writeObject(telephoneNumber);
			out.writeObject(customerNumber);
		}

		@SuppressWarnings("unchecked")
		private void readObject(ObjectInputStream in) throws IOException,
				ClassNotFoundException {
			emailAddress = (String) in.readObject();
			telephoneNumber = (String) in.readObject();
			customerNumber = (String) in.readObject();
		}

		private static final long serialVersionUID = 2L;

		/**
		 * Arrays.binarySearch needs this array sorted. EmailAddress sorts before TelephoneNumber,
		 * so the search returns 0 and 1, which match the ELEMENT_ constants. Adding a name means
		 * keeping both the order and the constants in step. A miss gives a negative index and
		 * falls through to the superclass.
		 */
		private static final String[] NATIVE_ELEMENTS = new String[] {
				"EmailAddress", "TelephoneNumber" };

		public static final int ELEMENT_EMAILADDRESS = 0;

		public static final int ELEMENT_TELEPHONENUMBER = 1;

		public String getEmailAddress() {
			return emailAddress;
		}

		public void setEmailAddress(String value) {
			emailAddress = value;
		}

		/** clone constructor */
		public ContactDetails(ContactDetails clone) {
			super(clone);
		}

		/**{@inheritDoc}
		 * @see biz.c24.io.api.data.ComplexDataObject#clone()
		 */
		public Object clone() {
			return new ContactDetails(this);
		}

		/**
		 * A new copy is built first. cloneDeep then sets each of its fields from Utils.cloneDeep,
		 * with the new object as owner.
		 */
		public ComplexDataObject cloneDeep()
				throws CloneNotSupportedException {
			ComplexDataObject o = new ContactDetails(this);
			cloneDeep(o);
			return o;
		}

		protected void cloneDeep(ComplexDataObject o)
				throws CloneNotSupportedException {
			ContactDetails obj = (ContactDetails) o;
			obj.emailAddress = (String) Utils.cloneDeep(emailAddress,
					obj, "EmailAddress");
			obj.telephoneNumber = (String) Utils.cloneDeep(
					telephoneNumber, obj, "TelephoneNumber");
			obj.customerNumber = (String) Utils.cloneDeep(
					customerNumber, obj, "customerNumber");
		}

		/**
		 * The buffer is read from offset 0.
		 */
		public SimpleDataObject createSDO(byte[] buff) {
			return new biz.c24.io.gettingstarted.contact.sdo.ContactDetailsFile.ContactDetails(
					buff, 0);
		}

		public String getTelephoneNumber() {
			return telephoneNumber;
		}

		public void setTelephoneNumber(String value) {
			telephoneNumber = value;
		}

		/**
		 * Obtain a value representing the total number of elements present in
		 * this DataObject. 
		 * Note that this is not necessarily the same as the
		 * number returned by {@link ComplexDataObject#getElementCount(String path)} since for
		 * choice elements only one of the option may be present at any one time
		 * meaning that this method will return a value of 1 or 0 instead of the
		 * potential number of elements for that choice.
		 * <p>Note however that {@link ComplexDataObject#getElementCount(String path)} will
		 * return a value greater than 1 (1 for each recurrance to a maximum value of maxOccurs).</p>
		 * 
		 * @return the total number of elements present in this object
		 */

		public int getTotalElementCount() {
			// Each non-null element field is counted on its own, so having both email and phone
			// set gives 2. customerNumber is an attribute and is left out.
			int count = 0;
			count += emailAddress == null ? 0 : 1;
			count += telephoneNumber == null ? 0 : 1;
			return count;
		}

		/**
		 * Get the count of elements found at the given path in the object.
		 * 
		 * @param elementName
		 *            the name of the element to count
		 * 
		 * @return the total number of occurrences of the element
		 */

		public int getElementCount(String elementName) {
			// A null name is rejected up front with a message naming this object.
			if (null == elementName)
				throw new NullPointerException(toString()
						+ " was asked to calculate elements without name");

			// The exact name is tried first. Only on a miss is getSubstitute asked for another
			// name, which is then searched again.
			int id = Arrays.binarySearch(NATIVE_ELEMENTS, elementName);
			if (id < 0) {
				elementName = getSubstitute(elementName);
				id = Arrays.binarySearch(NATIVE_ELEMENTS, elementName);
			}

			switch (id) {
				case ELEMENT_EMAILADDRESS:
					return emailAddress == null ? 0 : 1;
				case ELEMENT_TELEPHONENUMBER:
					return telephoneNumber == null ? 0 : 1;
				default:
					return super.getElementCount(elementName);
			}
		}

		/**
		 * Add an element to the DataObject.
		 * 
		 * @param name
		 *            name of element to add
		 * @param value
		 *            value to add
		 */

		public void addElement(String name, Object value) {
			// Unlike the getters, add, set and remove always pass the name through the
			// substitution step before the lookup.
			name = makeSubstitution(name, -1);
			int id = Arrays.binarySearch(NATIVE_ELEMENTS, name);
			switch (id) {
				case ELEMENT_EMAILADDRESS:
					// value must be a String, or the cast throws ClassCastException.
					setEmailAddress((String) value);
					break;
				case ELEMENT_TELEPHONENUMBER:
					setTelephoneNumber((String) value);
					break;
				default:
					super.addElement(name, value);
					break;
			}
		}

		/**
		 * Get the element underneath the current element which has the given
		 * name
		 * 
		 * @param name
		 *            the name of the element to return
		 * @param index
		 *            the occurrence of the element
		 * 
		 * @return the value of the element retrieved
		 */

		public Object getElement(String name, int index) {
			// The index is not used for the two single-valued fields.
			int id = Arrays.binarySearch(NATIVE_ELEMENTS, name);
			if (id < 0) {
				name = getSubstitute(name);
				id = Arrays.binarySearch(NATIVE_ELEMENTS, name);
			}
			switch (id) {
				case ELEMENT_EMAILADDRESS:
					return getEmailAddress();
				case ELEMENT_TELEPHONENUMBER:
					return getTelephoneNumber();
				default:
					return super.getElement(name, index);
			}
		}

		/**
		 * Get the element (or sub-element) underneath the current element 
		 * which has the given name without dereferencing links.
		 * 
		 * @param name
		 *            the name of the element to return
		 * @param index
		 *            the occurrence of the element
		 * 
		 * @return the value of the element retrieved
		 */
		public Object getRawElement(String name, int index) {
			int id = Arrays.binarySearch(NATIVE_ELEMENTS, name);
			if (id < 0) {
				name = getSubstitute(name);
				id = Arrays.binarySearch(NATIVE_ELEMENTS, name);
			}
			switch (id) {
				case ELEMENT_EMAILADDRESS:
					return emailAddress;
				case ELEMENT_TELEPHONENUMBER:
					return telephoneNumber;
				default:
					return super.getElement(name, index);
			}
		}
		
		/**
		 * Set the element underneath the current element which has the given
		 * name and the given index
		 * 
		 * @param name
		 *            the name of the element
		 * @param index
		 *            the occurrence of the element
		 * @param value
		 *            the value of the element
		 */

		public void setElement(String name, int index, Object value) {
			name = makeSubstitution(name, index);
			int id = Arrays.binarySearch(NATIVE_ELEMENTS, name);
			switch (id) {
				case ELEMENT_EMAILADDRESS:
					setEmailAddress((String) value);
					break;
				case ELEMENT_TELEPHONENUMBER:
					setTelephoneNumber((String) value);
					break;
				default:
					super.setElement(name, index, value);
					break;
			}
		}

		/**
		 * Remove the element with the given name and index from the object.
		 * 
		 * @param name
		 *            the name of the element to remove
		 * @param index
		 *            the occurrence of the element
		 */

		public void removeElement(String name, int index) {
			name = unmakeSubstitution(name, index);
			int id = Arrays.binarySearch(NATIVE_ELEMENTS, name);
			switch (id) {
				case ELEMENT_EMAILADDRESS:
					// Removing sets the field to null, which the count and presence checks read as
					// absent.
					setEmailAddress(null);
					break;
				case ELEMENT_TELEPHONENUMBER:
					setTelephoneNumber(null);
					break;
				default:
					super.removeElement(name, index);
					break;
			}
		}

		/**
		 * Obtain the index in the current container that the element with the
		 * given name is present at.
		 * 
		 * @param name
		 *            the element name
		 * 
		 * @return the index found or -1 if no value present
		 */

		public int getElementIndex(String name, Object value) {
			int id = Arrays.binarySearch(NATIVE_ELEMENTS, name);
			if (id < 0) {
				name = getSubstitute(name);
				id = Arrays.binarySearch(NATIVE_ELEMENTS, name);
			}
			switch (id) {
				case ELEMENT_EMAILADDRESS:
					// This returns 0 when the single stored value equals value, else -1. A null
					// field never matches.
					return emailAddress != null
							&& emailAddress.equals(value) ? 0 : -1;
				case ELEMENT_TELEPHONENUMBER:
					return telephoneNumber != null
							&& telephoneNumber.equals(value) ? 0 : -1;
				default:
					return super.getElementIndex(name, value);
			}
		}

		/**
		 * {@inheritDoc}
		 * @see biz.c24.io.api.data.ComplexDataObject#equals(Object obj)
		 */

		public boolean equals(final Object obj) {
			if (obj == null)
				return false;
			if (obj instanceof ComplexDataObject) {
				return equalContents((ComplexDataObject) obj, true, true,
						true, true);
			}
			// Objects that are not ComplexDataObjects decide equality for themselves.
			return obj.equals(this);
		}

		/**
		 * {@inheritDoc}
		 * @see biz.c24.io.api.data.ComplexDataObject#hashCode()
		 */

		public int hashCode() {
			// The hash folds in the class constants and the same three fields that writeObject
			// saves. Changing this list changes the hash of existing objects.
			int result = 17;
			result = result * 31 + hashCodeOf(serialVersionUID);
			result = result * 31 + hashCodeOf(NATIVE_ELEMENTS);
			result = result * 31 + hashCodeOf(emailAddress);
			result = result * 31 + hashCodeOf(telephoneNumber);
			result = result * 31 + hashCodeOf(NATIVE_ATTRIBUTES);
			result = result * 31 + hashCodeOf(customerNumber);
			return result;
		}

		private String emailAddress;

		private String telephoneNumber;

		private static final String[] NATIVE_ATTRIBUTES = new String[] { "customerNumber" };

		public static final int ATTRIBUTE_CUSTOMERNUMBER = 0;

		private String customerNumber;

		/**
		 * Obtain the count of attributes present on this object
		 * 
		 * @return the number of attributes present on this element
		 */

		public int getTotalAttrCount() {
			int count = 0;
			count += customerNumber == null ? 0 : 1;
			return count;
		}

		public boolean isAttrPresent(String name) {
			int id = Arrays.binarySearch(NATIVE_ATTRIBUTES, name);
			switch (id) {
				case ATTRIBUTE_CUSTOMERNUMBER:
					return customerNumber != null;
				default:
					return super.isAttrPresent(name);
			}
		}

		/**
		 * Obtain the value of an attribute on this object
		 * 
		 * @param name
		 *            the name of the attribute to retrieve
		 * 
		 * @return the value of the attribute found
		 */

		public Object getAttr(final String name) {
			switch (Arrays.binarySearch(NATIVE_ATTRIBUTES, name)) {
				case ATTRIBUTE_CUSTOMERNUMBER:
					return customerNumber;
				default:
					return super.getAttr(name);
			}
		}

		/** @return the customer number */
		public String getCustomerNumber() {
			return customerNumber;
		}

		/**
		 * Set an attribute on this object.
		 * 
		 * @param name
		 *            the name of the attribute to set
		 * @param value
		 *            the value to use
		 */

		public void setAttr(final String name, final Object value) {
			// This is the same sorted-array lookup as for elements: customerNumber is found at 0,
			// which is ATTRIBUTE_CUSTOMERNUMBER.
			switch (Arrays.binarySearch(NATIVE_ATTRIBUTES, name)) {
				case ATTRIBUTE_CUSTOMERNUMBER:
					setCustomerNumber((String) value);
					break;
				default:
					super.setAttr(name, value);
					break;
			}
		}

		/** @param customerNumber the customer number */
		public void setCustomerNumber(final String customerNumber) {
			this.customerNumber = customerNumber;
		}

		/**
		 * Remove an attribute currently on this object.
		 * 
		 * @param name
		 *            the name of the attribute to remove
		 */

		public void removeAttr(final String name) {
			switch (Arrays.binarySearch(NATIVE_ATTRIBUTES, name)) {
				case ATTRIBUTE_CUSTOMERNUMBER:
					customerNumber = null;
					break;
				default:
					super.removeAttr(name);
					break;
			}
		}

	}

	public ContactDetailsFile() {
		this(ContactDetailsFileCls.getInstance()
				.getNullDefiningElementDecl());
	}

	public ContactDetailsFile(Element definingElementDecl) {
		super(definingElementDecl);
	}

	public ContactDetailsFile(Element definingElementDecl,
			ComplexDataType definingType) {
		super(definingElementDecl, definingType);
	}

	private void writeObject(ObjectOutputStream out) throws IOException {
		out.writeObject(contactDetails);
	}

	@SuppressWarnings("unchecked")
	private void readObject(ObjectInputStream in) throws IOException,
			ClassNotFoundException {
		// This must mirror writeObject, which saves only this array.
		contactDetails = (ContactDetails[]) in.readObject();
	}

	private static final String[] NATIVE_ELEMENTS = new String[] { "ContactDetails" };

	public static final int ELEMENT_CONTACTDETAILS= 0;

	/** clone constructor */
	public ContactDetailsFile(ContactDetailsFile clone) {
		super(clone);
	}

	/**{@inheritDoc}
	 * @see biz.c24.io.api.data.ComplexDataObject#clone()
	 */
	public Object clone() {
		return new ContactDetailsFile(this);
	}

	public ComplexDataObject cloneDeep()
			throws CloneNotSupportedException {
		ComplexDataObject o = new ContactDetailsFile(this);
		cloneDeep(o);
		return o;
	}

	protected void cloneDeep(ComplexDataObject o)
			throws CloneNotSupportedException {
		ContactDetailsFile obj = (ContactDetailsFile) o;
		obj.contactDetails = (ContactDetails[]) Utils.cloneDeep(
				contactDetails, obj, "ContactDetails");
	}

	public SimpleDataObject createSDO(byte[] buff) {
		return new biz.c24.io.gettingstarted.contact.sdo.ContactDetailsFile(
				buff, 0);
	}

	/**
	 * This never returns null: an absent list gives a new empty array. Otherwise the field itself
	 * is returned, so writes to that array change this object.
	 */
	public ContactDetails[] getContactDetails() {
		if (contactDetails == null)
			return new ContactDetails[0];
		return contactDetails;
	}

	/**
	 * An absent list and an index outside 0..length-1 both throw ArrayIndexOutOfBoundsException.
	 */
	public ContactDetails getContactDetails(int index) {
		if (contactDetails == null)
			throw new ArrayIndexOutOfBoundsException();

		if (index < 0 || index >= contactDetails.length)
			throw new ArrayIndexOutOfBoundsException();

		return contactDetails[index];
	}

	/**
	 * Each remaining entry gets this object as parent under the name ContactDetails. The loop
	 * re-checks the field for null, so a null result leaves the list absent.
	 */
	public void setContactDetails(ContactDetails[] contactDetails) {
		this.contactDetails = (ContactDetails[]) Utils
				.clearNulls(contactDetails);
		for (int i = 0; this.contactDetails != null
				&& i < this.contactDetails.length; i++) {
			this.contactDetails[i].setParent(this,
					"ContactDetails");
		}
	}

	/**
	 * Obtain a value representing the total number of elements present in this
	 * DataObject. 
	 * Note that this is not necessarily the same as the
	 * number returned by {@link ComplexDataObject#getElementCount(String path) } since for
	 * choice elements only one of the option may be present at any one time
	 * meaning that this method will return a value of 1 or 0 instead of the
	 * potential number of elements for that choice.
	 * <p>Note however that {@link ComplexDataObject#getElementCount(String path)} will
	 * return a value greater than 1 (1 for each recurrance to a maximum value of maxOccurs).</p>
	 * 
	 * @return the total number of elements present in this object
	 */

	public int getTotalElementCount() {
		int count = 0;
		// An absent list counts as 0; otherwise there is one per entry.
		count += contactDetails == null ? 0 : contactDetails.length;
		return count;
	}

	/**
	 * Get the count of elements found at the given path in the object.
	 * 
	 * @param name
	 *            the name of the element to count
	 * 
	 * @return the total number of occurrences of the element
	 */

	public int getElementCount(String name) {
		if (null == name)
			throw new NullPointerException(toString()
					+ " was asked to calculate elements without name");

		int id = Arrays.binarySearch(NATIVE_ELEMENTS, name);
		if (id < 0) {
			name = getSubstitute(name);
			id = Arrays.binarySearch(NATIVE_ELEMENTS, name);
		}

		switch (id) {
			case ELEMENT_CONTACTDETAILS:
				return contactDetails == null ? 0 : contactDetails.length;
			default:
				return super.getElementCount(name);
		}
	}

	/**
	 * Add an element to the DataObject.
	 * 
	 * @param name
	 *            name of element to add
	 * @param value
	 *            value to add
	 */

	public void addElement(String name, Object value) {
		name = makeSubstitution(name, -1);
		int id = Arrays.binarySearch(NATIVE_ELEMENTS, name);
		switch (id) {
			case ELEMENT_CONTACTDETAILS:
				addContactDetails((ContactDetails) value);
				break;
			default:
				super.addElement(name, value);
				break;
		}
	}

	/**
	 * Get the element underneath the current element which has the given name
	 * 
	 * @param name
	 *            the name of the element to return
	 * @param index
	 *            the occurrence of the element
	 * 
	 * @return the value of the element retrieved
	 */

	public Object getElement(String name, int index) {
		int id = Arrays.binarySearch(NATIVE_ELEMENTS, name);
		if (id < 0) {
			name = getSubstitute(name);
			id = Arrays.binarySearch(NATIVE_ELEMENTS, name);
		}
		switch (id) {
			case ELEMENT_CONTACTDETAILS:
				// A bad index also ends in ArrayIndexOutOfBoundsException, from the array access
				// itself, which matches the null case.
				if (contactDetails == null)
					throw new ArrayIndexOutOfBoundsException();
				else
					return contactDetails[index];
			default:
				return super.getElement(name, index);
		}
	}

	/** 
	 * {@inheritDoc}
	 * @see biz.c24.io.api.data.ComplexDataObject#getRawElement(String, int)
	 */
	public Object getRawElement(String name, int index) {
		int id = Arrays.binarySearch(NATIVE_ELEMENTS, name);
		if (id < 0) {
			name = getSubstitute(name);
			id = Arrays.binarySearch(NATIVE_ELEMENTS, name);
		}
		switch (id) {
			case ELEMENT_CONTACTDETAILS:
				if (contactDetails == null)
					throw new ArrayIndexOutOfBoundsException();
				else
					return contactDetails[index];
			default:
				return super.getElement(name, index);
		}
	}
	
	
	/**
	 * Set the element underneath the current element which has the given name
	 * and the given index
	 * 
	 * @param name
	 *            the name of the element
	 * @param index
	 *            the occurrence of the element
	 * @param value
	 *            the value of the element
	 */

	public void setElement(String name, int index, Object value) {
		name = makeSubstitution(name, index);
		int id = Arrays.binarySearch(NATIVE_ELEMENTS, name);
		switch (id) {
			case ELEMENT_CONTACTDETAILS:
				// An array value replaces the whole list. A null value removes the entry at index.
				// A single ContactDetails replaces the entry at index and is re-parented to this
				// object.
				if (value == null || !(value instanceof ContactDetails[])) {
					if (contactDetails == null)
						throw new ArrayIndexOutOfBoundsException();
					if (value == null) {
						removeElement(name, index);
					} else {
						contactDetails[index] = (ContactDetails) value;
						contactDetails[index].setParent(this, "ContactDetails");
					}
				} else {
					setContactDetails((ContactDetails[]) value);
				}
				break;
			default:
				super.setElement(name, index, value);
				break;
		}
	}

	/**
	 * Remove the element with the given name and index from the object.
	 * 
	 * @param name
	 *            the name of the element to remove
	 * @param index
	 *            the occurrence of the element
	 */

	public void removeElement(String name, int index) {
		name = unmakeSubstitution(name, index);
		int id = Arrays.binarySearch(NATIVE_ELEMENTS, name);
		switch (id) {
			case ELEMENT_CONTACTDETAILS:
				removeContactDetails(index);
				break;
			default:
				super.removeElement(name, index);
				break;
		}
	}

	/**
	 * Obtain the index in the current container that the element with the given
	 * name is present at.
	 * 
	 * @param name
	 *            the element name
	 * 
	 * @return the index found or -1 if no value present
	 */

	public int getElementIndex(String name, Object value) {
		int id = Arrays.binarySearch(NATIVE_ELEMENTS, name);
		if (id < 0) {
			name = getSubstitute(name);
			id = Arrays.binarySearch(NATIVE_ELEMENTS, name);
		}
		switch (id) {
			case ELEMENT_CONTACTDETAILS:
				// value is cast to ContactDetails, so any other type throws ClassCastException.
				return getContactDetailsIndex((ContactDetails) value);
			default:
				return super.getElementIndex(name, value);
		}
	}

	/**
	 * {@inheritDoc}
	 * @see biz.c24.io.api.data.ComplexDataObject#equals(Object obj)
	 */

	public boolean equals(final Object obj) {
		if (obj == null)
			return false;
		if (obj instanceof ComplexDataObject) {
			return equalContents((ComplexDataObject) obj, true, true, true, true);
		}
		return obj.equals(this);
	}

	/**
	 * {@inheritDoc}
	 * @see biz.c24.io.api.data.ComplexDataObject#hashCode()
	 */
	public int hashCode() {
		int result = 17;
		result = result * 31 + hashCodeOf(serialVersionUID);
		result = result * 31 + hashCodeOf(NATIVE_ELEMENTS);
		result = result * 31 + hashCodeOf(this.contactDetails);
		return result;
	}

	private ContactDetails[] contactDetails;

	/** adds the given argument to the array  */
	public void addContactDetails(ContactDetails contactDetails) {
		// The array grows by copying into one a slot longer. With 2 entries, a length-3 array is
		// made, entries 0..1 are copied, and the new one is stored at index 2 with this object as
		// parent.
		ContactDetails[] temp = this.contactDetails;
		this.contactDetails = new ContactDetails[temp == null ? 1
				: temp.length + 1];
		if (temp != null) {
			System.arraycopy(temp, 0, this.contactDetails, 0, temp.length);
		}
		this.contactDetails[this.contactDetails.length - 1] = contactDetails;
		contactDetails.setParent(this, "ContactDetails");
	}

	/** factory method which generates and adds an object to the array */
	public ContactDetails createContactDetails() {
		// The declared element creates the object, so it gets the type set up in
		// ContactDetailsFileCls. The cast relies on that type's valid object class.
		ContactDetails obj = (ContactDetails) getElementDecl(
				"ContactDetails").createObject();
		addContactDetails(obj);
		return obj;
	}

	/** removes the specified object from the array */
	public void removeContactDetails(int index) {
		if (contactDetails == null || index < 0 || index >= contactDetails.length)
			throw new ArrayIndexOutOfBoundsException();

		// The copy skips the removed slot. With length 3 and index 1, entry 0 is copied, then
		// entry 2 goes into slot 1, giving length 2. An empty result becomes null, the same absent
		// state the getters check.
		ContactDetails[] temp = contactDetails;
		contactDetails = new ContactDetails[temp.length - 1];
		System.arraycopy(temp, 0, contactDetails, 0, index);
		System.arraycopy(temp, index + 1, contactDetails, index, temp.length
				- index - 1);
		if (contactDetails.length == 0) {
			contactDetails = null;
		}
	}

	/**
	 * Get index of specified value from contactDetails
	 * 
	 * @return the index of the value or -1 if not present
	 */
	public int getContactDetailsIndex(ContactDetails value) {
		// Entries are matched by identity (==), not by equals, unlike the index lookup in
		// ContactDetails.
		if (contactDetails == null)
			return -1;
		for (int i = 0; i < contactDetails.length; i++) {
			if (contactDetails[i] == value)
				return i;
		}
		return -1;
	}

	private static final long serialVersionUID = 2L;

}
