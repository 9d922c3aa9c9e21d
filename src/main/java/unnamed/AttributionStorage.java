/*
 * Wraps the private "attribution" SharedPreferences file and clears a fixed pair of keys from it
 * in one batch whenever at least one of them is stored.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.Iterator;
import java.util.List;

public final class AttributionStorage {
    /**
     * Keys that clearStoredKeys removes; all of them go in a single edit, so their order does not
     * matter.
     */
    public static final List clearableKeys = ListUtils.of(new String[]{"touches", "linkrunner_install_resolved"});
    public final SharedPreferences preferences;
    public final Object lock;

    public AttributionStorage(Context context) {
        context.getClass();
        this.preferences = context.getSharedPreferences("attribution", Context.MODE_PRIVATE);
        this.lock = new Object();
    }

    public final void clearStoredKeys() {
        SharedPreferences preferences = this.preferences;
        preferences.getClass();
        List keys = clearableKeys;
        if (keys != null && keys.isEmpty()) {
            return;
        }
        Iterator iterator = keys.iterator();
        while (iterator.hasNext()) {
            String key = (String) iterator.next();
            // A key that is absent is skipped, so nothing is written when none of the listed keys
            // is stored.
            if (!preferences.contains(key)) {
                continue;
            }
            // As soon as one key is present, all of them are removed together.
            preferences.getClass();
            SharedPreferences.Editor editor = preferences.edit();
            Iterator iterator2 = keys.iterator();
            while (iterator2.hasNext()) {
                editor.remove((String) iterator2.next());
            }
            // apply updates the in-memory preferences at once and writes the removals to disk in
            // the background.
            editor.apply();
            return;
        }
    }
}
