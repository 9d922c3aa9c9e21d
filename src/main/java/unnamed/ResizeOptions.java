/*
 * A value type for a width and height pair, compared by both ints.
 */
package unnamed;

public final class ResizeOptions {
  public final int width;
  public final int height;

  public ResizeOptions(int width, int height) {
    this.width = width;
    this.height = height;
  }

  @Override
  public final boolean equals(Object obj) {
    boolean equal;
    // The same reference returns true at once. Null or any non-ResizeOptions object is unequal.
    if (this != obj) {
      if (obj instanceof ResizeOptions) {
        ResizeOptions resizeOptions = (ResizeOptions) obj;
        if (this.width == resizeOptions.width && this.height == resizeOptions.height) {
          equal = true;
          return equal;
        }
      }
      equal = false;
      return equal;
    }
    return true;
  }

  @Override
  public final int hashCode() {
    // This is the usual 31-multiplier hash. For example, width 2 and height 3 give 2*31+3 = 65.
    return Integer.hashCode(this.height) + (Integer.hashCode(this.width) * 31);
  }

  @Override
  public final String toString() {
    return StringBuilderUtils.concatIntPair(this.width, this.height, "ResizeOptions(width=", ", height=", ")");
  }
}
