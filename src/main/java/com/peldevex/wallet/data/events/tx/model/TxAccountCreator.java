/*
 * Rebuilds a transaction account: a name, two int flags, two strings, and a final int flag, in
 * that parcel order.
 */
package com.peldevex.wallet.data.events.tx.model;

import android.os.Parcel;
import android.os.Parcelable;

public final class TxAccountCreator implements Parcelable.Creator<TxActionBody.Account> {

    @Override
    public final TxActionBody.Account createFromParcel(Parcel parcel) {
        parcel.getClass();
        String name = parcel.readString();

        boolean useTonNs = false;
        // Both flags are read before the two strings even though the constructor lists the strings
        // first; any nonzero int means true.
        boolean useExtDomain = parcel.readInt() != 0;
        if (parcel.readInt() != 0) {
            useTonNs = true;
        }
        return new TxActionBody.Account(name,
                parcel.readString(),
                parcel.readString(),
                useExtDomain,
                useTonNs,
                parcel.readInt() != 0);
    }

    @Override
    public final TxActionBody.Account[] newArray(int i) {
        return new TxActionBody.Account[i];
    }
}
