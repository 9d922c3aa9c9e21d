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

    fun c(): Boolean = isEmpty()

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
    }
}
