/*
 * Exposes PathSpecs.defaultNode as a constant, captured once at class initialisation.
 */
package unnamed;

public abstract class DefaultSpecHolder
{
    public static final PathNode defaultSpec;
    
    static {
        defaultSpec = PathSpecs.defaultNode;
    }
}
