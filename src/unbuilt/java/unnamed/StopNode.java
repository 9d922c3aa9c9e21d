/*
 * A leaf tree node named "stop" that never has children; accept does nothing with its argument.
 */
package unnamed;

import java.util.Collections;
import java.util.List;

public final class StopNode extends AbstractNode implements TreeNode {
    public Float _weight;

    @Override
    public final void accept(NamedHolder namedHolder) {
    }

    @Override
    public final List getChildren() {
        return Collections.emptyList();
    }

    @Override
    public final String name() {
        return "stop";
    }
}
