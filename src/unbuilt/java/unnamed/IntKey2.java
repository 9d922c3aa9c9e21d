/*
 * Wraps an int as a key: two keys are equal exactly when their ints match, and the hash is value
 * times 31.
 */
package unnamed;

public final class IntKey2 extends HashDigest {
   public final int value;

   public IntKey2(int value) {
      this.value = value;
   }

   @Override
   public final boolean equals(Object other) {
      return other instanceof IntKey2 && ((IntKey2)other).value == this.value;
   }

   @Override
   public final int hashCode() {
      return this.value * 31;
   }
}
