/*
 * Checks the generated customer and contact classes as plain Java objects. It compares typed
 * getters with the name-based generic accessors, checks name rejection for undeclared elements and
 * attributes, attribute presence, shallow against deep clones, content equality with hash codes,
 * and a Java serialization round trip. Each test builds fresh data from Samples, so edits in one
 * test never reach another.
 */
package biz.c24.io.gettingstarted;

import static org.junit.jupiter.api.Assertions.*;

import biz.c24.io.gettingstarted.contact.ContactDetailsFile.ContactDetails;
import biz.c24.io.gettingstarted.customer.Customer;
import biz.c24.io.gettingstarted.customer.CustomerCls;
import biz.c24.io.gettingstarted.customer.CustomersFile;

import org.junit.jupiter.api.Test;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

/** Jobs 7, 8 and 9: building and editing objects, copying and comparing, Java serialization. */
class ObjectModelTest {

    @Test
    void buildsAndEditsThroughTypedAndGenericMembers() {
        CustomersFile file = Samples.customersFile();
        // Indexes are zero-based, so index 1 is customer 000002.
        Customer second = file.getCustomer(1);
        assertEquals("000002", second.getCustomerNumber());
        assertEquals(3, file.getElementCount("Customer"));
        // The generic accessor answers the same object the typed getter holds, not a copy.
        assertSame(second, file.getElement("Customer", 1));
        assertEquals(1, file.getElementIndex("Customer", second));
        // Address line index 2 is the third line Samples adds, "London".
        assertEquals("London", second.getAddress().getElement("AddressLine", 2));
        // Customer 000002 was built with a null email, so the count is zero.
        assertEquals(0, second.getElementCount("EmailAddress"));

        // Setting index 0 of an absent optional element makes it present, and the typed getter
        // then sees it.
        second.setElement("EmailAddress", 0, "two@acme.example");
        assertEquals("two@acme.example", second.getEmailAddress());
        // Removing index 0 shifts the rest down, so the former second customer is now at index 0.
        file.removeCustomer(0);
        assertEquals(2, file.getElementCount("Customer"));
        assertSame(second, file.getCustomer(0));
        // Two removals at index 0 empty the list. The typed getter then answers an empty array,
        // which the length check relies on.
        file.removeElement("Customer", 0);
        file.removeElement("Customer", 0);
        assertEquals(0, file.getCustomer().length);
    }

    @Test
    void undeclaredNamesFailNamingThem() {
        CustomersFile file = Samples.customersFile();
        // The message is built from the type name, the kind and the rejected name; only the name
        // is checked here.
        Exception e = assertThrows(IllegalArgumentException.class, () -> file.getElementCount("NoSuchElement"));
        assertTrue(e.getMessage().contains("NoSuchElement"));
        e = assertThrows(IllegalArgumentException.class, () -> file.getCustomer(0).addElement("Nickname", "x"));
        assertTrue(e.getMessage().contains("Nickname"));
        // customerId is not a declared attribute of ContactDetails, so the attribute form of the
        // error is raised.
        e = assertThrows(IllegalArgumentException.class, () -> new ContactDetails().setAttr("customerId", "1"));
        assertTrue(e.getMessage().contains("customerId"));
    }

    @Test
    void attributesAnswerSetGetPresentRemove() {
        ContactDetails details = new ContactDetails();
        assertFalse(details.isAttrPresent("customerNumber"));
        details.setAttr("customerNumber", "000001");
        assertTrue(details.isAttrPresent("customerNumber"));
        assertEquals("000001", details.getAttr("customerNumber"));
        // The same attribute value is readable through getAttr and through the typed getter.
        assertEquals("000001", details.getCustomerNumber());
        details.removeAttr("customerNumber");
        assertFalse(details.isAttrPresent("customerNumber"));
    }

    @Test
    void cloneDeepSharesNoObjectAndCloneSharesThem() throws Exception {
        CustomersFile file = Samples.customersFile();
        CustomersFile deep = (CustomersFile) file.cloneDeep();
        assertEquals(file, deep);
        assertEquals(file.hashCode(), deep.hashCode());
        // Deep cloning copies nested objects at every level, so neither the customer nor its
        // address is shared.
        assertNotSame(file.getCustomer(0), deep.getCustomer(0));
        assertNotSame(file.getCustomer(0).getAddress(), deep.getCustomer(0).getAddress());

        deep.getCustomer(0).getAddress().setElement("AddressLine", 0, "Elsewhere");
        assertNotEquals(file, deep);
        assertEquals("000001 High Street", file.getCustomer(0).getAddress().getAddressLine(0));

        // clone copies field values one by one, so nested customers are shared, and the result
        // still compares equal.
        CustomersFile shallow = (CustomersFile) file.clone();
        assertSame(file.getCustomer(0), shallow.getCustomer(0));
        assertEquals(file, shallow);
    }

    @Test
    void equalsComparesContentsAndAttributes() {
        // Two separately built customers with the same values are equal, because equality compares
        // contents, not identity.
        assertEquals(Samples.customer(), Samples.customer());
        Customer other = Samples.customer();
        // This fax number differs from the sample's "+44 20 7946 0002", and that single difference
        // breaks equality.
        other.setFaxNumber("+44 20 7946 0009");
        assertNotEquals(Samples.customer(), other);

        ContactDetails a = new ContactDetails();
        ContactDetails b = new ContactDetails();
        a.setEmailAddress("one@acme.example");
        b.setEmailAddress("one@acme.example");
        a.setCustomerNumber("000001");
        // Attributes count in equality: the emails match, but only a has a customer number.
        assertNotEquals(a, b);
        b.setCustomerNumber("000001");
        assertEquals(a, b);
        // Equal objects must also give equal hash codes.
        assertEquals(a.hashCode(), b.hashCode());
    }

    @Test
    void serializationReadsBackEqualWithSingletonTypes() throws Exception {
        CustomersFile file = Samples.customersFile();
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try (ObjectOutputStream out = new ObjectOutputStream(bytes)) {
            out.writeObject(file);
        }
        Object read;
        try (ObjectInputStream in = new ObjectInputStream(new ByteArrayInputStream(bytes.toByteArray()))) {
            read = in.readObject();
        }
        assertEquals(file, read);
        CustomersFile copy = (CustomersFile) read;
        // After deserialization the type is still the singleton instance; equality compares types
        // by reference, so a second instance would break equals.
        assertSame(CustomerCls.getInstance(), copy.getCustomer(0).getType());
        assertEquals("Westminster", copy.getCustomer(2).getAddress().getAddressLine(1));
    }
}
