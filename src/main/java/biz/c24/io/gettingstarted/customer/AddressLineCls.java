/*
 * Defines AddressLine as a shared string type in the customers data model, built on the first
 * getInstance call. Its init sets the name, the database column label and an allowed length of 0
 * to 50 characters.
 */
package biz.c24.io.gettingstarted.customer;

import biz.c24.io.api.data.ComplexDataType;
import biz.c24.io.api.data.DataType;
import biz.c24.io.api.data.GenericStringDataType;

public class AddressLineCls extends GenericStringDataType
{
	protected static volatile AddressLineCls instance;
	private static volatile boolean initialized = false;
	protected void init()
	{
		this.setName("AddressLine");
		this.setModel( CustomersDataModel.getInstance());
		this.setDatabaseColumnName("Address Line");
		this.setMinLength(0);
		this.setMaxLength(50);
	}
	public static DataType getInstance()
	{
		if(initialized == false)
		{
			synchronized(ComplexDataType.class)
			{
				if(instance == null)
				{
					instance = new AddressLineCls();
					instance.init();
					initialized = true;
				}
			}
		}
		return instance;
	}
	/**
	 * Deserialization returns the shared instance instead of a separate copy.
	 */
	private Object readResolve()
	{
		return getInstance();
	}
	protected AddressLineCls()
	{
	}
}
