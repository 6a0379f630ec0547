package biz.c24.io.gettingstarted.customer;

import biz.c24.io.api.data.ComplexDataType;
import biz.c24.io.api.data.DataType;
import biz.c24.io.api.data.GenericStringDataType;

/**
 * Representation of the SortCode simple type, owned by the Customers data model.
 */
public class SortCodeCls extends GenericStringDataType {



    /**
     * Built once by getInstance(). readResolve() hands back the same object, so only one SortCode
     * type exists per loaded class.
     */
    static protected volatile SortCodeCls instance;
    private static volatile boolean initialized = false;


 
    static public DataType getInstance () {
        if ( !initialized ) {
            synchronized( ComplexDataType.class ) {
                // instance is set before init(), so a nested getInstance() during init() returns
                // it instead of building another. initialized becomes true only after init() has
                // finished.
                if ( instance == null ) {
                    instance = new SortCodeCls ();
                    instance.init();
                    
                    initialized = true;
                }
            }
        }
        return instance;
    }

    protected SortCodeCls () {}

    /**
     * Initialises the class to support lazy initialisation.
     */
    protected void init () 
    {
        setName( "SortCode" );
        setModel( CustomersDataModel.getInstance() );
        setDatabaseColumnName( "Sort Code" ) ;

        // Sort codes may be empty and hold at most 6 characters.
        setMinLength( 0 );
        setMaxLength( 6 );
    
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
