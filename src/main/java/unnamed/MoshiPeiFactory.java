/*
 * Kotlin function reference to the SessionEventVOJsonAdapter constructor that takes a Moshi, so
 * code expecting a one-argument function can build the adapter from a Moshi instance.
 */
package unnamed;
import kotlin.jvm.internal.FunctionReferenceImpl;

import com.squareup.moshi.Moshi;
import com.walletconnect.sign.common.adapters.SessionEventVOJsonAdapter;

import kotlin.jvm.functions.Function1;

public final class MoshiPeiFactory extends FunctionReferenceImpl implements Function1 {
    /**
     * Shared single instance with arity 1, owner class SessionEventVOJsonAdapter and constructor
     * signature "<init>(Lcom/squareup/moshi/Moshi;)V".
     */
    public static final MoshiPeiFactory instance = new MoshiPeiFactory(1, SessionEventVOJsonAdapter.class, "<init>", "<init>(Lcom/squareup/moshi/Moshi;)V", 0);

    @Override
    public final Object invoke(Object value) {
        Moshi moshi = (Moshi) value;
        // A null argument throws NullPointerException here, before any adapter is built.
        moshi.getClass();
        return new SessionEventVOJsonAdapter(moshi);
    }

    public MoshiPeiFactory(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }
}
