/*
 * Wraps an Android LocaleList so it can be built from a comma-separated tag string, read by index,
 * and compared. Instances come from wrap, or from the constructor with a ready LocaleListWrapper.
 * get, size, hashCode and toString read the wrapped list, while equals compares the wrappers
 * themselves.
 */
package unnamed;

import android.os.LocaleList;

import java.util.Locale;

public final class LocaleListCompat {
   /**
    * One shared instance returned for every null or empty tag string.
    */
   public static final LocaleListCompat EMPTY = wrap(new LocaleList());
   public final LocaleListWrapper impl;

   public LocaleListCompat(LocaleListWrapper impl) {
      this.impl = impl;
   }

   // Comma-separated language tags; null or empty gives the empty list.
   public static final LocaleListCompat forLanguageTags(String tags) {
      if (tags != null && !tags.isEmpty()) {
         // Limit -1 keeps trailing empty pieces, so "en," gives two locales, the second one built
         // from an empty tag.
         String[] parts = tags.split(",", -1);
         int count = parts.length;
         Locale[] locales = new Locale[count];

         for (int i = 0; i < count; i++) {
            locales[i] = Locale.forLanguageTag(parts[i]);
         }

         return wrap(new LocaleList(locales));
      } else {
         return EMPTY;
      }
   }

   public static final LocaleListCompat wrap(LocaleList list) {
      return new LocaleListCompat(new LocaleListWrapper(list));
   }

   public final Locale get(int index) {
      return this.impl.locales.get(index);
   }

   public final int size() {
      return this.impl.locales.size();
   }

   @Override
   public final boolean equals(Object other) {
      if (other instanceof LocaleListCompat) {
         LocaleListWrapper otherImpl = ((LocaleListCompat)other).impl;
         // Equality relies on LocaleListWrapper.equals, while hashCode hashes the inner LocaleList
         // directly.
         if (this.impl.equals(otherImpl)) {
            return true;
         }
      }

      return false;
   }

   @Override
   public final int hashCode() {
      return this.impl.locales.hashCode();
   }

   @Override
   public final String toString() {
      return this.impl.locales.toString();
   }
}
