package biz.c24.io.gettingstarted.customer;

import biz.c24.io.api.Utils;
import biz.c24.io.api.data.ComplexDataObject;
import biz.c24.io.api.data.DocumentRoot;
import biz.c24.io.api.data.Element;
import biz.c24.io.api.data.SimpleDataObject;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.Arrays;

/**
 * Document root object. It holds at most one CustomersFile, kept in a single field.
 */
public class CustomersDocumentRoot extends DocumentRoot {

  private static final long serialVersionUID = 14;

  /**
   * Must stay sorted, because names are looked up with Arrays.binarySearch and the result is used
   * as the switch case. Index 0 is CustomersFile; any other name gives a negative result and goes
   * to the superclass.
   */
  private static final String [] NATIVE_ELEMENTS = new String [] {
    "CustomersFile"
  };
  private CustomersFile customersFile ;

  
  /** 
   * Construct an empty instance of this class using the 
   * null object instance of its Element.
   */
  public CustomersDocumentRoot(){
    this(CustomersDocumentRootElement.CustomersDocumentRootCls.getInstance().getNullDefiningElementDecl()) ;
  }
  
  /**
   * Construct an instance of this class specifying the Element that selected it.
   * @param definingElementDecl The Element that created this object. See Element.createObject().
   */
  public CustomersDocumentRoot(Element definingElementDecl){
    super(definingElementDecl) ;
  }
  
  /**
   * Clone constructor used by the clone() method.
   * @param clone The instance to clone.
   */
  public CustomersDocumentRoot(CustomersDocumentRoot clone) {
    super(clone) ;
  }
  
  /**
   * Method to add elements of this type to the object via a string name.
   */
  public void addElement(String elementName, Object value) {
    // The substitution is applied before lookup. Ordinal -1 is passed because adding has no
    // position.
    elementName = makeSubstitution(elementName, -1) ;

    int elInd = Arrays.binarySearch(NATIVE_ELEMENTS, elementName) ;

    switch(elInd){
    case 0:
      setCustomersFile((CustomersFile)value);
      break;
    default:
      super.addElement(elementName, value) ;
      break;
    }
  }
  
  /**
   * clone method, see ComplexDataObject#clone()
   */
  public Object clone() {
    // Shallow copy made through the clone constructor. cloneDeep() additionally copies the
    // CustomersFile.
    return new CustomersDocumentRoot(this) ;
  }
  
  /**
   * Full deep clone of this instance and all its subelements
   */
  public ComplexDataObject cloneDeep() throws CloneNotSupportedException {
    ComplexDataObject clone = new CustomersDocumentRoot(this) ;
    cloneDeep(clone) ;
    return clone ;
  }

  /**
   * Full deep clone method  
   * @param clone The clone object
   */
  protected void cloneDeep(ComplexDataObject clone) throws CloneNotSupportedException {
    CustomersDocumentRoot localClone = (CustomersDocumentRoot)clone ;
    // Only customersFile is copied here. The rest comes from the clone constructor.
    localClone.customersFile = (CustomersFile)Utils.cloneDeep(this.customersFile, localClone, "CustomersFile") ;
  }
  
