/*
 * Rebuilds an add-whitelist payload format from a Parcel: a BigInteger followed by a SendRequest.
 * Also creates typed arrays.
 */
package com.peldevex.ledger.ton;

import android.os.Parcel;
import android.os.Parcelable;

import java.math.BigInteger;

import unnamed.SendRequest;
import unnamed.TypeHolders;

public final class AddWhitelistCreator implements Parcelable.Creator<TonPayloadFormat.AddWhitelist> {
   @Override
   public final TonPayloadFormat.AddWhitelist createFromParcel(Parcel parcel) {
      parcel.getClass();
      // The BigInteger comes from readSerializable. The SendRequest is read by TypeHolders.EMPTY,
      // whose parcel layout must match how that value was written.
      return new TonPayloadFormat.AddWhitelist((BigInteger)parcel.readSerializable(), (SendRequest)TypeHolders.EMPTY.readParcelValue(parcel));
   }

   @Override
   public final TonPayloadFormat.AddWhitelist[] newArray(int size) {
      return new TonPayloadFormat.AddWhitelist[size];
   }
}
