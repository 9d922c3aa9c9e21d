/*
 * Rebuilds the refund extra of a transaction event from a single Coins parcelable, loaded with
 * this class's class loader.
 */
package com.peldevex.wallet.data.events.tx.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.peldevex.icu.Coins;

public final class TxRefundExtraCreator implements Parcelable.Creator<TxEvent.Extra.Refund> {

    @Override
    public final TxEvent.Extra.Refund createFromParcel(Parcel parcel) {
        parcel.getClass();
        // A null written in this slot passes through the cast as null.
        return new TxEvent.Extra.Refund((Coins) parcel.readParcelable(TxEvent.Extra.Refund.class.getClassLoader()));
    }

    @Override
    public final TxEvent.Extra.Refund[] newArray(int i) {
        return new TxEvent.Extra.Refund[i];
    }

}
