/*
 * The mode byte selects how keys are handled: mode 6 lower-cases String keys on both put and get,
 * which makes lookups case-insensitive, while other modes act as a plain HashMap.
 */
package unnamed;

import java.util.HashMap;

public final class LowerCaseKeyMap extends HashMap {
   public final byte mode;

   public LowerCaseKeyMap(byte mode) {
      this.mode = mode;
   }

   // Mode 6 keys entries by their lower-cased name
   @Override
   public Object get(Object key) {
      switch (this.mode) {
         case 6:
            return (Item5)super.get(((String)key).toLowerCase());
         default:
            return super.get(key);
      }
   }

   @Override
   public Object put(Object key, Object value) {
      switch (this.mode) {
         case 6:
            String name = (String)key;
            Item5 item = (Item5)value;
            // This matches the lower-casing in get, so a put that differs only in case replaces
            // the existing entry and returns its old value.
            return (Item5)super.put(name.toLowerCase(), item);
         default:
            return super.put(key, value);
      }
   }
}
