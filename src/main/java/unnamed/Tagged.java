/*
 * Immutable pair of any value with a one-byte tag; the constructor takes the value first.
 */
package unnamed;

public final class Tagged {
   public final byte tag;
   public final Object value;

   public Tagged(Object value, byte tag) {
      this.tag = tag;
      this.value = value;
   }
}
