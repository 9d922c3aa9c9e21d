/*
 * Converts BrowserDataEntity objects to and from bytes for a CacheSource2 store by using Parcel
 * marshalling. serialize hands the entity to the marshaller. deserialize rebuilds a Parcel from
 * the bytes and reads the entity back through the class's static CREATOR, which it finds by
 * reflection.
 */
package unnamed;
import kotlin.jvm.internal.Reflection;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;

import com.peldevex.wallet.data.browser.entities.BrowserDataEntity;

public final class BrowserDataParcelSerializer extends CacheSource2 {

    public BrowserDataParcelSerializer(Context context, String data2, long data) {
        super(context, data2, data);
    }

    @Override
    public final byte[] serialize(Object entity) {
        BrowserDataEntity browserEntity = (BrowserDataEntity)entity;

        return ColorUtils2.marshallParcelable(browserEntity);
    }

    @Override
    public final Object deserialize(byte[] data) {
        Parcelable entity = null;
        // An empty array skips parsing, so the result is null.
        if (data.length != 0) {
            // Any failure, including a missing or mistyped CREATOR, is caught here, and the method
            // returns null instead of throwing.
            try {
                Parcel parcel = ColorUtils2.parcelFromBytes(data);

                // CREATOR is a static field, so the reflective get takes null as its receiver.
                Object fieldValue = BrowserDataEntity.class.getDeclaredField("CREATOR").get(null);

                Parcelable.Creator creator = fieldValue instanceof Parcelable.Creator ?
                        (Parcelable.Creator)fieldValue : null;

                if (creator == null) {
                    throw new IllegalArgumentException("Could not access CREATOR field in class " +
                            Reflection.getOrCreateKotlinClass(BrowserDataEntity.class).getSimpleName());
                }

                Parcelable parcelable = (Parcelable) creator.createFromParcel(parcel);
                parcel.recycle();

                entity = parcelable;
            } catch (Throwable th) {

            }
        }

        return (BrowserDataEntity) entity;
    }

}
