/*
 * Abstract factory that makes Transformer4 objects from a reflected type and its annotations.
 */
package unnamed;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

public abstract class AdapterFactory2 {
    public abstract Transformer4 createAdapterWithContext(final Type p0, final Annotation[] p1, final AdapterContext p2);
    
    /**
     * The context-free form returns null; only the context-taking form must be implemented.
     */
    public Transformer4 createAdapter(final Type type, final Annotation[] array) {
        return null;
    }
}
