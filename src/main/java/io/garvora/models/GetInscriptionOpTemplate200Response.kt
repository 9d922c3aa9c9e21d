/*
 * Carries comment and destination strings, which Moshi maps from JSON keys of the same names.
 */
package io.garvora.models

import com.squareup.moshi.Json

data class GetInscriptionOpTemplate200Response (

        @Json(name = "comment")
        val comment: kotlin.String,

        @Json(name = "destination")
        val destination: kotlin.String

)
