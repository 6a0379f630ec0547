/*
 * Encodes generated objects with toSDO, which writes them into the compact byte form and reads
 * them back through the sdo view classes. The tests check that each view getter answers what the
 * matching object getter does. The cases cover the parts of that form where offsets can drift: the
 * bitmask for optional single elements, repeated string elements, nested length-prefixed objects,
 * and the contact choice index followed by its attribute.
 */
package biz.c24.io.gettingstarted;

import static org.junit.jupiter.api.Assertions.*;

import biz.c24.io.gettingstarted.contact.ContactDetailsFile;
import biz.c24.io.gettingstarted.customer.Customer;
import biz.c24.io.gettingstarted.customer.CustomersDocumentRoot;
import biz.c24.io.gettingstarted.customer.CustomersFile;

import org.junit.jupiter.api.Test;

import java.util.Arrays;
import java.util.List;

/** Job 10: the compact form, read through the sdo classes. */
class SdoTest {

    /**
     * Fifteen getters are compared. Address lines are turned into a list because the object
     * answers an array and the view answers a List.
     */
    private static void assertSameView(Customer customer, biz.c24.io.gettingstarted.customer.sdo.Customer sdo) {
        assertEquals(customer.getCustomerNumber(), sdo.getCustomerNumber());
        assertEquals(customer.getCustomerAcronym(), sdo.getCustomerAcronym());
        assertEquals(Arrays.asList(customer.getAddress().getAddressLine()), sdo.getAddress().getAddressLine());
        assertEquals(customer.getPostZipCode(), sdo.getPostZipCode());
        assertEquals(customer.getTelephoneNumber(), sdo.getTelephoneNumber());
        assertEquals(customer.getEmailAddress(), sdo.getEmailAddress());
        assertEquals(customer.getBIC(), sdo.getBIC());
        assertEquals(customer.getFaxNumber(), sdo.getFaxNumber());
        assertEquals(customer.getTelexNumber(), sdo.getTelexNumber());
        assertEquals(customer.getCountryOfResidence(), sdo.getCountryOfResidence());
        assertEquals(customer.getFedwireCode(), sdo.getFedwireCode());
        assertEquals(customer.getChipsParticipantCode(), sdo.getChipsParticipantCode());
        assertEquals(customer.getChipsUID(), sdo.getChipsUID());
        assertEquals(customer.getSortCode(), sdo.getSortCode());
        assertEquals(customer.getBankleitzhalCode(), sdo.getBankleitzhalCode());
    }

    @Test
    void everyCustomerGetterAnswersAsTheObject() {
        Customer customer = Samples.customer();
        // toSDO is declared to return SimpleDataObject, so the view is cast to its sdo class.
        assertSameView(customer, (biz.c24.io.gettingstarted.customer.sdo.Customer) customer.toSDO());
    }

    @Test
    void anAbsentEmailIsNullThroughTheBitmaskAndTheFieldsAfterItStillRead() {
        Customer customer = Samples.customer();
        // An absent optional email clears its bit in the bitmask and writes no value. The fields
        // after it (BIC onward) only line up if the reader honours that bit.
        customer.setEmailAddress(null);
        biz.c24.io.gettingstarted.customer.sdo.Customer sdo =
                (biz.c24.io.gettingstarted.customer.sdo.Customer) customer.toSDO();
        assertNull(sdo.getEmailAddress());
        assertSameView(customer, sdo);
    }

    @Test
    void addressLinesReadAsCommonAndOtherValues() {
        Customer customer = Samples.customer();
        // The repeated text is 31 characters long, so five copies make a 155-character line. It
        // sits next to an empty line, a non-ASCII one and short place names.
        String longLine = "Unter den Linden, Berlin-Mitte ".repeat(5);
        // setAddressLine replaces the whole array, so the address now has exactly these five lines
        // in this order.
        customer.getAddress().setAddressLine(new String[] { "UK", longLine, "", "London", "Ähnlich" });
        biz.c24.io.gettingstarted.customer.sdo.Address sdo =
                (biz.c24.io.gettingstarted.customer.sdo.Address) customer.getAddress().toSDO();
        assertEquals(List.of("UK", longLine, "", "London", "Ähnlich"), sdo.getAddressLine());
        // The indexed getter must agree with the list at the same positions.
        assertEquals("London", sdo.getAddressLine(3));
        assertEquals("Ähnlich", sdo.getAddressLine(4));
    }

    @Test
    void aFileListsItsCustomersAndADocumentRootItsFile() {
        CustomersFile file = Samples.customersFile();
        biz.c24.io.gettingstarted.customer.sdo.CustomersFile sdo =
                (biz.c24.io.gettingstarted.customer.sdo.CustomersFile) file.toSDO();
        // The repeated Customer element is written as a count of 3, followed by each customer's
        // own form prefixed with its length.
        assertEquals(3, sdo.getCustomer().size());
        for (int i = 0; i < 3; i++) {
            // Customer 000002 lacks an email and 000003 a telephone, so the nested views cover an
            // absent value in two different places.
            assertSameView(file.getCustomer(i), sdo.getCustomer().get(i));
        }
        assertEquals("000003", sdo.getCustomer(2).getCustomerNumber());

        CustomersDocumentRoot root = new CustomersDocumentRoot();
        // The document root holds the file as its single child, so its view leads to the same
        // customers.
        root.setCustomersFile(file);
        biz.c24.io.gettingstarted.customer.sdo.CustomersDocumentRoot rootSdo =
                (biz.c24.io.gettingstarted.customer.sdo.CustomersDocumentRoot) root.toSDO();
        assertEquals("000002", rootSdo.getCustomersFile().getCustomer(1).getCustomerNumber());
        // A root with no file gives a view that answers null for the file.
        assertNull(((biz.c24.io.gettingstarted.customer.sdo.CustomersDocumentRoot) new CustomersDocumentRoot().toSDO())
                .getCustomersFile());
    }

    @Test
    void contactDetailsReadTheirChoiceAndAttribute() {
        // ContactDetails is a choice: its form holds the index of the alternative present, then
        // the customerNumber attribute, then only that one element.
        ContactDetailsFile file = new ContactDetailsFile();
        ContactDetailsFile.ContactDetails email = file.createContactDetails();
        email.setCustomerNumber("000001");
        email.setEmailAddress("one@acme.example");
        ContactDetailsFile.ContactDetails telephone = file.createContactDetails();
        telephone.setCustomerNumber("000002");
        telephone.setTelephoneNumber("+44 20 7946 0002");

        biz.c24.io.gettingstarted.contact.sdo.ContactDetailsFile sdo =
                (biz.c24.io.gettingstarted.contact.sdo.ContactDetailsFile) file.toSDO();
        assertEquals(2, sdo.getContactDetails().size());
        assertEquals("000001", sdo.getContactDetails(0).getCustomerNumber());
        assertEquals("one@acme.example", sdo.getContactDetails(0).getEmailAddress());
        // The choice index selects the email, so the telephone getter answers null instead of
        // reading further bytes.
        assertNull(sdo.getContactDetails(0).getTelephoneNumber());
        // The second entry is read through the list form, while the first used the indexed getter.
        biz.c24.io.gettingstarted.contact.sdo.ContactDetailsFile.ContactDetails second = sdo.getContactDetails().get(1);
        assertEquals("000002", second.getCustomerNumber());
        assertNull(second.getEmailAddress());
        assertEquals("+44 20 7946 0002", second.getTelephoneNumber());
    }
}
