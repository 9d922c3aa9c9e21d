/*
 * Rebuilds a transaction product: a string, an item type enum name, then three more strings.
 */
package com.peldevex.wallet.data.events.tx.model;

import android.os.Parcel;
import android.os.Parcelable;

public final class TxProductCreator implements Parcelable.Creator<TxActionBody.Product> {


    @Override
    public final TxActionBody.Product createFromParcel(Parcel parcel) {
        parcel.getClass();
        return new TxActionBody.Product(parcel.readString(),
                TxItemType.valueOf(parcel.readString()),
                parcel.readString(),
                parcel.readString(),
                parcel.readString());
    }

    @Override
    public final TxActionBody.Product[] newArray(int i) {
        return new TxActionBody.Product[i];
    }

}
