/*
 * Exposes the two-String TokenPair constructor as a Kotlin function reference of arity 2, so
 * TokenPairFactory.INSTANCE can be passed wherever a Function2 is expected.
 */
package unnamed;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.FunctionReference;

import kotlin.jvm.functions.Function2;

public final class TokenPairFactory extends FunctionReferenceImpl implements Function2 {
    public static final TokenPairFactory INSTANCE = new TokenPairFactory(2, TokenPair.class, "<init>", "<init>(Ljava/lang/String;Ljava/lang/String;)V", 0);

    @Override
    public final Object invoke(Object first, Object second) {
        // Both arguments must be Strings or null; any other type fails the cast with a
        // ClassCastException.
        String contractId = (String) first;
        String symbol = (String) second;
        return new TokenPair(contractId, symbol);
    }

    public TokenPairFactory(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }
}
