/*
 * Round-trips objects through the customers model's XML sink and source in memory, using UTF-8 on
 * both sides. It checks the namespace and element order in written documents, and that reading
 * them back gives equal objects. It also checks that a document root reads and rewrites the same
 * markup, that a contact list keeps its own namespace through this sink, and that unknown names
 * and broken markup raise IOExceptions naming the problem.
 */
package biz.c24.io.gettingstarted;

import static org.junit.jupiter.api.Assertions.*;

import biz.c24.io.api.data.ComplexDataObject;
import biz.c24.io.api.data.Element;
import biz.c24.io.api.presentation.XMLSink;
import biz.c24.io.api.presentation.XMLSource;
import biz.c24.io.gettingstarted.contact.ContactDetailsFile;
import biz.c24.io.gettingstarted.customer.CustomersDataModel;
import biz.c24.io.gettingstarted.customer.CustomersDocumentRoot;
import biz.c24.io.gettingstarted.customer.CustomersDocumentRootElement;
import biz.c24.io.gettingstarted.customer.CustomersFile;
import biz.c24.io.gettingstarted.customer.CustomersFileElement;
import biz.c24.io.gettingstarted.transform.GenerateContactListTransform;

import org.junit.jupiter.api.Test;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;

/** Jobs 3 and 6: reading and writing XML through the model's source and sink. */
class XmlTest {

    private static String write(ComplexDataObject object) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // The customers model's sink is used for every object, including contact lists from
        // another namespace.
        XMLSink sink = CustomersDataModel.getInstance().getSink();
        sink.setOutputStream(out);
        sink.writeObject(object);
        return out.toString(StandardCharsets.UTF_8);
    }

    /**
     * The element passed in is the declaration the document's root must match.
     */
    private static ComplexDataObject read(String xml, Element element) throws IOException {
        XMLSource source = CustomersDataModel.getInstance().getSource();
        source.setInputStream(new ByteArrayInputStream(xml.getBytes(StandardCharsets.UTF_8)));
        return source.readObject(element);
    }

    @Test
    void whatTheSinkWritesTheSourceReadsBackEqual() throws IOException {
        CustomersFile file = Samples.customersFile();
        // An empty fax is present but empty; the round trip must keep it as "" while the absent
        // email of customer 1 stays null.
        file.getCustomer(0).setFaxNumber("");
        String xml = write(file);
        assertTrue(xml.contains("<CustomersFile xmlns=\"http://www.c24.biz/io/GettingStarted/Customer\">"), xml);
        // Elements are written in declaration order, so the acronym comes before the address.
        assertTrue(xml.indexOf("<CustomerAcronym>") < xml.indexOf("<Address>"), xml);

        CustomersFile read = (CustomersFile) read(xml, CustomersFileElement.getInstance());
        assertEquals(file, read);
        assertEquals("", read.getCustomer(0).getFaxNumber());
        assertNull(read.getCustomer(1).getEmailAddress());
    }

    @Test
    void aDocumentRootReadsAndWritesItsChild() throws IOException {
        String xml = write(Samples.customersFile());
        // The same markup is read through the root declaration, so the CustomersFile root becomes
        // the root object's child.
        CustomersDocumentRoot root = (CustomersDocumentRoot) read(xml, CustomersDocumentRootElement.getInstance());
        assertEquals(Samples.customersFile(), root.getCustomersFile());
        // Rewriting the root gives identical text, so the root adds no markup of its own.
        assertEquals(xml, write(root));
    }

    @Test
    void aContactListIsWrittenInItsOwnNamespaceWithUnqualifiedAttributes() throws Exception {
        ContactDetailsFile contacts = new GenerateContactListTransform().transform(Samples.customersFile());
        String xml = write(contacts);
        assertTrue(xml.contains("<ContactDetailsFile xmlns=\"http://www.c24.biz/io/GettingStarted/Contact\">"), xml);
        // The attribute is written without a namespace prefix.
        assertTrue(xml.contains("<ContactDetails customerNumber=\"000002\">"), xml);
    }

    @Test
    void undeclaredNamesAndMalformedDocumentsAreIOExceptionsNamingThem() {
        String xml = "<CustomersFile xmlns=\"http://www.c24.biz/io/GettingStarted/Customer\">"
                + "<Customer><Nickname>Acme</Nickname></Customer></CustomersFile>";
        IOException e = assertThrows(IOException.class, () -> read(xml, CustomersFileElement.getInstance()));
        assertTrue(e.getMessage().contains("Nickname"), e.getMessage());

        e = assertThrows(IOException.class,
                () -> read("<CustomersFile><Customer kind=\"x\"/></CustomersFile>", CustomersFileElement.getInstance()));
        assertTrue(e.getMessage().contains("kind"), e.getMessage());

        // The document is cut off before its end tags, and the message must start with
        // "Malformed".
        e = assertThrows(IOException.class, () -> read("<CustomersFile><Customer>", CustomersFileElement.getInstance()));
        assertTrue(e.getMessage().startsWith("Malformed"), e.getMessage());

        // The root is a Customer where a CustomersFile is expected, and the message names it.
        e = assertThrows(IOException.class, () -> read("<Customer/>", CustomersFileElement.getInstance()));
        assertTrue(e.getMessage().contains("Customer"), e.getMessage());
    }
}
