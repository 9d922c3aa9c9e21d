/*
 * Rebuilds the fee extra of a transaction event from one Coins parcelable, read with this class's
 * loader.
 */
package com.peldevex.wallet.data.events.tx.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.peldevex.icu.Coins;

public final class TxFeeExtraCreator implements Parcelable.Creator<TxEvent.Extra.Fee> {

    @Override
    public final TxEvent.Extra.Fee createFromParcel(Parcel parcel) {
        parcel.getClass();
        // The cast fails with ClassCastException if another parcelable type sits here.
        return new TxEvent.Extra.Fee((Coins) parcel.readParcelable(TxEvent.Extra.Fee.class.getClassLoader()));
    }

    @Override
    public final TxEvent.Extra.Fee[] newArray(int i) {
        return new TxEvent.Extra.Fee[i];
    }

}
