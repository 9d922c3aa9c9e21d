/*
 * Rebuilds a browser app button from three strings, read in the same order they are passed to the
 * constructor.
 */
package com.peldevex.wallet.data.browser.entities;

import android.os.Parcel;
import android.os.Parcelable;

public final class BrowserAppButtonCreator implements Parcelable.Creator<BrowserAppEntity.Button> {

    @Override
    public final BrowserAppEntity.Button createFromParcel(Parcel parcel) {
        // Throws NullPointerException immediately when parcel is null.
        parcel.getClass();
        return new BrowserAppEntity.Button(parcel.readString(),
                parcel.readString(),
                parcel.readString());
    }

    @Override
    public final BrowserAppEntity.Button[] newArray(int i) {
        return new BrowserAppEntity.Button[i];
    }

}
