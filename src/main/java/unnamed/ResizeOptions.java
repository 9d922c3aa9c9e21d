package unnamed;

public final class ResizeOptions {
  public final int width;
  public final int height;

  public ResizeOptions(int i, int i2) {
    this.width = i;
    this.height = i2;
  }

  @Override
  public final boolean equals(Object obj) {
    boolean z;
    if (this != obj) {
      if (obj instanceof ResizeOptions) {
        ResizeOptions resizeOptions = (ResizeOptions) obj;
        if (this.width == resizeOptions.width && this.height == resizeOptions.height) {
          z = true;
          return z;
        }
      }
      z = false;
      return z;
    }
    return true;
  }

  @Override
  public final int hashCode() {
    return Integer.hashCode(this.height) + (Integer.hashCode(this.width) * 31);
  }

  @Override
  public final String toString() {
    return StringBuilderUtils.concatIntPair(this.width, this.height, "ResizeOptions(width=", ", height=", ")");
  }
}
