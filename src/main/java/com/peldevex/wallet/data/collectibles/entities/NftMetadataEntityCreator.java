/*
 * Rebuilds NFT metadata from a parcel: a counted string-to-string map read as alternating key and
 * value, then a counted list of buttons.
 */
package com.peldevex.wallet.data.collectibles.entities;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.HashMap;

import unnamed.CodecUtils;

public final class NftMetadataEntityCreator implements Parcelable.Creator<NftMetadataEntity> {
    @Override
    public final NftMetadataEntity createFromParcel(Parcel parcel) {
        parcel.getClass();
        int qtyAttributes;
        HashMap metadata;
        int qtyButtonEntities;
        ArrayList arrayList;

        qtyAttributes = parcel.readInt();
        metadata = new HashMap(qtyAttributes);
        for (int i = 0; i != qtyAttributes; ++i) {
            // The key is read before the value since arguments evaluate left to right; a repeated
            // key keeps only its last value, so the map can end up smaller than the count.
            metadata.put(parcel.readString(), parcel.readString());
        }
        qtyButtonEntities = parcel.readInt();
        arrayList = new ArrayList(qtyButtonEntities);
        for (int i = 0; i != qtyButtonEntities; i = CodecUtils.addFromParcel(NftMetadataEntity.Button.CREATOR, parcel, arrayList, i, 1)) {}
        return new NftMetadataEntity(metadata, arrayList);
    }

    @Override
    public final NftMetadataEntity[] newArray(int size) {
        return new NftMetadataEntity[size];
    }
}
