/*
 * Builds one shared pra from a name string, a builder and a key.
 */
package unnamed;

public abstract class llo {
    public static final pra a;

    static {
        pw8 clientKey = new pw8((byte) 10);
        q6n clientBuilder = new q6n((byte) 8);
        a = new pra("Phenotype.API", clientBuilder, clientKey);
    }
}
