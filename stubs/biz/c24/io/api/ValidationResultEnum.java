// Stands in for the missing runtime: the results that validation events report.
package biz.c24.io.api;

public enum ValidationResultEnum {
    /** An element occurs fewer times than its minOccurs or more than its maxOccurs. */
    FAILED_OCCURRENCES,
    /** A choice holds no alternative or more than one. */
    FAILED_CHOICE,
    /** A required attribute is absent. */
    FAILED_MISSING_ATTRIBUTE,
    /** A string is shorter than its type's minimum length or longer than its maximum. */
    FAILED_LENGTH,
    /** A rule added with DataType.addValidator failed. */
    FAILED_RULE_ERROR
}
