package biz.c24.io.gettingstarted.customer;

import biz.c24.io.api.data.ComplexDataType;
import biz.c24.io.api.data.DataType;
import biz.c24.io.api.data.GenericStringDataType;

/**
 * String data type for Fedwire codes. There is one shared definition object, reached through
 * getInstance().
 */
public class FedwireCodeCls extends GenericStringDataType {

  
  /**
   * A protected constructor, used by the singleton getInstance() method.
   *
   * Definition objects are singletons, with only one instance allowed. This instance is lazily
   * created by getInstance().
   */
  protected FedwireCodeCls(){
    super();
  }



  static protected volatile FedwireCodeCls instance = null; // Singleton instance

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
          instance = new FedwireCodeCls() ;
          instance.init() ;

          initialized = true ;
        }
      }
    }
    return instance ;
  }

  /* Initialise this instance. */
  protected void init() {
    setName("FedwireCode") ;
    setModel(CustomersDataModel.getInstance()) ;
    setDatabaseColumnName("Fedwire Code");
    // A minimum of 0 lets an empty string pass the length check. The most allowed is 9 characters.
    setMinLength(0) ;
    setMaxLength(9) ;
  }
  
  
  
  // Serialisation
  // Resolve deserialised datatypes to keep the singleton pattern in place.

  private Object readResolve() {
    // Replaces any deserialised copy with the shared instance.
    return getInstance();
  }

}
