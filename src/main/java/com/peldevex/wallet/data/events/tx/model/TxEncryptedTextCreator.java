/*
 * Rebuilds encrypted transaction text from two strings read in constructor argument order, since
 * Java evaluates arguments left to right.
 */
package com.peldevex.wallet.data.events.tx.model;

import android.os.Parcel;
import android.os.Parcelable;

public final class TxEncryptedTextCreator implements Parcelable.Creator<TxActionBody.Text.Encrypted> {

    @Override
    public final TxActionBody.Text.Encrypted createFromParcel(Parcel parcel) {
        // Throws NullPointerException on a null parcel.
        parcel.getClass();
        return new TxActionBody.Text.Encrypted(parcel.readString(), parcel.readString());
    }

    @Override
    public final TxActionBody.Text.Encrypted[] newArray(int i) {
        return new TxActionBody.Text.Encrypted[i];
    }

}
