package unnamed;

/**
 * A callback that accepts a single value and returns no result.
 */
public interface ValueCallback2 {

  /**
   * Receives one value; nothing in the signature rules out null.
   */
  void accept(Object value);
}
