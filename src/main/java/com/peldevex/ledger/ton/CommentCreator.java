/*
 * Rebuilds a comment payload format from a Parcel by reading one string, and creates typed arrays.
 */
package com.peldevex.ledger.ton;

import android.os.Parcel;
import android.os.Parcelable;

public final class CommentCreator implements Parcelable.Creator<TonPayloadFormat.Comment> {
   @Override
   public final TonPayloadFormat.Comment createFromParcel(Parcel parcel) {
      parcel.getClass();
      // readString may give null if null was written, and that value reaches the constructor as
      // is.
      return new TonPayloadFormat.Comment(parcel.readString());
   }

   @Override
   public final TonPayloadFormat.Comment[] newArray(int size) {
      return new TonPayloadFormat.Comment[size];
   }
}
