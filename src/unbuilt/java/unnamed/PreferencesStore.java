/*
 * Process-wide SharedPreferences wrapper whose preferences object is loaded on a single background
 * thread. Each put method that finds prefs null asks initPrefs to start loading with the
 * application context, and drops the write if prefs is still null afterwards; writes are not
 * queued. Doubles are stored as raw long bits.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class PreferencesStore {
    /**
     * Volatile because the put methods read it without holding the lock that initPrefs takes.
     */
    public volatile SharedPreferences prefs;

    public final ExecutorService executor;

    public static PreferencesStore instance;

    public PreferencesStore(ExecutorService executor) {
        this.executor = executor;
    }

    public static synchronized PreferencesStore getInstance() {
        PreferencesStore inst = instance;
        if (inst == null) {
            inst = new PreferencesStore(Executors.newSingleThreadExecutor());
            instance = inst;
        }
        return inst;
    }

    // Loads the preferences in the background; until then writes are skipped.
    public final synchronized void initPrefs(Context context) {
        if (this.prefs != null || context == null) {
            return;
        }
        executor.execute(new TaggedRunnable(this, context, (byte) 9));
    }

    public final void putString2(String key, String value) {
        if (prefs == null) {
            Context context = appContext();
            initPrefs(context);

            // initPrefs only submits the load to the executor, so prefs may still be null when
            // checked again here.
            if (prefs == null) {
                return;
            }
        }

        // A null value removes the key instead of storing null.
        if (value == null) {
            prefs.edit().remove(key).apply();
            return;
        }

        prefs.edit().putString(key, value).apply();
    }

    public final void putBoolean2(String key, boolean value) {
        if (prefs == null) {
            Context context = appContext();
            initPrefs(context);

            if (prefs == null) {
                return;
            }
        }

        prefs.edit().putBoolean(key, value).apply();
    }

    public final void putDouble(String key, double value) {
        if (prefs == null) {
            Context context = appContext();
            initPrefs(context);

            if (prefs == null) {
                return;
            }
        }

        // Raw bits keep the double exact; e.g. 1.0 is stored as 4607182418800017408. Reading it
        // back needs Double.longBitsToDouble.
        prefs.edit().putLong(key, Double.doubleToRawLongBits(value)).apply();
    }

    /**
     * Value comes before key here, unlike in the other put methods.
     */
    public final void putLong2(long value, String key) {
        if (prefs == null) {
            Context context = appContext();
            initPrefs(context);

            if (prefs == null) {
                return;
            }
        }

        prefs.edit().putLong(key, value).apply();
    }

    public static final Logger6 logger = Logger6.c();

    public static Context appContext() {
        // If AppContextProvider.c() throws IllegalStateException, the context is null and
        // initPrefs returns without loading.
        try {
            AppContextProvider.c();
        } catch (IllegalStateException e) {
            return null;
        }

        AppContextProvider provider = AppContextProvider.c();
        provider.a();
        return provider.a;
    }
}
