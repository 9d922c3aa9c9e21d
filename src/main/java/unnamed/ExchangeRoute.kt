package unnamed

import androidx.navigation3.runtime.NavKey

/** A screen route of the assets flow (serial names com.peldevex.trading.AssetsRoutes.*), such as AssetDetails. */
interface ExchangeRoute : NavKey
