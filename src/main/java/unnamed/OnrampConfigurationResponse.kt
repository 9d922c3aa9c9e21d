package unnamed

import kotlinx.serialization.Serializable

/**
 * Response body that OnrampClient decodes (unknown keys are ignored by ApiSerializer.json): the ramp
 * layout (MerchantRegistry reads it), the fiat currencies it takes with each payment method's limits
 * ([ramp]), and the providers.
 */
@Serializable
data class OnrampConfigurationResponse(
    val items: List<ExchangeSummary> = emptyList(),
    val fiats: List<OnrampFiat> = emptyList(),
    val ramp: RampData = RampData(),
    val providers: List<RampProviderEntry> = emptyList(),
)

/** The assets a ramp trades in, by how they are paid ([RampDataAsset.type]), with their methods' limits. */
@Serializable
data class RampData(val assets: List<RampDataAsset> = emptyList())

@Serializable
data class RampDataAsset(val type: RampAssetType, val symbol: String, val chainName: String, val methods: List<RampDataMethod>)

/** A payment method ([provider] names its type) of an asset, with its limits. */
@Serializable
data class RampDataMethod(val provider: RampMethodRef, val limits: List<RampLimit>)

@Serializable
data class RampMethodRef(val id: String)

@Serializable
data class RampLimit(val min: QuoteAmountValue? = null, val max: QuoteAmountValue? = null)

@Serializable
data class QuoteAmountValue(val value: String)

/** A ramp provider: its id (the merchant), name and icon. */
@Serializable
data class RampProviderEntry(val id: String, val title: String, val iconUrl: String? = null)

/** The assets of [data] paid for in the given way. */
fun assetsOf(data: RampData, type: RampAssetType): List<RampDataAsset> = data.assets.filter { it.type == type }

@Serializable
data class OnrampFiat(val code: String, val name: String)
