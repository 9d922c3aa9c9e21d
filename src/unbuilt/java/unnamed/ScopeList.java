/*
 * List that also exposes a root, accepts TypeScope items and looks up items by index.
 */
package unnamed;

import java.util.List;

public interface ScopeList
        extends List {
    public ScopeRoot getRoot();

    public void addItem(TypeScope scope);

    public List asList();

    public UnknownFieldSet findItem(int index);
}
