/*
 * Holds one shared BiometricAuthenticator constant, built from the byte 13.
 */
package unnamed;

public abstract class Defaults12 {

   public static final BiometricAuthenticator DEFAULT_FORMAT = new BiometricAuthenticator((byte)13);
}
