/*
 * Runs GenerateContactList in a child JVM with the same java executable and class path as the
 * test, so the exit status and both output streams are seen as a user would see them. One test
 * runs the sample file, and the other runs a temporary copy with one acronym lower-cased so a
 * validation rule fails.
 */
package biz.c24.io.gettingstarted;

import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;

/** Job 2: the example, run as its own process on the sample and on a copy that fails validation. */
class ExampleTest {

    /**
     * Returns three strings: the exit status, stdout and stderr.
     */
    private static String[] run(String path) throws Exception {
        Process process = new ProcessBuilder(System.getProperty("java.home") + File.separator + "bin" + File.separator + "java",
                "-cp", System.getProperty("java.class.path"), GenerateContactList.class.getName(), path).start();
        String out = new String(process.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
        String err = new String(process.getErrorStream().readAllBytes(), StandardCharsets.UTF_8);
        // The status is turned into a string so it can be compared with "0" or "1" in the same
        // array as the outputs.
        return new String[] { String.valueOf(process.waitFor()), out, err };
    }

    @Test
    void theSampleGivesTheContactList() throws Exception {
        String[] result = run("example/customers.xml");
        // The child's stderr is the failure message, so a nonzero status shows what the program
        // printed.
        assertEquals("0", result[0], result[2]);
        assertTrue(result[1].contains("<ContactDetailsFile xmlns=\"http://www.c24.biz/io/GettingStarted/Contact\">"));
        // Splitting on "<ContactDetails " (with the trailing space, which keeps
        // "<ContactDetailsFile" out) gives one more piece than there are matches: three entries
        // give four pieces.
        assertEquals(3, result[1].split("<ContactDetails ").length - 1);
        // This checks that the entries keep the customers' input order.
        assertTrue(result[1].indexOf("customerNumber=\"000001\"") < result[1].indexOf("customerNumber=\"000002\""));
    }

    @Test
    void aRuleBreakIsPrintedOnStderrWithStatusOne(@TempDir Path dir) throws Exception {
        Path bad = dir.resolve("customers.xml");
        // The copy depends on the sample holding the acronym BETA; lower-casing its first letter
        // breaks the capital-letter rule.
        Files.writeString(bad, Files.readString(Path.of("example/customers.xml"))
                .replace("<CustomerAcronym>BETA", "<CustomerAcronym>beta"));
        String[] result = run(bad.toString());
        assertEquals("1", result[0]);
        // Empty stdout shows the program exited before writing any contact list.
        assertEquals("", result[1]);
        // The message is matched as the rule spells it.
        assertTrue(result[2].contains("First letter is not a captial"), result[2]);
    }
}
