/*
 * Unchecked error whose message names the absent field, with no cause attached.
 */
package unnamed;

public final class MissingFieldException extends WrappedException {
    public MissingFieldException(String field) {
        super("Missing required field: ".concat(field), null);
    }
}
