/*
 * Holds one record's id, code, label, sets and insertion-ordered maps, and offers a reverse lookup
 * from a code to its key in entriesByKey.
 */
package unnamed;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

public final class LocaleTable {
   public final long id;
   public final String code;
   public final Set primaryKeys;
   public final String label;
   public final Set aliases;
   public final Set flags;
   public final String region;
   public final LinkedHashMap byId;
   public final LinkedHashMap byIndex;
   public final Set extras;
   public final Set tags;
   public final LinkedHashMap entriesByKey;

   public LocaleTable(long id, String code, Set primaryKeys, String label, Set aliases, Set flags, String region, LinkedHashMap byId, LinkedHashMap byIndex, Set extras, Set tags, LinkedHashMap entriesByKey) {
      this.id = id;
      this.code = code;
      this.primaryKeys = primaryKeys;
      this.label = label;
      this.aliases = aliases;
      this.flags = flags;
      this.region = region;
      this.byId = byId;
      this.byIndex = byIndex;
      this.extras = extras;
      this.tags = tags;
      this.entriesByKey = entriesByKey;
   }

   /**
    * Scans entriesByKey in insertion order and returns the key of the first entry whose
    * MarketEntry code equals the argument ignoring case; for example "usd" finds an entry coded
    * "USD". An empty map, no match or a null argument gives null, and keys must be Integer and
    * values MarketEntry or the casts throw.
    */
   public final Integer findKeyByCode(String code) {
      Iterator iterator = this.entriesByKey.entrySet().iterator();

      Object found;
      do {
         if (!iterator.hasNext()) {
            found = null;
            break;
         }

         found = iterator.next();
      } while(!((MarketEntry)((Map.Entry)found).getValue()).code.equalsIgnoreCase(code));

      Map.Entry entry = (Map.Entry)found;
      if (entry != null) {
         return (Integer)entry.getKey();
      }

      return null;
   }
}
