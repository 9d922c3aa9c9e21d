package unnamed;

public final class CertExtension extends yn4 {
    // 0 selects the Netscape revocation URL, any other value the Verisign CZAG extension
    public final byte type;

    public CertExtension(yn4 source, byte b) {
        // Contents come from mjj.a over the source's bytes.
        super(mjj.a(source.c));
        this.type = b;
    }

    @Override
    public final String toString() {
        byte b = type;
        byte[] contents = this.c;
        // Every type byte except 0 takes the Czag label.
        switch (b) {
            case 0:
                return "NetscapeRevocationURL: " + mjj.a(contents);
            default:
                return "VerisignCzagExtension: " + mjj.a(contents);
        }
    }
}
