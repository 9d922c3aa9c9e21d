/*
 * Rebuilds a transaction value from a Coins parcelable followed by a WalletCurrency parcelable,
 * both resolved with this class's loader.
 */
package com.peldevex.wallet.data.events.tx.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.peldevex.blockchain.model.legacy.WalletCurrency;
import com.peldevex.icu.Coins;

public final class TxValueCreator implements Parcelable.Creator<TxActionBody.Value> {

    @Override
    public final TxActionBody.Value createFromParcel(Parcel parcel) {
        parcel.getClass();
        // Left-to-right argument evaluation fixes the parcel order: the Coins entry must come
        // first.
        return new TxActionBody.Value((Coins) parcel.readParcelable(TxActionBody.Value.class.getClassLoader()),
                (WalletCurrency) parcel.readParcelable(TxActionBody.Value.class.getClassLoader()));
    }

    @Override
    public final TxActionBody.Value[] newArray(int i) {
        return new TxActionBody.Value[i];
    }

}
