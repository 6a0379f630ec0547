/*
 * Defines BankleitzhalCode as a shared string type of up to 8 characters in the customers data
 * model, with the database column label "Bankleitzhal Code".
 */
package biz.c24.io.gettingstarted.customer;

import biz.c24.io.api.data.ComplexDataType;
import biz.c24.io.api.data.DataType;
import biz.c24.io.api.data.GenericStringDataType;

public class BankleitzhalCodeCls extends GenericStringDataType
{
	protected static volatile BankleitzhalCodeCls instance;
	private static volatile boolean initialized = false;
	protected void init()
	{
		this.setName("BankleitzhalCode");
		this.setModel( CustomersDataModel.getInstance());
		this.setDatabaseColumnName("Bankleitzhal Code");
		this.setMinLength(0);
		this.setMaxLength(8);
	}
	public static DataType getInstance()
	{
		if(initialized == false)
		{
			synchronized(ComplexDataType.class)
			{
				// Checked again under the lock because another thread may have built the instance
				// between the unlocked flag test and entering the lock.
				if(instance == null)
				{
					instance = new BankleitzhalCodeCls();
					instance.init();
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
	protected BankleitzhalCodeCls()
	{
	}
}
