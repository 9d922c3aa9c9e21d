/*
 * Rebuilds a story from a parcel: three strings, an optional button behind an int marker, then a
 * counted list of links.
 */
package com.peldevex.wallet.api.entity;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

import unnamed.CodecUtils;

public final class StoryEntityCreator implements Parcelable.Creator<StoryEntity> {

    @Override
    public final StoryEntity createFromParcel(Parcel parcel) {
        parcel.getClass();
        StoryEntity.Button button;
        int qtyLinks;
        ArrayList arrayList;
        String id = parcel.readString();
        String preview = parcel.readString();
        String mediaUrl = parcel.readString();
        // A zero marker means no button was written, so nothing more is read for it; any other
        // value hands the parcel to the button creator.
        if (parcel.readInt() == 0) {
            button = null;
        } else {
            button = StoryEntity.Button.CREATOR.createFromParcel(parcel);
        }
        // Read only after the button, since the button's bytes sit before this count.
        qtyLinks = parcel.readInt();
        arrayList = new ArrayList(qtyLinks);
        for (int i = 0; i != qtyLinks; i = CodecUtils.addFromParcel(StoryEntity.Link.CREATOR, parcel, arrayList, i, 1)) {}
        return new StoryEntity(id, preview, mediaUrl, button, arrayList);
    }

    @Override
    public final StoryEntity[] newArray(int i) {
        return new StoryEntity[i];
    }

}
