package biz.c24.io.gettingstarted.customer;

import biz.c24.io.api.Utils;
import biz.c24.io.api.data.ComplexDataObject;
import biz.c24.io.api.data.ComplexDataType;
import biz.c24.io.api.data.Element;
import biz.c24.io.api.data.SimpleDataObject;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.Arrays;

/**
 * Holds the list of Customer objects as an array. A null array means no customers.
 */
public class CustomersFile extends ComplexDataObject {

  private static final long serialVersionUID = 14;

  /**
   * Must stay sorted for Arrays.binarySearch. Index 0 is Customer.
   */
  private static final String [] NATIVE_ELEMENTS = new String [] {
    "Customer"
  };
  /**
   * removeCustomer() turns an emptied array back into null, so callers must treat null as "no
   * customers".
   */
  private Customer [] customer ;

  
  /** 
   * Construct an empty instance of this class using the 
   * null object instance of its Element.
   */
  public CustomersFile(){
    this(CustomersFileCls.getInstance().getNullDefiningElementDecl()) ;
  }
  
  /**
   * Construct an instance of this class specifying the Element that selected it.
   * @param definingElementDecl The Element that created this object. See Element.createObject().
   */
  public CustomersFile(Element definingElementDecl){
    super(definingElementDecl) ;
  }
  
  /**
   * Construct an instance of this class specifying the Element that selected it and the data type to use.
   * @param definingElementDecl The Element that created this object. See Element.createObject().
   * @param thisDataType The DataType to use when creating this object.
   */
  public CustomersFile(Element definingElementDecl, ComplexDataType thisDataType){
    super(definingElementDecl, thisDataType) ;
  }
  
  /**
   * Clone constructor used by the clone() method.
   * @param clone The instance to clone.
   */
  public CustomersFile(CustomersFile clone) {
    super(clone) ;
  }
  
