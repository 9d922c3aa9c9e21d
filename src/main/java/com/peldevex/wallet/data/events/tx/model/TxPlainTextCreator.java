/*
 * Rebuilds plain transaction text from one string; a string written as null comes back null, and a
 * null parcel throws.
 */
package com.peldevex.wallet.data.events.tx.model;

import android.os.Parcel;
import android.os.Parcelable;

public final class TxPlainTextCreator implements Parcelable.Creator<TxActionBody.Text.Plain> {

    @Override
    public final TxActionBody.Text.Plain createFromParcel(Parcel parcel) {
        parcel.getClass();
        return new TxActionBody.Text.Plain(parcel.readString());
    }

    @Override
    public final TxActionBody.Text.Plain[] newArray(int i) {
        return new TxActionBody.Text.Plain[i];
    }

}
