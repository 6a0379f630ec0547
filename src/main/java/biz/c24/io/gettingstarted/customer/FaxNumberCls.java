package biz.c24.io.gettingstarted.customer;

import biz.c24.io.api.data.ComplexDataType;
import biz.c24.io.api.data.DataType;
import biz.c24.io.api.data.GenericStringDataType;

/**
 * String data type for fax numbers. There is one shared definition object, reached through
 * getInstance().
 */
public class FaxNumberCls extends GenericStringDataType {

  
  /**
   * A protected constructor, used by the singleton getInstance() method.
   *
   * Definition objects are singletons, with only one instance allowed. This instance is lazily
   * created by getInstance().
   */
  protected FaxNumberCls(){
    super();
  }



  static protected volatile FaxNumberCls instance = null; // Singleton instance

  /**
   * A flag to prevent multiple construction of the same object.
   *
   * If an object has already been initialised we can safely
   * bypass initialising it again, and just return the pre-generated object.
   */
  static private volatile boolean initialized = false;

  /** 
   * Create an instance of this class.
   * @return The singleton instance of the data type
   */
  public static DataType getInstance(){
    // The volatile flag is set only after init() completes, so readers who see it true get a fully
    // set-up instance.
    if(!initialized) {
      synchronized(ComplexDataType.class) {
        if(instance == null) {
          instance = new FaxNumberCls() ;
          instance.init() ;

          initialized = true ;
        }
      }
    }
    return instance ;
  }

  /* Initialise this instance. */
  protected void init() {
    setName("FaxNumber") ;
    setModel(CustomersDataModel.getInstance()) ;
    setDatabaseColumnName("Fax Number");
    // Accepts 1 to 20 characters.
    setMinLength(1) ;
    setMaxLength(20) ;
  }
  
  
  
  // Serialisation
  // Resolve deserialised datatypes to keep the singleton pattern in place.

  private Object readResolve() {
    // Replaces any deserialised copy with the shared instance.
    return getInstance();
  }

}
