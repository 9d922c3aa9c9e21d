/*
 * Rebuilds an NFT metadata button from two strings, read in the order they are passed to the
 * constructor.
 */
package com.peldevex.wallet.data.collectibles.entities;

import android.os.Parcel;
import android.os.Parcelable;

public final class NftButtonCreator implements Parcelable.Creator<NftMetadataEntity.Button> {

    @Override
    public final NftMetadataEntity.Button createFromParcel(Parcel parcel) {
        // Guards against a null parcel before any read.
        parcel.getClass();
        return new NftMetadataEntity.Button(parcel.readString(),
                parcel.readString());
    }

    @Override
    public final NftMetadataEntity.Button[] newArray(int i) {
        return new NftMetadataEntity.Button[i];
    }

}