  /**
   * Create a new object of an appropriate type
   * @return the newly created object.
   */
  public CustomersFile createCustomersFile() {
    // Created through the element declaration so the object carries its defining Element. Setting
    // it replaces any existing CustomersFile.
    CustomersFile obj = (CustomersFile)getElementDecl("CustomersFile").createObject();
    setCustomersFile(obj);
    return obj ;
  }
  /**
   * Creates an SDO access method for this instance
   */
  public SimpleDataObject createSDO(byte[] data) {
    return new biz.c24.io.gettingstarted.customer.sdo.CustomersDocumentRoot(data, 0);
  }
  
  
  /** 
   * @see biz.c24.io.api.data.ComplexDataObject#equals(java.lang.Object)
   */
  public boolean equals(Object obj) {
    if(obj == null ) {
      return false ;
    }
    else if(obj instanceof ComplexDataObject){
      // Any ComplexDataObject is compared by content with all four flags true. Other types are
      // asked to compare themselves with this object.
      return equalContents((ComplexDataObject)obj, true, true, true, true) ;
    }
    else {
      // Allow to check if the other object is equal to ourselves, based on how the current
      // equals method works.
      return obj.equals(this);
    }
  }

  
  /**
   * Accessor for the elements of this instance.
   * @return null or the CustomersFile
   */
  public CustomersFile getCustomersFile(){
    return customersFile ;
  }
  /**
   * 
   * Accessor for one of the elements of this instance.
   * @param elementName The name of the element we want
   * @param ordinal The index of the element we want, only for elements which can occur multiple times.
   * @return The value of the element
   */
  public Object getElement(String elementName, int ordinal) {
    // The name is tried as given first, then its substitute, so a substitution name still resolves
    // to CustomersFile.
    int elInd = Arrays.binarySearch(NATIVE_ELEMENTS, elementName) ;
    if(elInd < 0) {
      elementName = getSubstitute(elementName) ;
      elInd = Arrays.binarySearch(NATIVE_ELEMENTS, elementName) ;
    }
    switch(elInd){
    case 0:
      return getCustomersFile() ;
    default:
      return super.getElement(elementName, ordinal) ;
    }
  }
  /** 
   * Accessor.
   * @return The number of elements with the supplied name
   */
  public int getElementCount(String elementName) {
    // A null name is rejected here, before the lookup.
    if(null == elementName)
      throw new NullPointerException(this.toString() + " was asked to calculate elements without name");

    int elInd = Arrays.binarySearch(NATIVE_ELEMENTS, elementName) ;
    if(elInd < 0) {
      elementName = getSubstitute(elementName) ;
      elInd = Arrays.binarySearch(NATIVE_ELEMENTS, elementName) ;
    }
    switch(elInd){
    case 0:
      // Either 0 or 1, since the element occurs at most once.
      return customersFile == null ? 0 : 1 ;
    default:
      return super.getElementCount(elementName) ;
    }
  }
  /** 
   * Accessor.
   * @return The index of the supplied element, or -1 if it is not present
   */
  public int getElementIndex(String elementName, Object value) {
    int elInd = Arrays.binarySearch(NATIVE_ELEMENTS, elementName) ;
    if(elInd < 0) {
      elementName = getSubstitute(elementName) ;
      elInd = Arrays.binarySearch(NATIVE_ELEMENTS, elementName) ;
    }
    switch(elInd){
    case 0:
      // Uses equals rather than identity. Gives 0 on a match and -1 when absent or different.
      return (customersFile == null || !customersFile.equals(value))  ?  -1 : 0 ;
    default:
      return super.getElementIndex(elementName, value) ;
    }
  }

  /**
   * Get an element, without running transforms.
   * @param elementName The name of the element to get
   * @param ordinal The occurence number of the element to get
   * @return The value of the requested element
   */
  public Object getRawElement(String elementName, int ordinal) {
    int elInd = Arrays.binarySearch(NATIVE_ELEMENTS, elementName) ;
    if(elInd < 0) {
      elementName = getSubstitute(elementName) ;
      elInd = Arrays.binarySearch(NATIVE_ELEMENTS, elementName) ;
    }
    switch(elInd){
    case 0:
      return customersFile ;
    default:
      return super.getElement(elementName, ordinal) ;
    }
  }
  /** 
   * Accessor.
   * @return The total number of elements contained in this instance.
   */
  public int getTotalElementCount() {
    int count = 0 ;
    // Counts only this class's own element.
    count += customersFile == null ? 0 : 1 ;
    return count ;
  }
  
  /** 
   * @see biz.c24.io.api.data.ComplexDataObject#hashCode()
   */
  public int hashCode() {
    int r = 17;
    // Starting from 17, each step is r = 31 * r + h. The first step gives 527 plus the hash of
    // serialVersionUID.
    r=31*r+hashCodeOf(serialVersionUID);
    r = 31 * r + hashCodeOf(NATIVE_ELEMENTS);
    r=31*r+hashCodeOf(customersFile);
    return r;
  }
  
  /**
   * Method to remove an element via a string name and element
   */
  public void removeElement( String elementName, int ordinal ){
    elementName = unmakeSubstitution(elementName, ordinal) ;

    int elInd = Arrays.binarySearch(NATIVE_ELEMENTS, elementName) ;

    switch(elInd){
    case 0:
      // Removing CustomersFile just clears the field. The ordinal plays no part for this element.
      setCustomersFile(null);
      break;
    default:
      super.removeElement(elementName, ordinal) ;
      break;
    }
  }
  
  /**
   * Set the value of a CustomersFile instance
   */
  public void setCustomersFile(CustomersFile value){
    this.customersFile=value ;
    // Links the child back to this root under the name CustomersFile. A null value only clears the
    // field.
    if(customersFile != null) customersFile.setParent(this, "CustomersFile") ;
  }
  /**
   * Method to set elements of this type to the object via a string name/element.
   */
  public void setElement(String elementName, int ordinal, Object value) {
    elementName = makeSubstitution(elementName, ordinal) ;

    int elInd = Arrays.binarySearch(NATIVE_ELEMENTS, elementName) ;

    switch(elInd){
    case 0:
      // A value that is not a CustomersFile fails with ClassCastException.
      setCustomersFile((CustomersFile)value);
      break;
    default:
      super.setElement(elementName, ordinal, value) ;
      break;
    }
  }
  
  
  
  /**
   * Only customersFile is written. readObject must read the same single object in the same order.
   */
  private void writeObject(ObjectOutputStream out) throws IOException {
    out.writeObject(customersFile) ;
  }
  
  private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
    customersFile = (CustomersFile)in.readObject();
  }
}
