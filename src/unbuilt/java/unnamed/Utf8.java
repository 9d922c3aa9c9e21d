/*
 * Measures the UTF-8 encoded length of a string and packs the trailing bytes of a byte sequence
 * cut off inside a character; a shared implementation is chosen once at class load. encodedLength
 * counts one byte per UTF-16 unit, adds extra bytes for non-ASCII units and rejects unpaired
 * surrogates. The incomplete helpers fold up to three trailing bytes into one int, or return -1
 * when the bytes fail their range checks.
 */
package unnamed;

public abstract class Utf8 {
    public static final ModMath implementation;

    static {
        ModMath impl;
        // Variant 1 is picked only when Unsafe and unaligned access are both available and the
        // platform is not Android; otherwise variant 0.
        if(PlatformSupport.unsafeAvailable && PlatformSupport.unalignedAccess && !Environment.isAndroid()) {
            impl = new Utf8Impl((byte)1);
        } else {
            impl = new Utf8Impl((byte)0);
        }

        implementation = impl;
    }

    public static int encodedLength(String str) {
        int len = str.length();
        int i;
        // Skip the leading ASCII run
        for(i = 0; i < len && str.charAt(i) < 128; ++i) {
        }

        // encLen starts at one byte per UTF-16 unit and grows by the extra bytes each unit needs.
        int encLen = len;
        while(i < len) {
            char c = str.charAt(i);
            if(c < 2048) {
                // For c below 2048, (127 - c) >>> 31 is 1 when c is 128 or more and 0 for ASCII,
                // adding the second byte of a two-byte character; for example, c = 233 gives 127 -
                // 233 = -106, and the shift yields 1.
                encLen += 127 - c >>> 31;
                ++i;
                continue;
            }

            // From the first unit at 2048 or above, the rest of the string is counted in this
            // inner loop, which also checks surrogates, and the outer loop then ends.
            int utf16Length = str.length();
            int extra = 0;
            for(; i < utf16Length; ++i) {
                c = str.charAt(i);
                if(c < 2048) {
                    extra += 127 - c >>> 31;
                } else {
                    extra += 2;
                    // Surrogates must form a valid pair
                    if('\ud800' <= c && c <= '\udfff') {
                        // A code point below 65536 at a surrogate means no valid pair starts here,
                        // so the exception reports the index and length.
                        if(Character.codePointAt(str, i) < 65536) {
                            throw new UnpairedSurrogateException(i, utf16Length);
                        }

                        // A valid pair counts two units plus 2 extra, four bytes in all, and this
                        // step skips the low half.
                        ++i;
                    }
                }
            }

            encLen += extra;
            break;
        }

        if(encLen >= len) {
            return encLen;
        }

        // The encoded length overflowed an int
        ErrorLogger.reportLength((long)encLen + 4294967296L);
        return 0;
    }

    public static int incompleteTwoByte(int a, int b) {
        // Requires the lead to be at most -12 and the next byte at most -65 as signed values, then
        // packs them as a ^ (b << 8); otherwise returns -1.
        return a <= -12 && b <= -65?a ^ b << 8:-1;
    }

    public static int incompleteThreeByte(int a, int b, int c) {
        return a <= -12 && b <= -65 && c <= -65?a ^ b << 8 ^ c << 16:-1;
    }

    public static int incompleteState(byte[] bytes, int offset, int length) {
        // offset points just past the lead byte, and the count of bytes left up to length picks
        // the result: with none left, the lead itself, or -1 if it is above -12; with one or two,
        // the two- or three-byte packer.
        int first = bytes[offset - 1];
        int remaining = length - offset;
        if(remaining != 0) {
            if(remaining != 1) {
                if(remaining == 2) {
                    return incompleteThreeByte(first,bytes[offset],bytes[offset + 1]);
                } else {
                    // Any other count is reported as unreachable and gives 0 if the report
                    // returns.
                    ErrorLogger.reportUnreachable();
                    return 0;
                }
            } else {
                return incompleteTwoByte(first,bytes[offset]);
            }
        } else if(first > -12) {
            first = -1;
        }

        return first;
    }
}
