package biz.c24.io.gettingstarted.customer;

import biz.c24.io.api.data.ComplexDataType;
import biz.c24.io.api.data.ContentModelEnum;
import biz.c24.io.api.data.DataType;
import biz.c24.io.api.data.Element;

/**
 * This class represents a complex element in the input file.
 * You are not expected to use this class directly in your transformation, it describes the input file.
 * See the CustomersFile class for the corresponding data object to construct if you are constructing a object graph programmatically.
 */
public class CustomersFileCls extends ComplexDataType {

  
  /**
   * A protected constructor, used by the singleton getInstance() method.
   *
   * Definition objects are singletons, with only one instance allowed. This instance is lazily
   * created by getInstance().
   */
  protected CustomersFileCls(){
    super();
  }



  static protected volatile CustomersFileCls instance = null; // Singleton instance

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
    if(!initialized) {
      // Same shared monitor as the other definition classes, so init() can call
      // CustomersDataModel.getInstance() reentrantly.
      synchronized(ComplexDataType.class) {
        if(instance == null) {
          instance = new CustomersFileCls() ;
          instance.init() ;

          initialized = true ;
        }
      }
    }
    return instance ;
  }

  /* Initialise this instance. */
  protected void init() {
    setName("CustomersFile") ;
    setModel(CustomersDataModel.getInstance()) ;
    setDatabaseColumnName("Customers File");
    setValidObjectClass(CustomersFile.class) ;
    // Child elements form a sequence.
    setContentModel(ContentModelEnum.SEQUENCE);

    Element el = null ;
    
    // At least one Customer is required; the maximum is passed as -1. Compare the 1,1 used for
    // CustomersFile under the root.
    el = new Element("Customer", 1, -1, CustomerCls.class, CustomersDataModel.getInstance()) ;
    
    // Settings after this line act on the Element object that has already been registered.
    addElementDecl(el) ;
    
    el.setIgnoredElement(false);
  }
  
  
  
  
  // Serialisation
  // Resolve deserialised datatypes to keep the singleton pattern in place.

  private Object readResolve() {
    // Replaces any deserialised copy with the shared instance.
    return getInstance();
  }
}
