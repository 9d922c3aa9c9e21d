/*
 * Rebuilds the battery extra of a transaction event from a single int, failing fast when the
 * parcel is null.
 */
package com.peldevex.wallet.data.events.tx.model;

import android.os.Parcel;
import android.os.Parcelable;

public final class TxBatteryExtraCreator implements Parcelable.Creator<TxEvent.Extra.Battery> {

    @Override
    public final TxEvent.Extra.Battery createFromParcel(Parcel parcel) {
        parcel.getClass();
        return new TxEvent.Extra.Battery(parcel.readInt());
    }

    @Override
    public final TxEvent.Extra.Battery[] newArray(int i) {
        return new TxEvent.Extra.Battery[i];
    }

}
