/*
 * Wraps a single dump string that Moshi reads from the JSON key dump.
 */
package io.garvora.models

import com.squareup.moshi.Json

data class GetWalletBackup200Response (

        @Json(name = "dump")
        val dump: kotlin.String

)
