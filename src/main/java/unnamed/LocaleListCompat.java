package unnamed;

import android.os.LocaleList;

import java.util.Locale;

public final class LocaleListCompat {
   /**
    * The shared empty list, returned for null or empty input.
    */
   public static final LocaleListCompat b = wrap(new LocaleList());
   public final LocaleListWrapper a;

   public LocaleListCompat(LocaleListWrapper a) {
      this.a = a;
   }

   // Comma-separated language tags; null or empty gives the empty list.
   public static final LocaleListCompat forLanguageTags(String tags) {
      if (tags != null && !tags.isEmpty()) {
         // A limit of -1 keeps trailing empty parts, so "en," gives two locales, and the second
         // comes from an empty tag.
         String[] parts = tags.split(",", -1);
         int count = parts.length;
         Locale[] locales = new Locale[count];

         for (int i = 0; i < count; i++) {
            locales[i] = Locale.forLanguageTag(parts[i]);
         }

         return wrap(new LocaleList(locales));
      } else {
         return b;
      }
   }

   public static final LocaleListCompat wrap(LocaleList list) {
      return new LocaleListCompat(new LocaleListWrapper(list));
   }

   public final Locale get(int index) {
      return this.a.locales.get(index);
   }

   public final int size() {
      return this.a.locales.size();
   }

   @Override
   public final boolean equals(Object other) {
      // Equal only to another LocaleListCompat whose wrapper is equal.
      if (other instanceof LocaleListCompat) {
         LocaleListWrapper otherImpl = ((LocaleListCompat)other).a;
         if (this.a.equals(otherImpl)) {
            return true;
         }
      }

      return false;
   }

   @Override
   public final int hashCode() {
      return this.a.locales.hashCode();
   }

   @Override
   public final String toString() {
      return this.a.locales.toString();
   }
}
