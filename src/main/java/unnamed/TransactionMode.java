/*
 * Maps each transaction mode to its lowercase string value, "multi" or "single".
 */
package unnamed;

public enum TransactionMode {
    Multi("multi"),
    Single("single");

    public final String value;

    private TransactionMode(String value) {
        this.value = value;
    }
}
