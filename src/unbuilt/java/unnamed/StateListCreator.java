/*
 * Recreates parcelled objects for two cases chosen by classId. Id 0 rebuilds a SnapshotStateList
 * from a count followed by that many values. Any other id reads a nested parcelable that must be
 * null and then returns AbsSavedState.EMPTY_STATE. Both createFromParcel overloads share this
 * logic; the overload without a class loader passes null.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.compose.runtime.snapshots.SnapshotStateList;
import androidx.customview.view.AbsSavedState;

public final class StateListCreator implements Parcelable.ClassLoaderCreator {
    public final byte classId;

    public StateListCreator(byte b) {
        this.classId = b;
    }

    /**
     * Expects an int count followed by exactly that many values written in a form readValue can
     * read, all read back in order.
     */
    public static SnapshotStateList readStateList(Parcel parcel, ClassLoader classLoader) {
        // A null loader, as passed by the one-argument createFromParcel, falls back to the loader
        // that loaded this class.
        if (classLoader == null) {
            classLoader = StateListCreator.class.getClassLoader();
        }
        int i = parcel.readInt();
        // A count of zero returns an empty list without creating a builder.
        if (i == 0) {
            return new SnapshotStateList();
        }
        nnf builder = jzi.e.k();
        for (int i2 = 0; i2 < i; i2++) {
            builder.add(parcel.readValue(classLoader));
        }
        return new SnapshotStateList(builder.b());
    }

    @Override // android.os.Parcelable.ClassLoaderCreator
    public final Object createFromParcel(Parcel parcel, ClassLoader classLoader) {
        switch (this.classId) {
            case 0:
                return readStateList(parcel, classLoader);
            default:
                AbsSavedState state;
                // EMPTY_STATE is returned only when the stored super state was null. Otherwise
                // CheckThrows.illegalState is called and the result is null.
                if (parcel.readParcelable(classLoader) == null) {
                    state = AbsSavedState.EMPTY_STATE;
                } else {
                    CheckThrows.illegalState("superState must be null");
                    state = null;
                }
                return state;
        }
    }

    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int i) {
        // Picks the array type to match the kind of object this instance creates.
        switch (this.classId) {
            case 0:
                return new SnapshotStateList[i];
            default:
                return new AbsSavedState[i];
        }
    }

    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        switch (this.classId) {
            case 0:
                return readStateList(parcel, null);
            default:
                // With no class loader, a non-null super state still goes to
                // CheckThrows.illegalState, and null is returned if that call returns.
                AbsSavedState state = null;
                if (parcel.readParcelable(null) == null) {
                    state = AbsSavedState.EMPTY_STATE;
                } else {
                    CheckThrows.illegalState("superState must be null");
                }
                return state;
        }
    }
}
