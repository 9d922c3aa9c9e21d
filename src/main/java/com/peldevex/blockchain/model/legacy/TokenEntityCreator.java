/*
 * Rebuilds a TokenEntity from a Parcel through one fixed sequence of reads.
 */
package com.peldevex.blockchain.model.legacy;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

import java.math.BigDecimal;

import unnamed.TokenKind;
import unnamed.BlockchainType;

public final class TokenEntityCreator implements Parcelable.Creator {
    @Override
    public final TokenEntity createFromParcel(Parcel parcel) {
        parcel.getClass();
        // Enum names are read as strings and resolved with valueOf, which throws on an unknown
        // name. Two ints become booleans when they are non-zero. A presence int of 0 gives a null
        // lock, and any other value means the lock's fields follow inline.
        return new TokenEntity(Enum.valueOf(BlockchainType.class, parcel.readString()), parcel.readString(), parcel.readString(), parcel.readString(), (Uri) parcel.readParcelable(TokenEntity.class.getClassLoader()), parcel.readInt(), TokenKind.valueOf(parcel.readString()), parcel.readInt() != 0, parcel.readInt() != 0, parcel.readInt() == 0 ? null : TokenEntity.Lock.CREATOR.createFromParcel(parcel), parcel.readString(), (BigDecimal) parcel.readSerializable(), (BigDecimal) parcel.readSerializable());
    }

    @Override
    public final TokenEntity[] newArray(int i) {
        return new TokenEntity[i];
    }
}
