// Stands in for the missing runtime: reads an XML document into data objects, with the JDK's parser.
package biz.c24.io.api.presentation;

import biz.c24.io.api.data.Attribute;
import biz.c24.io.api.data.ComplexDataObject;
import biz.c24.io.api.data.ComplexDataType;
import biz.c24.io.api.data.DocumentRoot;
import biz.c24.io.api.data.Element;

import org.w3c.dom.Attr;
import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;
import org.xml.sax.SAXException;
import org.xml.sax.helpers.DefaultHandler;

import javax.xml.XMLConstants;
import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;
import java.io.IOException;
import java.io.InputStream;

public class XMLSource {

    private InputStream inputStream;

    public void setInputStream(InputStream inputStream) {
        this.inputStream = inputStream;
    }

    /**
     * Reads the document into an object of the element's type. Under a DocumentRoot element, the
     * document's root element is read as the root type's element of that name.
     *
     * @throws IOException when the document is malformed, or holds a name that its type does not declare
     */
    public ComplexDataObject readObject(Element element) throws IOException {
        org.w3c.dom.Element root;
        try {
            DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
            factory.setNamespaceAware(true);
            DocumentBuilder builder = factory.newDocumentBuilder();
            builder.setErrorHandler(new DefaultHandler());
            root = builder.parse(inputStream).getDocumentElement();
        } catch (SAXException | ParserConfigurationException e) {
            throw new IOException("Malformed document: " + e.getMessage(), e);
        }
        ComplexDataObject object = element.createObject();
        if (object instanceof DocumentRoot) {
            readChild(object, root);
        } else if (element.getName().equals(root.getLocalName())) {
            readContent(object, root);
        } else {
            throw new IOException("The document holds " + root.getLocalName() + ", not " + element.getName());
        }
        return object;
    }

    private static void readChild(ComplexDataObject parent, org.w3c.dom.Element node) throws IOException {
        String name = node.getLocalName();
        Element element = parent.getElementDecl(name);
        if (element == null) {
            throw new IOException(parent.getType().getName() + " does not declare element " + name);
        }
        if (element.getType() instanceof ComplexDataType) {
            ComplexDataObject child = element.createObject();
            readContent(child, node);
            parent.addElement(name, child);
        } else {
            parent.addElement(name, node.getTextContent());
        }
    }

    private static void readContent(ComplexDataObject object, org.w3c.dom.Element node) throws IOException {
        NamedNodeMap attributes = node.getAttributes();
        for (int i = 0; i < attributes.getLength(); i++) {
            Attr attr = (Attr) attributes.item(i);
            if (XMLConstants.XMLNS_ATTRIBUTE_NS_URI.equals(attr.getNamespaceURI())) {
                continue;
            }
            if (object.getType().getAttrDecls().stream().noneMatch(a -> a.getName().equals(attr.getLocalName()))) {
                throw new IOException(object.getType().getName() + " does not declare attribute " + attr.getLocalName());
            }
            object.setAttr(attr.getLocalName(), attr.getValue());
        }
        for (Node child = node.getFirstChild(); child != null; child = child.getNextSibling()) {
            if (child instanceof org.w3c.dom.Element) {
                readChild(object, (org.w3c.dom.Element) child);
            }
        }
    }
}
