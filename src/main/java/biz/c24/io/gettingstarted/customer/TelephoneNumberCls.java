package biz.c24.io.gettingstarted.customer;

import biz.c24.io.api.data.ComplexDataType;
import biz.c24.io.api.data.DataType;
import biz.c24.io.api.data.GenericStringDataType;

/**
 * Representation of the TelephoneNumber simple type, owned by the Customers data model.
 */
public class TelephoneNumberCls extends GenericStringDataType {



    /**
     * Built once by getInstance(). readResolve() returns the same object, so only one
     * TelephoneNumber type exists per loaded class.
     */
    static protected volatile TelephoneNumberCls instance;
    private static volatile boolean initialized = false;


 
    static public DataType getInstance () {
        if ( !initialized ) {
            synchronized( ComplexDataType.class ) {
                // instance is set before init(), so a nested getInstance() during init() gets this
                // object. initialized is only set once init() has completed.
                if ( instance == null ) {
                    instance = new TelephoneNumberCls ();
                    instance.init();
                    
                    initialized = true;
                }
            }
        }
        return instance;
    }

    protected TelephoneNumberCls () {}

    /**
     * Initialises the class to support lazy initialisation.
     */
    protected void init () 
    {
        setName( "TelephoneNumber" );
        setModel( CustomersDataModel.getInstance() );
        setDatabaseColumnName( "Telephone Number" ) ;

        // At least 1 character, so an empty telephone number fails. The limit is 20.
        setMinLength( 1 );
        setMaxLength( 20 );
    
    }

    /**
     * Handler for deserialisation
     *
     * @return the singleton instance of this class
     */
    private Object readResolve(){
        // A deserialised copy is replaced by the shared singleton.
        return getInstance();
    }


}
