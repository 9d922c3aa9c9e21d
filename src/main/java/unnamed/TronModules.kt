/*
 * Koin wiring for TRON: pulls in the core HTTP module and registers one shared instance each of
 * the API provider, request signer and block-info provider under their interfaces. It also builds
 * a new TronService on each request for a given ChainUrl parameter.
 */
package unnamed

import org.koin.core.module.dsl.singleOf
import org.koin.dsl.bind
import org.koin.dsl.module

object TronModules {
    val tronModule = module {
        includes(HttpClientModules.coreModule)
        singleOf(::TronApiProvider).bind<TronApiSource>()

        // The signer is built in a lambda so that each of its five named dependencies is resolved
        // from the container by type.
        single {
            WalletKernelRequestSigner(
                accountProvider = get(),
                signerFactory = get(),
                resolverFactory = get(),
                derivation = get(),
                feePolicy = get(),
            )
        }.bind<RequestSigner>()

        singleOf(::DefaultTronBlockInfoProvider).bind<TronBlockInfoProvider>()

        // Factory for creating TronService instances
        factory { (chainUrl: ChainUrl) ->
            TronService(
                httpClient = get(),
                endpointProvider = get(),
                chainUrl = chainUrl,
                blockInfoProvider = get(),
            )
        }
    }

}
