/*
 * Serializable description of a withdrawal choice with an optional asset, source and destination
 * titles and names, a comment, a section filter, a preferred currency and an asset id. Five text
 * fields use the short serial names ft, tn, tt, fn and cm. Equality and hashing cover all nine
 * properties.
 */
package unnamed
import kotlinx.serialization.Serializable
import kotlinx.serialization.SerialName

import com.peldevex.deposit.screens.method.RampAsset
import unnamed.Selectable as WithdrawMethodBase

/**
 * Every property has a default. Missing keys therefore decode to null, or to SectionFilter.All for
 * sectionFilter.
 */
@Serializable
class WithdrawMethod(
    val asset: RampAsset? = null,
    @SerialName("ft")
    val fromTitle: String? = null,
    @SerialName("tn")
    val toName: String? = null,
    @SerialName("tt")
    val toTitle: String? = null,
    @SerialName("fn")
    val fromName: String? = null,
    @SerialName("cm")
    val comment: String? = null,
    val sectionFilter: SectionFilter = SectionFilter.All,
    val preferredCurrency: String? = null,
    val assetId: String? = null,
) : WithdrawMethodBase {
    override fun equals(other: Any?) = this === other || other is WithdrawMethod &&
        asset == other.asset &&
        fromTitle == other.fromTitle &&
        toName == other.toName &&
        toTitle == other.toTitle &&
        fromName == other.fromName &&
        comment == other.comment &&
        sectionFilter == other.sectionFilter &&
        preferredCurrency == other.preferredCurrency &&
        assetId == other.assetId

    /**
     * Folds the fields in declaration order with multiplier 31, and each null field adds 0.
     */
    override fun hashCode() = 
        31 * (31 * (31 * (31 * (31 * (31 * (31 * (31 * 
        (asset?.hashCode() ?: 0) +
         (fromTitle?.hashCode() ?: 0)) +
         (toName?.hashCode() ?: 0)) +
         (toTitle?.hashCode() ?: 0)) +
         (fromName?.hashCode() ?: 0)) +
         (comment?.hashCode() ?: 0)) +
         sectionFilter.hashCode()) +
         (preferredCurrency?.hashCode() ?: 0)) +
         (assetId?.hashCode() ?: 0)

    /**
     * Labels the renamed fields by their serial names, such as ft and cm, and not by their
     * property names.
     */
    override fun toString() = buildString {
        append("WithdrawMethod(asset=").append(asset)
        append(", ft=").append(fromTitle)
        append(", tn=").append(toName).append(", tt=").append(toTitle)
        append(", fn=").append(fromName).append(", cm=").append(comment)
        append(", sectionFilter=").append(sectionFilter)
        append(", preferredCurrency=").append(preferredCurrency)
        append(", assetId=").append(assetId)
        append(')')
    }

    companion object {
        /**
         * Holds one slot for each constructor property, in order. Only slot 0 (asset) and slot 6
         * (sectionFilter) hold lazily built serializers. PUBLICATION mode allows the initializer
         * to run more than once at the same time, and the first result is kept.
         */
        private val childSerializers = arrayOf(
            lazy(
                LazyThreadSafetyMode.PUBLICATION, 
                { RampAsset.serializer() }
            ),
            null, null, null, null, null,
            lazy(
                LazyThreadSafetyMode.PUBLICATION,
                { SectionFilter.serializer() }
            ),
            null,
            null
        )
    }
}
