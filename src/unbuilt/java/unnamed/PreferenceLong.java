/*
 * Long preference stored in the SharedPreferences of a SessionPrefs and cached in memory. getValue
 * reads storage only on its first call and keeps the result, while setValue writes through with
 * apply and updates the cached value.
 */
package unnamed;

import android.content.SharedPreferences;

import java.util.Objects;

public final class PreferenceLong {
    public boolean loaded;
    public long value;
    public final SessionPrefs preferences;
    public final String name;
    public final int defaultValue;

    public PreferenceLong(SessionPrefs preferences, String name, long defaultValue) {
        this.preferences = (SessionPrefs) Objects.requireNonNull(preferences);
        ComposeUtils9.checkNotEmpty(name);
        this.name = name;
        // The default is narrowed to int, so a default outside int range is cut to its low 32
        // bits; 4294967297L becomes 1.
        this.defaultValue = (int) defaultValue;
    }

    public final long getValue() {
        // Only the first call reads storage; writes to the same key made outside setValue are not
        // picked up afterwards.
        if (!this.loaded) {
            this.loaded = true;
            this.value = this.preferences.getSharedPrefs().getLong(this.name, (long) this.defaultValue);
        }
        return this.value;
    }

    public final void setValue(long value) {
        SharedPreferences.Editor editor = this.preferences.getSharedPrefs().edit();
        editor.putLong(this.name, value);
        editor.apply();
        // setValue leaves loaded unchanged, so a first getValue after it still reads storage,
        // which apply has already updated in memory.
        this.value = value;
    }
}
