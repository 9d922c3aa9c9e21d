/*
 * Unchecked exception with one fixed message saying required fields were absent and could not be
 * identified.
 */
package unnamed;

public final class MissingFieldsException2 extends RuntimeException {
    public MissingFieldsException2() {
        super("Message was missing required fields.  (Lite runtime could not determine which fields were missing).");
    }
}
