package unnamed;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * A TON cell: up to 1023 bits and up to 4 references to other cells, ordinary or exotic (special).
 * Its hash is the standard representation hash: SHA-256 over the descriptor bytes d1 and d2, the
 * data padded with the completion tag, the depth of each reference (2 bytes, big-endian) and the
 * hash of each reference. Cells built here have level 0 (no pruned branches), so the hash is the
 * same at every level.
 */
public final class ByteString2 {
    public final BitString bits;
    public final List refs;
    public final boolean exotic;
    private byte[] hash;
    private int depth = -1;

    public ByteString2(BitString bits, List refs, boolean exotic) {
        if (bits.getSize() > 1023 || refs.size() > 4) throw new IllegalArgumentException("Cell overflow");
        this.bits = bits;
        this.refs = Collections.unmodifiableList(refs);
        this.exotic = exotic;
    }

    public BitString bits() {
        return bits;
    }

    public BitString getBits() {
        return bits;
    }

    public BitString getTag() {
        return bits;
    }

    public List refs() {
        return refs;
    }

    public List getRefs() {
        return refs;
    }

    public List getItems() {
        return refs;
    }

    /** Slice over this cell's bits and references. */
    public CborDecoder reader() {
        return new CborDecoder(bits, refs);
    }

    public CborDecoder decoder() {
        return reader();
    }

    public CborDecoder openDecoder() {
        return reader();
    }

    public CborDecoder newDecoder() {
        return reader();
    }

    public CborDecoder beginParse() {
        return reader();
    }

    /** 0 without references, else one more than the deepest reference. */
    public int depth() {
        if (depth < 0) {
            int d = 0;
            for (Object ref : refs) d = Math.max(d, ((ByteString2) ref).depth() + 1);
            depth = d;
        }
        return depth;
    }

    /** The 256-bit representation hash. */
    public byte[] hash() {
        if (hash == null) {
            int n = bits.getSize();
            byte[] data = new byte[(n + 7) / 8];
            for (int i = 0; i < n; i++) {
                if (bits.get(i)) data[i / 8] |= (byte) (0x80 >>> (i % 8));
            }
            // The completion tag: a 1 bit right after the data when it ends inside a byte.
            if (n % 8 != 0) data[n / 8] |= (byte) (0x80 >>> (n % 8));
            try {
                MessageDigest sha = MessageDigest.getInstance("SHA-256");
                sha.update((byte) (refs.size() + (exotic ? 8 : 0)));
                sha.update((byte) (n / 8 + (n + 7) / 8));
                sha.update(data);
                for (Object ref : refs) {
                    int d = ((ByteString2) ref).depth();
                    sha.update((byte) (d >>> 8));
                    sha.update((byte) d);
                }
                for (Object ref : refs) sha.update(((ByteString2) ref).hash());
                hash = sha.digest();
            } catch (NoSuchAlgorithmException e) {
                throw new IllegalStateException(e);
            }
        }
        return hash.clone();
    }

    /** The hash at a level, as 256 bits. */
    public BitString hashAt(int level) {
        byte[] h = hash();
        boolean[] out = new boolean[256];
        for (int i = 0; i < 256; i++) out[i] = (h[i / 8] & (0x80 >>> (i % 8))) != 0;
        return BitStringFactory.of(out);
    }

    public BitString hash(int level) {
        return hashAt(level);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ByteString2 && Arrays.equals(hash(), ((ByteString2) other).hash());
    }

    @Override
    public int hashCode() {
        return Arrays.hashCode(hash());
    }

    @Override
    public String toString() {
        return bits.toString();
    }
}
