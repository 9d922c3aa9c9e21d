/*
 * Rebuilds a TonPayloadFormat.JettonTransfer from a Parcel by reading its eight fields one after
 * another and passing them to the constructor, while newArray supplies typed arrays. Parcel fields
 * carry no names, so this read order must match the write side exactly.
 */
package com.peldevex.ledger.ton;

import android.os.Parcel;
import android.os.Parcelable;

import java.math.BigInteger;

import okio.ByteString;
import unnamed.DefaultInstance2;
import unnamed.NanocoinAmount;
import unnamed.ParcelUtils;
import unnamed.SendRequest;
import unnamed.TypeHolders;
import unnamed.TypedHolder;

public final class JettonTransferCreator implements Parcelable.Creator<TonPayloadFormat.JettonTransfer> {
   @Override
   public final TonPayloadFormat.JettonTransfer createFromParcel(Parcel parcel) {
      // Calling getClass throws NullPointerException on a null parcel before any read happens.
      parcel.getClass();
      BigInteger number = (BigInteger)parcel.readSerializable();
      NanocoinAmount firstAmount = (NanocoinAmount)DefaultInstance2.DEFAULT.readParcelValue(parcel);
      // One holder reads both SendRequest values back to back.
      TypedHolder requestHolder = TypeHolders.EMPTY;
      SendRequest firstRequest = (SendRequest)requestHolder.readParcelValue(parcel);
      SendRequest secondRequest = (SendRequest)requestHolder.readParcelValue(parcel);
      ByteString firstPayload = ParcelUtils.readByteString(parcel);
      NanocoinAmount secondAmount = (NanocoinAmount)DefaultInstance2.DEFAULT.readParcelValue(parcel);
      ByteString secondPayload = ParcelUtils.readByteString(parcel);
      KnownJetton knownJetton;
      // An int marker comes before the optional KnownJetton: 0 means null.
      if (parcel.readInt() == 0) {
         knownJetton = null;
      } else {
         // Any nonzero marker hands the same parcel position to KnownJetton's own creator, which
         // reads its fields from there.
         knownJetton = KnownJetton.CREATOR.createFromParcel(parcel);
      }

      // Arguments follow read order, so swapping two reads of the same type, such as the two
      // SendRequest or NanocoinAmount values, would mix fields up without failing.
      return new TonPayloadFormat.JettonTransfer(number, firstAmount, firstRequest, secondRequest, firstPayload, secondAmount, secondPayload, knownJetton);
   }

   @Override
   public final TonPayloadFormat.JettonTransfer[] newArray(int size) {
      return new TonPayloadFormat.JettonTransfer[size];
   }
}
