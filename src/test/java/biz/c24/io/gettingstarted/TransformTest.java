/*
 * Checks GenerateContactListTransform directly on objects. It expects one ContactDetails per
 * customer, in input order, each holding the customer number as an attribute and either the email
 * or, when that is absent, the telephone. It also covers a null input, a customer with neither
 * contact field, and a file without customers.
 */
package biz.c24.io.gettingstarted;

import static org.junit.jupiter.api.Assertions.*;

import biz.c24.io.api.data.ValidationException;
import biz.c24.io.api.data.ValidationManager;
import biz.c24.io.gettingstarted.contact.ContactDetailsFile;
import biz.c24.io.gettingstarted.contact.ContactDetailsFile.ContactDetails;
import biz.c24.io.gettingstarted.customer.Customer;
import biz.c24.io.gettingstarted.customer.CustomersFile;
import biz.c24.io.gettingstarted.transform.GenerateContactListTransform;

import org.junit.jupiter.api.Test;

/** Job 5: the transform from a customers file to a contact list. */
class TransformTest {

    @Test
    void oneContactPerCustomerEmailFirstElseTelephone() throws Exception {
        // Customer 000001 has both an email and a telephone, so the email wins and the telephone
        // stays null.
        ContactDetailsFile contacts = new GenerateContactListTransform().transform(Samples.customersFile());
        ContactDetails[] details = contacts.getContactDetails();
        assertEquals(3, details.length);
        // The number is carried as the customerNumber attribute; here it is read generically, and
        // below through typed getters.
        assertEquals("000001", details[0].getAttr("customerNumber"));
        assertEquals("one@acme.example", details[0].getEmailAddress());
        assertNull(details[0].getTelephoneNumber());
        assertEquals("000002", details[1].getCustomerNumber());
        assertNull(details[1].getEmailAddress());
        assertEquals("+44 20 7946 0002", details[1].getTelephoneNumber());
        assertEquals("000003", details[2].getCustomerNumber());
        assertEquals("three@acme.example", details[2].getEmailAddress());
        // Every entry holds exactly one alternative and the attribute, so the produced list passes
        // validation.
        assertTrue(new ValidationManager().validate(contacts).isEmpty());
    }

    @Test
    void aMissingInputIsAValidationException() {
        // The cast picks the CustomersFile overload; a null input must raise ValidationException.
        assertThrows(ValidationException.class, () -> new GenerateContactListTransform().transform((CustomersFile) null));
    }

    @Test
    void aCustomerWithNeitherEmailNorTelephoneKeepsItsNumber() throws Exception {
        CustomersFile file = new CustomersFile();
        Customer customer = file.createCustomer();
        customer.setCustomerNumber("000009");
        // The input is not validated first, so a customer holding only a number still yields an
        // entry.
        ContactDetails details = new GenerateContactListTransform().transform(file).getContactDetails(0);
        assertEquals("000009", details.getCustomerNumber());
        // Zero elements means no alternative was chosen; ValidationTest shows such an entry would
        // fail the choice check.
        assertEquals(0, details.getTotalElementCount());
    }

    @Test
    void aFileWithoutCustomersGivesAnEmptyContactList() throws Exception {
        ContactDetailsFile contacts = new GenerateContactListTransform().transform(new CustomersFile());
        // An empty input gives an empty list rather than an exception.
        assertEquals(0, contacts.getElementCount("ContactDetails"));
    }
}
