/*
 * Describes the Customer record type as a singleton. It is a sequence of fifteen element
 * declarations, each typed by its own Cls class, closed by a CRLF terminator, with Customer as the
 * class of its objects. getInstance builds it once under the lock on ComplexDataType.class, the
 * same lock CustomerAcronymCls uses, and readResolve keeps deserialized copies pointing at that
 * one instance.
 */
package biz.c24.io.gettingstarted.customer;

import biz.c24.io.api.data.ComplexDataType;
import biz.c24.io.api.data.ContentModelEnum;
import biz.c24.io.api.data.DataType;
import biz.c24.io.api.data.Element;

public class CustomerCls
	extends ComplexDataType
{

	protected static volatile CustomerCls instance;

	private static volatile boolean initialized = false;

	protected CustomerCls()
	{
	}

	public static DataType getInstance()
	{
        // Java monitors are reentrant, so types fetched during init that take the same lock on
        // this thread do not deadlock. Because instance is assigned before init runs, such a
        // nested getInstance call on the same thread finds instance non-null and returns it before
        // init completes.
        if( !initialized )
        {
            synchronized( ComplexDataType.class )
            {
                if( instance == null )
                {
                    instance = new CustomerCls();
                    instance.init();
                    initialized = true;
                }
            }
        }
        return instance;
	}

	protected void init()
	{
		setName("Customer");
		setModel(CustomersDataModel.getInstance());
		// Customer is the class accepted for objects of this type.
		setValidObjectClass(Customer.class);
		// SEQUENCE together with the order of the addElementDecl calls fixes element order;
		// Customer's field order, cloneDeep, hashCode and serialization follow that same order.
		setContentModel(ContentModelEnum.SEQUENCE);
		Element element = null;
		// Each record is closed by a carriage return and line feed.
		setTerminator(new String[] { "\r\n" });

		// Each Element takes a name, minimum and maximum occurrences, a type class and the model;
		// all are 1..1 except EmailAddress. The single element variable is reused to set extra
		// properties on the declaration just added.
		addElementDecl(element = new Element("CustomerNumber", 1, 1,
			CustomerNumberCls.class, CustomersDataModel.getInstance()));
		element.setDatabaseColumnName("Customer Number");
		element.setIgnoredElement (false);

		addElementDecl(element = new Element("CustomerAcronym", 1, 1,
			CustomerAcronymCls.class, CustomersDataModel.getInstance()));
		element.setDatabaseColumnName("Customer Acronym");
		element.setIgnoredElement (false);

		// Address and BIC get no database column name, unlike every other element.
		addElementDecl(element = new Element("Address", 1, 1,
			AddressCls.class, CustomersDataModel.getInstance()));
		element.setIgnoredElement (false);

		addElementDecl(element = new Element("PostZipCode", 1, 1,
			PostZipCodeCls.class, CustomersDataModel.getInstance()));
		element.setDatabaseColumnName("Post Zip Code");
		element.setIgnoredElement (false);

		addElementDecl(element = new Element("TelephoneNumber", 1, 1,
			TelephoneNumberCls.class, CustomersDataModel.getInstance()));
		element.setDatabaseColumnName("Telephone Number");
		element.setIgnoredElement (false);

		// The only optional element, with a minimum of 0.
		addElementDecl(element = new Element("EmailAddress", 0, 1,
			EmailAddressCls.class, CustomersDataModel.getInstance()));
		element.setDatabaseColumnName("Email Address");
		element.setIgnoredElement (false);

		addElementDecl(element = new Element("BIC", 1, 1,
			BICCls.class, CustomersDataModel.getInstance()));
		element.setIgnoredElement (false);

		addElementDecl(element = new Element("FaxNumber", 1, 1,
			FaxNumberCls.class, CustomersDataModel.getInstance()));
		element.setDatabaseColumnName("Fax Number");
		element.setIgnoredElement (false);

		addElementDecl(element = new Element("TelexNumber", 1, 1,
			TelexNumberCls.class, CustomersDataModel.getInstance()));
		element.setDatabaseColumnName("Telex Number");
		element.setIgnoredElement (false);

		addElementDecl(element = new Element("CountryOfResidence", 1, 1,
			CountryOfResidenceCls.class, CustomersDataModel.getInstance()));
		element.setDatabaseColumnName("Country Of Residence");
		element.setIgnoredElement (false);

		addElementDecl(element = new Element("FedwireCode", 1, 1,
			FedwireCodeCls.class, CustomersDataModel.getInstance()));
		element.setDatabaseColumnName("Fedwire Code");
		element.setIgnoredElement (false);

		addElementDecl(element = new Element("ChipsParticipantCode", 1, 1,
			ChipsParticipantCodeCls.class, CustomersDataModel.getInstance()));
		element.setDatabaseColumnName("Chips Participant Code");
		element.setIgnoredElement (false);

		addElementDecl(element = new Element("ChipsUID", 1, 1,
			ChipsUIDCls.class, CustomersDataModel.getInstance()));
		element.setDatabaseColumnName("Chips UID");
		element.setIgnoredElement (false);

		addElementDecl(element = new Element("SortCode", 1, 1,
			SortCodeCls.class, CustomersDataModel.getInstance()));
		element.setDatabaseColumnName("Sort Code");
		element.setIgnoredElement (false);

		addElementDecl(element = new Element("BankleitzhalCode", 1, 1,
			BankleitzhalCodeCls.class, CustomersDataModel.getInstance()));
		element.setDatabaseColumnName("Bankleitzhal Code");
		element.setIgnoredElement (false);

	}

	/**
	 * Deserialization yields the shared type instead of a second copy.
	 */
	private Object readResolve()
    {
        return getInstance();
    }

} // End of class
