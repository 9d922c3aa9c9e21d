package unnamed

import android.content.SharedPreferences

/** Writes one value of a preference store's file (PreferenceStore2.writeBoolean / writeInt). */
object PreferencesWriter {
    @JvmStatic fun putBoolean(preferences: SharedPreferences, key: String, value: Boolean) = preferences.edit().putBoolean(key, value).apply()

    @JvmStatic fun putInt(preferences: SharedPreferences, key: String, value: Int) = preferences.edit().putInt(key, value).apply()
}
