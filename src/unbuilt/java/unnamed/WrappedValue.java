/*
 * Wraps one Delegate and prints as its fully qualified class name, a colon and a space, then the
 * delegate's string form.
 */
package unnamed;

public final class WrappedValue implements Constants {
   public final Delegate inner;

   public final String toString() {
      StringBuilder builder = new StringBuilder(this.getClass().getName());
      builder.append(": ");
      builder.append(this.inner);
      return builder.toString();
   }

   public WrappedValue(Delegate inner) {
      this.inner = inner;
   }
}
