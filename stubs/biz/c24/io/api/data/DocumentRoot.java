// Stands in for the missing runtime: the object of a model's document root type, whose one
// element is the document's root element.
package biz.c24.io.api.data;

public abstract class DocumentRoot extends ComplexDataObject {

    private static final long serialVersionUID = 1L;

    protected DocumentRoot(Element definingElementDecl) {
        super(definingElementDecl);
    }

    protected DocumentRoot(DocumentRoot clone) {
        super(clone);
    }
}
