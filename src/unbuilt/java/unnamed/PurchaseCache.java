/*
 * Cache of purchase data entities named "purchase" and stored as Parcel bytes: serialize marshals
 * an entity, and deserialize rebuilds one through its Parcelable CREATOR, returning null for empty
 * or unreadable data. fetchPurchases runs a PurchaseFetchTask on the IO dispatcher and suspends
 * until it finishes.
 */
package unnamed;
import kotlin.jvm.internal.Reflection;
import kotlin.coroutines.Continuation;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;

import com.peldevex.wallet.data.purchase.entity.PurchaseDataEntity;

import java.util.HashMap;
import java.util.Locale;
import java.util.concurrent.ConcurrentHashMap;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Dispatchers;

public final class PurchaseCache extends CacheSource2 {
    public final CoroutineScope coroutineScope;
    public final ApiClient ton;

    public PurchaseCache(ApiClient api, Context context, CoroutineScope scope) {
        super(context, "purchase", 86400000L);
        // getClass throws NullPointerException for a null context, scope or api before any field
        // is assigned.
        context.getClass();
        scope.getClass();
        api.getClass();
        this.coroutineScope = scope;
        this.ton = api;
        new ConcurrentHashMap<>();
        new HashMap<>();
        new HashMap<>();
    }

    @Override
    public final byte[] serialize(Object obj) {
        PurchaseDataEntity entity = (PurchaseDataEntity) obj;
        entity.getClass();
        return ColorUtils2.marshallParcelable(entity);
    }

    @Override
    public final Object deserialize(byte[] data) {
        Parcelable parcelable = null;
        // Zero-length input is never parsed and returns null.
        if (data.length != 0) {
            try {
                Parcel parcelFromBytes = ColorUtils2.parcelFromBytes(data);
                // CREATOR is read by reflection as a static field; if it is missing or is not a
                // Parcelable.Creator, the exception is caught below and null is returned.
                Object obj = PurchaseDataEntity.class.getDeclaredField("CREATOR").get(null);
                Parcelable.Creator creator = obj instanceof Parcelable.Creator ? (Parcelable.Creator) obj : null;
                if (creator == null) {
                    throw new IllegalArgumentException("Could not access CREATOR field in class " + Reflection.getOrCreateKotlinClass(PurchaseDataEntity.class).name());
                }
                Parcelable entity = (Parcelable) creator.createFromParcel(parcelFromBytes);
                parcelFromBytes.recycle();
                parcelable = entity;
            } catch (Throwable th) {
                // unreadable cache data is treated as missing
            }
        }
        return (PurchaseDataEntity) parcelable;
    }

    public final Object fetchPurchases(String str, WalletKey walletKey, Locale locale, String str2, Continuation continuation) {
        // withContext moves the work to Dispatchers.IO and hands the task's result back to the
        // caller's coroutine; the task receives the key, locale and second string before the first
        // string.
        return BuildersKt.withContext(Dispatchers.getIO(), new PurchaseFetchTask(this, walletKey, locale, str2, str, null), continuation);
    }
}
