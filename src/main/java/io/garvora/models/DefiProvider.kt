/*
 * Serializable DeFi provider record made of display strings and links.
 */
package io.garvora.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The JSON key miniapp_link maps to miniappLink, which defaults to null when the key is absent.
 */
@Serializable
data class DefiProvider(
    val name: String,
    val description: String,
    val link: String,
    val icon: String,
    val card: String,
    val full: String,
    val tag: String,
    @SerialName("miniapp_link") val miniappLink: String? = null,
)
