package biz.c24.io.gettingstarted.transform;

import biz.c24.io.api.data.DataType;
import biz.c24.io.api.data.Element;
import biz.c24.io.api.data.GenericStringDataType;
import biz.c24.io.api.data.ValidationException;
import biz.c24.io.api.transform.Transform;
import biz.c24.io.gettingstarted.contact.ContactDetailsFile;
import biz.c24.io.gettingstarted.contact.ContactDetailsFileCls;
import biz.c24.io.gettingstarted.customer.CustomerCls;
import biz.c24.io.gettingstarted.customer.CustomersFile;
import biz.c24.io.gettingstarted.customer.CustomersFileCls;

/**
 * A transform between two data types
 */
public class GenerateContactListTransform extends Transform {

    /**
     * Nested inner classes, representing sub-transformations
     */
    public final CustomerToContactDetailsTransform CUSTOMERTOCONTACTDETAILS = 
        new CustomerToContactDetailsTransform();

    /**
     * Create an empty transformation
     */
    public GenerateContactListTransform() {
        super(new DataType[] { CustomersFileCls.getInstance() }, new DataType[] { ContactDetailsFileCls.getInstance() });

        // This runs after the field initialiser, so CUSTOMERTOCONTACTDETAILS is already built
        // here. Every constructor must register it, or transform() would call an unregistered
        // sub-transform.
        register(CUSTOMERTOCONTACTDETAILS);
    }

    /**
     * Create an empty transformation and set the input and output elements for use.
     * In some cases, it is helpful to be able to set an input and output that should be used for the input discovery
     * and output
     * forward pass generation.
     */
    public GenerateContactListTransform(Element[] inputElements, Element[] outputElements) {
        super(new DataType[] { CustomersFileCls.getInstance() }, new DataType[] { ContactDetailsFileCls.getInstance() }, inputElements, outputElements);

        register(CUSTOMERTOCONTACTDETAILS);
    }

    /**
     * Protected constructor to allow for extension in Java
     */
    protected GenerateContactListTransform(DataType[] inputTypes, DataType[] outputTypes) {
        super(inputTypes, outputTypes);
        register(CUSTOMERTOCONTACTDETAILS);
    }

    /**
     * Protected constructor to allow for extension in Java
     */
    protected GenerateContactListTransform(DataType[] inputTypes, DataType[] outputTypes, Element[] inputElements, Element[] outputElements) {
        super(inputTypes, outputTypes, inputElements, outputElements);
        register(CUSTOMERTOCONTACTDETAILS);
    }

    public String getName() {
        return "GenerateContactList.tfd";
    }

    public Object[][] transform(Object[][] inArr) throws ValidationException {
        // Inputs are checked before init() builds the output, and outputs are checked only after
        // the mapping has filled them.
        checkRequiredInputs(inArr);
        Object[][] outArr = transform(inArr, init(inArr));
        checkRequiredOutputs(outArr);
        return outArr;
    }

    protected Object[][] transform(Object[][] inArr, Object[][] outArr) throws ValidationException {

        // Resolve the input fields 
        Object customer = resolveElement(inArr[0], "Customer", false);

        Object contactDetails = transform(CUSTOMERTOCONTACTDETAILS, new Object[] { customer }, 0, null);

        // A null result from the sub-transform leaves ContactDetails unset rather than
        // initialising it with null.
        if (contactDetails != null) {
            initElement(outArr[0], "ContactDetails", contactDetails);
        }

        return outArr;
    }

    /*
     * Convenience methods to allow transform() to be called 
     * more easily from Java
     */

    public ContactDetailsFile transform(CustomersFile input) throws ValidationException {
        // The single file becomes input 0, value 0, which is the slot the protected transform
        // reads via inArr[0].
        Object[][] outArr = this.transform(new Object[][] { { input } });
        // This returns null instead of throwing when the transform yields no output rows or
        // values.
        return (ContactDetailsFile)(outArr.length > 0 && outArr[0].length > 0 ? outArr[0][0] : null);
    }


    /**
     * A transform between two fixed structures
     */
    public class CustomerToContactDetailsTransform extends Transform {

        /**
         * Create an empty transformation
         */
        public CustomerToContactDetailsTransform() {
            super(new DataType[] { CustomerCls.getInstance() }, new DataType[] { ContactDetailsFileCls.ContactDetailsCls.getInstance() });
        }

        /**
         * Create an empty transformation and set the input and output elements for use.
         * In some cases, it is helpful to be able to set an input and output that should be used for the input discovery
         * and output
         * forward pass generation.
         */
        public CustomerToContactDetailsTransform(Element[] inputElements, Element[] outputElements) {
            super(new DataType[] { CustomerCls.getInstance() }, new DataType[] { ContactDetailsFileCls.ContactDetailsCls.getInstance() }, inputElements, outputElements);
        }

        /**
         * Protected constructor to allow for extension in Java
         */
        protected CustomerToContactDetailsTransform(DataType[] inputTypes, DataType[] outputTypes) {
            super(inputTypes, outputTypes);
        }

        /**
         * Protected constructor to allow for extension in Java
         */
        protected CustomerToContactDetailsTransform(DataType[] inputTypes, DataType[] outputTypes, Element[] inputElements, Element[] outputElements) {
            super(inputTypes, outputTypes, inputElements, outputElements);
        }

        public String getName() {
            return "Customer To ContactDetails";
        }

        public Object[][] transform(Object[][] inArr) throws ValidationException {
            checkRequiredInputs(inArr);
            Object[][] outArr = transform(inArr, init(inArr));
            checkRequiredOutputs(outArr);
            return outArr;
        }

        protected Object[][] transform(Object[][] inArr, Object[][] outArr) throws ValidationException {

            // Resolve the input fields 
            Object emailAddress = resolveElement(inArr[0], "EmailAddress", false);
            Object telephoneNumber = resolveElement(inArr[0], "TelephoneNumber", false);
            Object customerNumber = resolveElement(inArr[0], "CustomerNumber", false);

            Object outEmailAddress = IFEXISTS.f(emailAddress, emailAddress, null, GenericStringDataType.getInstance());
            // The test is on emailAddress, not telephoneNumber, so a customer with both gets only
            // the email.
            Object outTelephoneNumber = IFEXISTS.f(emailAddress, null, telephoneNumber, GenericStringDataType.getInstance());
            Object outCustomerNumber = customerNumber;

            // Email takes priority. When emailAddress exists it is copied and the telephone output
            // stays null; the telephone number is carried over only when there is no email
            // address.
            if (outEmailAddress != null || outTelephoneNumber != null || outCustomerNumber != null) {
                initElement(outArr[0], "EmailAddress", outEmailAddress);
                initElement(outArr[0], "TelephoneNumber", outTelephoneNumber);
                // The customer number goes out as an attribute, hence the "@" prefix, while the
                // other two are elements.
                initAttribute(outArr[0], "@customerNumber", outCustomerNumber);
            }

            return outArr;
        }

    }


}
