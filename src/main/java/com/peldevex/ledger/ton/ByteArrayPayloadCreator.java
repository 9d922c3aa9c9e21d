/*
 * Rebuilds a burn custom payload that wraps raw bytes, reading one byte array from a Parcel, and
 * creates typed arrays.
 */
package com.peldevex.ledger.ton;

import android.os.Parcel;
import android.os.Parcelable;

public final class ByteArrayPayloadCreator implements Parcelable.Creator<JettonBurnCustomPayload.ByteArrayPayload> {
   @Override
   public final JettonBurnCustomPayload.ByteArrayPayload createFromParcel(Parcel parcel) {
      parcel.getClass();
      // createByteArray reads a length and then that many bytes. A stored length of -1 yields
      // null, which is passed to the constructor unchanged.
      return new JettonBurnCustomPayload.ByteArrayPayload(parcel.createByteArray());
   }

   @Override
   public final JettonBurnCustomPayload.ByteArrayPayload[] newArray(int size) {
      return new JettonBurnCustomPayload.ByteArrayPayload[size];
   }
}
