/*
 * Tree node that accepts a visitor and lists its children.
 */
package unnamed;

import java.util.List;

public interface TreeNode {
    void accept(final NamedHolder visitor) throws XmlParseException;

    List getChildren();
}
