/*
 * Swap parameters with a required source and an optional target, which can be built from a URI's
 * query.
 */
package unnamed

import android.net.Uri
import unnamed.AssetBase as RaffleSettings

data class Swap(
    val from: String,
    val to: String?
) : RaffleSettings() {

    /**
     * When the lookup for "ft" returns null, from becomes "TON"; a null "tt" lookup leaves to as
     * null.
     */
    constructor(uri: Uri) : this(
        AppUtils.getQueryParameterOrNull(uri, "ft") ?: "TON",
        AppUtils.getQueryParameterOrNull(uri, "tt")
    )
}
