/*
 * Rebuilds a browser app entry from a parcel: id and url strings, three Uri parcelables, an int, a
 * string list, an optional button, then two trailing strings.
 */
package com.peldevex.wallet.data.browser.entities;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public final class BrowserAppEntityCreator implements Parcelable.Creator<BrowserAppEntity> {

    @Override
    public final BrowserAppEntity createFromParcel(Parcel parcel) {
        parcel.getClass();
        BrowserAppEntity.Button button;
        String id = parcel.readString();
        String url = parcel.readString();
        // Each Uri is read with this class's loader so Parcel can resolve the stored class; a
        // written null comes back null.
        Uri iconUri = parcel.readParcelable(BrowserAppEntity.class.getClassLoader());
        Uri smallIconUri = parcel.readParcelable(BrowserAppEntity.class.getClassLoader());
        Uri bigIconUri = parcel.readParcelable(BrowserAppEntity.class.getClassLoader());
        int i = parcel.readInt();
        ArrayList letUrlArrayList = parcel.createStringArrayList();
        if (parcel.readInt() == 0) {
            button = null;
        } else {
            button = BrowserAppEntity.Button.CREATOR.createFromParcel(parcel);
        }
        // The last two strings are read here, after the button, because Java evaluates arguments
        // left to right.
        return new BrowserAppEntity(id, url, iconUri, smallIconUri, bigIconUri, i, letUrlArrayList, button,
                parcel.readString(),
            parcel.readString());
    }

    @Override
    public final BrowserAppEntity[] newArray(int i) {
        return new BrowserAppEntity[i];
    }

}
