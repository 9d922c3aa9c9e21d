/*
 * Holds a shared Pkcs7Padding with a SecureRandom and turns arrays of name indices into strings
 * taken from ResourceNameTable.
 */
package unnamed;

import java.security.SecureRandom;
import java.util.List;

public abstract class ResourceNames {
   public static final Pkcs7Padding RANDOM;

   static {
      Pkcs7Padding padding = new Pkcs7Padding();
      padding.random = new SecureRandom();
      RANDOM = padding;
   }

   public static String[] resolveNames(int[] indices) {
      List names = ResourceNameTable.names();
      int length = indices.length;
      String[] result = new String[length];

      for (int i = 0; i < length; ++i) {
         // An index outside the list makes get throw. For example, indices {2, 0} yield name 2 and
         // then name 0.
         int index = indices[i];
         ((Object[])result)[i] = names.get(index);
      }

      return result;
   }
}
