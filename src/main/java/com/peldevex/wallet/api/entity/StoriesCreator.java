/*
 * Rebuilds a stories group from a parcel: a source string, a counted list of story entries decoded
 * by StoryEntity.CREATOR, then an int flag.
 */
package com.peldevex.wallet.api.entity;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

import unnamed.CodecUtils;

public final class StoriesCreator implements Parcelable.Creator<StoryEntity.Stories> {

    @Override
    public final StoryEntity.Stories createFromParcel(Parcel parcel) {
        parcel.getClass();
        int qtyItems;
        ArrayList arrayList;
        boolean z;
        String source = parcel.readString();

        qtyItems = parcel.readInt();
        // A negative count fails here in the ArrayList constructor, before any entry is read.
        arrayList = new ArrayList(qtyItems);
        // The counter moves only by what addFromParcel returns, and the loop stops when that
        // equals the count; a count of zero leaves the list empty.
        for (int i = 0; i != qtyItems; i = CodecUtils.addFromParcel(StoryEntity.CREATOR, parcel, arrayList, i, 1)) {}
        if (parcel.readInt() != 0) {
            z = true;
        } else {
            z = false;
        }
        return new StoryEntity.Stories(arrayList, source, z);
    }
    @Override
    public final StoryEntity.Stories[] newArray(int i) {
        return new StoryEntity.Stories[i];
    }

}
