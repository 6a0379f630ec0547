/*
 * Builds the outer contact-file type and its local ContactDetails type as lazy singletons, guarded
 * by the same ComplexDataType.class lock. The outer type is a sequence of ContactDetails elements.
 * The inner type is a choice between EmailAddress and TelephoneNumber strings, with a
 * customerNumber attribute. Both types bind to the shared ContactDetailsDataModel and name the
 * ContactDetailsFile classes as their valid objects.
 */
package biz.c24.io.gettingstarted.contact;

import biz.c24.io.api.data.Attribute;
import biz.c24.io.api.data.ComplexDataType;
import biz.c24.io.api.data.ContentModelEnum;
import biz.c24.io.api.data.DataType;
import biz.c24.io.api.data.Element;
import biz.c24.io.api.data.GenericStringDataType;

public class ContactDetailsFileCls extends ComplexDataType 
{
	protected ContactDetailsFileCls()
	{
	}

	protected static volatile ContactDetailsFileCls instance;
	private static volatile boolean initialized = false;
	public static DataType getInstance() 
	{
		if(!initialized) {
			synchronized(ComplexDataType.class) {
				if(instance == null) {
					instance = new ContactDetailsFileCls();
					// The type is fully set up before the flag is raised, so lock-free readers get
					// a complete type.
					instance.init();
					initialized = true;
				}
			}
		}
		return instance;
	}

	protected void init()
	{
		setName("ContactDetailsFile");
		setModel(ContactDetailsDataModel.getInstance());
		setValidObjectClass(ContactDetailsFile.class);
		setContentModel(ContentModelEnum.SEQUENCE);
		Element element = null;
		addElementDecl(element = new Element("ContactDetails", 1, -1,
				ContactDetailsCls.class, ContactDetailsDataModel.getInstance()));
		element.setIgnoredElement(false);
	}

	/**
	 * Replaces a deserialized copy with the shared instance, so only one descriptor exists per
	 * type.
	 */
	private Object readResolve() {
		return getInstance();
	}

	public static class ContactDetailsCls extends ComplexDataType 
	{
		protected ContactDetailsCls()
		{
		}

		protected static volatile ContactDetailsCls instance;
		private static volatile boolean initialized = false;
		public static DataType getInstance() 
		{
			if(!initialized) {
				synchronized(ComplexDataType.class) {
					if(instance == null) {
						instance = new ContactDetailsCls();
						instance.init();
						initialized = true;
					}
				}
			}
			return instance;
		}

		protected void init()
		{
			setName("ContactDetails");
			setModel(ContactDetailsDataModel.getInstance());
			setLocal(true);
			setValidObjectClass(ContactDetailsFile.ContactDetails.class);
			// With CHOICE, an object holds at most one of the two elements, and ContactDetails
			// counts each of them as 0 or 1.
			setContentModel(ContentModelEnum.CHOICE);
			Element element = null;
			addElementDecl(element = new Element("EmailAddress", 1, 1,
					GenericStringDataType.class, ContactDetailsDataModel
							.getInstance()));
			element.setIgnoredElement(false);
			addElementDecl(element = new Element("TelephoneNumber", 1, 1,
					GenericStringDataType.class, ContactDetailsDataModel
							.getInstance()));
			element.setIgnoredElement(false);
			// customerNumber is declared as an attribute, not an element, so ContactDetails reads
			// and writes it through the attribute methods.
			addAttrDecl(new Attribute("customerNumber", 1, 1,
					GenericStringDataType.class, ContactDetailsDataModel
							.getInstance()));
		}

		private Object readResolve() {
			return getInstance();
		}

	}

}
