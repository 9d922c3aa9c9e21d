/*
 * Two distinct marker objects that code can compare by identity to tell an empty slot from a
 * cancelled one.
 */
package unnamed;

public final class FutureSentinels {

  public static final FutureSentinels EMPTY_SENTINEL;
  public static final FutureSentinels CANCELLED_SENTINEL;

  static {
    FutureSentinels futurecancelledsentinel = new FutureSentinels();
    EMPTY_SENTINEL = new FutureSentinels();
    CANCELLED_SENTINEL = futurecancelledsentinel;
  }
}
