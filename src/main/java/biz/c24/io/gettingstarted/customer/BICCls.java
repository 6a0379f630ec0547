/*
 * Defines BIC as a shared string type in the customers data model, limited to 0 to 11 characters
 * and built once by getInstance.
 */
package biz.c24.io.gettingstarted.customer;

import biz.c24.io.api.data.ComplexDataType;
import biz.c24.io.api.data.DataType;
import biz.c24.io.api.data.GenericStringDataType;

public class BICCls extends GenericStringDataType
{
	protected static volatile BICCls instance;
	private static volatile boolean initialized = false;
	protected void init()
	{
		this.setName("BIC");
		this.setModel( CustomersDataModel.getInstance());
		this.setMinLength(0);
		this.setMaxLength(11);
	}
	public static DataType getInstance()
	{
		if(initialized == false)
		{
			// Every type class here locks on the ComplexDataType class object, so their first
			// builds run one at a time.
			synchronized(ComplexDataType.class)
			{
				if(instance == null)
				{
					instance = new BICCls();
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
	protected BICCls()
	{
	}
}
