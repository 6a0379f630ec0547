package biz.c24.io.gettingstarted.customer;

import biz.c24.io.api.data.ComplexDataType;
import biz.c24.io.api.data.ContentModelEnum;
import biz.c24.io.api.data.DataType;
import biz.c24.io.api.data.Element;

/**
 * Declaration of the DocumentRoot element: it occurs exactly once, and its type is
 * CustomersDocumentRootCls.
 */
public class CustomersDocumentRootElement extends Element {

  
  /**
   * Creates and initialises a DocumentRoot element declaration.
   */
  public CustomersDocumentRootElement() {
    this(true) ;
  }
  
  /**
   * Creates a DocumentRoot element declaration.
   * @param init Whether to run the init() method.
   */
  private CustomersDocumentRootElement(boolean init) {
    // The super call fetches CustomersDataModel.getInstance(), so the model is built before this
    // element.
    super("DocumentRoot", 1, 1, CustomersDocumentRootCls.class, CustomersDataModel.getInstance());
    if(init) {
      init() ;
    }
  }

  /**
   * The single instance of this class
   */
  private static volatile CustomersDocumentRootElement instance = null ;
  static private volatile boolean initialized = false; // Prevent re-initialisation

  /**
   * Return this classes only instance, creating it if necessary
   * @return The singleton instance
   */
  public static Element getInstance() {
    if(!initialized) {
      synchronized(ComplexDataType.class) {
        if(instance == null) {
          // Built with init false so that init() runs exactly once, under the lock, before the
          // flag is set.
          instance = new CustomersDocumentRootElement(false) ;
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
    setDatabaseColumnName("Document Root");
    setIgnoredElement(false);
  }
  
  

  /**
   * The data type of the synthetic DocumentRoot of the Customers model,
   * a choice whose only element is CustomersFile.
   */
  public static class CustomersDocumentRootCls extends ComplexDataType {
  
  
    /**
     * A protected constructor, used by the singleton getInstance() method.
     *
     * Definition objects are singletons, with only one instance allowed. This instance is lazily
     * created by getInstance().
     */
    protected CustomersDocumentRootCls(){
      super();
    }
  
  
  
    static protected volatile CustomersDocumentRootCls instance = null; // Singleton instance
  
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
        // Same shared monitor as the other definition classes, so init() may call their
        // getInstance() methods reentrantly.
        synchronized(ComplexDataType.class) {
          if(instance == null) {
            instance = new CustomersDocumentRootCls() ;

            instance.init() ;
            
            
            initialized = true ;
          }
        }
      }
      return instance ;
    }
    
    
    /* Initialise this instance. */
    protected void init() {
      setName("DocumentRoot") ;
      setModel(CustomersDataModel.getInstance()) ;
      setDatabaseColumnName("Document Root");
      setLocal(true);
      // Objects of this type must be CustomersDocumentRoot instances.
      setValidObjectClass(CustomersDocumentRoot.class) ;
      // A choice with a single alternative, so the root always selects CustomersFile.
      setContentModel(ContentModelEnum.CHOICE);
  
      Element el = null ;
      
      // Minimum and maximum of 1: exactly one CustomersFile.
      el= new Element("CustomersFile", 1, 1, CustomersFileCls.class, CustomersDataModel.getInstance()) ;
      
      addElementDecl(el) ;
      
      // These settings act on the same Element object that was just registered.
      el.setDatabaseColumnName("Customers File");
      el.setIgnoredElement(false);
    }
    

    
    
    
    // Serialisation
    // Resolve deserialised datatypes to keep the singleton pattern in place.
  
    private Object readResolve() {
      // Replaces any deserialised copy with the shared instance.
      return getInstance();
    }
      
  }


}
