// Stands in for the missing runtime: a model's settings, shared by all the types it holds.
package biz.c24.io.api.data;

import biz.c24.io.api.presentation.XMLSink;
import biz.c24.io.api.presentation.XMLSource;

public abstract class DataModel {

    private String name;
    private String targetNamespace;
    private FormEnum elementFormDefault = FormEnum.UNQUALIFIED;
    private FormEnum attributeFormDefault = FormEnum.UNQUALIFIED;
    private IDGeneratorMethodEnum idGeneratorMethodDefault;
    private XMLSource source;
    private XMLSink sink;

    public void setName(String name) {
        this.name = name;
    }

    public String getTargetNamespace() {
        return targetNamespace;
    }

    public void setTargetNamespace(String targetNamespace) {
        this.targetNamespace = targetNamespace;
    }

    public FormEnum getElementFormDefault() {
        return elementFormDefault;
    }

    public void setElementFormDefault(FormEnum form) {
        this.elementFormDefault = form;
    }

    public void setAttributeFormDefault(FormEnum form) {
        this.attributeFormDefault = form;
    }

    public void setIdGeneratorMethodDefault(IDGeneratorMethodEnum method) {
        this.idGeneratorMethodDefault = method;
    }

    public XMLSource getSource() {
        return source;
    }

    public void setSource(XMLSource source) {
        this.source = source;
    }

    public XMLSink getSink() {
        return sink;
    }

    public void setSink(XMLSink sink) {
        this.sink = sink;
    }
}
