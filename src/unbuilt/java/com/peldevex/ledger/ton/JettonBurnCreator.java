/*
 * Rebuilds a jetton-burn payload format from a Parcel in four ordered reads: BigInteger,
 * NanocoinAmount, SendRequest and a nested JettonBurnCustomPayload. Also creates typed arrays.
 */
package com.peldevex.ledger.ton;

import android.os.Parcel;
import android.os.Parcelable;

import java.math.BigInteger;

import unnamed.DefaultInstance2;
import unnamed.NanocoinAmount;
import unnamed.SendRequest;
import unnamed.TypeHolders;

public final class JettonBurnCreator implements Parcelable.Creator<TonPayloadFormat.JettonBurn> {
   @Override
   public final TonPayloadFormat.JettonBurn createFromParcel(Parcel parcel) {
      parcel.getClass();
      // Arguments are evaluated left to right, so the reads happen in the listed order. The amount
      // and request use the DefaultInstance2.DEFAULT and TypeHolders.EMPTY readers, and the custom
      // payload is a Parcelable resolved with this class's loader.
      return new TonPayloadFormat.JettonBurn((BigInteger)parcel.readSerializable(), (NanocoinAmount)DefaultInstance2.DEFAULT.readParcelValue(parcel), (SendRequest)TypeHolders.EMPTY.readParcelValue(parcel), (JettonBurnCustomPayload)parcel.readParcelable(TonPayloadFormat.JettonBurn.class.getClassLoader()));
   }

   @Override
   public final TonPayloadFormat.JettonBurn[] newArray(int size) {
      return new TonPayloadFormat.JettonBurn[size];
   }
}
