/*
 * Rebuilds a story button from three strings read in constructor argument order; a string written
 * as null comes back null.
 */
package com.peldevex.wallet.api.entity;

import android.os.Parcel;
import android.os.Parcelable;

public final class StoryButtonCreator implements Parcelable.Creator<StoryEntity.Button> {

    @Override
    public final StoryEntity.Button createFromParcel(Parcel parcel) {
        // Fails fast on a null parcel.
        parcel.getClass();
        return new StoryEntity.Button(parcel.readString(),
                parcel.readString(),
                parcel.readString());
    }
    @Override
    public final StoryEntity.Button[] newArray(int i) {
        return new StoryEntity.Button[i];
    }

}
