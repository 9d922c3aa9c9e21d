/*
 * Rebuilds an amount from two optional values, each behind an int marker; zero means null and no
 * value bytes follow.
 */
package com.peldevex.wallet.data.events.tx.model;

import android.os.Parcel;
import android.os.Parcelable;

public final class TxAmountCreator implements Parcelable.Creator<TxActionBody.Amount> {

    @Override
    public final TxActionBody.Amount createFromParcel(Parcel parcel) {
        parcel.getClass();
        // Left-to-right evaluation puts the first value's bytes before the second marker.
        return new TxActionBody.Amount(true ^ (parcel.readInt() == 0) ? TxActionBody.Value.CREATOR.createFromParcel(parcel) : null,
                true ^ (parcel.readInt() == 0) ? TxActionBody.Value.CREATOR.createFromParcel(parcel) : null);
    }

    @Override
    public final TxActionBody.Amount[] newArray(int i) {
        return new TxActionBody.Amount[i];
    }

}
