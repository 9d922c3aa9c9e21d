/*
 * Rebuilds the entity from a counted list of methods, each decoded by the method creator, followed
 * by one required About block.
 */
package com.peldevex.wallet.api.entity;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

import unnamed.CodecUtils;

public final class EthenaEntityCreator implements Parcelable.Creator<EthenaEntity> {

    @Override
    public final EthenaEntity createFromParcel(Parcel parcel) {
        parcel.getClass();
        int qtyMethods = parcel.readInt();
        ArrayList arrayList = new ArrayList(qtyMethods);
        for (int i = 0; i != qtyMethods; i = CodecUtils.addFromParcel(EthenaEntity.Method.CREATOR, parcel, arrayList, i, 1)) {}
        // About is read only after every method, so its bytes must follow the list.
        return new EthenaEntity(arrayList, EthenaEntity.About.CREATOR.createFromParcel(parcel));
    }

    @Override
    public final EthenaEntity[] newArray(int i) {
        return new EthenaEntity[i];
    }

}
