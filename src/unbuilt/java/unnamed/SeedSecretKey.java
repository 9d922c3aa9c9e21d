/*
 * A secret key holding a seed whose length must equal the parameters' seedLength; the stored array
 * comes from ArrayUtils3.cloneBytes.
 */
package unnamed;

public final class SeedSecretKey extends ValueHolder7 {

    public final byte[] seedSecret;

    public SeedSecretKey(SeedParameters parameters, byte[] bytes) {
        super(parameters, true);
        // For a wrong-length array, Logger3.fail is called and the constructor then throws, so the
        // constructor never finishes with a bad seed.
        if (bytes.length != parameters.seedLength) {
            Logger3.fail("'seed_sk' has invalid length");
            throw null;
        }
        seedSecret = ArrayUtils3.cloneBytes(bytes);
    }
}
