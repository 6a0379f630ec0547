/*
 * Builds the customer objects the tests share, setting every Customer field to a fixed value
 * except the number, the acronym, the first address line and the contact fields, which depend on
 * the arguments. Each call returns new objects, so a test may change them freely.
 */
package biz.c24.io.gettingstarted;

import biz.c24.io.gettingstarted.customer.Address;
import biz.c24.io.gettingstarted.customer.Customer;
import biz.c24.io.gettingstarted.customer.CustomersFile;

/** Valid objects for the tests, built through the generated create and set methods. */
final class Samples {

    /**
     * Only static factories are offered, so the class is never instantiated.
     */
    private Samples() {
    }

    /** A valid customer; email may be null. */
    static Customer fill(Customer customer, String number, String email, String telephone) {
        customer.setCustomerNumber(number);
        // The acronym ends with the number's sixth character, so "000002" gives "ACME2". The
        // number must therefore have at least six characters, and the capital first letter
        // satisfies the acronym rule.
        customer.setCustomerAcronym("ACME" + number.charAt(5));
        Address address = customer.createAddress();
        // The address gets five lines; ValidationTest shows that four or six lines fail the
        // occurrence check.
        address.addAddressLine(number + " High Street");
        address.addAddressLine("Westminster");
        address.addAddressLine("London");
        address.addAddressLine("Greater London");
        address.addAddressLine("UK");
        customer.setPostZipCode("SW1A 1AA");
        // A null telephone or email is passed straight to the setter, leaving that element absent.
        customer.setTelephoneNumber(telephone);
        customer.setEmailAddress(email);
        customer.setBIC("ACMEGB2L");
        customer.setFaxNumber("+44 20 7946 0002");
        customer.setTelexNumber("851 261001");
        customer.setCountryOfResidence("GB");
        customer.setFedwireCode("021000021");
        customer.setChipsParticipantCode("0001");
        customer.setChipsUID("100001");
        customer.setSortCode("200001");
        customer.setBankleitzhalCode("10000001");
        return customer;
    }

    static Customer customer() {
        // Fixed values mean that two calls give equal but distinct customers.
        return fill(new Customer(), "000001", "accounts@acme.example", "+44 20 7946 0001");
    }

    /** Three customers: email and telephone; telephone only; email only. */
    static CustomersFile customersFile() {
        CustomersFile file = new CustomersFile();
        // Customers are appended in call order, so their indexes 0, 1 and 2 match numbers 000001
        // to 000003.
        fill(file.createCustomer(), "000001", "one@acme.example", "+44 20 7946 0001");
        // 000002 lacks an email and 000003 a telephone, so the transform must fall back to the
        // telephone for one and keep the email for the other.
        fill(file.createCustomer(), "000002", null, "+44 20 7946 0002");
        fill(file.createCustomer(), "000003", "three@acme.example", null);
        return file;
    }
}
