package biz.c24.io.gettingstarted.customer;

import biz.c24.io.api.data.ComplexDataType;
import biz.c24.io.api.data.DataType;
import biz.c24.io.api.data.GenericStringDataType;

/**
 * Representation of the TelexNumber simple type, owned by the Customers data model.
 */
public class TelexNumberCls extends GenericStringDataType {



    /**
     * Built once by getInstance(). readResolve() returns the same object, so only one TelexNumber
     * type exists per loaded class.
     */
    static protected volatile TelexNumberCls instance;
    private static volatile boolean initialized = false;


 
    static public DataType getInstance () {
        if ( !initialized ) {
            synchronized( ComplexDataType.class ) {
                // instance is set before init(), so a nested getInstance() during init() gets this
                // object. initialized is only set once init() has completed.
                if ( instance == null ) {
                    instance = new TelexNumberCls ();
                    instance.init();
                    
                    initialized = true;
                }
            }
        }
        return instance;
    }

    protected TelexNumberCls () {}

    /**
     * Initialises the class to support lazy initialisation.
     */
    protected void init () 
    {
        setName( "TelexNumber" );
        setModel( CustomersDataModel.getInstance() );
        setDatabaseColumnName( "Telex Number" ) ;

        // Empty is allowed here, unlike TelephoneNumber. The limit is 20 characters.
        setMinLength( 0 );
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
