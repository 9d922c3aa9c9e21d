/*
 * ApiClient3 subclass that passes a name and call factory to its superclass.
 */
package unnamed;
import kotlin.LazyKt;
import okhttp3.Call;

public final class NamedKey extends ApiClient3 {
    static {
        // Creates a lazy value at class load and discards it.
        LazyKt.lazy(new LazyConstants((byte) 10));
    }

    public NamedKey(String name, Call.Factory keySpec) {
        super(name, keySpec);
    }
}
