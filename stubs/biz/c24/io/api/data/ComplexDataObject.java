// Stands in for the missing runtime: the base of the generated data objects. It holds the
// defining element and the type, answers the generic accessors for names the subclass does not
// declare (by refusing them), compares objects and encodes them in the compact (sdo) form.
package biz.c24.io.api.data;

import biz.c24.io.api.presentation.SdoSpecRegistry;

import java.io.ByteArrayOutputStream;
import java.io.Serializable;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.Arrays;
import java.util.BitSet;
import java.util.List;
import java.util.Objects;

public abstract class ComplexDataObject implements Serializable {

    private static final long serialVersionUID = 1L;

    private final Element definingElementDecl;
    private final ComplexDataType type;
    private ComplexDataObject parent;

    protected ComplexDataObject(Element definingElementDecl) {
        this(definingElementDecl, (ComplexDataType) definingElementDecl.getType());
    }

    protected ComplexDataObject(Element definingElementDecl, ComplexDataType type) {
        this.definingElementDecl = definingElementDecl;
        this.type = type;
    }

    /** Copy constructor: a shallow copy, holding the same field values as the original. */
    protected ComplexDataObject(ComplexDataObject clone) {
        this(clone.definingElementDecl, clone.type);
        try {
            for (Class<?> c = clone.getClass(); c != ComplexDataObject.class; c = c.getSuperclass()) {
                for (Field field : c.getDeclaredFields()) {
                    if (!Modifier.isStatic(field.getModifiers())) {
                        field.setAccessible(true);
                        field.set(this, field.get(clone));
                    }
                }
            }
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    public ComplexDataType getType() {
        return type;
    }

    /** @return the element that defines this object */
    public Element getElementDecl() {
        return definingElementDecl;
    }

    /** @return the type's declaration of that element, or null when it declares none */
    public Element getElementDecl(String name) {
        return type.getElementDecl(name);
    }

    public void setParent(ComplexDataObject parent, String name) {
        this.parent = parent;
    }

    public abstract ComplexDataObject cloneDeep() throws CloneNotSupportedException;

    /** @return a view of this object's compact form, read from offset 0 */
    public abstract SimpleDataObject createSDO(byte[] buffer);

    // The generic accessors: the subclasses answer the names they declare, and pass the others here.

    private IllegalArgumentException undeclared(String kind, String name) {
        return new IllegalArgumentException(type.getName() + " has no " + kind + " " + name);
    }

    public void addElement(String name, Object value) {
        throw undeclared("element", name);
    }

    public Object getElement(String name, int index) {
        throw undeclared("element", name);
    }

    public void setElement(String name, int index, Object value) {
        throw undeclared("element", name);
    }

    public void removeElement(String name, int index) {
        throw undeclared("element", name);
    }

    public int getElementCount(String name) {
        throw undeclared("element", name);
    }

    public int getElementIndex(String name, Object value) {
        throw undeclared("element", name);
    }

    public Object getAttr(String name) {
        throw undeclared("attribute", name);
    }

    public void setAttr(String name, Object value) {
        throw undeclared("attribute", name);
    }

    public boolean isAttrPresent(String name) {
        throw undeclared("attribute", name);
    }

    public void removeAttr(String name) {
        throw undeclared("attribute", name);
    }

    // No model here declares a substitution group, so every name stands for itself.

    protected String makeSubstitution(String name, int index) {
        return name;
    }

    protected String unmakeSubstitution(String name, int index) {
        return name;
    }

    protected String getSubstitute(String name) {
        return name;
    }

    /**
     * Compares this object with another through the declarations of this object's type.
     *
     * @param checkType the two must have the same type
     * @param checkAttributes the declared attributes must be equal
     * @param checkElements the declared elements must occur as often, in the same order
     * @param deep elements compare with equals; else they must be the same objects
     */
    protected boolean equalContents(ComplexDataObject other, boolean checkType, boolean checkAttributes,
                                    boolean checkElements, boolean deep) {
        if (checkType && other.type != type) {
            return false;
        }
        if (checkAttributes) {
            for (Attribute attribute : type.getAttrDecls()) {
                if (!Objects.equals(getAttr(attribute.getName()), other.getAttr(attribute.getName()))) {
                    return false;
                }
            }
        }
        if (checkElements) {
            for (Element element : type.getElementDecls()) {
                String name = element.getName();
                int count = getElementCount(name);
                if (count != other.getElementCount(name)) {
                    return false;
                }
                for (int i = 0; i < count; i++) {
                    Object mine = getElement(name, i);
                    Object theirs = other.getElement(name, i);
                    if (deep ? !Objects.equals(mine, theirs) : mine != theirs) {
                        return false;
                    }
                }
            }
        }
        return true;
    }

    /** A hash of any value, arrays by their contents, so that it agrees with equalContents. */
    protected static int hashCodeOf(Object value) {
        if (value instanceof Object[]) {
            return Arrays.deepHashCode((Object[]) value);
        }
        return Objects.hashCode(value);
    }

    /** @return a view, through the sdo classes, of this object encoded in the compact form */
    public SimpleDataObject toSDO() {
        return createSDO(sdoBytes());
    }

    /**
     * The compact form: in a choice type, the index of the alternative present (-1: none); then the
     * attributes; then each element in declaration order. A repeated element is written as its count
     * and its values; before the first optional single element stands a bitmask with a bit for each
     * optional single element, which is written only when its bit is set. A string is written
     * through the element's common values; a complex value as its length and its own form.
     */
    private byte[] sdoBytes() {
        SdoTypeHandler handler = SdoSpecRegistry.getTypeHandler(1);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        List<Element> elements = type.getElementDecls();
        if (type.getContentModel() == ContentModelEnum.CHOICE) {
            int choice = -1;
            for (int i = 0; i < elements.size() && choice < 0; i++) {
                if (getElementCount(elements.get(i).getName()) > 0) {
                    choice = i;
                }
            }
            handler.writeInt(out, choice);
            elements = choice < 0 ? List.of() : List.of(elements.get(choice));
        }
        for (Attribute attribute : type.getAttrDecls()) {
            handler.writeString(out, (String) getAttr(attribute.getName()), new String[0]);
        }
        boolean bitmaskWritten = false;
        for (Element element : elements) {
            String name = element.getName();
            int count = getElementCount(name);
            if (element.getMaxOccurs() != 1) {
                handler.writeInt(out, count);
                for (int i = 0; i < count; i++) {
                    writeSdoValue(handler, out, element, getElement(name, i));
                }
                continue;
            }
            if (element.getMinOccurs() == 0) {
                if (!bitmaskWritten) {
                    out.writeBytes(optionalBitmask(elements));
                    bitmaskWritten = true;
                }
                if (count == 0) {
                    continue;
                }
            }
            writeSdoValue(handler, out, element, count > 0 ? getElement(name, 0) : null);
        }
        return out.toByteArray();
    }

    /** Bit n (byte n / 8, bit n % 8) is set when the n-th optional single element is present. */
    private byte[] optionalBitmask(List<Element> elements) {
        BitSet bits = new BitSet();
        int optional = 0;
        for (Element element : elements) {
            if (element.getMinOccurs() == 0 && element.getMaxOccurs() == 1) {
                bits.set(optional++, getElementCount(element.getName()) > 0);
            }
        }
        return Arrays.copyOf(bits.toByteArray(), (optional + 7) / 8);
    }

    private static void writeSdoValue(SdoTypeHandler handler, ByteArrayOutputStream out, Element element,
                                      Object value) {
        if (value instanceof ComplexDataObject) {
            byte[] bytes = ((ComplexDataObject) value).sdoBytes();
            handler.writeInt(out, bytes.length);
            out.writeBytes(bytes);
        } else {
            handler.writeString(out, (String) value, element.getCommonValues());
        }
    }
}
