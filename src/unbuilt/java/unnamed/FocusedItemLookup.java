/*
 * kind 0 returns the owner's v1. Any other kind follows the owner's node: it returns null when the
 * node's c.v1 flag is off or when its a1 state fails a(). If that state passes b(), it returns
 * node.Y0(null). Otherwise it asks the view's focus owner for h() and calls Y0 on that node with
 * f0p.g(node).
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class FocusedItemLookup implements Function0 {

    public final byte kind;
    public final fuh owner;

    public FocusedItemLookup(fuh owner, byte kind) {
        super();
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        final int kind = this.kind;
        final fuh owner = this.owner;
        switch (kind) {
            case 0: {
                return owner.v1;
            }
            default: {
                final u67 node = owner.W3;
                if (!((d9b)node).c.v1) {
                    return null;
                }
                final o67 focusState = node.a1();
                if (!focusState.a()) {
                    return null;
                }
                if (focusState.b()) {
                    return node.Y0(null);
                }
                // Returns null when the focus owner's h() gives no node.
                final u67 focused = ((e67)((AndroidComposeView)f0p.i(node)).getFocusOwner()).h();
                if (focused != null) {
                    return focused.Y0(f0p.g(node));
                }
                else {
                    return null;
                }
            }
        }
    }
}
