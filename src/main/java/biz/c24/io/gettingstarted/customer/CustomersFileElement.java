package biz.c24.io.gettingstarted.customer;

import biz.c24.io.api.data.ComplexDataType;
import biz.c24.io.api.data.Element;

/**
 * Top-level declaration of the CustomersFile element, occurring exactly once, with type
 * CustomersFileCls.
 */
public class CustomersFileElement extends Element {

  
  /**
   * Creates and initialises a CustomersFile element declaration.
   */
  public CustomersFileElement() {
    this(true) ;
  }
  
  /**
   * Creates a CustomersFile element declaration.
   * @param init Whether to run the init() method.
   */
  private CustomersFileElement(boolean init) {
    // The model is fetched in the super call, before init() runs.
    super("CustomersFile", 1, 1, CustomersFileCls.class, CustomersDataModel.getInstance());
    if(init) {
      init() ;
    }
  }

  /**
   * The single instance of this class
   */
  private static volatile CustomersFileElement instance = null ;
  static private volatile boolean initialized = false; // Prevent re-initialisation

  /**
   * Return this classes only instance, creating it if necessary
   * @return The singleton instance
   */
  public static Element getInstance() {
    if(!initialized) {
      synchronized(ComplexDataType.class) {
        if(instance == null) {
          // Built with init false so that init() runs once, under the lock, before the flag is
          // set.
          instance = new CustomersFileElement(false) ;
          instance.init() ;

          initialized = true ;
        }
      }
    }

    return instance ;
  }

  /**
   *  Initialise the element's settings.
   */
  private void init() {
    setDatabaseColumnName("Customers File");
    setIgnoredElement(false);
  }
  
  
}
