/*
 * Rebuilds a burn custom payload that wraps a ByteString read from a Parcel, and creates typed
 * arrays. A null ByteString is not accepted as a payload.
 */
package com.peldevex.ledger.ton;

import android.os.Parcel;
import android.os.Parcelable;

import okio.ByteString;
import unnamed.Logger3;
import unnamed.ParcelUtils;

public final class CellPayloadCreator implements Parcelable.Creator<JettonBurnCustomPayload.CellPayload> {
   @Override
   public final JettonBurnCustomPayload.CellPayload createFromParcel(Parcel parcel) {
      parcel.getClass();
      // ParcelUtils reads the ByteString at the current position and may give null.
      ByteString payload = ParcelUtils.readByteString(parcel);
      if (payload != null) {
         return new JettonBurnCustomPayload.CellPayload(payload);
      } else {
         // A null payload goes to Logger3.throwRequired with this message. The null return below
         // is only reached if that call returns normally.
         Logger3.throwRequired("Required value was null.");
         return null;
      }
   }

   @Override
   public final JettonBurnCustomPayload.CellPayload[] newArray(int size) {
      return new JettonBurnCustomPayload.CellPayload[size];
   }
}
