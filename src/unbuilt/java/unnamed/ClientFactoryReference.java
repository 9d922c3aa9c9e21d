package unnamed;
import okhttp3.Call;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.FunctionReference;

import kotlin.jvm.functions.Function2;

/**
 * Function reference to the two-argument ApiClient constructor. The first argument must be a
 * String and the second a Call.Factory.
 */
public final class ClientFactoryReference extends FunctionReferenceImpl
        implements Function2 {
    public static final ClientFactoryReference INSTANCE = new ClientFactoryReference(2, ApiClient.class, "<init>", "<init>(Ljava/lang/String;Lokhttp3/Call$Factory;)V", 0);

    public ClientFactoryReference(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

    @Override
    public final Object invoke(Object baseUrl, Object callFactory) {
        String string = (String) baseUrl;
        Call.Factory call = (Call.Factory) callFactory;
        return new ApiClient(string, call);
    }
}
