/*
 * Keeps one lazily built model for the contact schema that sets its name and target namespace,
 * qualifies elements but not attributes by default, and uses native ID generation. The first call
 * to getInstance builds it inside a lock on ComplexDataType.class.
 */
package biz.c24.io.gettingstarted.contact;

import biz.c24.io.api.data.ComplexDataType;
import biz.c24.io.api.data.DataModel;
import biz.c24.io.api.data.FormEnum;
import biz.c24.io.api.data.IDGeneratorMethodEnum;

public class ContactDetailsDataModel extends DataModel 
{	
	protected ContactDetailsDataModel(boolean init)
	{
		if (init) init();
	}

	private static volatile ContactDetailsDataModel instance;
	private static volatile boolean initialized = false;
	public static ContactDetailsDataModel getInstance() 
	{
		if(!initialized) {
			synchronized(ComplexDataType.class) {
				if(instance == null) {
					instance = new ContactDetailsDataModel(false);
					// init runs before initialized turns true, so callers that skip the lock never
					// see a half-set model.
					instance.init();
					initialized = true;
				}
			}
		}
		return instance;
	}

	private void init()
	{
		setName("ContactDetails");
		setTargetNamespace("http://www.c24.biz/io/GettingStarted/Contact");
		setElementFormDefault(FormEnum.QUALIFIED);
		setAttributeFormDefault(FormEnum.UNQUALIFIED);
		setIdGeneratorMethodDefault(IDGeneratorMethodEnum.NATIVE);
	}

}
