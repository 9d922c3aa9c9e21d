/*
 * Records a key and the two values that collided under it, and turns them into an
 * IllegalArgumentException on request.
 */
package unnamed;

public final class DuplicateKeyError {
  public final Object key;
  public final Object firstValue;
  public final Object secondValue;

  public DuplicateKeyError(Object key, Object firstValue, Object secondValue) {
    this.key = key;
    this.firstValue = firstValue;
    this.secondValue = secondValue;
  }

  public final IllegalArgumentException toException() {
    Object key = this.key;
    // For key a with values 1 and 2 the message ends with "a=1 and a=2".
    return new IllegalArgumentException(
        "Multiple entries with same key: " + key + "=" + firstValue + " and " + key + "=" + secondValue);
  }
}
