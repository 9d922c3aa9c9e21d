/*
 * Function reference that builds a CallFactoryClient from a String and an OkHttp Call.Factory.
 */
package unnamed;
import okhttp3.Call;
import kotlin.jvm.internal.FunctionReferenceImpl;

import kotlin.jvm.functions.Function2;

public final class ClientFactory2 extends FunctionReferenceImpl implements Function2 {

    /**
     * Arity 2 and the "<init>" signature describe the two-argument constructor that invoke calls.
     */
    public static final ClientFactory2 INSTANCE = new ClientFactory2(2, CallFactoryClient.class, "<init>", "<init>(Ljava/lang/String;Lokhttp3/Call$Factory;)V", 0);

    public ClientFactory2(int i, Class cls, String str, String str2, int i2) {
        super(i, cls, str, str2, i2);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object p0, Object p1) {
        String p02 = (String) p0;
        Call.Factory p12 = (Call.Factory) p1;
        // Both arguments are null-checked through getClass, so a null throws before
        // CallFactoryClient is constructed.
        p02.getClass();
        p12.getClass();
        return new CallFactoryClient(p02, p12);
    }
}
