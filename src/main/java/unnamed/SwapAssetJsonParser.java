package unnamed;
import kotlin.jvm.internal.FunctionReferenceImpl;

import com.peldevex.wallet.data.swap.entity.SwapAssetEntity;

import kotlin.jvm.functions.Function1;

import org.json.JSONObject;

public final class SwapAssetJsonParser extends FunctionReferenceImpl implements Function1 {

    /**
     * Names the SwapAssetEntity constructor taking a JSONObject; invoke builds the entity field by
     * field.
     */
    public static final SwapAssetJsonParser INSTANCE = new SwapAssetJsonParser(1, SwapAssetEntity.class, "<init>", "<init>(Lorg/json/JSONObject;)V", 0);

    public SwapAssetJsonParser(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

    @Override
    public final Object invoke(Object obj) {

        try {
            JSONObject json = (JSONObject) obj;
            json.getClass();
            // getString and getInt throw the checked JSONException on a missing key or wrong type;
            // sneakyThrow passes it on unwrapped.
            String optString = json.getString("address");
            optString.getClass();
            int optInt = json.getInt("decimals");
            String optString2 = json.getString("image");
            String optString3 = JsonReads.readString(optString2, "name", json);
            String optString4 = json.getString("symbol");
            optString4.getClass();
            return new SwapAssetEntity(optInt, optString, optString2, optString3, optString4);

        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    // Rethrows any throwable, checked ones included, without wrapping it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
