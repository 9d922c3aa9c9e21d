/*
 * Predicate over a fixed PathNode target; mode chooses the test that invoke applies to each
 * argument.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class FilterFunction implements Function1 {
    public final byte mode;
    public final PathNode target;

    @Override
    public final Object invoke(final Object o) {
        switch (mode) {
            // For any mode but 0, returns true only for a node whose node value is non-empty and
            // whose parent equals target.
            default: {
                final PathNode node = (PathNode)o;
                node.getClass();
                return !node.node.isEmpty() && node.getParent().equals(target);
            }
            // Mode 0 asks the WalletContext whether it matches target.
            case 0: {
                final WalletContext walletContext = (WalletContext)o;
                walletContext.getClass();
                return walletContext.matches(target);
            }
        }
    }
    public FilterFunction(PathNode node, byte mode) {
        this.mode = mode;
        target = node;
    }
}
