/*
 * Tree node that exposes its key, its parent and its depth.
 */
package unnamed;

public interface KeyedNode
{
    Object getKey();
    
    KeyedNode getParent();
    
    int getDepth();
}
