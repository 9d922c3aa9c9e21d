package com.peldevex.bus.core.contract

import android.os.Parcel
import android.os.Parcelable
import kotlinx.serialization.Serializable

/**
 * The utm_* values a link or an install carried. Each is null when absent; EMPTY (and DEFAULT)
 * carries none. The parcel holds the five strings in field order.
 */
@Serializable
data class UtmParameters(
    @JvmField val source: String? = null,
    @JvmField val medium: String? = null,
    @JvmField val campaign: String? = null,
    @JvmField val term: String? = null,
    @JvmField val content: String? = null,
) : Parcelable {
    /** The form UtmParametersSerializer builds: seen marks the decoded fields, absent ones stay null. */
    constructor(source: String?, medium: String?, seen: Int, campaign: String?, term: String?, content: String?) :
        this(source, medium, campaign, term, content)

    fun isEmpty(): Boolean = source == null && medium == null && campaign == null && term == null && content == null

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(source)
        dest.writeString(medium)
        dest.writeString(campaign)
        dest.writeString(term)
        dest.writeString(content)
    }

    companion object {
        @JvmField val EMPTY = UtmParameters()

        @JvmField val DEFAULT = EMPTY

        /**
         * The utm_* values of a link's query: the first value of each key, trimmed; a blank value
         * counts as absent. A link without a query carries none (EMPTY).
         */
        @JvmStatic
        fun parseUtm(url: String?): UtmParameters {
            val query = url?.substringAfter('?', "")?.substringBefore('#').orEmpty()
            val raw = LinkedHashMap<String, String>()
            for (part in query.split('&')) {
                val key = runCatching { java.net.URLDecoder.decode(part.substringBefore('='), "UTF-8") }.getOrNull() ?: continue
                raw.putIfAbsent(key, part.substringAfter('=', ""))
            }
            val params = raw.mapValues { runCatching { java.net.URLDecoder.decode(it.value, "UTF-8") }.getOrNull()?.trim() }
                .filterValues { !it.isNullOrEmpty() }
            return UtmParameters(params["utm_source"], params["utm_medium"], params["utm_campaign"], params["utm_term"], params["utm_content"])
        }
    }
}
