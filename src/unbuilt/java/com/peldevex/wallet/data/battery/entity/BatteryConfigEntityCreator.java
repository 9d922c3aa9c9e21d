/*
 * Rebuilds battery configuration from a parcel in one fixed sequence: two card strings, a counted
 * list of recharge methods, a string list of addresses, a required mean prices block, country and
 * fiat strings, a counted list of packages, a unit label string, and a counted string map. Each
 * nested entry is decoded by its own creator straight from the current parcel position.
 */
package com.peldevex.wallet.data.battery.entity;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.LinkedHashMap;

import unnamed.CodecUtils;

public final class BatteryConfigEntityCreator implements Parcelable.Creator<BatteryConfigEntity> {

    @Override
    public final BatteryConfigEntity createFromParcel(Parcel parcel) {
        parcel.getClass();
        int qtyMethodEntities;
        ArrayList rechargeMethodEntityArrayList;
        int qtyPackageEntities;
        ArrayList packageEntityArrayList;
        int j;
        LinkedHashMap packageEntityLinkedHashMap;
        String cardTitle = parcel.readString();
        String cardDescription = parcel.readString();
        qtyMethodEntities = parcel.readInt();
        rechargeMethodEntityArrayList = new ArrayList(qtyMethodEntities);
        // The counter advances only by the value addFromParcel returns; a zero count leaves the
        // list empty, a negative one fails in the ArrayList constructor.
        for (int i = 0; i != qtyMethodEntities; i = CodecUtils.addFromParcel(RechargeMethodEntity.CREATOR, parcel, rechargeMethodEntityArrayList, i, 1)) {}
        ArrayList trustedAddressArrayList = parcel.createStringArrayList();
        BatteryConfigEntity.MeanPrices meanPrices = BatteryConfigEntity.MeanPrices.CREATOR.createFromParcel(parcel);
        String country = parcel.readString();
        String fiatSymbol = parcel.readString();

        qtyPackageEntities = parcel.readInt();
        packageEntityArrayList = new ArrayList(qtyPackageEntities);
        for (int j2 = 0; j2 != qtyPackageEntities; j2 = CodecUtils.addFromParcel(BatteryPackageEntity.CREATOR, parcel, packageEntityArrayList, j2, 1)) {}

        String descriptionUnitLabel = parcel.readString();
        j = parcel.readInt();
        // LinkedHashMap keeps pairs in read order; a repeated key keeps its first position but
        // takes its last value.
        packageEntityLinkedHashMap = new LinkedHashMap(j);
        for (int k2 = 0; k2 != j; ++k2) {
            packageEntityLinkedHashMap.put(parcel.readString(), parcel.readString());
        }
        return new BatteryConfigEntity(cardTitle, cardDescription, rechargeMethodEntityArrayList, trustedAddressArrayList, meanPrices, country, fiatSymbol, packageEntityArrayList, descriptionUnitLabel, packageEntityLinkedHashMap);
    }
    @Override
    public final BatteryConfigEntity[] newArray(int i) {
        return new BatteryConfigEntity[i];
    }

}
