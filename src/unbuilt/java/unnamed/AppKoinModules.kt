/*
 * Registers a Koin singleton RequestControl, built on first injection from the injected context
 * and network plus fixed headers that send the configured API host and JSON content and accept
 * types.
 */
package unnamed

import org.koin.core.module.Module
import org.koin.dsl.module

internal object AppKoinModules {
    val module: Module = module {
        single<RequestControl> {
            RequestControl.init(
                DebugMetadata(
                    context = get(),
                    network = get(),
                    hostHeaders = mapOf(
                        "Host" to SystemRuntime.CONFIG.apiHost,
                        "content-type" to "application/json",
                        "accept" to "application/json",
                    )
                ),
                get()
            )
        }

    }
}
