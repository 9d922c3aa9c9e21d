/*
 * Turns the install-attribution result into an InstallInfo and hands it to the callback. Organic
 * installs carry empty UTM parameters. Non-organic installs take the campaign id, the campaign
 * name and the extracted UTM parameters from the same map.
 */
package unnamed

import com.appsflyer.AppsFlyerConversionListener
import com.peldevex.bus.core.contract.UtmParameters

class AppsFlyerConversionCallback(
    val callback: (InstallInfo) -> Unit
) : AppsFlyerConversionListener {
    override fun onConversionDataSuccess(map: MutableMap<String, Any>?) {
        val installInfo = map?.let {
            val data = it.nonBlankValues()
            // Any other status, or a null map, yields null.
            when (data["af_status"] as String?) {
                "Organic" -> InstallInfo(
                    type = InstallType.Organic,
                    campaignId = null,
                    campaignName = null,
                    parameters = UtmParameters.EMPTY
                )
                "Non-organic" -> InstallInfo(
                    type = InstallType.NonOrganic,
                    campaignId = data["campaign_id"] as String?,
                    campaignName = data["campaign"] as String?,
                    parameters = data.extractUtmParameters()
                )
                else -> null
            }
        }
        // This logs the raw status from the unfiltered map, even when it was not mapped.
        AppLogger.debug("AppsFlyer", "conversion data: ${map?.get("af_status")}, install: $installInfo")
        // The callback runs only for the two recognised statuses; failures are just logged.
        installInfo?.let(callback)
    }

    override fun onConversionDataFail(s: String?) {
        AppLogger.debug("AppsFlyer", "conversion data failed: $s")
    }
}
