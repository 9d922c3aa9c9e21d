/*
 * Static helpers that share no state except the EMPTY array. ScreenHost is a Compose function: it
 * remembers one HostState and ties a DisposableEffect to it. It then passes that state to
 * HostLocals.localHostState and gives the result, with a lambda wrapping content, to mvo.a.
 * readString turns a byte source into a String using the decoder's charset; throwSqlError and
 * toTileMode are standalone conversions. toArray and toTypedArray treat size() only as a starting
 * capacity and follow the iterator, so every element the iterator yields is copied, and the result
 * is trimmed or grown to fit.
 */
package unnamed;

import android.database.SQLException;
import android.graphics.Shader;
import android.os.Build;

import java.lang.reflect.Array;
import java.nio.charset.Charset;
import java.nio.charset.CharsetDecoder;
import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.text.Charsets;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.EffectsKt;

public abstract class ArrayUtils2 {
    public static final Object[] EMPTY = new Object[0];

    /**
     * n carries the caller's changed and force bits for content.
     */
    public static final void ScreenHost(HostContent content, Composer composer, int n) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        // The group key is a fixed constant for this call site and must stay the same across
        // recompositions for restarts to find the group.
        composerImpl.startRestartGroup(1854709666);
        // A value of 2 in the low two bits means content is unchanged, which lets shouldExecute
        // skip the body; bit 0 is passed as the force flag.
        if (composerImpl.shouldExecute((n & 3) != 2, n & 1)) {
            // Remembered slots are matched by call order: the first slot holds the HostState,
            // which is created once and then reused on every recomposition.
            Object remembered = composerImpl.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (remembered == empty) {
                remembered = new HostState();
                composerImpl.updateRememberedValue(remembered);
            }
            HostState hostState = (HostState) remembered;
            Unit unit = Unit.INSTANCE;
            boolean changed = composerImpl.changedInstance(hostState);
            Object effect = composerImpl.rememberedValue();
            // The effect lambda is rebuilt only on first composition or when a different HostState
            // instance appears, so DisposableEffect otherwise keeps the same callback.
            if (changed || effect == empty) {
                effect = new HostStateLambda(hostState, (byte) 19);
                composerImpl.updateRememberedValue(effect);
            }
            // Because the key is Unit, the effect starts once on entering composition and is
            // disposed only on leaving it.
            EffectsKt.DisposableEffect(unit, (Function1) effect, composerImpl, 0);
            mvo.a(HostLocals.localHostState.a(hostState), ComposableLambdaKt.rememberComposableLambda(1965880034, true, new HostContentLambda(content, (byte) 5), composerImpl, 54), composerImpl, 48);
        } else {
            composerImpl.skipToGroupEnd();
        }
        // A non-null restart scope gets a lambda holding the same content and flags, so this
        // function alone can be recomposed later.
        ScopeUpdateScope endRestartGroup = composerImpl.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new HostContentLambda(content, n, (byte) 6));
        }
    }

    public static final String readString(CharsetDecoder charsetDecoder, z7j byteSource2) {
        try {
            charsetDecoder.getClass();
            byteSource2.getClass();
            // The capacity comes from byteSource2.c().e and is clamped to Int.MAX_VALUE first, so
            // a large long count cannot wrap negative in the int cast.
            StringBuilder sb = new StringBuilder((int) Math.min(2147483647L, byteSource2.c().e));
            Charset charset = charsetDecoder.charset();
            charset.getClass();
            // UTF-8 takes its own path through e1p.o; any other charset reads the bytes through
            // jco.h and decodes them with new String(bytes, charset).
            if (!charset.equals(Charsets.UTF_8)) {
                long j = byteSource2.c().e;
                byte[] bytes = jco.h(byteSource2, -1);
                Charset charset2 = charsetDecoder.charset();
                charset2.getClass();
                ((Appendable) sb).append((CharSequence) new String(bytes, charset2));
            } else {
                ((Appendable) sb).append((CharSequence) e1p.o(byteSource2));
            }
            return sb.toString();
        } catch (Throwable thrown) {
            // Any failure, checked ones included, is rethrown unchanged; the throw in front never
            // runs because sneakyThrow always throws.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Always throws android.database.SQLException; for example, (5, "busy") gives
     * NumberText.prefixed(5, "Error code: ") followed by ", message: busy".
     */
    public static final void throwSqlError(int i, String str) {
        String stringBuilder = NumberText.prefixed(i, "Error code: ").concat(", message: ".concat(str));
        throw new SQLException(stringBuilder);
    }

    /**
     * Maps 0, 1 and 2 to CLAMP, REPEAT and MIRROR, and 3 to lv.m() on API 31 or later. Value 3 on
     * older versions falls back to CLAMP, as does any other input such as -1 or 7.
     */
    public static final Shader.TileMode toTileMode(int i) {
        Shader.TileMode clamp;
        if (i == 0) {
            clamp = Shader.TileMode.CLAMP;
        } else {
            if (i == 1) {
                clamp = Shader.TileMode.REPEAT;
            } else {
                if (i == 2) {
                    clamp = Shader.TileMode.MIRROR;
                } else {
                    if (i == 3) {
                        if (Build.VERSION.SDK_INT >= 31) {
                            clamp = lv.m();
                        } else {
                            clamp = Shader.TileMode.CLAMP;
                        }
                    } else {
                        clamp = Shader.TileMode.CLAMP;
                    }
                }
            }
        }
        return clamp;
    }

    /**
     * Empty input returns the shared EMPTY instance instead of a fresh array, so callers get the
     * same object each time.
     */
    public static final Object[] toArray(Collection collection) {
        int size = collection.size();
        Object[] objArr = ArrayUtils2.EMPTY;
        if (size == 0) {
            return objArr;
        }
        Iterator it = collection.iterator();
        // A positive size with an iterator that yields nothing also returns EMPTY.
        if (!it.hasNext()) {
            return objArr;
        }
        Object[] objArr2 = new Object[size];
        int i = 0;
        while (true) {
            int next = i + 1;
            objArr2[i] = it.next();
            // When the array is full, an exhausted iterator means the result is exact and can be
            // returned without copying.
            if (next >= objArr2.length) {
                if (!it.hasNext()) {
                    return objArr2;
                }
                // the collection yielded more elements than its size reported: grow by half
                int max = next * 3 + 1 >>> 1;
                // Growth is next*3+1 >>> 1; for example, 4 grows to 6 and 1 grows to 2. If that
                // step overflows to a value not above next, capacity jumps to the cap of
                // 2147483645, and an array already at the cap throws OutOfMemoryError.
                if (max <= next) {
                    max = 2147483645;
                    if (next >= 2147483645) {
                        throw new OutOfMemoryError();
                    }
                }
                objArr2 = Arrays.copyOf(objArr2, max);
            } else if (!it.hasNext()) {
                // If the iterator yields fewer elements than size() reported, the array is trimmed
                // to the count read; for example, size 5 with 3 elements gives a length-3 copy.
                return Arrays.copyOf(objArr2, next);
            }
            i = next;
        }
    }

    /**
     * Follows the Collection.toArray(T[]) contract: array is reused when it is large enough,
     * otherwise a new array of its component type is made. When the reused array has room left,
     * the slot after the last element is set to null.
     */
    public static final Object[] toTypedArray(Collection collection, Object[] array) {
        collection.getClass();
        array.getClass();
        int i3 = collection.size();
        int i = 0;
        if (i3 == 0) {
            // Empty collection: the first slot is nulled to mark the end, and array comes back
            // itself; a length-0 array is returned untouched below.
            if (array.length > 0) {
                array[0] = null;
                return array;
            }
        } else {
            Iterator it = collection.iterator();
            if (it.hasNext()) {
                Object[] objArr2;
                if (i3 <= array.length) {
                    objArr2 = array;
                } else {
                    // Array.newInstance keeps the runtime component type, so a String[] argument
                    // yields a String[] result.
                    Object instance = Array.newInstance(array.getClass().getComponentType(), i3);
                    instance.getClass();
                    objArr2 = (Object[]) instance;
                }
                while (true) {
                    int next = i + 1;
                    objArr2[i] = it.next();
                    if (next >= objArr2.length) {
                        if (!it.hasNext()) {
                            return objArr2;
                        }
                        // Same growth rule and cap as in toArray.
                        int iCoerceAtLeast = next * 3 + 1 >>> 1;
                        if (iCoerceAtLeast <= next) {
                            iCoerceAtLeast = 2147483645;
                            if (next >= 2147483645) {
                                throw new OutOfMemoryError();
                            }
                        }
                        objArr2 = Arrays.copyOf(objArr2, iCoerceAtLeast);
                    } else if (!it.hasNext()) {
                        // A reused caller array gets a null end marker right after the elements. A
                        // freshly allocated one is trimmed instead, so 5 slots with 3 elements
                        // read give a length-3 copy.
                        if (objArr2 == array) {
                            array[next] = null;
                            return array;
                        }
                        return Arrays.copyOf(objArr2, next);
                    }
                    i = next;
                }
            }
            // Positive size but an empty iterator is handled like the empty case.
            if (array.length > 0) {
                array[0] = null;
            }
        }
        return array;
    }

    /**
     * Type erasure turns the cast into a no-op, so a checked Throwable escapes without being
     * declared. The return type only lets callers write throw sneakyThrow(...).
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
