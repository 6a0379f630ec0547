// Stands in for the missing runtime: an attribute declaration.
package biz.c24.io.api.data;

public class Attribute extends DataComponent {

    private static final long serialVersionUID = 1L;

    public Attribute(String name, int minOccurs, int maxOccurs, Class<?> typeClass, DataModel model) {
        super(name, minOccurs, maxOccurs, typeClass, model);
    }
}
