// Stands in for the missing runtime: writes data objects as an indented XML document.
package biz.c24.io.api.presentation;

import biz.c24.io.api.data.Attribute;
import biz.c24.io.api.data.ComplexDataObject;
import biz.c24.io.api.data.DataModel;
import biz.c24.io.api.data.DocumentRoot;
import biz.c24.io.api.data.Element;
import biz.c24.io.api.data.FormEnum;

import org.w3c.dom.Document;

import javax.xml.XMLConstants;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;
import javax.xml.transform.OutputKeys;
import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerException;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;
import java.io.IOException;
import java.io.OutputStream;

public class XMLSink {

    private OutputStream outputStream;

    public void setOutputStream(OutputStream outputStream) {
        this.outputStream = outputStream;
    }

    /**
     * Writes the object as the root element named by its defining element (a DocumentRoot writes its
     * one child), in its model's target namespace as the default namespace.
     */
    public void writeObject(ComplexDataObject object) throws IOException {
        String name = object.getElementDecl().getName();
        if (object instanceof DocumentRoot) {
            for (Element element : object.getType().getElementDecls()) {
                if (object.getElementCount(element.getName()) > 0) {
                    name = element.getName();
                }
            }
            object = (ComplexDataObject) object.getElement(name, 0);
        }
        try {
            Document document = DocumentBuilderFactory.newInstance().newDocumentBuilder().newDocument();
            DataModel model = object.getType().getModel();
            org.w3c.dom.Element root = write(document, model, name, object);
            if (model.getElementFormDefault() == FormEnum.QUALIFIED) {
                root.setAttributeNS(XMLConstants.XMLNS_ATTRIBUTE_NS_URI, "xmlns", model.getTargetNamespace());
            }
            document.appendChild(root);
            Transformer transformer = TransformerFactory.newInstance().newTransformer();
            transformer.setOutputProperty(OutputKeys.INDENT, "yes");
            transformer.setOutputProperty("{http://xml.apache.org/xslt}indent-amount", "2");
            transformer.transform(new DOMSource(document), new StreamResult(outputStream));
            outputStream.flush();
        } catch (ParserConfigurationException | TransformerException e) {
            throw new IOException("Cannot write " + name + ": " + e.getMessage(), e);
        }
    }

    /** Elements in declaration order, qualified as the model's element form sets; attributes unqualified. */
    private static org.w3c.dom.Element write(Document document, DataModel model, String name, ComplexDataObject object) {
        org.w3c.dom.Element node = document.createElementNS(namespace(model, model.getElementFormDefault()), name);
        for (Attribute attribute : object.getType().getAttrDecls()) {
            if (object.isAttrPresent(attribute.getName())) {
                node.setAttribute(attribute.getName(), String.valueOf(object.getAttr(attribute.getName())));
            }
        }
        for (Element element : object.getType().getElementDecls()) {
            for (int i = 0; i < object.getElementCount(element.getName()); i++) {
                Object value = object.getElement(element.getName(), i);
                if (value instanceof ComplexDataObject) {
                    node.appendChild(write(document, model, element.getName(), (ComplexDataObject) value));
                } else {
                    org.w3c.dom.Element child = document.createElementNS(namespace(model, model.getElementFormDefault()),
                            element.getName());
                    child.setTextContent(String.valueOf(value));
                    node.appendChild(child);
                }
            }
        }
        return node;
    }

    private static String namespace(DataModel model, FormEnum form) {
        return form == FormEnum.QUALIFIED ? model.getTargetNamespace() : null;
    }
}
