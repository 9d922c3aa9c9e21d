/*
 * Protobuf-style enum of wallet versions, each with a one-byte wire value, plus an adapter that
 * maps wire integers back to constants.
 */
package unnamed;
import com.squareup.wire.EnumAdapter;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.Syntax;
import com.squareup.wire.WireEnum;
import kotlin.jvm.internal.Reflection;

public enum WalletVersion implements WireEnum {
    WALLET_V3_R1(0x00), WALLET_V3_R2(0x01), WALLET_V4_R2(0x02), WALLET_V5_R1(0x03);
    public final byte value;

    /**
     * The int is narrowed to a byte; every declared code, from 0x00 to 0x03, fits unchanged.
     */
    WalletVersion(int v) { this.value = (byte) v; }
    @Override public final int getValue() { return value; }

    /**
     * WALLET_V3_R1, whose value is 0, is passed as the proto3 default constant.
     */
    public static final ProtoAdapter<WalletVersion> ADAPTER = new EnumAdapter<WalletVersion>(
            Reflection.getOrCreateKotlinClass(WalletVersion.class), Syntax.PROTO_3, WalletVersion.WALLET_V3_R1) {
        @Override public WalletVersion fromValue(int v) {
            // A linear scan over the four constants; an integer matching none of them gives null.
            for (WalletVersion w : values()) if (w.value == v) return w;
            return null;
        }
    };
}
