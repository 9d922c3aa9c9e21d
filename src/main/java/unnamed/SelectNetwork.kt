package unnamed

import com.peldevex.deposit.screens.method.RampAsset
import kotlinx.serialization.Serializable
import unnamed.Selectable as NetworkSelection

/**
 * Serializable with kotlinx.serialization. Only selectedSymbol may be omitted, since it defaults
 * to null.
 */
@Serializable
data class SelectNetwork(
    /** The asset the network is selected for. */
    val to: RampAsset,
    /** Code of the selected stablecoin. */
    val stablecoinCode: String,
    /** Symbol to preselect in the list, if any. */
    val selectedSymbol: String? = null,
) : NetworkSelection
