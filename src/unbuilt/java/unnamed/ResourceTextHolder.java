/*
 * ApiClient3 subclass that passes a string and an OkHttp Call.Factory straight to the parent
 * constructor.
 */
package unnamed;
import okhttp3.Call;
import kotlin.LazyKt;

public final class ResourceTextHolder extends ApiClient3 {

    static {
        LazyKt.lazy(new DefaultsProvider((byte) 28));
    }

    public ResourceTextHolder(String str, Call.Factory h88) {
        super(str, h88);
    }

}
