package biz.c24.io.gettingstarted.customer;

import biz.c24.io.api.data.ComplexDataType;
import biz.c24.io.api.data.DataType;
import biz.c24.io.api.data.GenericStringDataType;

/**
 * String data type for customer numbers. There is one shared definition object, reached through
 * getInstance().
 */
public class CustomerNumberCls extends GenericStringDataType {

  
  /**
   * A protected constructor, used by the singleton getInstance() method.
   *
   * Definition objects are singletons, with only one instance allowed. This instance is lazily
   * created by getInstance().
   */
  protected CustomerNumberCls(){
    super();
  }



  static protected volatile CustomerNumberCls instance = null; // Singleton instance

  /**
   * A flag to prevent multiple construction of the same object.
   *
   * If an object has already been initialised we can safely
   * bypass initializing it again, and just return the pre-generated object.
   */
  static private volatile boolean initialized = false;

  /** 
   * Create an instance of this class.
   * @return The singleton instance of the data type
   */
  public static DataType getInstance(){
    // The volatile flag is written only after init() has finished, so a thread that reads it as
    // true also sees a fully set-up instance. Every other thread falls through to the lock.
    if(!initialized) {
      // Every definition class here locks the same monitor. Because Java monitors are reentrant,
      // init() can call other getInstance() methods under this lock without deadlocking.
      synchronized(ComplexDataType.class) {
        if(instance == null) {
          instance = new CustomerNumberCls() ;
          instance.init() ;

          initialized = true ;
        }
      }
    }
    return instance ;
  }

  /* Initialise this instance. */
  protected void init() {
    setName("CustomerNumber") ;
    setModel(CustomersDataModel.getInstance()) ;
    setDatabaseColumnName("Customer Number");
    // Accepts 1 to 6 characters.
    setMinLength(1) ;
    setMaxLength(6) ;
  }
  
  
  
  // Serialisation
  // Resolve deserialised datatypes to keep the singleton pattern in place.

  private Object readResolve() {
    // Replaces any deserialised copy with the shared instance.
    return getInstance();
  }

}
