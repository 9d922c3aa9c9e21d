/*
 * Zero-argument function that reads a height from the owner's layout state and returns it as a
 * float: kind 0 reads layoutState.a, any other kind reads layoutState.f.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class MeasureHeightFunction implements Function0 {
    public final byte kind;
    public final ScrollLayoutNode owner;

    public MeasureHeightFunction(ScrollLayoutNode owner, byte kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        ScrollLayoutNode node = owner;
        int height;
        switch (kind) {
            case 0:
                height = node.layoutState.a.h();
                break;
            default:
                height = node.layoutState.f.h();
                break;
        }
        // The int from h() is widened to float and boxed as the Function0 result.
        return (float)height;
    }
}
