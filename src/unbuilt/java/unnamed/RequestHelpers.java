/*
 * Static helpers for request handling: skipping and counting bytes over a buffered source, parsing
 * URLs and key tokens, showing a dialog as a suspend call, and building a query string from
 * name-value tokens. parseUrl and the versioned branch of parseToken turn failures into null
 * instead of throwing.
 */
package unnamed;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.Continuation;

import android.content.Context;

import com.ixdarex.core.Base64;

import java.util.List;

import kotlin.ranges.IntProgression;
import kotlin.text.StringsKt;

import kotlinx.coroutines.CancellableContinuationImpl;
import kotlin.Result;
import kotlin.ranges.RangesKt;

public abstract class RequestHelpers {
    public static final ArrangementKind DEFAULT_CODEC = new ArrangementKind((byte) 17);

    public static final long skipBytes(ByteSource2 source, long byteCount) {
        // Calls request first and then caps the skip at the source's buffered size; asking for 100
        // with 40 buffered skips and returns 40.
        source.request(byteCount);
        long skipped = Math.min(byteCount, source.getSource().size);
        source.getSource().skip(skipped);
        return skipped;
    }

    public static final long availableBytes(ByteSource2 source) {
        return source.getSource().size;
    }

    public static HttpUrl parseUrl(String url) {
        try {
            HttpUrlBuilder builder = new HttpUrlBuilder();
            // Parses with no base URL; an IllegalArgumentException from parsing or building yields
            // null.
            builder.parse(null, url);
            return builder.build();
        } catch (IllegalArgumentException e) {
            return null;
        }
    }

    // Accepts "<version>:<payload>" or a 36-byte Base64 blob.
    public static KeyToken parseToken(String text) {
        // Only a colon after at least one character selects the versioned form; a leading colon,
        // or no colon at all, goes to the Base64 branch.
        int separator = StringsKt.indexOf$default(text, ':', 0, false, 6, null);
        if (separator > 0) {
            Integer version = StringsKt.toIntOrNull(text.substring(0, separator));
            if (version != null) {
                int versionValue = version;
                Object decoded;
                try {
                    Result.Companion companion = Result.Companion;
                    // A payload decoding error is caught as a TaskFailure and turns into null, and
                    // so does a failing KeyToken constructor below.
                    decoded = Base642.fromHex(text.substring(separator + 1));
                } catch (Throwable e) {
                    Result.Companion companion = Result.Companion;
                    decoded = new TaskFailure(e);
                }
                byte[] bytes = (byte[]) (decoded instanceof TaskFailure ? null : decoded);
                if (bytes != null) {
                    Object token;
                    try {
                        token = new KeyToken(bytes, versionValue);
                    } catch (Throwable e) {
                        Result.Companion companion = Result.Companion;
                        token = new TaskFailure(e);
                    }
                    return (KeyToken) (token instanceof TaskFailure ? null : token);
                }
            }
        } else {
            // URL-safe Base64 is tried before standard Base64; if both return null, the token is
            // null.
            byte[] bytes = Base64.decodeUrl(text);
            if (bytes == null) {
                bytes = Base64.decode(text);
                if (bytes == null) {
                    return null;
                }
            }

            // Byte 0 is skipped, byte 1 is the version, and the range from index 2 to 34 becomes
            // the key; any other length returns null.
            if (bytes.length == 36) {
                byte version = bytes[1];
                byte[] key = ArrayUtils4.copyOfRange(bytes, 2, 34);
                return new KeyToken(key, version);
            }
        }

        return null;
    }

    public static Object showAndAwait(Context context, RequestOptions options, Continuation continuation) {
        // Wraps the intercepted caller continuation and makes it cancellable before the dialog is
        // shown, so a resume from the dialog's callback completes the caller.
        CancellableContinuationImpl impl = new CancellableContinuationImpl<>(CoroutineIntrinsics.intercept(continuation), 1);
        impl.initCancellability();
        new DialogView(context, options, new ResumeCallback2(impl, (byte) 2)).show();
        // getResult returns the coroutine-suspended marker while the dialog is still open, or the
        // value if the callback has already resumed.
        Object result = impl.getResult();
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        return result;
    }

    public static void appendQuery(StringBuilder builder, List tokens) {
        // Tokens alternate name and value, so the loop visits even indexes only; [a, 1, b, null]
        // appends a=1&b.
        IntProgression progression = RangesKt.step(RangesKt.until(0, tokens.size()), 2);
        int index = progression.getFirst();
        int last = progression.getLast();
        int step = progression.getStep();
        // An empty list gives an empty progression and appends nothing.
        if (step > 0 && index <= last || step < 0 && last <= index) {
            while (true) {
                String name = (String) tokens.get(index);
                String value = (String) tokens.get(index + 1);
                // The ampersand goes only between pairs, never before the first one.
                if (index > 0) {
                    builder.append('&');
                }

                builder.append(name);
                if (value != null) {
                    builder.append('=');
                    builder.append(value);
                }

                if (index == last) {
                    break;
                }

                index += step;
            }
        }

    }
}
