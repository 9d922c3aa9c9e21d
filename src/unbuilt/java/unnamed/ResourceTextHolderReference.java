/*
 * Function reference to the ResourceTextHolder constructor, so code that expects a two-argument
 * function can build holders from a String and an OkHttp Call.Factory. One shared instance sits in
 * a static field.
 */
package unnamed;
import okhttp3.Call;
import kotlin.jvm.internal.FunctionReferenceImpl;

import kotlin.jvm.functions.Function2;

public final class ResourceTextHolderReference extends FunctionReferenceImpl implements Function2 {
    /**
     * Arity 2 matches invoke, which builds a ResourceTextHolder from a String and a Call.Factory.
     */
    public static final ResourceTextHolderReference instance = new ResourceTextHolderReference(2, ResourceTextHolder.class, "<init>", "<init>(Ljava/lang/String;Lokhttp3/Call$Factory;)V", 0);

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // The String must come first and the Call.Factory second; wrong types or order throw
        // ClassCastException.
        String p0 = (String) obj;
        Call.Factory p1 = (Call.Factory) obj2;
        return new ResourceTextHolder(p0, p1);
    }

    /**
     * Passes the arity, the owner class, the name and the JVM signature to FunctionReferenceImpl,
     * which uses them to describe the referenced constructor.
     */
    public ResourceTextHolderReference(int i, Class cls, String str, String str2, int i2) {
        super(i, cls, str, str2, i2);
    }
}
