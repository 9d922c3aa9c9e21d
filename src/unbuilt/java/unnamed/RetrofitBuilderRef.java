/*
 * Kotlin function reference that builds a RetrofitClient from a base string and an OkHttp call
 * factory when invoked with two arguments.
 */
package unnamed;
import okhttp3.Call;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.FunctionReference;

import kotlin.jvm.functions.Function2;

// Function reference to the RetrofitClient(String, Call.Factory) constructor.
public final class RetrofitBuilderRef extends FunctionReferenceImpl implements Function2 {
    /**
     * Shared instance; arity 2 matches the two constructor parameters in the signature string.
     */
    public static final RetrofitBuilderRef INSTANCE = new RetrofitBuilderRef(2, RetrofitClient.class, "<init>", "<init>(Ljava/lang/String;Lokhttp3/Call$Factory;)V", 0);

    @Override
    public final Object invoke(Object p1, Object p2) {
        // The arguments are cast without checks, so arguments of the wrong type throw
        // ClassCastException.
        return new RetrofitClient((String) p1, (Call.Factory) p2);
    }

    public RetrofitBuilderRef(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }
}
