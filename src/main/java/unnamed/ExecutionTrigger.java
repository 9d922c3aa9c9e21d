/*
 * Enum with two constants, Manual and SentTransaction, each declared with a snake_case code
 * string.
 */
package unnamed;

public enum ExecutionTrigger {
    Manual("manual"),
    SentTransaction("sent_transaction");

    ExecutionTrigger(String str) {
    }
}
