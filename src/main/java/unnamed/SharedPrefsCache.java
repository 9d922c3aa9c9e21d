/*
 * Holds a Context and a name, while a single static HashMap, CACHE, is created once at class load
 * and shared by every instance.
 */
package unnamed;

import android.content.Context;

import java.util.HashMap;

public final class SharedPrefsCache {

   public static final HashMap CACHE;
   public final Context context;
   public final String name;


   static {
      HashMap map = new HashMap<Object, Object>();
      CACHE = map;
   }

   public SharedPrefsCache(Context context, String name) {
      this.context = context;
      this.name = name;
   }
}
