package biz.c24.io.gettingstarted.customer;

import biz.c24.io.api.data.ComplexDataType;
import biz.c24.io.api.data.DataType;
import biz.c24.io.api.data.GenericStringDataType;

/**
 * String data type for post and zip codes. There is one shared definition object, reached through
 * getInstance().
 */
public class PostZipCodeCls extends GenericStringDataType {

  
  /**
   * A protected constructor, used by the singleton getInstance() method.
   *
   * Definition objects are singletons, with only one instance allowed. This instance is lazily
   * created by getInstance().
   */
  protected PostZipCodeCls(){
    super();
  }



  static protected volatile PostZipCodeCls instance = null; // Singleton instance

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
          instance = new PostZipCodeCls() ;
          instance.init() ;

          initialized = true ;
        }
      }
    }
    return instance ;
  }

  /* Initialise this instance. */
  protected void init() {
    setName("PostZipCode") ;
    setModel(CustomersDataModel.getInstance()) ;
    setDatabaseColumnName("Post Zip Code");
    // Accepts 6 to 8 characters.
    setMinLength(6) ;
    setMaxLength(8) ;
    // Adds the StartsWithCapitalLetterRule validator on top of the length limits.
    addValidator(StartsWithCapitalLetterRule.getInstance());
  }
  
  
  
  // Serialisation
  // Resolve deserialised datatypes to keep the singleton pattern in place.

  private Object readResolve() {
    // Replaces any deserialised copy with the shared instance.
    return getInstance();
  }

}
