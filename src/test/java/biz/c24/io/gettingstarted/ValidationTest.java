/*
 * Exercises ValidationManager on hand-built objects: the acronym rule, string lengths, element
 * occurrences, the contact choice with its required attribute, and a rule failing below a file.
 * Each case starts from a valid sample and breaks one thing. onlyResult first asserts a single
 * event, so any extra event fails the test.
 */
package biz.c24.io.gettingstarted;

import static org.junit.jupiter.api.Assertions.*;

import biz.c24.io.api.ValidationResultEnum;
import biz.c24.io.api.data.ComplexDataObject;
import biz.c24.io.api.data.ValidationEvent;
import biz.c24.io.api.data.ValidationManager;
import biz.c24.io.gettingstarted.contact.ContactDetailsFile.ContactDetails;
import biz.c24.io.gettingstarted.customer.Customer;
import biz.c24.io.gettingstarted.customer.CustomersFile;

import org.junit.jupiter.api.Test;

import java.util.List;

/** Job 4: validating objects against their types and rules. */
class ValidationTest {

    private static List<ValidationEvent> validate(ComplexDataObject object) throws Exception {
        return new ValidationManager().validate(object);
    }

    private static ValidationResultEnum onlyResult(List<ValidationEvent> events) {
        // The event list is the failure message, so unexpected events are shown.
        assertEquals(1, events.size(), events.toString());
        return events.get(0).getResult();
    }

    @Test
    void aValidCustomerGivesNoEventsAndARuleBreakGivesTheRulesEvent() throws Exception {
        assertTrue(validate(Samples.customer()).isEmpty());

        Customer customer = Samples.customer();
        // A lower-case first letter breaks the rule on the acronym, and the message is matched as
        // the rule spells it.
        customer.setCustomerAcronym("acme");
        List<ValidationEvent> events = validate(customer);
        assertEquals(ValidationResultEnum.FAILED_RULE_ERROR, onlyResult(events));
        assertEquals("First letter is not a captial", events.get(0).getMessage());
    }

    @Test
    void stringLengthsAreChecked() throws Exception {
        Customer customer = Samples.customer();
        // The sample number has six characters. Seven characters fail, and so does the empty
        // string below, so the allowed length includes 6 and excludes 0 and 7.
        customer.setCustomerNumber("1234567");
        assertEquals(ValidationResultEnum.FAILED_LENGTH, onlyResult(validate(customer)));
        // The same customer is reused, but the earlier bad number has been replaced, so there is
        // still only one event.
        customer.setCustomerNumber("");
        assertEquals(ValidationResultEnum.FAILED_LENGTH, onlyResult(validate(customer)));
    }

    @Test
    void occurrencesAreCheckedAgainstMinAndMax() throws Exception {
        Customer customer = Samples.customer();
        // The telephone is required, so removing it is an occurrence failure.
        customer.setTelephoneNumber(null);
        assertEquals(ValidationResultEnum.FAILED_OCCURRENCES, onlyResult(validate(customer)));

        customer = Samples.customer();
        // Removing index 4 leaves four lines, too few. Adding two makes six, too many. Only five
        // of these counts pass.
        customer.getAddress().removeAddressLine(4);
        assertEquals(ValidationResultEnum.FAILED_OCCURRENCES, onlyResult(validate(customer)));
        customer.getAddress().addAddressLine("UK");
        customer.getAddress().addAddressLine("Europe");
        assertEquals(ValidationResultEnum.FAILED_OCCURRENCES, onlyResult(validate(customer)));

        customer = Samples.customer();
        customer.setEmailAddress(null);
        // The email is optional, so a null email gives no events.
        assertTrue(validate(customer).isEmpty());

        // A file with no customers fails the occurrence check for Customer.
        assertEquals(ValidationResultEnum.FAILED_OCCURRENCES, onlyResult(validate(new CustomersFile())));
    }

    @Test
    void aChoiceHoldsExactlyOneAlternativeAndRequiredAttributesArePresent() throws Exception {
        ContactDetails details = new ContactDetails();
        details.setCustomerNumber("000001");
        details.setEmailAddress("one@acme.example");
        assertTrue(validate(details).isEmpty());

        details.setTelephoneNumber("+44 20 7946 0001");
        // Both alternatives present fails the choice, and so does neither below.
        assertEquals(ValidationResultEnum.FAILED_CHOICE, onlyResult(validate(details)));
        details.setEmailAddress(null);
        details.setTelephoneNumber(null);
        assertEquals(ValidationResultEnum.FAILED_CHOICE, onlyResult(validate(details)));

        // One alternative is restored first, so only the missing attribute is reported.
        details.setTelephoneNumber("+44 20 7946 0001");
        details.removeAttr("customerNumber");
        assertEquals(ValidationResultEnum.FAILED_MISSING_ATTRIBUTE, onlyResult(validate(details)));
    }

    @Test
    void aFileReportsTheObjectsBelowIt() throws Exception {
        CustomersFile file = new CustomersFile();
        file.addCustomer(Samples.customer());
        Customer bad = Samples.customer();
        bad.setCountryOfResidence("gb");
        file.addCustomer(bad);
        // Validation descends into the file's customers. Only the second customer's lower-case
        // country breaks a rule, giving one event whose text names the field.
        List<ValidationEvent> events = validate(file);
        assertEquals(ValidationResultEnum.FAILED_RULE_ERROR, onlyResult(events));
        assertTrue(events.get(0).toString().contains("CountryOfResidence"));
    }
}
