// Stands in for the missing runtime: how the element declarations of a complex type combine.
package biz.c24.io.api.data;

public enum ContentModelEnum {
    SEQUENCE, CHOICE
}
