/*
 * A one-argument predicate whose behaviour depends on which constructor built it. The (key,
 * config) constructor sets mode 0, and the (config, key) constructor sets mode 1. invoke casts its
 * argument to the type its mode expects. Mode 0 must get a ConnectedApp and mode 1 an
 * AppConnectEntity, otherwise the cast throws ClassCastException.
 */
package unnamed

import com.peldevex.tonkeeper.manager.tonconnect.TonConnectManager
import com.peldevex.wallet.data.dapps.entities.AppConnectEntity

public class AppConnectHandler : Function1<Any?, Any?> {
    // 0: matches a connected app by key and network, otherwise delegates to TonConnectManager
    public val mode: Byte

    public val key: String

    public val config: WalletKey

    public constructor(config: WalletKey, key: String) {
        mode = 1
        this.config = config
        this.key = key
    }

    public constructor(key: String, config: WalletKey) {
        mode = 0
        this.key = key
        this.config = config
    }

    public override fun invoke(p1: Any?): Any? {
        val mode = this.mode
        val key = this.key
        val config = this.config
        when (mode.toInt()) {
            0 -> {
                val app = p1 as ConnectedApp
                val matches: Boolean
                if (app.appKey == key) {
                    val network = app.network
                    // A null network is compared as -239, so an app without a network matches only
                    // when config.network is -239.
                    val networkId: Int = if (network != null) {
                        network
                    } else {
                        -239
                    }
                    matches = networkId == config.network
                } else {
                    matches = false
                }
                return matches
            }
            else -> return TonConnectManager.isSameApp(config, key, p1 as AppConnectEntity)
        }
    }
}
