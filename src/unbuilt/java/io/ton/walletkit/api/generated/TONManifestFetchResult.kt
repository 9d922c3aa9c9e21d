package io.ton.walletkit.api.generated

import kotlinx.serialization.Contextual
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonElement

/**
 * Result of TON Connect manifest fetch.
 *
 * @property manifest Fetched manifest payload.
 * @property manifestFetchErrorCode Error code of the manifest fetch, if any.
 */
@Serializable
data class TONManifestFetchResult(
    @Contextual
    val manifest: JsonElement?,
    @Contextual
    val manifestFetchErrorCode: TONConnectEventErrorCodes? = null,
)
