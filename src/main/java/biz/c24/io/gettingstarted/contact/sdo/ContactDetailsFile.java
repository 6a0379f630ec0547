package biz.c24.io.gettingstarted.contact.sdo;

import biz.c24.io.api.data.IoSimpleDataObject;
import biz.c24.io.api.data.SdoTypeHandler;
import biz.c24.io.api.presentation.SdoSpecRegistry;

import java.util.ArrayList;
import java.util.List;

public class ContactDetailsFile extends IoSimpleDataObject
{
	private static final long serialVersionUID = 2L;
	/**
	 * One type handler serves every instance of this class; all offsets below are read and stepped
	 * through it.
	 */
	private static final SdoTypeHandler sdoTypeHandler = SdoSpecRegistry.getTypeHandler(1);
	/* Thread local 'shell' for holding current object */
	private static ThreadLocal<ContactDetailsFile> shell = new ThreadLocal<ContactDetailsFile>()
	{
		@Override
		protected ContactDetailsFile initialValue()
		{
			return new ContactDetailsFile();
		}
	};
	/* Default Constructor - used internally when allocating */
	public ContactDetailsFile(){ }
	/** Parse an individual element or packed repeat of 'ContactDetailsFile'
	* @param data Buffer to read representation from
	* @param offset Starting offset within buffer
	*/
	public ContactDetailsFile(final byte[] data, final int offset)
	{
		setSdoData(data, offset);
	}
	/** Allocate from thread-local 'shell', using the supplied data and offset 
	* Callers of this method should not keep references to the returned object.
	* @param data Buffer to read representation from
	* @param offset Starting offset within buffer */
	public static ContactDetailsFile allocate(final byte[] data, final int offset)
	{
		// Each thread always gets the same instance back, so a later allocate on the same thread
		// repoints any object returned earlier.
		final ContactDetailsFile object = shell.get();
		object.setSdoData(data, offset);
		return object;
	}
	/** Get the SDO name */
	public String getComplexDataObjectName()
	{
		return "biz.c24.io.gettingstarted.contact.ContactDetailsFile";
	}
	/** Get every repeated ContactDetails element
	* @return List of ContactDetails elements*/
	public List<ContactDetails> getContactDetails()
	{
		// Layout: a count, then per element a size prefix and that many bytes. For example, with
		// one-byte prefixes, count 2 and a first size of 10, the second body starts at offset
		// 1+1+10+1 = 13.
		int index = getBufferOffset();
		final int cardinalityOfContactDetails = (sdoTypeHandler.readInt(data, index));
        index+=sdoTypeHandler.sizeOf(cardinalityOfContactDetails);
		// A negative count makes the ArrayList constructor throw IllegalArgumentException.
		final List<ContactDetails> list = new ArrayList<ContactDetails>(cardinalityOfContactDetails);
		for(int i = 0; i < cardinalityOfContactDetails; i++)
		{
			final int size = (sdoTypeHandler.readInt(data, index));
            index+=sdoTypeHandler.sizeOf(size);
			// New objects rather than the shell, so list entries stay valid side by side.
			list.add(new ContactDetails(data, index));
            index += size;
		}
		return list;
	}
	/** Get a singular ContactDetails element
	 * @param ordinal Index
	 * @return Requested ContactDetails object
	 */
	public ContactDetails getContactDetails(final int ordinal)
	{
		int index = getBufferOffset();
		final int cardinalityOfContactDetails = (sdoTypeHandler.readInt(data, index));
        index+=sdoTypeHandler.sizeOf(cardinalityOfContactDetails);
		// Callers must keep ordinal within 0..count-1; the count is only read to step past it.
		for(int i = 0; i < ordinal; i++)
		{
            index+=sdoTypeHandler.skipBytes(data, index);
		}
		// Step over the target's size prefix so the offset points at its body, as in the list
		// form.
		index+=sdoTypeHandler.skipInt(data, index);
		// Returns the thread-local shell, unlike the list form above.
		return ContactDetails.allocate(data, index);
	}
	public static class ContactDetails extends IoSimpleDataObject
	{
		private static final long serialVersionUID = 2L;
		private static final SdoTypeHandler sdoTypeHandler = SdoSpecRegistry.getTypeHandler(1);
		/* Thread local 'shell' for holding current object */
		private static ThreadLocal<ContactDetails> shell = new ThreadLocal<ContactDetails>()
		{
			@Override
			protected ContactDetails initialValue()
			{
				return new ContactDetails();
			}
		};
		/* Default Constructor - used internally when allocating */
		public ContactDetails(){ }
		/** Parse an individual element or packed repeat of 'ContactDetails'
		* @param data Buffer to read representation from
		* @param offset Starting offset within buffer
		*/
		public ContactDetails(final byte[] data, final int offset)
		{
			setSdoData(data, offset);
		}
		/** Allocate from thread-local 'shell', using the supplied data and offset 
		* Callers of this method should not keep references to the returned object.
		* @param data Buffer to read representation from
		* @param offset Starting offset within buffer */
		public static ContactDetails allocate(final byte[] data, final int offset)
		{
			final ContactDetails object = shell.get();
			object.setSdoData(data, offset);
			return object;
		}
		/** Get the SDO name */
		public String getComplexDataObjectName()
		{
			return "biz.c24.io.gettingstarted.contact.ContactDetailsFile$ContactDetails";
		}
		/** Get the value of element Customer Number 
		 * @return customerNumber Element's value*/
		public String getCustomerNumber()
		{
			int index = getBufferOffset();
			// The leading int selects which contact field is present; the customer number always
			// follows it.
			final int choiceOfContactDetails = (sdoTypeHandler.readInt(data, index));
            index+=sdoTypeHandler.sizeOf(choiceOfContactDetails);
			return (sdoTypeHandler.readString(data, index));
		}
		/** Get the value of element Email Address 
		 * @return emailAddress Element's value*/
		public String getEmailAddress()
		{
			int index = getBufferOffset();
			final int choiceOfContactDetails = (sdoTypeHandler.readInt(data, index));
            index+=sdoTypeHandler.sizeOf(choiceOfContactDetails);
			index+=sdoTypeHandler.skipString(data, index);
			// Choice 0 carries an email address after the customer number; any other choice yields
			// null.
			if(choiceOfContactDetails == 0)
			{
			return(sdoTypeHandler.readString(data, index));
			}
			else
			{
				return null;
			}
		}
		/** Get the value of element Telephone Number 
		 * @return telephoneNumber Element's value*/
		public String getTelephoneNumber()
		{
			int index = getBufferOffset();
			final int choiceOfContactDetails = (sdoTypeHandler.readInt(data, index));
            index+=sdoTypeHandler.sizeOf(choiceOfContactDetails);
			index+=sdoTypeHandler.skipString(data, index);
			// Under choice 0 an email string sits before the telephone slot and must be skipped.
			if(choiceOfContactDetails == 0)
			{
				 index+=sdoTypeHandler.skipString(data, index);
			}
			// Only choice 1 has a telephone number, so choices other than 0 and 1 return null from
			// both getters.
			if(choiceOfContactDetails == 1)
			{
			return(sdoTypeHandler.readString(data, index));
			}
			else
			{
				return null;
			}
		}
	}
}
