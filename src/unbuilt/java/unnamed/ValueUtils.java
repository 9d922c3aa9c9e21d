/*
 * Static helpers that share no state. They pull an auto-close spec out of trade payloads, decode
 * hex, shorten strings, do camera rotation arithmetic, parse "start/end" pairs to pick out old
 * entries, and convert text-field state or strings into Android types.
 */
package unnamed;

import android.net.Uri;
import android.view.inputmethod.ExtractedText;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlin.Pair;
import kotlin.TuplesKt;
import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;

public abstract class ValueUtils {
    public static final TypeEqualityPolicy defaultInstance = new TypeEqualityPolicy((byte) 19);

    /**
     * Checks the four payload types in order and returns the first match's getAutoClose; any other
     * TxPayload gives null.
     */
    public static final PerpsAutoCloseSpec extractPayload(TxPayload payloadWrapper) {
        payloadWrapper.getClass();
        if (payloadWrapper instanceof PerpsOpenRequest) {
            return ((PerpsOpenRequest) payloadWrapper).getAutoClose();
        }
        if (payloadWrapper instanceof PerpsModifyRequest) {
            return ((PerpsModifyRequest) payloadWrapper).getAutoClose();
        }
        if (payloadWrapper instanceof PerpsCloseRequest) {
            return ((PerpsCloseRequest) payloadWrapper).getAutoClose();
        }
        if (payloadWrapper instanceof AutoClose) {
            return ((AutoClose) payloadWrapper).getAutoClose();
        }
        return null;
    }

    /**
     * Each character pair becomes the high and low nibble: "0a" gives 10, and "ff" gives 255,
     * stored as byte -1. Odd lengths go to Logger3.warn and then return null.
     */
    public static final byte[] hexToBytes(String hex) {
        int length = hex.length();
        if (length % 2 != 0) {
            Logger3.warn("Invalid hex string");
            return null;
        }
        byte[] out = new byte[length / 2];
        for (int i = 0; i < length; i += 2) {
            out[i / 2] = (byte) ((Character.digit(hex.charAt(i), 16) << 4) + Character.digit(hex.charAt(i + 1), 16));
        }
        return out;
    }

    /**
     * Strings of 24 or more characters keep their first 24 and get "…" appended; shorter ones are
     * returned as is.
     */
    public static final String truncateTo24(String str) {
        str.getClass();
        if (str.length() < 24) {
            return str;
        }
        return str.substring(0, 24).concat("…");
    }

    /**
     * With dest 90 and source 270, the opposite-facing formula gives (270+360-90)%360 = 180 and
     * the other gives 0; the +360 keeps the remainder non-negative for inputs in 0..359.
     */
    public static int getRelativeImageRotation(int destRotationDegrees, int sourceRotationDegrees, boolean isOppositeFacing) {
        int i = ((sourceRotationDegrees + 360) - destRotationDegrees) % 360;
        int imageRotation = isOppositeFacing ? i : (sourceRotationDegrees + destRotationDegrees) % 360;
        if (androidx.camera.core.Logger.isVerboseEnabled("CameraOrientationUtil")) {
            StringConcat.concatIntPair(destRotationDegrees, sourceRotationDegrees, "getRelativeImageRotation: destRotationDegrees=", ", sourceRotationDegrees=", ", isOppositeFacing=").append(isOppositeFacing).append(", result=").append(imageRotation);
        }
        return imageRotation;
    }

    /**
     * Strings longer than 7 characters hand their first four, "…" and last four to
     * joinWithEllipsis, so "abcdefghij" splits into "abcd" and "ghij".
     */
    public static final String abbreviateMiddle4(String raw) {
        raw.getClass();
        if (raw.length() <= 7) {
            return raw;
        }
        return StringUtils2.joinWithEllipsis(raw.substring(0, 4), "…", raw.substring(raw.length() - 4, raw.length()));
    }

    /**
     * Works the same way with eight characters at each end, applied only above 15 characters,
     * where the head and tail no longer overlap.
     */
    public static final String abbreviateMiddle8(String raw) {
        raw.getClass();
        if (raw.length() <= 15) {
            return raw;
        }
        return StringUtils2.joinWithEllipsis(raw.substring(0, 8), "…", raw.substring(raw.length() - 8, raw.length()));
    }

