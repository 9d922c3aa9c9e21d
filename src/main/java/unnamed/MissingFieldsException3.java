/*
 * Unchecked exception with one fixed message saying required fields were absent, without naming
 * which.
 */
package unnamed;

public final class MissingFieldsException3 extends RuntimeException {
    public MissingFieldsException3() {
        super("Message was missing required fields.  (Lite runtime could not determine which fields were missing).");
    }
}
