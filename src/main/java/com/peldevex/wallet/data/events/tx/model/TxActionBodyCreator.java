/*
 * Rebuilds a transaction action body from a parcel in a fixed sequence: a direction enum name,
 * five strings, a required amount, three optional nested objects, a counted list of tags, and a
 * text parcelable. Nested objects are decoded in place by their own creators, each consuming its
 * fields from the current parcel position before the next read.
 */
package com.peldevex.wallet.data.events.tx.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

import unnamed.ActionTag;
import unnamed.HistoryDirection;

public final class TxActionBodyCreator implements Parcelable.Creator<TxActionBody> {

    @Override
    public final TxActionBody createFromParcel(Parcel parcel) {
        parcel.getClass();
        // The name must match a constant exactly or valueOf throws IllegalArgumentException.
        HistoryDirection direction = HistoryDirection.valueOf(parcel.readString());
        String verb = parcel.readString();
        String contractName = parcel.readString();
        String mainLabel = parcel.readString();
        String subtitle = parcel.readString();
        String hash = parcel.readString();
        TxActionBody.Amount mainAmount = TxActionBody.Amount.CREATOR.createFromParcel(parcel);
        // true ^ (n == 0) is just n != 0: a nonzero marker means a product follows, zero means
        // null with no product bytes.
        TxActionBody.Product product = true ^ (parcel.readInt() == 0) ? TxActionBody.Product.CREATOR.createFromParcel(parcel) : null;
        TxActionBody.Account sender = true ^ (parcel.readInt() == 0) ? TxActionBody.Account.CREATOR.createFromParcel(parcel) : null;
        TxActionBody.Account recipient = true ^ (parcel.readInt() == 0) ? TxActionBody.Account.CREATOR.createFromParcel(parcel) : null;
        int qtyTagies = parcel.readInt();
        ArrayList tagies = new ArrayList(qtyTagies);
        for (int i = 0; i != qtyTagies; ++i) {
            tagies.add(ActionTag.valueOf(parcel.readString()));
        }
        TxActionBody.Text text = parcel.readParcelable(TxActionBody.class.getClassLoader());
        return new TxActionBody(direction, verb, contractName, mainLabel, subtitle, hash, mainAmount, product,
                sender, recipient, tagies, text);
    }

    @Override
    public final TxActionBody[] newArray(int i) {
        return new TxActionBody[i];
    }

}
