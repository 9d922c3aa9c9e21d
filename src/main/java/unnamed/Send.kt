package unnamed

import kotlinx.serialization.Serializable
import unnamed.Route as NavRoute

/**
 * Route for the Send flow.
 *
 * @property assetId Identifier of the asset being sent.
 * @property presetAddress Pre-filled recipient address.
 * @property presetAmount Pre-filled amount.
 * @property presetComment Pre-filled comment.
 */
@Serializable
data class Send(
    val assetId: String,
    val presetAddress: String? = null,
    val presetAmount: String? = null,
    val presetComment: String? = null,
) : NavRoute
