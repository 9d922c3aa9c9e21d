/*
 * Abstract RandomSource whose subclasses share one RandomHelper and one SecureRandom-backed
 * wrapper, both created once when the class loads.
 */
package unnamed;

import java.security.SecureRandom;

public abstract class SecureRandomBase extends RandomSource {
    public static final RandomHelper helper = new RandomHelper();
    public static final SecureRandomWrapper secureGenerator = new SecureRandomWrapper(new SecureRandom());

    public SecureRandomBase() {
        super(0);
    }
}
