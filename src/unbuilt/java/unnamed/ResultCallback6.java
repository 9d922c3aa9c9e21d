/*
 * Receives either an exception or a CallbackResult, answering each with a boolean.
 */
package unnamed;

public interface ResultCallback6 {
    boolean onException(Exception exc);

    boolean onResult(CallbackResult result);
}
