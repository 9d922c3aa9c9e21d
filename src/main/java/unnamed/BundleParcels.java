/*
 * Reads an optional Bundle from a Parcel: a leading int of zero yields null, and any other value
 * has Bundle.CREATOR build the Bundle from the bytes that follow.
 */
package unnamed;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

public abstract class BundleParcels {

    public static final int NO_FLAG = 0;

    public static Parcelable readNullableBundle(Parcel parcel) {
        Parcelable.Creator<Bundle> creator = Bundle.CREATOR;
        if (parcel.readInt() == 0) {
            return null;
        }
        return creator.createFromParcel(parcel);
    }

    static {
        BundleParcels.class.getClassLoader();
    }
}
