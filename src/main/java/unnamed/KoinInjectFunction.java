/*
 * Wraps a Koin dependency lookup as a Function0 so it can be handed around and run later: it
 * stores the requested class, qualifier and parameter supplier, and invoke resolves them through
 * KoinJavaComponent.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

import org.koin.core.qualifier.Qualifier;
import org.koin.java.KoinJavaComponent;

public final class KoinInjectFunction implements Function0 {
    
    /**
     * Selects the lookup mode; 0 requires a definition, while any other value tolerates a missing
     * one.
     */
    public final byte kind;
    public final Qualifier qualifier;
    /**
     * Handed to Koin unchanged as the supplier of injection parameters.
     */
    public final Function0 parameters;
    
    public final Class type;
    
    public KoinInjectFunction(Class type, Qualifier qualifier, Function0 parameters, byte kind) {
        this.kind = kind;
        this.type = type;
        this.qualifier = qualifier;
        this.parameters = parameters;
    }
    
    @Override
    public final Object invoke() {
        // Kind 0 calls KoinJavaComponent.get and any other kind calls getOrNull; the lookup runs on every
        // invoke.
        switch (kind) {
            case 0: {
                Qualifier qualifier = this.qualifier;
                Function0 function0 = this.parameters;
                // Koin's get fails with an exception when no definition matches, whereas getOrNull
                // in the default branch returns null instead.
                return KoinJavaComponent.get(type, qualifier, function0);
            }
            default: {
                Qualifier qualifier = this.qualifier;
                Function0 function0 = this.parameters;
                return KoinJavaComponent.getOrNull(type, qualifier, function0);
            }
        }
    }
}
