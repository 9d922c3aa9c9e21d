/*
 * Parses typed data, fetches a matching catalog on the Default dispatcher using the bundled
 * catalog JSON, then looks up the transaction and wraps both in a LoadedCatalog. A missing chain
 * id or catalog yields null. Any other exception is reported under the clear-signing screen and
 * also yields null.
 */
package unnamed

import java.util.concurrent.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.withContext
import kotlinx.serialization.json.Json

class CatalogLoader(
    private val api: CatalogApi,
) {
    private val bundledCatalogSource: () -> String = Companion::bundledCatalog
    /**
     * Parsed on first use only and reused by every later load.
     */
    private val bundledCatalogJson by lazy { json.parseToJsonElement(bundledCatalogSource()) }

    suspend fun loadCatalog(typedData: String): LoadedCatalog? {
        return try {
            val parsed = parseTypedData(typedData)
            val chainId = parsed.chainId
            val catalog = withContext(Dispatchers.Default) {
                api.fetchCatalogIfSupported(bundledCatalogJson, parsed)
            }

            // Both cases return null without reporting, unlike failures caught below.
            if (chainId == null || catalog == null) {
                null
            } else {
             val executable = coroutineScope {
                    api.lookupTransaction(
                        catalog = catalog,
                        typedData = parsed,
                        chainId = chainId,
                    )
                }
                LoadedCatalog(
                    catalog = catalog,
                    executable = executable.toMap(),
                )
            }
        } catch (e: CancellationException) {
            // Rethrown so that cancellation propagates. Without this, the broader Exception catch
            // would log it and hide it as null.
            throw e
        } catch (e: Exception) {
            ErrorLogger.report(e, ErrorScreen.ClearSigning)
            null
        }
    }

    companion object {
        /**
         * Unknown fields in the bundled JSON are skipped instead of failing the parse.
         */
        private val json = Json { ignoreUnknownKeys = true }

        fun bundledCatalog(): String = BundledCatalogSource().bundledCatalog
    }
}
