/*
 * Checked exception that wraps a cause and may carry a details string, which the one-argument
 * constructor leaves null.
 */
package unnamed;

public final class ContextualException extends Exception {

  public final String details;

  public ContextualException(Throwable cause) {
    super(cause);
    this.details = null;
  }

  public ContextualException(Throwable cause, String details) {
    super(cause);
    this.details = details;
  }
}
