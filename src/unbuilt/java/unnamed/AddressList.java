/*
 * Read-only random-access list over an array of enum constants. Membership and index lookups use
 * the element's ordinal as a direct array position and then compare identity with the entry stored
 * there, so they take constant time instead of scanning. This relies on each constant sitting at
 * the position equal to its ordinal, as in an enum's values() array.
 */
package unnamed;

import java.io.Serializable;
import java.util.RandomAccess;

import kotlin.jvm.internal.Intrinsics;

public final class AddressList extends ReadOnlyList implements ImmutableList2, RandomAccess, Serializable {
   public final Enum[] values;

   public AddressList(Enum[] values) {
      super(0);
      Intrinsics.checkNotNullParameter(values, "values");
      this.values = values;
   }

   @Override
   public final boolean contains(Object element) {
      if (!(element instanceof Enum)) {
         return false;
      } else {
         Enum entry = (Enum)element;
         Enum[] entries = this.values;
         // A constant of another enum type with the same ordinal fails the identity test, so it is
         // not reported as contained; non-enum elements return false before any lookup.
         return (Enum)ByteArrayUtils.getOrNull(entry.ordinal(), entries) == entry;
      }
   }

   @Override
   public final Object get(int index) {
      ReadOnlyListCompanion companion = ReadOnlyList.companion;
      Enum[] entries = this.values;
      int length = entries.length;
      companion.getClass();
      // The bounds check goes through the companion before the raw array read.
      ReadOnlyListCompanion.checkElementIndex(index, length);
      return this.values[index];
   }

   @Override
   public final int getSize() {
      return this.values.length;
   }

   @Override
   public final int indexOf(Object element) {
      if (!(element instanceof Enum)) {
         return -1;
      } else {
         Enum entry = (Enum)element;
         int ordinal = entry.ordinal();
         Enum found = (Enum)ByteArrayUtils.getOrNull(ordinal, this.values);
         // Only the ordinal position is examined, e.g. a constant with ordinal 2 is found at index
         // 2 or not at all.
         return found == entry ? ordinal : -1;
      }
   }

   @Override
   public final int lastIndexOf(Object element) {
      // The lookup only checks the ordinal position, so the result always equals indexOf.
      if (!(element instanceof Enum)) {
         return -1;
      } else {
         Enum entry = (Enum)element;
         int ordinal = entry.ordinal();
         Enum found = (Enum)ByteArrayUtils.getOrNull(ordinal, this.values);
         return found == entry ? ordinal : -1;
      }
   }
}
