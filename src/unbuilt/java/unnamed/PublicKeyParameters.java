/*
 * Checks that a public key encoding is exactly twice the parameter size and keeps it as two
 * halves, which getEncoded joins again.
 */
package unnamed;

public final class PublicKeyParameters extends o {
    public final byte[] firstHalf;
    public final byte[] secondHalf;
    
    public PublicKeyParameters(jhh randomSource, byte[] pubData) {
        super(randomSource, false);
        int sz = randomSource.b.b();
        // Example: if the parameter size is 32, only a 64-byte encoding passes; any other length
        // goes to the invalid-encoding handler.
        if (pubData.length != sz * 2) {
            Logger3.throwInvalid("public key encoding does not match parameters");
            throw null;
        }
        this.firstHalf = ckn.o(pubData, 0, sz);
        this.secondHalf = ckn.o(pubData, sz, sz * 2);
    }
    
    public final byte[] getEncoded() {
        return ckn.h(firstHalf, secondHalf);
    }
}
