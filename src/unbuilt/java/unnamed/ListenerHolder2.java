/*
 * Mutable holder for a Function2 block and a NetworkNameFormatter.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

public final class ListenerHolder2 {
    public Function2 block;
    public NetworkNameFormatter transactionContinuation;
}
