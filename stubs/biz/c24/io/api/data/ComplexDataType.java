// Stands in for the missing runtime: a type made of element and attribute declarations.
package biz.c24.io.api.data;

import java.util.ArrayList;
import java.util.List;

public abstract class ComplexDataType extends DataType {

    private static final long serialVersionUID = 1L;

    private Class<?> validObjectClass;
    private ContentModelEnum contentModel = ContentModelEnum.SEQUENCE;
    private boolean local;
    private String[] terminator;
    private final List<Element> elementDecls = new ArrayList<>();
    private final List<Attribute> attrDecls = new ArrayList<>();

    /** The class of this type's objects, which Element.createObject() makes. */
    public Class<?> getValidObjectClass() {
        return validObjectClass;
    }

    public void setValidObjectClass(Class<?> validObjectClass) {
        this.validObjectClass = validObjectClass;
    }

    public ContentModelEnum getContentModel() {
        return contentModel;
    }

    public void setContentModel(ContentModelEnum contentModel) {
        this.contentModel = contentModel;
    }

    public void setLocal(boolean local) {
        this.local = local;
    }

    public void setTerminator(String[] terminator) {
        this.terminator = terminator;
    }

    /** Declarations keep the order they are added in, which is the element order. */
    public void addElementDecl(Element element) {
        elementDecls.add(element);
    }

    public List<Element> getElementDecls() {
        return elementDecls;
    }

    /** @return the declaration of that name, or null when this type declares none */
    public Element getElementDecl(String name) {
        for (Element element : elementDecls) {
            if (element.getName().equals(name)) {
                return element;
            }
        }
        return null;
    }

    public void addAttrDecl(Attribute attribute) {
        attrDecls.add(attribute);
    }

    public List<Attribute> getAttrDecls() {
        return attrDecls;
    }
}
