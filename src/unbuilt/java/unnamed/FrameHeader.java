package unnamed;

public final class FrameHeader {
    public final String tag;
    public final int size;
    public final byte[] payload;
    public final String encoded;

    // The header is "05", the low 16 bits of the index and, for the first frame, of the size,
    // followed by the payload in hex.
    public FrameHeader(int index, int size, String tag, byte[] payload) {
        this.tag = tag;
        this.size = size;
        this.payload = payload;
        String indexHex = HexUtils.toHex(new byte[]{(byte) (index >> 24), (byte) (index >> 16), (byte) (index >> 8), (byte) index});
        // Keeping the last four hex digits keeps the low 16 bits: index 0x00012345 gives "2345",
        // so indexes above 65535 wrap.
        String indexPart = indexHex.substring(indexHex.length() - 4);
        String sizePart;
        if (index == 0) {
            String sizeHex = HexUtils.toHex(new byte[]{(byte) (size >> 24), (byte) (size >> 16), (byte) (size >> 8), (byte) size});
            sizePart = sizeHex.substring(sizeHex.length() - 4);
        } else {
            sizePart = "";
        }
        AppLogger.INSTANCE.debug(StringConcat.concat("[Header] size for frame ", index, " ==> ", sizePart));
        // Only frame 0 carries the size, so later headers are four hex digits shorter.
        this.encoded = ("05" + indexPart + sizePart).concat(HexUtils.toHex(payload));
    }

    @Override
    public final String toString() {
        return this.encoded;
    }
}
