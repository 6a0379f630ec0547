// Stands in for the missing runtime: a failure to validate or to transform.
package biz.c24.io.api.data;

public class ValidationException extends Exception {

    private static final long serialVersionUID = 1L;

    public ValidationException(String message) {
        super(message);
    }
}
