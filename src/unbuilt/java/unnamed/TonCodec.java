/*
 * Static helpers for decoding and encoding payloads. They cover base64 payload decoding with
 * errors captured in a PayloadResult, display formatting of token symbols and decimal precision,
 * and byte encodings of addresses, integers and amounts built through BufferWriter cells.
 * readVarint parses base-128 varints and throws LedgerFailureException on truncated or overlong
 * input. No method changes shared state, so the helpers can be called in any order.
 */
package unnamed;
import kotlin.jvm.internal.Reflection;
import okio.ByteString;

import com.peldevex.ledgerkit.LedgerFailureException;

import java.math.BigDecimal;
import java.math.BigInteger;
import java.nio.ByteBuffer;

import kotlin.Pair;
import kotlin.TuplesKt;
import kotlin.jvm.functions.Function1;
import kotlin.text.StringsKt;

abstract public class TonCodec {

    public static final byte[] signature = {33, 103, -38, 75};

    /**
     * Bad input comes back inside the PayloadResult, with a null value, rather than being thrown.
     */
    public static final PayloadResult decodeAndApply(String data, Function1 mapper) {
        ByteString decodeBase64;

        // Whitespace is trimmed first, so input padded with spaces or ending in a newline still
        // decodes.
        decodeBase64 = ByteString.decodeBase64(StringsKt.trim(data).toString());

        if (decodeBase64 == null) {
            return new PayloadResult(null, new OperationMetaException("data", "not base64"));
        }

        PayloadResult result;

        try {
            // keeps the catch of the checked PsbtException below legal
            if (false) {
                throw (PsbtException) null;
            }
            result = new PayloadResult(mapper.invoke(decodeBase64.toByteArray()), null);
        } catch (PsbtException psbtException) {
            String message = psbtException.getMessage();
            result = new PayloadResult(null, new PayloadError(message == null ? "" : message));

        } catch (Exception exception) {
            String message = exception.getMessage();
            result = new PayloadResult(null, new OperationMetaException("data", (message != null ? message : "not a PSBT")));

        }
        return result;
    }

    public static String shortenJettonSymbol(String raw, boolean shouldShorten) {
        String trimmed = raw;
        // Shortening applies when requested and the symbol is longer than 5: "ABCDEFG" becomes
        // "ABCDE…". "USDT" has only 4 characters, so it still reaches the substitution below.
        if (shouldShorten && trimmed.length() > 5) {
            String value = trimmed.substring(0, 5);
            String symbol = "\u2026";
            return value.concat(symbol);
        } else {
            // The match ignores case, so "usdt" maps like "USDT"; any other symbol is returned
            // unchanged.
            return kotlin.text.StringsKt.equals(trimmed, "USDT", true) ? "USD\u20ae" : kotlin.text.StringsKt.equals(trimmed, "USDC", true) ? "USD\u20b5" : trimmed;
        }
    }

    /**
     * Returns 0 for zero, for values of 1000 or more, for values at or below SMALL_THRESHOLD and
     * when there is no decimal point. It returns 2 from 1 up to 1000, and otherwise 3 more than
     * the zeros right after the point.
     */
    public static int fractionDigitsForSmall(BigDecimal value) {
        value.getClass();
        // BigDecimal.equals also compares scale, so 0.00 is not caught here and goes on to the
        // later checks.
        boolean isZero = value.equals(BigDecimal.ZERO);
        int digits = 0;
        if (!isZero && value.compareTo(new BigDecimal("1000")) < 0) {
            if (value.compareTo(BigDecimal.ONE) >= 0) {
                return 2;
            }
            if (DecimalConstants.SMALL_THRESHOLD.compareTo(value) < 0) {
                String plain = (value.signum() == 0 ? new BigDecimal(BigInteger.ZERO, 0) : value.stripTrailingZeros())
                        .toPlainString();
                int index = StringsKt.indexOf(plain, '.', 0, false);
                if (index != -1) {
                    // count the zeros right after the decimal point
                    index++;
                    int length = plain.length();
                    for (; index < length && plain.charAt(index) == '0'; index++) {
                        digits++;
                    }
                    // For example, 0.00123 has its point at index 1 followed by two zeros, so 2 +
                    // 3 = 5 digits.
                    digits += 3;
                    return digits;
                }
            }
        }

        return 0;
    }

