package unnamed

import com.peldevex.wallet.api.entity.FlagsEntity

/**
 * The app's remote config per network, as screens read it (its feature switches). No config server
 * can be had here, so each network has the default config: every switch off.
 */
class RemoteSettings {
    val remoteConfig = RemoteConfig()
}

class RemoteConfig {
    private val defaults = RemoteConfigValues(FlagsEntity(false, false, false, false, false, false, false, false, false, false, false, false, false, false, false))

    fun get(network: WalletKey): RemoteConfigValues = defaults
}

class RemoteConfigValues(val flags: FlagsEntity)
