/*
 * Forwards SQL execution and registry lookup to one wrapped connection source. The kind byte,
 * fixed at construction, picks which concrete source type the delegate is cast to. Both methods
 * branch on kind the same way.
 */
package unnamed;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import kotlin.jvm.functions.Function1;

public final class DualSourceDelegate implements ConnectionSource, SqlExecutor
{
    public final byte kind;
    public final Object delegate;
    
    @Override
    public final Object execute(final String s, final Function1 function1, final ContinuationImpl continuation) {
        // kind 0 means a PrimaryConnectionSource delegate; any other value casts to
        // SecondaryConnectionSource, so delegate must match kind or a ClassCastException follows.
        switch (this.kind) {
            case 0: {
                // The continuation is passed straight through, and the delegate's return value is
                // returned unchanged, so the call suspends or completes exactly as the delegate
                // does.
                return ((PrimaryConnectionSource)this.delegate).execute(s, function1, continuation);
            }
            default: {
                return ((SecondaryConnectionSource)this.delegate).execute(s, function1, continuation);
            }
        }
    }
    
    @Override
    public final SqlConnection getRegistry() {
        // Reads the delegate's registry field directly, using the same kind-based cast as execute.
        switch (this.kind) {
            case 0: {
                return ((PrimaryConnectionSource)this.delegate).registry;
            }
            default: {
                return ((SecondaryConnectionSource)this.delegate).registry;
            }
        }
    }
    
    public DualSourceDelegate(final Object delegate, final byte kind) {
        this.kind = kind;
        this.delegate = delegate;
    }
}
