/*
 * Exposes the GOST 3410 domain parameters of any object that carries them.
 */
package unnamed;

import org.bouncycastle.jce.interfaces.GOST3410Params;

public interface Parameterized {
    
    GOST3410Params getParameters();
}