  /**
   * Method to add elements of this type to the object.
   */
  public void addCustomer( Customer value ){
    // Grows the array by one on each call, copying the old entries. With 2 customers, a new array
    // of length 3 is made, the two are copied and value lands at index 2. value must not be null,
    // because setParent is called on it.
    Customer [] tmp = this.customer;
    this.customer = new Customer[tmp==null ? 1 : tmp.length+1];
    if(tmp!=null)
      System.arraycopy(tmp, 0, this.customer, 0, tmp.length);
    customer[customer.length-1] = value;
    value.setParent(this, "Customer") ;
  }
  /**
   * Method to add elements of this type to the object via a string name.
   */
  public void addElement(String elementName, Object value) {
    elementName = makeSubstitution(elementName, -1) ;

    int elInd = Arrays.binarySearch(NATIVE_ELEMENTS, elementName) ;

    switch(elInd){
    case 0:
      addCustomer((Customer)value);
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
    return new CustomersFile(this) ;
  }
  
  /**
   * Full deep clone of this instance and all its subelements
   */
  public ComplexDataObject cloneDeep() throws CloneNotSupportedException {
    ComplexDataObject clone = new CustomersFile(this) ;
    cloneDeep(clone) ;
    return clone ;
  }

  /**
   * Full deep clone method  
   * @param clone The clone object
   */
  protected void cloneDeep(ComplexDataObject clone) throws CloneNotSupportedException {
    CustomersFile localClone = (CustomersFile)clone ;
    // Deep-copies the whole array for the clone.
    localClone.customer = (Customer[])Utils.cloneDeep(this.customer, localClone, "Customer") ;
  }
  
  /**
   * Create a new object of an appropriate type
   * @return the newly created object.
   */
  public Customer createCustomer() {
    // The new Customer is appended at the end of the list.
    Customer obj = (Customer)getElementDecl("Customer").createObject();
    addCustomer(obj);
    return obj ;
  }
  /**
   * Creates an SDO access method for this instance
   */
  public SimpleDataObject createSDO(byte[] data) {
    return new biz.c24.io.gettingstarted.customer.sdo.CustomersFile(data, 0);
  }
  
  
  /** 
   * @see biz.c24.io.api.data.ComplexDataObject#equals(java.lang.Object)
   */
  public boolean equals(Object obj) {
    if(obj == null ) {
      return false ;
    }
    else if(obj instanceof ComplexDataObject){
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
   * @return An array of the elements, blank array if null empty
   */
  public Customer[] getCustomer(){
    // Returns a fresh empty array when there are none. Otherwise it returns the internal array
    // itself, so writes to it change this object.
    if(this.customer == null) return new Customer[]{} ;
    return this.customer ;
  }
  
  /**
   * Accessor for the elements of this instance.
   * @return An instance of the element
   * @throws ArrayIndexOutOfBoundsException
   */
  public Customer getCustomer(int ordinal){
    // Throws when there are no customers or when the ordinal is outside 0 to length-1.
    if(this.customer == null){
      throw new ArrayIndexOutOfBoundsException() ;
    }
    else if ( ordinal >= 0 && ordinal < this.customer.length){
      return this.customer[ordinal] ;
    }
    else {
      throw new ArrayIndexOutOfBoundsException() ;
    }
  }

  /**
   * getter returns the index for the supplied item
   * @param customer an instance of the element
   * @return the index (base 0) else -1
   */
  public int getCustomerIndex(Customer customer) {
    if(this.customer == null)  {
      return -1 ;
    }
    for(int i=0;i<this.customer.length;i++){
      // Compares by identity, so an equal but distinct Customer gives -1.
      if(this.customer[i] == customer) {
        return i ;
      }
    }
    return -1 ;
  }
  /**
   * 
   * Accessor for one of the elements of this instance.
   * @param elementName The name of the element we want
   * @param ordinal The index of the element we want, only for elements which can occur multiple times.
   * @return The value of the element
   */
  public Object getElement(String elementName, int ordinal) {
    int elInd = Arrays.binarySearch(NATIVE_ELEMENTS, elementName) ;
    if(elInd < 0) {
      elementName = getSubstitute(elementName) ;
      elInd = Arrays.binarySearch(NATIVE_ELEMENTS, elementName) ;
    }
    switch(elInd){
    case 0:
      // The ordinal is not range-checked here. An out-of-range value raises the array's own
      // ArrayIndexOutOfBoundsException.
      if(customer == null) throw new ArrayIndexOutOfBoundsException() ;
      return this.customer[ordinal] ;
    default:
      return super.getElement(elementName, ordinal) ;
    }
  }
  /** 
   * Accessor.
   * @return The number of elements with the supplied name
   */
  public int getElementCount(String elementName) {
    if(null == elementName)
      throw new NullPointerException(this.toString() + " was asked to calculate elements without name");

    int elInd = Arrays.binarySearch(NATIVE_ELEMENTS, elementName) ;
    if(elInd < 0) {
      elementName = getSubstitute(elementName) ;
      elInd = Arrays.binarySearch(NATIVE_ELEMENTS, elementName) ;
    }
    switch(elInd){
    case 0:
      // 0 when the array is null, otherwise its length.
      return customer == null ? 0 : this.customer.length ;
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
      // The value is cast to Customer, so any other type fails with ClassCastException.
      return getCustomerIndex((Customer)value) ;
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
      if(customer == null) throw new ArrayIndexOutOfBoundsException() ;
      return this.customer[ordinal] ;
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
    count += customer == null ? 0 : this.customer.length ;
    return count ;
  }
  
  /** 
   * @see biz.c24.io.api.data.ComplexDataObject#hashCode()
   */
  public int hashCode() {
    int r = 17;
    r=31*r+hashCodeOf(serialVersionUID);
    r = 31 * r + hashCodeOf(NATIVE_ELEMENTS);
    // Same 17/31 scheme as the other data objects, ending with the customer array.
    r=31*r+hashCodeOf(customer);
    return r;
  }
  
  /**
   * method to remove element from this object
   * @param ordinal the element to remove
   */
    public void removeCustomer( int ordinal ){
    // Later entries shift down by one. Removing index 1 from 4 copies index 0, then moves indices
    // 2 and 3 to 1 and 2.
    if(customer == null || ordinal < 0 || ordinal >= customer.length) throw new ArrayIndexOutOfBoundsException() ;
      Customer[] tmp = this.customer;

      this.customer = new Customer[tmp.length-1];
      // Copy all the elements up to the pivot point.
      System.arraycopy(tmp,0,this.customer,0,ordinal);
      // Copy all the elements after the pivot point.
      System.arraycopy(tmp,ordinal+1,this.customer,ordinal,tmp.length - ordinal - 1);
      // Keeps the rule that no customers is represented by null, never by an empty array.
      if(this.customer.length == 0) this.customer = null;
    }
  /**
   * Method to remove an element via a string name and element
   */
  public void removeElement( String elementName, int ordinal ){
    elementName = unmakeSubstitution(elementName, ordinal) ;

    int elInd = Arrays.binarySearch(NATIVE_ELEMENTS, elementName) ;

    switch(elInd){
    case 0:
      removeCustomer(ordinal);
      break;
    default:
      super.removeElement(elementName, ordinal) ;
      break;
    }
  }
  
  /**
   * Setter, replaces the existing array of Customer
   * @param value The array of new elements
   */
  public void setCustomer(Customer[] value){
    // Replaces the whole array after passing it through Utils.clearNulls. Every remaining entry is
    // then re-parented to this object.
    this.customer= (Customer[]) Utils.clearNulls(value) ;
    for(int i = 0 ; this.customer != null && i < this.customer.length ; i++){
       customer[i].setParent(this, "Customer") ;
    }
}
  /**
   * Method to set elements of this type to the object via a string name/element.
   */
  public void setElement(String elementName, int ordinal, Object value) {
    elementName = makeSubstitution(elementName, ordinal) ;

    int elInd = Arrays.binarySearch(NATIVE_ELEMENTS, elementName) ;

    switch(elInd){
    case 0:
      // A whole Customer[] replaces the list. A single null removes the entry at ordinal. A single
      // Customer overwrites an existing slot; this path never appends.
      if(value != null && value instanceof Customer[]) {
        setCustomer((Customer[])value);
      } else {
        if(customer==null) throw new ArrayIndexOutOfBoundsException() ;
        if(value == null) {
          removeElement(elementName, ordinal);
        } else {
          customer[ordinal] = (Customer)value;
          customer[ordinal].setParent(this, "Customer") ;
        }
      }
      break;
    default:
      super.setElement(elementName, ordinal, value) ;
      break;
    }
  }
  
  
  
  /**
   * Only the customer array is written. readObject must read it back in the same order.
   */
  private void writeObject(ObjectOutputStream out) throws IOException {
    out.writeObject(customer) ;
  }
  
  private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
    customer = (Customer[])in.readObject();
  }
}
