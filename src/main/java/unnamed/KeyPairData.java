package unnamed;
import org.bouncycastle.crypto.CipherParameters;

public final class KeyPairData implements CipherParameters {
    public final byte[] publicKey;
    public final byte[] privateKey;
    public final int iterations;
    public final int keySize;

    public KeyPairData(int i, int i2, byte[] bArr, byte[] bArr2) {
        this.publicKey = ArrayUtils3.cloneBytes(bArr);
        this.privateKey = ArrayUtils3.cloneBytes(bArr2);
        this.iterations = i;
        this.keySize = i2;
    }
}
