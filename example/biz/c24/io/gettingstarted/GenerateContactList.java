/*
 * Runs the contact-list example from the command line: it reads one customers XML document through
 * the customers model's source and validates the resulting object. Only when validation reports no
 * events does it write the transformed contact list as XML. Exit status 2 means the path is not a
 * regular file, and 1 means events were printed on stderr.
 */
package biz.c24.io.gettingstarted;

import biz.c24.io.api.data.ValidationEvent;
import biz.c24.io.api.data.ValidationManager;
import biz.c24.io.api.presentation.XMLSink;
import biz.c24.io.api.presentation.XMLSource;
import biz.c24.io.gettingstarted.customer.CustomersDataModel;
import biz.c24.io.gettingstarted.customer.CustomersFile;
import biz.c24.io.gettingstarted.customer.CustomersFileElement;
import biz.c24.io.gettingstarted.transform.GenerateContactListTransform;

import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.util.List;

/**
 * Reads a customers file (example/customers.xml, or the path given), validates it, and writes the
 * contact list made from it on stdout; with validation events, prints them on stderr and exits 1.
 */
public class GenerateContactList {

    public static void main(String[] args) throws Exception {
        // The default path is resolved against the working directory, so it only finds the sample
        // when the program is run from the project root.
        String path = args.length > 0 ? args[0] : "example/customers.xml";
        // Checking isFile before opening turns a missing path or a directory into status 2, not an
        // exception from FileInputStream.
        if (!new File(path).isFile()) {
            System.err.println("No such file: " + path);
            System.exit(2);
        }
        CustomersFile customers;
        // Try-with-resources closes the file once the object has been read, before validation and
        // output begin.
        try (InputStream in = new FileInputStream(path)) {
            XMLSource source = CustomersDataModel.getInstance().getSource();
            source.setInputStream(in);
            // readObject is given the element the document's root must match, and the cast relies
            // on that element producing a CustomersFile.
            customers = (CustomersFile) source.readObject(CustomersFileElement.getInstance());
        }
        List<ValidationEvent> events = new ValidationManager().validate(customers);
        if (!events.isEmpty()) {
            for (ValidationEvent event : events) {
                System.err.println(event);
            }
            // Exiting here, before the sink is created, keeps stdout empty on a validation
            // failure, which ExampleTest asserts.
            System.exit(1);
        }
        // A plain XMLSink is used here, not the model's sink, and it writes straight to stdout.
        XMLSink sink = new XMLSink();
        sink.setOutputStream(System.out);
        sink.writeObject(new GenerateContactListTransform().transform(customers));
    }
}
