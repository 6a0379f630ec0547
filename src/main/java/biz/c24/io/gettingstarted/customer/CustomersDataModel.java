package biz.c24.io.gettingstarted.customer;

import biz.c24.io.api.data.ComplexDataType;
import biz.c24.io.api.data.DataModel;
import biz.c24.io.api.data.FormEnum;
import biz.c24.io.api.data.IDGeneratorMethodEnum;
import biz.c24.io.api.presentation.XMLSink;
import biz.c24.io.api.presentation.XMLSource;

/**
 * Model for all the types in this package: target namespace, form defaults, ID generation and the
 * XML source and sink.
 */
public class CustomersDataModel extends DataModel {

  
  /**
   * Creates a new CustomersDataModel instance.
   *
   * @param init Whether to run the init() method.
   */
  protected CustomersDataModel(boolean init){
    super();
    if(init)
      init();
  }



  static private volatile CustomersDataModel instance = null;

  /**
   * This prevents re-initialisation of the singleton.
   */
  static private volatile boolean initialized = false;

  /**
   * Retrieves the singleton instance of this DataModel.
   *
   * @return The single instance of this DataModel.
   */
  public static CustomersDataModel getInstance(){
    if(!initialized) {
      synchronized(ComplexDataType.class) {
        if(instance == null) {
          // Built with init false so that init() runs exactly once, inside the lock, before the
          // flag is set.
          instance = new CustomersDataModel(false);
          instance.init();
          
          initialized = true;
        }
      }
    }
    return instance;
  }

  /** Initialise the DataModel. */
  private void init() {
    setName("Customers") ;
    setTargetNamespace("http://www.c24.biz/io/GettingStarted/Customer") ;
    // Element names are qualified by the target namespace and attribute names are not.
    setElementFormDefault(FormEnum.QUALIFIED) ;
    setAttributeFormDefault(FormEnum.UNQUALIFIED) ;
    setIdGeneratorMethodDefault(IDGeneratorMethodEnum.NATIVE) ;
    setSource(new XMLSource()) ;
    setSink(new XMLSink()) ;
  }
  
}
