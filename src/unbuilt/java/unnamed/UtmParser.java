/*
 * Extracts UTM campaign fields from a URL's query string. parseUtm checks at most three strings
 * generated from the URL for the first that contains '?', then cuts out the query between '?' and
 * '#'. It splits that query on '&', decodes each key, keeps the first value for each key, decodes
 * and trims the values, and drops blank ones. fromMap then takes the five utm_ keys. A null URL,
 * or no candidate containing '?', gives UtmParameters.EMPTY.
 */
package unnamed;
import kotlinx.serialization.KSerializer;

import com.peldevex.bus.core.contract.UtmParameters;

import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlin.Pair;
import kotlin.TuplesKt;
import kotlin.text.Charsets;
import kotlin.text.StringsKt;

public final class UtmParser {
   /**
    * Decodes percent escapes as UTF-8, e.g. "a+b%20c" becomes "a%2Bb%20c" and then "a+b c".
    * Malformed input such as a lone '%' gives null.
    */
   public static String urlDecode(String value) {
      try {
         try {
            // Literal '+' signs are kept instead of being decoded as spaces.
            return URLDecoder.decode(kotlin.text.StringsKt.replace(value, "+", "%2B", false), Charsets.UTF_8.name());
         } catch (IllegalArgumentException e) {
            return null;
         }
      } catch (Throwable thrown) {
         // Other throwables, such as an unsupported-encoding error from decode, are passed on
         // unchanged through rethrow.
         throw rethrow(thrown);
      }
   }

   public static UtmParameters parseUtm(String url) {
      if (url != null) {
         // At most three strings from the sequence generated from url are checked.
         Iterator iterator = SequenceLimits.take(SequenceHelpers.generate(url, new ResultMapper((byte)26)), 3).iterator();

         Object candidate;
         // Stops at the first candidate containing '?'; candidate ends up null when none contains
         // it.
         do {
            if (!iterator.hasNext()) {
               candidate = null;
               break;
            }
            candidate = iterator.next();
         } while (!StringsKt.contains((String)candidate, '?', false));

         String withQuery = (String)candidate;
         String query;
         if (withQuery != null) {
            // Keeps the text between the first '?' and the first '#' after it, e.g.
            // "x?utm_source=a&b=1#top" gives "utm_source=a&b=1".
            String afterMark = StringsKt.substringAfter(withQuery, '?', withQuery);
            query = StringsKt.substringBefore(afterMark, '#', afterMark);
         } else {
            query = null;
         }

         if (query != null) {
            LinkedHashMap rawParams = new LinkedHashMap<>();
            for (String part : (List<String>)StringsKt.split(query, new char[]{'&'}, false, 0)) {
               // The key is the decoded text before the first '='. A part with no '=' uses its
               // whole text as the key and gets an empty value. A part whose key fails to decode
               // is dropped.
               String key = urlDecode(StringsKt.substringBefore(part, '=', part));
               if (key == null) {
                  continue;
               }
               // For a repeated key the first raw value wins, so "utm_source=a&utm_source=b" keeps
               // "a".
               rawParams.putIfAbsent(key, StringsKt.substringAfter(part, '=', ""));
            }

            ArrayList pairs = new ArrayList<>();
            for (Map.Entry entry : (Set<Map.Entry>)rawParams.entrySet()) {
               String key = (String)entry.getKey();
               // Values are decoded only after deduplication. A value that fails to decode or
               // trims to empty is dropped, so "utm_term=%20" leaves no entry.
               String value = urlDecode((String)entry.getValue());
               Pair pair = null;
               if (value != null) {
                  String trimmed = StringsKt.trim(value).toString();
                  if (trimmed != null && trimmed.length() != 0) {
                     pair = TuplesKt.to(key, trimmed);
                  }
               }

               if (pair != null) {
                  pairs.add(pair);
               }
            }

            // Keys other than the five utm ones are ignored by fromMap.
            return fromMap(kotlin.collections.MapsKt.toMap(pairs));
         }
      }

      return UtmParameters.EMPTY;
   }

   /**
    * Fills UtmParameters in the order source, medium, campaign, term, content; a missing or blank
    * key gives a null field.
    */
   public static UtmParameters fromMap(Map params) {
      return new UtmParameters(
         getTrimmedValue("utm_source", params),
         getTrimmedValue("utm_medium", params),
         getTrimmedValue("utm_campaign", params),
         getTrimmedValue("utm_term", params),
         getTrimmedValue("utm_content", params)
      );
   }

   /**
    * Applies the same trim-and-drop-blank rule as parseUtm to any map, e.g. " x " gives "x" and "
    * " gives null.
    */
   public static String getTrimmedValue(String key, Map params) {
      String value = (String)params.get(key);
      if (value != null) {
         String trimmed = StringsKt.trim(value).toString();
         if (trimmed != null && trimmed.length() != 0) {
            return trimmed;
         }
      }

      return null;
   }

   public final KSerializer serializer() {
      return UtmSerializer.INSTANCE;
   }

   // Rethrows a checked exception without declaring it.
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      // The cast to T is erased at run time, so the original throwable is thrown unchanged. The
      // declared RuntimeException return is never produced; it only lets callers write throw
      // rethrow(...).
      throw (T)thrown;
   }
}
