/*
 * Rebuilds a push entry from an app block followed by a body block, each required and decoded by
 * its own creator.
 */
package com.peldevex.wallet.data.dapps.entities;

import android.os.Parcel;
import android.os.Parcelable;

public final class AppPushEntityCreator implements Parcelable.Creator<AppPushEntity> {

    @Override
    public final AppPushEntity createFromParcel(Parcel parcel) {
        parcel.getClass();
        // Order matters: the app's fields are consumed before the body's.
        return new AppPushEntity(AppEntity.CREATOR.createFromParcel(parcel),
                AppPushEntity.Body.CREATOR.createFromParcel(parcel));
    }

    @Override
    public final AppPushEntity[] newArray(int i) {
        return new AppPushEntity[i];
    }

}
