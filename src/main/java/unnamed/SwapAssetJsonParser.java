/*
 * Function reference to the SwapAssetEntity constructor that takes a JSONObject, shared through
 * INSTANCE. invoke reads address, decimals, image, name and symbol from the object and builds the
 * entity from them. Any throwable raised while reading is rethrown as is, with checked ones not
 * wrapped in another exception.
 */
package unnamed;
import kotlin.jvm.internal.FunctionReferenceImpl;

import com.peldevex.wallet.data.swap.entity.SwapAssetEntity;

import kotlin.jvm.functions.Function1;

import org.json.JSONObject;

public final class SwapAssetJsonParser extends FunctionReferenceImpl implements Function1 {

    public static final SwapAssetJsonParser INSTANCE = new SwapAssetJsonParser(1, SwapAssetEntity.class, "<init>", "<init>(Lorg/json/JSONObject;)V", 0);

    public SwapAssetJsonParser(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

    @Override
    public final Object invoke(Object p1) {

        try {
            JSONObject json = (JSONObject) p1;
            // A null argument fails here with NullPointerException before any key is read.
            json.getClass();
            String address = json.getString("address");
            address.getClass();
            int decimals = json.getInt("decimals");
            String image = json.getString("image");
            // name comes from JsonReads.readString, which is handed the image value, the key and
            // the object.
            String name = JsonReads.readString(image, "name", json);
            String symbol = json.getString("symbol");
            symbol.getClass();
            return new SwapAssetEntity(decimals, address, image, name, symbol);

        } catch (Throwable throwable) {
            // sneakyThrow throws on its own; its RuntimeException return type only lets this line
            // be a throw statement the compiler accepts.
            throw sneakyThrow(throwable);
        }
    }

    // Rethrows any throwable, checked ones included, without wrapping it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
