/*
 * Returns one configuration value, chosen by the kind byte, each time it is invoked: a host list,
 * a trimmed URL string, a websocket address or an ApkEntity.
 */
package unnamed

import android.net.Uri
import com.peldevex.wallet.api.entity.ApkEntity
import com.peldevex.wallet.api.entity.ConfigEntity

class ConfigUrlProvider(
    private val config: ConfigEntity,
    private val kind: Byte
) : Function0<Any?> {
    override fun invoke(): Any? {
        return when (kind.toInt()) {
            // Configured hosts come first, in this order, followed by two fixed fallback hosts.
            0 -> listOf(*arrayOf(
                config.apiHost,
                config.backupApiHost,
                config.altApiHost,
                config.altBackupApiHost,
                config.extraApiHost,
                "https://garvora.io/",
                "https://toncenterproxy.garvora.io/"
            ))
            1 -> UrlUtils.parseOrDefault(config.multiUrl, "https://app.geo.walletapp.example/multi").toString().removeSuffix("/")
            2 -> UrlUtils.parseOrDefault(config.multiUrl, "https://app.geo.walletapp.example/multi").newBuilder().apply {
                encodedPath("/")
                query(null)
                fragment(null)
            }.build().toString().removeSuffix("/")
            3 -> UrlUtils.parseOrDefault(config.tradingUrl, "https://app.geo.walletapp.example/trading").toString().removeSuffix("/")
            4 -> UrlUtils.parseOrDefault(config.serviceUrl, config.defaultServiceUrl.value).newBuilder().apply {
                encodedPath("/")
                query(null)
                fragment(null)
            }.build().toString().removeSuffix("/")
            5 -> {
                val url = config.webSocketUrl
                val parsedUrl = Uri.parse(url)
                // Only a wss URL with a non-blank host is kept; anything else, including a plain
                // ws URL, falls back to the fixed address.
                if (parsedUrl.scheme == "wss" && !parsedUrl.host.isNullOrBlank()) {
                    url
                } else {
                    "wss://app.geo.walletapp.example/connection/websocket"
                }
            }
            else -> {
                val version = config.apkVersion
                // An ApkEntity is built only when both the version and the download URL are
                // present; otherwise the result is null.
                val url = if (version != null) {
                    config.apkDownloadUrl?.let { ApkEntity(it, version) }
                } else {
                    null
                }
                url
            }
        }
    }
}
