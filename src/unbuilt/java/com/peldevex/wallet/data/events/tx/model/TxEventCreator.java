/*
 * Rebuilds a transaction event: account id, a long, a Timestamp parcelable, a counted action list,
 * two int flags, a float, a blockchain enum name, and an extra parcelable.
 */
package com.peldevex.wallet.data.events.tx.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.peldevex.wallet.api.entity.value.Timestamp;

import java.util.ArrayList;

import unnamed.BlockchainAddress2;
import unnamed.CodecUtils;

public final class TxEventCreator implements Parcelable.Creator<TxEvent> {


    @Override
    public final TxEvent createFromParcel(Parcel parcel) {
        parcel.getClass();
        String accountId = parcel.readString();

        long lt = parcel.readLong();
        // Only the Timestamp's long value is kept, so this slot must hold a non-null Timestamp or
        // reading value throws NullPointerException.
        long utime = ((Timestamp) parcel.readParcelable(TxEvent.class.getClassLoader())).value;
        int qtyActions = parcel.readInt();
        ArrayList arrayList = new ArrayList(qtyActions);
        for (int i = 0; i != qtyActions; i = CodecUtils.addFromParcel(TxAction.CREATOR, parcel, arrayList, i, 1)) {}
        boolean inProgress = parcel.readInt() != 0;
        boolean test = parcel.readInt() != 0;
        float batteryCharges = parcel.readFloat();
        BlockchainAddress2 blockchain = BlockchainAddress2.valueOf(parcel.readString());
        // Read through the class loader, so whichever Extra subtype was written comes back, or
        // null if null was written.
        TxEvent.Extra extra = parcel.readParcelable(TxEvent.class.getClassLoader());
        return new TxEvent(accountId, lt, utime, arrayList, inProgress, test, batteryCharges, blockchain, extra);
    }

    @Override
    public final TxEvent[] newArray(int i) {
        return new TxEvent[i];
    }

}