    /**
     * Keeps four leading and eight trailing characters, applied only above 11 characters; a
     * 12-character string splits into its first 4 and last 8.
     */
    public static final String abbreviateMiddle4Tail8(String raw) {
        raw.getClass();
        if (raw.length() <= 11) {
            return raw;
        }
        return StringUtils2.joinWithEllipsis(raw.substring(0, 4), "…", raw.substring(raw.length() - 8, raw.length()));
    }

    /**
     * Accepts only a String with exactly one '/' whose two sides parse as base-10 longs: "100/200"
     * gives (100, 200), while "100/200/300", "100/x" or a non-String give null.
     */
    public static final Pair parseTimestampPair(Object obj) {
        String str = obj instanceof String ? (String) obj : null;
        List parts = str != null ? StringsKt.split(str, new char[]{'/'}, false, 0) : null;
        if (parts == null || parts.size() != 2) {
            parts = null;
        }
        Long start = parts != null ? StringsKt.toLongOrNull((String) parts.get(0), 10) : null;
        Long end = parts != null ? StringsKt.toLongOrNull((String) parts.get(1), 10) : null;
        if (start == null || end == null) {
            return null;
        }
        return TuplesKt.to(start, end);
    }

    /**
     * Returns, in the map's iteration order, the keys whose value parses and whose second number
     * is below maxAgeMillis minus 3024000000; with 5000000000 the cutoff is 1976000000, so
     * "0/1000000000" is returned, and unparsable values are skipped.
     */
    public static final List filterExpiredKeys(Map files, long maxAgeMillis) {
        files.getClass();
        long cutoffTime = maxAgeMillis - 3024000000L;
        Map expiredMap = new LinkedHashMap();
        for (Map.Entry entry : (Set<Map.Entry>) files.entrySet()) {
            Pair pair = parseTimestampPair(entry.getValue());
            Long end = pair != null ? (Long) pair.getSecond() : null;
            if (end != null && end < cutoffTime) {
                expiredMap.put(entry.getKey(), entry.getValue());
            }
        }
        return CollectionsKt.toList(expiredMap.keySet());
    }

    /**
     * Maps 0 to 3 to 0, 90, 180 and 270; other values go to Logger3.warn and yield 0 if that call
     * returns.
     */
    public static int surfaceRotationToDegrees(int surfaceRotation) {
        if (surfaceRotation != 0) {
            if (surfaceRotation != 1) {
                if (surfaceRotation != 2) {
                    if (surfaceRotation != 3) {
                        Logger3.warn(StringBuilderUtils.concatIntString(surfaceRotation, "Unsupported surface rotation: "));
                        return 0;
                    }
                    return 270;
                }
                return 180;
            }
            return 90;
        }
        return 0;
    }

    /**
     * partialStartOffset -1 tells the input method the full text is included rather than a partial
     * change; the packed selection long is split by TextRange.getStart and getEnd.
     */
    public static final ExtractedText toExtractedText(TextFieldValue fieldValue) {
        ExtractedText extractedText = new ExtractedText();
        String value = fieldValue.text.string;
        extractedText.text = value;
        extractedText.startOffset = 0;
        extractedText.partialEndOffset = value.length();
        extractedText.partialStartOffset = -1;
        long selection = fieldValue.selection;
        extractedText.selectionStart = TextRange.getStart(selection);
        extractedText.selectionEnd = TextRange.getEnd(selection);
        // FLAG_SINGLE_LINE is set only when the '\n' check on the text returns false.
        extractedText.flags = !StringsKt.contains(fieldValue.text.string, '\n', false) ? ExtractedText.FLAG_SINGLE_LINE : 0;
        return extractedText;
    }

    /**
     * Returns null for a missing or blank scheme, for Uri.EMPTY, and for anything Uri.parse
     * throws; "abc" has no scheme, so it gives null.
     */
    public static final Uri parseUriOrNull(String str) {
        str.getClass();
        try {
            Uri parse = Uri.parse(str);
            parse.getClass();
            String scheme = parse.getScheme();
            if (scheme == null || StringsKt.isBlank(scheme) || parse.equals(Uri.EMPTY)) {
                return null;
            }
            return parse;
        } catch (Throwable unused) {
            return null;
        }
    }
}
