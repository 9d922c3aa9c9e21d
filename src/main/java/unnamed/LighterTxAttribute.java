/*
 * Immutable pair of an integer attribute type and a long value, with value-based equality, hashing
 * and a readable string form.
 */
package unnamed;

public final class LighterTxAttribute {
   public final int attributeType;
   public final long value;

   public LighterTxAttribute(int attributeType, long value) {
      this.attributeType = attributeType;
      this.value = value;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      }
      if (!(other instanceof LighterTxAttribute)) {
         return false;
      }
      LighterTxAttribute attribute = (LighterTxAttribute) other;
      if (attributeType != attribute.attributeType) {
         return false;
      }
      return value == attribute.value;
   }

   @Override
   public final int hashCode() {
      // Hash is 31 times the type's hash plus the value's hash; type 2 with value 5 gives 62 + 5 =
      // 67, the same for every equal pair.
      int result = Integer.hashCode(attributeType) * 31;
      return Long.hashCode(value) + result;
   }

   @Override
   public final String toString() {
      return "LighterTxAttribute(attributeType=" + attributeType + ", value=" + value + ")";
   }
}
