/*
 * Five AES key sizes, each storing a key length and a nonce length that is three quarters of it,
 * such as 16 and 12 for B128, plus a lazily built value.
 */
package unnamed;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.Lazy;

public enum AesKeySize {
    B128(16, 12),
    B160(20, 15),
    B192(24, 18),
    B224(28, 21),
    B256(32, 24);

    public final byte keyLength;

    public final byte nonceLength;

    public final Lazy lazyValue;

    AesKeySize(int i, int i2) {
        this.keyLength = (byte) i;
        this.nonceLength = (byte) i2;
        EnumValueInitializer initializer = new EnumValueInitializer(this, (byte) 0);
        // NONE mode takes no lock, so concurrent first reads may run the initializer more than
        // once.
        LazyThreadSafetyMode mode = LazyThreadSafetyMode.NONE;
        this.lazyValue = LazyKt.lazy(mode, initializer);
        LazyKt.lazy(mode, new EnumValueInitializer(this, (byte) 1));
    }
}
