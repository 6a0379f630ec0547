// Stands in for the missing runtime: the severity of a validation rule.
package biz.c24.io.api.data;

public enum ValidationSeverityEnum {
    ERROR
}
