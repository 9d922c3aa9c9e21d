/*
 * Holds five shared singletons built once at class load; four constructors receive the same byte
 * 12 and the last takes no argument.
 */
package unnamed;

public final class CodecRegistry2 {
    public static final ChainDescriptor firstCodec = new ChainDescriptor((byte) 12);
    public static final TypeTag secondCodec = new TypeTag((byte) 12);
    public static final KeystoreCrypto thirdCodec = new KeystoreCrypto((byte) 12);
    public static final Scheduler fourthCodec = new Scheduler((byte) 12);
    public static final RegistryEntry fifthCodec = new RegistryEntry();
}
