/*
 * Abstract KeySpec base that carries a KeyParams object for its subclasses.
 */
package unnamed;

import java.security.spec.KeySpec;

public abstract class KeyParamsSpec implements KeySpec {
    public final KeyParams params;

    public KeyParamsSpec(KeyParams params) {
        this.params = params;
    }
}
