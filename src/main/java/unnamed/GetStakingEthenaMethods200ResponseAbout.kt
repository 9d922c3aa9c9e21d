/*
 * Serializable holder of six required strings; decoding fails when any one of them is absent.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable
data class GetStakingEthenaMethods200ResponseAbout(val description: String, val faqUrl: String, val aboutUrl: String, val tsusdeDescription: String, val tsusdeStakeTitle: String, val tsusdeStakeDescription: String)