    /**
     * Only SendRequest addresses are encoded, as one workchain byte followed by the hash bytes.
     * Other kinds go to the fail helpers, and null is returned after those calls.
     */
    public static byte[] addressToBytes(TransactionMessage address) {
        address.getClass();

        if (address instanceof DestinationAddress) {
            DestinationAddress internalAddress = (DestinationAddress) address;
            if (internalAddress instanceof SendRequest) {
                SendRequest standardAddress = (SendRequest) internalAddress;
                // Formatting and then reparsing normalises the address before its fields are read.
                SendRequest normalized = AddressTypeAdapter.parseAddress(
                        AddressTypeAdapter.formatAddress(standardAddress, true, true, false, true));
                int workchain = normalized.workchain;
                // Workchain -1 becomes byte 0xFF and 0 becomes 0x00.
                byte workchainByte = (byte) (workchain == -1 ? 255 : workchain);
                return ArrayUtils4.concat(new byte[]{workchainByte}, normalized.hash.toByteArray(false));
            }
            TypeChecks.fail("expected class: ", Reflection.getOrCreateKotlinClass(SendRequest.class), " actual: ",
                    Reflection.getOrCreateKotlinClass(internalAddress.getClass()));
            return null;

        }

        Logger3.fail("Only MsgAddressInt is supported");
        return null;
    }

    public static byte[] readAddressWithPrefix(CborDecoder slice) {
        slice.getClass();
        // The 3-bit value is widened to two big-endian bytes, so 5 gives the prefix {0, 5}.
        byte[] shortToBytes = shortToBytes(slice.loadUint(3));
        BitString bitString = slice.loadBits(3);
        byte[] array = bitString.toByteArray(false);
        return ArrayUtils4.concat(shortToBytes, array);

    }

    public static byte[] shortToBytes(int value) {
        // ByteBuffer is big-endian by default, and the cast keeps only the low 16 bits, so 0x12345
        // gives {0x23, 0x45}.
        ByteBuffer allocate = ByteBuffer.allocate(2);

        allocate.putShort((short) value);
        byte[] array = allocate.array();
        array.getClass();
        return array;
    }

    public static byte[] intToBytes(int value) {
        // Big-endian: 1 gives {0, 0, 0, 1} and -1 gives four 0xFF bytes.
        ByteBuffer allocate = ByteBuffer.allocate(4);
        allocate.putInt(value);
        byte[] array = allocate.array();
        array.getClass();
        return array;
    }

    public static byte[] encodeBigInteger(BigInteger value) {
        BufferWriter bufferWriter;
        value.getClass();
        bufferWriter = new BufferWriter();
        // Stores the value's bytes with width 64 in a fresh cell, then reads the cell's bits back
        // as bytes.
        bufferWriter.storeBits(64, ComposeUtils9.bigIntegerToBytes(value));
        return bufferWriter.endCell().beginParse().bits.toByteArray(false);
    }

    public static byte[] encodeAmount(TransferAmount amount) {
        amount.getClass();
        BufferWriter bufferWriter;
        BigInteger bytesToBigInteger = ComposeUtils9.bytesToBigInteger(amount.value);

        if (bytesToBigInteger.signum() < 0) {
            // Negative amounts go to Logger3.fail, and null is returned after it.
            Logger3.fail("Negative amount");
            return null;
        } else {
            // A byte-count prefix, then the value: 1000 has 10 bits, so it takes 2 bytes and the
            // output is 8 + 16 = 24 bits, or 3 bytes. Zero encodes as a single 0 byte.
            int bitLength = (bytesToBigInteger.bitLength() + 7) / 8;
            bufferWriter = new BufferWriter();
            bufferWriter.storeUint(bitLength, 8);
            bufferWriter.storeBits(bitLength * 8, ComposeUtils9.bigIntegerToBytes(bytesToBigInteger));
            return bufferWriter.endCell().beginParse().preloadBits(bitLength * 8 + 8).toByteArray(false);
        }
    }


    /**
     * Decodes a little-endian base-128 varint starting at offset and returns the value paired with
     * the number of bytes consumed.
     */
    public static Pair readVarint(byte[] data, int offset) throws LedgerFailureException {
        long result = 0;
        int shift = 0;
        int next;

        byte[] payloadForRequest = data;
        for (int pos = offset; pos < payloadForRequest.length; pos = next) {
            next = pos + 1;
            byte it = payloadForRequest[pos];
            // Each byte adds its low 7 bits at the current shift, and a clear high bit ends the
            // number: {0xAC, 0x02} gives 44 + (2 << 7) = 300 in 2 bytes.
            result |= (long) (it & 0x7F) << shift;
            if ((it & 0x80) == 0) {
                return TuplesKt.to(result, next - offset);
            }
            shift += 7;
            // At most ten bytes are read, since after the tenth the shift reaches 70.
            if (shift > 63) {
                break;
            }
        }

        // Reached when offset is at or past the end, when the data ends before a terminating byte,
        // or when the shift limit is hit.
        throw new LedgerFailureException(new InvalidPayload(0, "Malformed protobuf varint"), null, 6);
    }



}
