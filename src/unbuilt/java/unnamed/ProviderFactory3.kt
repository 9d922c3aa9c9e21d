/*
 * Serves as a lazy factory that, by kind, builds or reads one dependency from a shared
 * ConfigProvider, such as API clients, HTTP clients, connection and token providers, repositories,
 * and values from the mainnet configuration. Several kinds create further ProviderFactory3
 * instances with other kinds and hand them to callbacks or providers, so the kinds form a graph:
 * kind 0 wraps kind 8, kind 2 wraps 12, kind 4 wraps 13 and kind 5 wraps 10. Each branch reads
 * provider state when invoked, not when constructed.
 */
package unnamed

import io.quarazo.apis.DefaultApi

import kotlinx.coroutines.runBlocking

class ProviderFactory3(
    val provider: ConfigProvider,
    val kind: Byte,
) : () -> Any? {
    override fun invoke(): Any? {
        when (kind.toInt()) {
            0 -> {
                // The three primary callbacks share one factory of kind 8, so they receive a way
                // to fetch the mainnet config rather than a fixed value.
                val mainnetConfig = ProviderFactory3(provider, 8)
                return ClientFactory.create(
                    provider.clientName, provider.context, 30L,
                    PrimaryConfigCallback(mainnetConfig, 0),
                    PrimaryConfigCallback(mainnetConfig, 1),
                    PrimaryConfigCallback(mainnetConfig, 2),
                    ConfigCallback(provider, 1), provider.environment, provider.monitor,
                )
            }

            1 -> {
                val builder = provider.httpClient().newBuilder()
                // Adds the standard interceptor to a new builder taken from the provider's client
                // before wrapping it.
                builder.interceptors.add(CommonInterceptors.standard)
                return HttpClient(builder)
            }

            2 -> {
                // Differs from kind 0 only in the 60L argument instead of 30L, the secondary
                // callbacks, and ConfigCallback of kind 0 instead of 1.
                val mainnetConfig = ProviderFactory3(provider, 12)
                return ClientFactory.create(
                    provider.clientName, provider.context, 60L,
                    SecondaryConfigCallback(mainnetConfig, 0),
                    SecondaryConfigCallback(mainnetConfig, 1),
                    SecondaryConfigCallback(mainnetConfig, 2),
                    ConfigCallback(provider, 0), provider.environment, provider.monitor,
                )
            }

            3 -> {
                return HttpApi(provider.httpClient())
            }

            4 -> {
                return ConnectionTokenProvider(ProviderFactory3(provider, 13))
            }

            5 -> {
                return ConnectionManager(
                    ProviderFactory3(provider, 10), provider.clientName, provider.config,
                    (provider.connectionTokenProvider.value as ConnectionTokenProvider)::connectionToken,
                )
            }

            6 -> {
                return BatteryRepository(
                    provider.settings(), provider.storage,
                    (provider.quaraZoProvider.value as QuaraZoProvider).apis
                        .forNetwork(ChainNetwork.MAINNET) as DefaultApi,
                )
            }

            7 -> {
                return SettingsAccessor(provider.preferences)
            }

            8 -> {
                return provider.configRepository.configFor(ChainNetwork.MAINNET)
            }

            9 -> {
                val session = provider.session
                var token: String? = null
                // Returns null when there is no session; otherwise the cached token is preferred
                // and a fetch happens only when nothing is cached.
                if (session != null) {
                    val cached = session.store.current()
                    token = if (cached != null) {
                        cached.token
                    } else {
                        // runBlocking holds the calling thread until the fetch coroutine returns
                        // its result.
                        runBlocking(block = TokenFetchTask(session, null, 0)) as String?
                    }
                }
                return token
            }

            10 -> {
                // The cast to non-null String throws if the selected value is null or not a
                // string.
                return provider.settings().selectedValue.value as String
            }

            11 -> {
                return provider.quaraZo(ChainNetwork.MAINNET).getNetworkFees()
            }

            12 -> {
                return provider.configRepository.configFor(ChainNetwork.MAINNET)
            }

            13 -> {
                return provider.tokenSource()
            }

            14 -> {
                // True for every display mode except Hidden.
                return provider.configRepository.configFor(ChainNetwork.MAINNET).displayMode != DisplayMode.Hidden
            }

            else -> {
                // Covers kind 15 and any other kind not listed above.
                return provider.configRepository.configFor(ChainNetwork.MAINNET).options
            }
        }
    }
}
