/*
 * Holds one shared Logger9, created with a fixed tag when the class loads.
 */
package unnamed;

public abstract class VerificationUtils {
    public static final Logger9 LOGGER = new Logger9("PhoneskyVerificationUtils");
}
