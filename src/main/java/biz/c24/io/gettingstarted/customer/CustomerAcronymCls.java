/*
 * Supplies the single shared string type for a customer acronym: one to twelve characters, stored
 * under the column name "Customer Acronym", and checked by the StartsWithCapitalLetterRule
 * validator.
 */
package biz.c24.io.gettingstarted.customer;

import biz.c24.io.api.data.ComplexDataType;
import biz.c24.io.api.data.DataType;
import biz.c24.io.api.data.GenericStringDataType;

public class CustomerAcronymCls
	extends GenericStringDataType
{

	protected static volatile CustomerAcronymCls instance;

	private static volatile boolean initialized = false;

	protected CustomerAcronymCls()
	{
	}

	public static DataType getInstance()
	{
        // Created lazily under the lock on ComplexDataType.class. initialized turns true only
        // after init finishes, so later callers skip the lock and earlier ones wait for setup.
        if( !initialized )
        {
            synchronized( ComplexDataType.class )
            {
                if( instance == null )
                {
                    instance = new CustomerAcronymCls();
                    instance.init();
                    initialized = true;
                }
            }
        }
        return instance;
	}

	protected void init()
	{
		setName("CustomerAcronym");
		setModel(CustomersDataModel.getInstance());
		setDatabaseColumnName("Customer Acronym");
		setMinLength(1);
		setMaxLength(12);
		addValidator(StartsWithCapitalLetterRule.getInstance());
	}

	/**
	 * Deserialization yields the shared instance instead of a separate copy.
	 */
	private Object readResolve()
    {
        return getInstance();
    }

} // End of class
