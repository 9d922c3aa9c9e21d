package unnamed;
import kotlin.jvm.internal.Reflection;

public enum WalletVersion implements ErrorCode3 {
    /**
     * getValue returns these bytes, so renumbering a constant changes the code every caller sees
     * for it.
     */
    WALLET_V3_R1(0x00), WALLET_V3_R2(0x01), WALLET_V4_R2(0x02), WALLET_V5_R1(0x03);
    public final byte value;

    WalletVersion(int v) { this.value = (byte) v; }
    @Override public final int getValue() { return value; }

    public static final TypeTag TAG = new TypeTag((byte) 0x19);
    public static final TypeInfoDescriptor INFO = new TypeInfoDescriptor(
            Reflection.getOrCreateKotlinClass(WalletVersion.class), 2, WalletVersion.WALLET_V3_R1);
}
