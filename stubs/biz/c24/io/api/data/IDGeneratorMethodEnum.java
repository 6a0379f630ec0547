// Stands in for the missing runtime: how a model generates IDs.
package biz.c24.io.api.data;

public enum IDGeneratorMethodEnum {
    NATIVE
}
