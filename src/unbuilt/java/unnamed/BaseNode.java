/*
 * Supplies a mutable base for tree nodes: a child list that accept fills in arrival order, a name,
 * and key, value and tag sets held by reference. getOptions always returns null and reset ignores
 * its argument.
 */
package unnamed;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public abstract class BaseNode extends AbstractNodeBase implements TreeNode, AttributeHolder {
    /**
     * Only children starts non-null; name and the three sets stay null until their setters run.
     */
    public ArrayList children = new ArrayList();
    public HashSet keys = null;
    public String name = null;
    public HashSet values = null;
    public HashSet tags = null;

    @Override
    public final Set getOptions() {
        return null;
    }

    @Override
    public final String getName() {
        return this.name;
    }

    @Override
    public final void setKeys(HashSet keys) {
        this.keys = keys;
    }

    @Override
    public void accept(NamedHolder child) throws NodeException {
        this.children.add(child);
    }

    @Override
    public final Set getKeys() {
        return this.keys;
    }

    @Override
    public final void setTags(HashSet tags) {
        this.tags = tags;
    }

    @Override
    public final List getChildren() {
        // Returns the backing list itself, so changes made by callers alter this node's children.
        return this.children;
    }

    @Override
    public final void setName(String name) {
        this.name = name;
    }

    @Override
    public final void setValues(HashSet values) {
        this.values = values;
    }

    @Override
    public final void reset(HashSet set) {
    }

    @Override
    public final Set getValues() {
        return this.values;
    }

    @Override
    public final Set getTags() {
        return this.tags;
    }
}
