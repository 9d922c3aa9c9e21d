/*
 * ApiClient3 built from a string and an OkHttp Call.Factory. Loading the class also creates a lazy
 * value, which is not stored.
 */
package unnamed;
import okhttp3.Call;
import kotlin.LazyKt;

public final class RegisteredEntry extends ApiClient3
{
    static {
        LazyKt.lazy(new InitializerLambda((byte) 21));
    }

    public RegisteredEntry(final String s, final Call.Factory converter) {
        super(s, converter);
    }
}
