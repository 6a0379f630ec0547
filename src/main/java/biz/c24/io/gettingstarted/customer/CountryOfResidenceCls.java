/*
 * Defines CountryOfResidence as a shared string type of at most 2 characters in the customers data
 * model. It has a database column label and one extra validator from StartsWithCapitalLetterRule,
 * and getInstance builds it once.
 */
package biz.c24.io.gettingstarted.customer;

import biz.c24.io.api.data.ComplexDataType;
import biz.c24.io.api.data.DataType;
import biz.c24.io.api.data.GenericStringDataType;

public class CountryOfResidenceCls extends GenericStringDataType
{
	protected static volatile CountryOfResidenceCls instance;
	private static volatile boolean initialized = false;
	protected void init()
	{
		this.setName("CountryOfResidence");
		this.setModel( CustomersDataModel.getInstance());
		this.setDatabaseColumnName("Country Of Residence");
		this.setMinLength(0);
		// With a minimum of 0 and a maximum of 2, a value like "GB" fits, while "GBR" goes over
		// the limit by one character.
		this.setMaxLength(2);
		this.addValidator(StartsWithCapitalLetterRule.getInstance());
	}
	public static DataType getInstance()
	{
		if(initialized == false)
		{
			synchronized(ComplexDataType.class)
			{
				if(instance == null)
				{
					instance = new CountryOfResidenceCls();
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
	protected CountryOfResidenceCls()
	{
	}
}
