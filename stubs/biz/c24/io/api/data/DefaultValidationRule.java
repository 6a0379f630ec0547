// Stands in for the missing runtime: the base of the rules, with a name and a severity.
package biz.c24.io.api.data;

public abstract class DefaultValidationRule implements ValidationRule {

    private String name;
    private ValidationSeverityEnum severity;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setSeverity(ValidationSeverityEnum severity) {
        this.severity = severity;
    }
}
