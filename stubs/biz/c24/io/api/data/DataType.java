// Stands in for the missing runtime: the base of the type singletons. A deserialized type is
// replaced by its singleton (the subclasses' readResolve), so only the singletons' state counts.
package biz.c24.io.api.data;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public abstract class DataType implements Serializable {

    private static final long serialVersionUID = 1L;

    private String name;
    private transient DataModel model;
    private String databaseColumnName;
    private transient List<ValidationRule> validators = new ArrayList<>();
    private Element nullDefiningElementDecl;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public DataModel getModel() {
        return model;
    }

    public void setModel(DataModel model) {
        this.model = model;
    }

    public void setDatabaseColumnName(String databaseColumnName) {
        this.databaseColumnName = databaseColumnName;
    }

    /** Adds a rule that every value of this type is validated against. */
    public void addValidator(ValidationRule rule) {
        validators.add(rule);
    }

    public List<ValidationRule> getValidators() {
        return validators;
    }

    /** @return an element of this type, named after it, for objects made without an element */
    public synchronized Element getNullDefiningElementDecl() {
        if (nullDefiningElementDecl == null) {
            nullDefiningElementDecl = new Element(name, 1, 1, getClass(), model);
        }
        return nullDefiningElementDecl;
    }
}
