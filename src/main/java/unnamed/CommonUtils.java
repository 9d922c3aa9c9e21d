package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

/** Small shared helpers: parcel reads in the forms the entities write, string joins and interpolation. */
public final class CommonUtils {

    private CommonUtils() {
    }

    /** Reads an enum constant written by its name. */
    public static <E extends Enum<E>> Object readEnum(Parcel parcel, Class<E> cls) {
        return Enum.valueOf(cls, parcel.readString());
    }

    /** Reads a value written with writeParcelable (null stays null). */
    public static Object readParcelable(Parcel parcel, Class<? extends Parcelable> cls) {
        return parcel.readParcelable(cls.getClassLoader());
    }

    /** Reads a boolean written as an int (0 is false). */
    public static boolean readBoolean(Parcel parcel) {
        return parcel.readInt() != 0;
    }

    public static String concat(String a, String b, String c) {
        return a + b + c;
    }

    /** (a - b) * t + c: with b = c, the value a fraction t of the way from b to a. */
    public static float interpolate(float a, float b, float t, float c) {
        return (a - b) * t + c;
    }
}
