// Stands in for the missing runtime: a read-only view of a data object.
package biz.c24.io.api.data;

import java.io.Serializable;

public abstract class SimpleDataObject implements Serializable {

    private static final long serialVersionUID = 1L;

    /** @return the class name of the data object that this view shows */
    public abstract String getComplexDataObjectName();
}
