/*
 * Rebuilds a story link from two strings read in constructor argument order, failing fast on a
 * null parcel.
 */
package com.peldevex.wallet.api.entity;

import android.os.Parcel;
import android.os.Parcelable;

public final class StoryLinkCreator implements Parcelable.Creator<StoryEntity.Link> {

    @Override
    public final StoryEntity.Link createFromParcel(Parcel parcel) {
        parcel.getClass();
        return new StoryEntity.Link(parcel.readString(),
                parcel.readString());
    }

    @Override
    public final StoryEntity.Link[] newArray(int i) {
        return new StoryEntity.Link[i];
    }

}
