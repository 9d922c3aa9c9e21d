/*
 * Story pages and whole stories are flattened into a Parcel. A page writes its three strings, then
 * a 0/1 presence int with the button after a 1, then the link count and each link. Stories nests
 * whole pages inside its own form. Each CREATOR has to read fields back in exactly this order,
 * since the parcel carries no field names.
 */
package com.peldevex.wallet.api.entity

import android.os.Parcel
import android.os.Parcelable

/**
 * One page of a story (WalletConfigLoader.toStories): its title, description, image, an optional
 * button and its links. The parcel forms are the ones the Story*Creator files read.
 */
data class StoryEntity(
    @JvmField val title: String,
    @JvmField val description: String,
    @JvmField val image: String,
    @JvmField val button: Button?,
    @JvmField val links: List<Link>,
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(title)
        dest.writeString(description)
        dest.writeString(image)
        // A page without a button writes only the 0, so a reader must check this int before trying
        // to read the button's three strings.
        if (button == null) dest.writeInt(0) else { dest.writeInt(1); button.writeToParcel(dest, flags) }
        // The count comes first so the reader knows how many links follow; an empty list writes
        // just 0.
        dest.writeInt(links.size)
        links.forEach { it.writeToParcel(dest, flags) }
    }

    data class Button(@JvmField val type: String, @JvmField val payload: String, @JvmField val title: String) : Parcelable {
        override fun describeContents(): Int = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(type)
            dest.writeString(payload)
            dest.writeString(title)
        }

        companion object {
            @JvmField val CREATOR: Parcelable.Creator<Button> = StoryButtonCreator()
        }
    }

    data class Link(@JvmField val title: String, @JvmField val url: String) : Parcelable {
        override fun describeContents(): Int = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(title)
            dest.writeString(url)
        }

        companion object {
            @JvmField val CREATOR: Parcelable.Creator<Link> = StoryLinkCreator()
        }
    }

    /** A story: its pages, its id and whether it may be shown (StoriesSyncer picks an enabled one). */
    data class Stories(@JvmField val pages: List<StoryEntity>, @JvmField val id: String, @JvmField val enabled: Boolean) : Parcelable {
        override fun describeContents(): Int = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            // The id is written before the pages even though the constructor takes pages first, so
            // StoriesCreator must follow this parcel order, not the constructor's.
            dest.writeString(id)
            dest.writeInt(pages.size)
            pages.forEach { it.writeToParcel(dest, flags) }
            dest.writeInt(if (enabled) 1 else 0)
        }

        companion object {
            @JvmField val CREATOR: Parcelable.Creator<Stories> = StoriesCreator()
        }
    }

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<StoryEntity> = StoryEntityCreator()
    }
}
