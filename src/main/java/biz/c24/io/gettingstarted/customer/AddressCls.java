/*
 * Defines the Address type as one lazily built, shared instance. Its init names the type, links it
 * to the customers data model and the Address class, and declares a sequence holding one
 * AddressLine element typed by AddressLineCls.
 */
package biz.c24.io.gettingstarted.customer;

import biz.c24.io.api.data.ComplexDataType;
import biz.c24.io.api.data.ContentModelEnum;
import biz.c24.io.api.data.DataType;
import biz.c24.io.api.data.Element;

public class AddressCls extends ComplexDataType
{
	protected static volatile AddressCls instance;
	private static volatile boolean initialized = false;
	protected void init()
	{
		this.setName("Address");
		this.setModel( CustomersDataModel.getInstance());
		this.setValidObjectClass(Address.class);
		this.setContentModel(ContentModelEnum.SEQUENCE);
		{
		Element eDecl = null;
		this.addElementDecl(eDecl = new Element("AddressLine", 5, 5, AddressLineCls.class, CustomersDataModel.getInstance()));
		eDecl.setDatabaseColumnName("Address Line");
		{
			eDecl.setCommonValues(new String[]{"London","UK"});
		}
		eDecl.setIgnoredElement(false);
		}
	}
	public static DataType getInstance()
	{
		if(initialized == false)
		{
			synchronized(ComplexDataType.class)
			{
				if(instance == null)
				{
					instance = new AddressCls();
					instance.init();
					// The flag is set only after init has run, so the unlocked check passes only
					// once the type is fully set up.
					initialized = true;
				}
			}
		}
		return instance;
	}
	private Object readResolve()
	{
		return getInstance();
	}
	protected AddressCls()
	{
	}
}
