/*
 * Equality check for arrays that may hold other arrays, primitive arrays or unsigned-array
 * wrappers. deepEquals walks both arrays in step and recurses only into Object[] pairs. Every
 * other kind of array is passed to Arrays.equals, either on the array itself or on the wrapper's
 * storage.
 */
package unnamed;

import java.util.Arrays;

public class DeepArrayEquality extends ArraysBase {
   public DeepArrayEquality() {
      super(0);
   }

   // Compares nested arrays element by element, including primitive and unsigned arrays.
   public static boolean deepEquals(Object[] first, Object[] second) {
      // The same reference is equal without a walk, and this also makes two null arrays equal.
      if (first == second) {
         return true;
      } else if (first.length != second.length) {
         return false;
      } else {
         int length = first.length;

         // Example: {new int[]{1, 2}, "a"} equals {new int[]{1, 2}, "a"}, because the int arrays
         // pass Arrays.equals and the strings pass equals.
         for(int i = 0; i < length; ++i) {
            Object left = first[i];
            Object right = second[i];
            // Elements that are the same reference, or both null, are skipped; if exactly one is
            // null, the arrays are unequal.
            if (left != right) {
               if (left == null || right == null) {
                  return false;
               }

               // A branch is taken only when both sides are the same array kind; nested Object[]
               // pairs recurse to any depth.
               if (left instanceof Object[] && right instanceof Object[]) {
                  if (!deepEquals((Object[])left, (Object[])right)) {
                     return false;
                  }
               } else if (left instanceof byte[] && right instanceof byte[]) {
                  if (!Arrays.equals((byte[])left, (byte[])right)) {
                     return false;
                  }
               } else if (left instanceof short[] && right instanceof short[]) {
                  if (!Arrays.equals((short[])left, (short[])right)) {
                     return false;
                  }
               } else if (left instanceof int[] && right instanceof int[]) {
                  if (!Arrays.equals((int[])left, (int[])right)) {
                     return false;
                  }
               } else if (left instanceof long[] && right instanceof long[]) {
                  if (!Arrays.equals((long[])left, (long[])right)) {
                     return false;
                  }
               } else if (left instanceof float[] && right instanceof float[]) {
                  if (!Arrays.equals((float[])left, (float[])right)) {
                     return false;
                  }
               } else if (left instanceof double[] && right instanceof double[]) {
                  if (!Arrays.equals((double[])left, (double[])right)) {
                     return false;
                  }
               } else if (left instanceof char[] && right instanceof char[]) {
                  if (!Arrays.equals((char[])left, (char[])right)) {
                     return false;
                  }
               } else if (left instanceof boolean[] && right instanceof boolean[]) {
                  if (!Arrays.equals((boolean[])left, (boolean[])right)) {
                     return false;
                  }
               } else if (left instanceof UByteArray && right instanceof UByteArray) {
                  if (!Arrays.equals(((UByteArray)left).storage, ((UByteArray)right).storage)) {
                     return false;
                  }
               } else if (left instanceof UShortArray && right instanceof UShortArray) {
                  if (!Arrays.equals(((UShortArray)left).storage, ((UShortArray)right).storage)) {
                     return false;
                  }
               } else if (left instanceof UIntArray && right instanceof UIntArray) {
                  if (!Arrays.equals(((UIntArray)left).storage, ((UIntArray)right).storage)) {
                     return false;
                  }
               } else if (left instanceof ULongArray && right instanceof ULongArray) {
                  long[] storage = ((ULongArray)left).storage;
                  long[] missing = null;
                  long[] leftStorage;
                  if (storage == null) {
                     leftStorage = null;
                  } else {
                     leftStorage = storage;
                  }

                  if (((ULongArray)right).storage == null) {
                     storage = missing;
                  } else {
                     storage = ((ULongArray)right).storage;
                  }

                  if (!Arrays.equals(leftStorage, storage)) {
                     return false;
                  }
               } else if (!left.equals(right)) {
                  return false;
               }
            }
         }

         return true;
      }
   }

   public DeepArrayEquality(int value) {
      super(0);
   }
}
