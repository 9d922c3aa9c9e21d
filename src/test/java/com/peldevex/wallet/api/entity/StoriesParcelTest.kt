/*
 * Round-trips a Stories value through a Parcel and checks that CREATOR reads back an equal value.
 * It covers one story with a button and two links and one with no button and no links.
 */
package com.peldevex.wallet.api.entity

import android.os.Parcel
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class StoriesParcelTest {
    @Test
    fun aStoryReadsBackThroughItsCreatorsPageByPage() {
        val withButton = StoryEntity("Swap", "Swap any token", "https://img.test/1.png", StoryEntity.Button("deeplink", "app://swap", "Open"),
            listOf(StoryEntity.Link("Docs", "https://docs.test"), StoryEntity.Link("FAQ", "https://faq.test")))
        val stories = StoryEntity.Stories(listOf(withButton, StoryEntity("Stake", "Earn", "https://img.test/2.png", null, emptyList())), "onboarding", true)
        val parcel = Parcel.obtain()
        stories.writeToParcel(parcel, 0)
        // A string written after the stories; reading it back intact after createFromParcel shows
        // the creator consumes exactly what writeToParcel wrote.
        parcel.writeString("next")
        parcel.setDataPosition(0)
        assertEquals(stories, StoryEntity.Stories.CREATOR.createFromParcel(parcel))
        assertEquals("next", parcel.readString())
        parcel.recycle()
    }
}
