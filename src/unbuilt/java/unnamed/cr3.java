/*
 * Writes numbers as unsigned decimal text. Each override builds the string and passes it to q when
 * the q flag is set, and to o otherwise.
 */
package unnamed;

public final class cr3 extends n2p {
    public final boolean q;

    public cr3(op output, boolean quoted) {
        super(output, (byte)4);
        this.q = quoted;
    }

    @Override
    public final void j(byte v) {
        // Byte text comes from pjl.a rather than from an unsigned conversion here.
        String text = pjl.a(v);
        if(this.q) {
            this.q(text);
            return;
        }

        this.o(text);
    }

    @Override
    public final void l(int v) {
        if(this.q) {
            ekl companion = fkl.d;
            // The int bits are read as unsigned, so -1 prints as 4294967295.
            this.q(Integer.toUnsignedString(v));
            return;
        }

        ekl companion = fkl.d;
        this.o(Integer.toUnsignedString(v));
    }

    @Override
    public final void n(long v) {
        if(this.q) {
            lkl companion = mkl.d;
            // Read as unsigned, -1L prints as 18446744073709551615.
            this.q(Long.toUnsignedString(v));
            return;
        }

        lkl companion = mkl.d;
        this.o(Long.toUnsignedString(v));
    }

    @Override
    public final void p(short v) {
        if(this.q) {
            hll companion = ill.d;
            // Masking with 0xFFFF reads the short as unsigned, so -1 becomes 65535.
            this.q(String.valueOf(v & 0xFFFF));
            return;
        }

        hll companion = ill.d;
        this.o(String.valueOf(v & 0xFFFF));
    }
}
