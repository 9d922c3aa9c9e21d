/*
 * Read-only set holding exactly one string, the settings deep-link action. contains, size,
 * iterator, hashCode and toString are all fixed to that single element, and equals compares size
 * and membership with any other Set.
 */
package unnamed;

import java.util.Iterator;
import java.util.Set;

public final class DeepLinkSettingsSet extends FixedCollection implements Set {
   @Override
   public final boolean contains(Object element) {
      return "android.settings.SETTINGS_EMBED_DEEP_LINK_ACTIVITY".equals(element);
   }

   @Override
   public final boolean equals(Object other) {
      boolean result = true;
      if (other != this) {
         if (other == this) {
            return result;
         }

         if (other instanceof Set) {
            Set otherSet = (Set)other;

            try {
               // The other set is equal when it also has one element and containsAll accepts it,
               // meaning its only element is the action string. A set whose check throws
               // NullPointerException or ClassCastException counts as unequal.
               if (this.size() == otherSet.size()) {
                  if (this.containsAll(otherSet)) {
                     return result;
                  }

                  result = false;
               } else {
                  result = false;
               }
            } catch (NullPointerException e) {
               result = false;
            } catch (ClassCastException e) {
               result = false;
            }

            return result;
         }

         result = false;
      }

      return result;
   }

   @Override
   public final int hashCode() {
      // The hash is a constant because the contents never change.
      return -110677673;
   }

   @Override
   public final Iterator iterator() {
      return new ConstantIterator((byte)1);
   }

   @Override
   public final int size() {
      return 1;
   }

   @Override
   public final String toString() {
      String element = "android.settings.SETTINGS_EMBED_DEEP_LINK_ACTIVITY";
      // The capacity is the element's length plus the two brackets, so the result is exactly the
      // element wrapped in square brackets.
      StringBuilder builder = new StringBuilder(element.length() + 2);
      builder.append('[').append(element).append(']');
      return builder.toString();
   }

   public DeepLinkSettingsSet(byte kind) {
      super(kind);
   }
}
