/*
 * Holds one shared default codec and one default encoder, both built when the class loads.
 */
package unnamed;

public abstract class CodecDefaults {

    public static final ChangeNode defaultCodec = new ChangeNode((byte) 9);

    public static final BiometricAuthenticator defaultEncoder = new BiometricAuthenticator((byte) 14);
}
