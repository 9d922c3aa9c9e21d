/*
 * Provides a shared CurveSegment2 built with size 3 through INSTANCE.
 */
package unnamed;

public final class Size3Constant extends CurveSegment2 {

  public static final Size3Constant INSTANCE = new Size3Constant(3);

  public Size3Constant(int size) {
    super(size);
  }
}
