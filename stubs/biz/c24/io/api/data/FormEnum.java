// Stands in for the missing runtime: whether element or attribute names are qualified by the target namespace.
package biz.c24.io.api.data;

public enum FormEnum {
    QUALIFIED, UNQUALIFIED
}
