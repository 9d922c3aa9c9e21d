/*
 * Holds five byte arrays, each passed through ArrayUtils3.copyOf before it is stored, on top of a
 * ValueHolder7 built from the given context with its flag set to true.
 */
package unnamed;

public final class ByteArrayBundle extends ValueHolder7 {

    public final byte[] firstBytes;
    public final byte[] secondBytes;
    public final byte[] thirdBytes;
    public final byte[] fourthBytes;
    public final byte[] fifthBytes;

    public ByteArrayBundle(ValueContext valueContext, byte[] bArr, byte[] bArr2, byte[] bArr3, byte[] bArr4, byte[] bArr5) {
        super(valueContext, true);
        this.firstBytes = ArrayUtils3.copyOf(bArr);
        this.secondBytes = ArrayUtils3.copyOf(bArr2);
        this.thirdBytes = ArrayUtils3.copyOf(bArr3);
        this.fourthBytes = ArrayUtils3.copyOf(bArr4);
        this.fifthBytes = ArrayUtils3.copyOf(bArr5);
    }
}
