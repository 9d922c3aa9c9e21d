/*
 * Resolves feature flags in three tiers: the in-memory overrides first, then the stored
 * preference, then the remote config default. Both context and remote must be assigned before any
 * lookup.
 */
package unnamed

import android.content.SharedPreferences
import com.peldevex.tonkeeper.AppDelegate

object AppFeatureManager {
    lateinit var context: AppDelegate
    lateinit var remote: RemoteConfigDefaults
    var overrides: Map<String, Boolean> = emptyMap()

    fun getPreferences(): SharedPreferences =
        context.getSharedPreferences("AppFeatureManager", 0)

    /**
     * For example, with no override and no stored key, the remote flag value is returned.
     */
    fun isEnabled(flag: FeatureFlag): Boolean =
        overrides[flag.key]
            ?: getPreferences().getBoolean(flag.key, remote.getConfig().getFlag(flag.key))

    /**
     * A flag counts as stored under either its plain key or its "value_"-prefixed key.
     */
    fun hasStoredValue(flag: FeatureFlag): Boolean =
        getPreferences().contains(flag.key) || getPreferences().contains("value_" + flag.key)
}
