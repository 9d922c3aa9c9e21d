/*
 * Multi-purpose adapter whose byte variant selects the behaviour of methods shared by several
 * interfaces: HTTP client plugin install, block padding and its removal, feature-flag lookup,
 * logging, cipher creation, SSL socket adaptation and dependency provision. Preset instances are
 * exposed as static fields. Methods that switch on variant handle one or two values specially and
 * send every other value to a default branch. Static helpers find an SPL program by name and turn
 * a bit string into a byte-backed form for a CborDecoder.
 */
package unnamed;
import kotlinx.serialization.json.JsonElementKt;
import kotlinx.serialization.json.JsonObject;
import com.google.firebase.components.ComponentContainer;
import kotlin.jvm.functions.Function3;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import android.os.Bundle;

import com.google.firebase.perf.config.RemoteConfigManager;

import java.security.Provider;
import java.security.SecureRandom;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Executor;

import javax.crypto.Cipher;
import javax.net.ssl.SSLSocket;

import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.ExecutorsKt;

public final class PlatformAdapter implements SocketAdapterFactory, Typefaces, BooleanProvider2, kotlin.coroutines.CoroutineContext.Key, CipherFactory, Renderer, qag, BlockPadding, BundleStateReceiver, Measurement {
    public static final PlatformAdapter VARIANT_1 = new PlatformAdapter((byte) 1);
    public static final PlatformAdapter VARIANT_3 = new PlatformAdapter((byte) 3);
    public static final PlatformAdapter VARIANT_4 = new PlatformAdapter((byte) 4);
    public static final PlatformAdapter VARIANT_5 = new PlatformAdapter((byte) 5);
    public static final PlatformAdapter VARIANT_6 = new PlatformAdapter((byte) 6);
    public static final PlatformAdapter VARIANT_7 = new PlatformAdapter((byte) 7);
    public static final PlatformAdapter VARIANT_8 = new PlatformAdapter((byte) 8);
    public static final ErrorLogger LEGACY_VARIANT_18 = new ErrorLogger((byte) 18);
    public static final PlatformAdapter VARIANT_27 = new PlatformAdapter((byte) 27);
    public static final PlatformAdapter VARIANT_28 = new PlatformAdapter((byte) 28);
    public static final PlatformAdapter VARIANT_29 = new PlatformAdapter((byte) 29);
    /**
     * Throws any Throwable, checked or not, unchanged: the cast to T is erased, so no throws
     * clause is needed for checked exceptions. The return type lets callers write throw
     * rethrow(th).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable exception) throws T {
        throw (T) exception;
    }
    public final byte variant;
    /**
     * Linear scan of SplProgram.entries that returns the first entry whose name equals str
     * exactly, or null if none does. A null str throws NullPointerException.
     */
    public static SplProgram findByName(String str) {
        str.getClass();
        EntryList entries = SplProgram.entries;
        EntryIterator iterator = HashUtils.iterate(entries, entries);
        while (iterator.hasNext()) {
            SplProgram splProgram = (SplProgram) iterator.next();
            if (splProgram.name.equals(str)) {
                return splProgram;
            }
        }
        return null;
    }

    public PlatformAdapter(LedgerSigningHelper ledgerSigningHelper) {
        this.variant = (byte) 16;
    }

    public PlatformAdapter(byte b) {
        this.variant = b;
    }
    private final void seedRandom(SecureRandom random) {
    }
    private final void reseedRandom(SecureRandom random) {
    }
    /**
     * Logs at debug level with no fields, so logWithFields passes the message through unchanged.
     */
    public static void logDebug(PlatformAdapter platformAdapter, String str) {
        kotlin.collections.MapsKt.emptyMap().getClass();
        platformAdapter.logWithFields(str, kotlin.collections.MapsKt.emptyMap(), LogLevel.Debug);
    }
    /**
     * Returns a CborDecoder over a byte-backed bit string. A ByteBitString is used as is; any
     * other BitString is copied bit by bit into a fresh BitArray.
     */
    public static CborDecoder packBits(BitString bitString, List list) {
        bitString.getClass();
        list.getClass();
        if (bitString instanceof ByteBitString) {
            return new CborDecoder((ByteBitString) bitString, list);
        }
        int initialOffset = BitArray.INITIAL_OFFSET;
        int size = bitString.getSize();
        int BIT_ARRAY_MASK = ByteBitString.ZERO;
        // Rounds up to whole bytes: size 10 gives 10/8 + 1 = 2 bytes, and size 16 gives exactly 2.
        byte[] bytes = new byte[(size / 8) + (size % 8 == 0 ? 0 : 1)];
        BitArray bitArray = new BitArray(bytes, size);
        bitArray.bits = bytes;
        bitArray.size = size;
        int index = 0;
        for (Object element : bitString) {
            int nextIndex = index + 1;
            // A negative index means the counter wrapped past Integer.MAX_VALUE; that is reported
            // instead of writing at a negative position.
            if (index < 0) {
                ListUtils.throwIndexOverflow();
                throw null;
            }
            bitArray.addBit(index, (Boolean) element);
            index = nextIndex;
        }
        return new CborDecoder(bitArray, list);
    }

    @Override
    public void restoreState(Bundle bundle) {
    }
    /**
     * Variant 1 attaches f, which must be a Function2, to the response phase. Any other variant
     * attaches f, which must be a Function3, to a new phase named AfterState. A lambda of the
     * wrong arity fails the cast with ClassCastException.
     */
    @Override
    public void install(x68 httpClientConfig, SuspendLambda f) {
        switch (this.variant) {
            case 1:
                httpClientConfig.v.addInterceptor(DispatchKeys.RESPONSE_PHASE, new ResponseFlowLambda((Function2) f, null, (byte) 0));
                break;
            default:
                MoonPayBridge moonPayBridge = new MoonPayBridge("AfterState", (byte) 4);
                InterceptorPipeline interceptorPipeline = httpClientConfig.v;
                // The new phase is placed after the state phase before an interceptor is attached
                // to it.
                interceptorPipeline.addPhaseAfter(DispatchKeys.STATE_PHASE, moonPayBridge);
                interceptorPipeline.addInterceptor(moonPayBridge, new StateInterceptorLambda((Function3) f, null, (byte) 2));
                break;
        }
    }
    @Override
    public boolean matchesSocket(SSLSocket socket) {
        // Matches sockets whose runtime class name starts with this package prefix; the comparison
        // is case sensitive.
        return kotlin.text.StringsKt.startsWith(socket.getClass().getName(), "com.google.android.gms.org.conscrypt.", false);
    }
    @Override
    public SslSocketAdapter createAdapter(SSLSocket socket) throws NoSuchMethodException {
        Class superclass;
        Class<?> socketClass = socket.getClass();
        Class<?> current = socketClass;
        do {
            superclass = current;
            if (!superclass.getSimpleName().equals("OpenSSLSocketImpl")) {
                current = superclass.getSuperclass();
                if (current == null) {
                    Logger3.report(StringBuilderUtils.concatClass(socketClass, "No OpenSSLSocketImpl superclass of socket of type "));
                    return null;
                }
            } else {
                return new ReflectiveSocketAdapter(superclass);
            }
        } while (superclass != null);
        return null;
    }

    /**
     * Fills input from inOff to the end and returns how many bytes were filled. Variant 20 writes
     * that count into each byte: length 16 and inOff 13 write 3, 3, 3 and return 3. Every other
     * variant writes zeros.
     */
    @Override
    public final int addPadding(byte[] input, int inOff) {
        switch (this.variant) {
            case 20: {
                byte padValue = (byte) (input.length - inOff);
                for (int index = inOff; index < input.length; index++) {
                    input[index] = padValue;
                }
                return (int) padValue;
            }
            default: {
                int padLength = input.length - inOff;
                for (int index = inOff; index < input.length; index++) {
                    input[index] = (byte) 0;
                }
                return padLength;
            }
        }
    }

    @Override
    public final int padCount(byte[] block) throws CorruptedPaddingException {
        switch (this.variant) {
            case 20: {
                // The last byte gives the pad length, read as unsigned.
                byte padByte = block[block.length - 1];
                int padLength = padByte & 0xFF;
                int padStart = block.length - padLength;
                // Constant-time check: non-zero when the length is out of range or any pad byte differs
                int failed = (padStart | (padLength - 1)) >> 31;
                for (int index = 0; index < block.length; index++) {
                    // (index - padStart) >> 31 is -1 only before padStart, so its complement masks
                    // out bytes ahead of the padding. With length 16 and a last byte of 4, only
                    // bytes 12 to 15 must equal 4.
                    failed |= (block[index] ^ padByte) & (~((index - padStart) >> 31));
                }
                if (failed == 0) {
                    return padLength;
                }
                // Corruption is handed to WarningLogger.fail; 0 is returned only if that call
                // returns.
                WarningLogger.fail("pad block corrupted");
                return 0;
            }
            default: {
                // Counts trailing zero bytes without branching on their values
                int count = 0;
                int position = block.length;
                int mask = -1;
                while (true) {
                    position--;
                    if (position < 0) {
                        return count;
                    }
                    // (b - 1) >> 31 is -1 only for a zero byte. Once a non-zero byte clears mask
                    // it stays 0, so count stops growing while the whole block is still scanned.
                    // For {5, 0, 0}, count goes 1, 2, then stays 2 at the 5.
                    mask &= ((block[position] & 255) - 1) >> 31;
                    count -= mask;
                }
            }
        }
    }

    @Override
    public final void setRandom(SecureRandom secureRandom) {
    }

    /**
     * Variants 27 and 28 return Boolean flag values. Every other variant returns the Long flag
     * measurement.sgtm.upload.retry_max_wait, whose factory is given 7200000 as the default.
     */
    @Override
    public final Object getFlagValue() {
        switch (this.variant) {
            case 27: {
                MeasurementFlagA.SUPPLIER.get();
                return new Boolean(((Boolean) FlagStore.FACTORY.booleanFlag("45770616", 9, true).get()).booleanValue());
            }
            case 28: {
                FeatureFlags6 featureFlags = (FeatureFlags6) FeatureFlagsHolder.INSTANCE.supplier.instance;
                return new Boolean(((Boolean) FeatureFlags6.secondFlag.get()).booleanValue());
            }
            default: {
                List flagList = MeasurementFlagList.ALL;
                SingletonProvider.INSTANCE.get();
                return (Long) TypeHolder.DEFAULT_TYPE.longFlag(7200000L, 57, "measurement.sgtm.upload.retry_max_wait").get();
            }
        }
    }

    /**
     * A null provider uses the default provider lookup. Lookup failures such as
     * NoSuchAlgorithmException are rethrown unchanged rather than wrapped.
     */
    @Override
    public final Object createCipher(String algorithm, Provider algorithmProvider) {
        try {
            if (algorithmProvider == null) {
                return Cipher.getInstance(algorithm);
            }
            return Cipher.getInstance(algorithm, algorithmProvider);
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    @Override
    public final Object create(ComponentContainer container) {
        // Looks up the Executor bound under ExecutorQualifier and wraps it as a coroutine
        // dispatcher; a null lookup result throws NullPointerException.
        Object executor = container.get(new TypeKey2(ExecutorQualifier.class, Executor.class));
        executor.getClass();
        return ExecutorsKt.from((Executor) executor);
    }

    @Override
    public final Object get() {
        // Returns the RemoteConfigManager singleton after a non-null check.
        RemoteConfigManager instance = RemoteConfigManager.getInstance();
        ViewUtils.checkNonNullProvision(instance);
        return instance;
    }
    /**
     * Appends the fields as a JSON object after a space, then logs by the level's ordinal: 0
     * debug, 1 info, 2 warn, 3 error. For example, message sync with fields {id=7} logs sync
     * {"id":"7"}. An empty map leaves the message unchanged. Each value is cast to String, so
     * non-string values throw ClassCastException.
     */
    public final void logWithFields(String str, Map fields, LogLevel logLevel) {
        str.getClass();
        fields.getClass();
        if (!fields.isEmpty()) {
            // Keeps the source map's iteration order in the JSON output.
            LinkedHashMap linkedHashMap = new LinkedHashMap(MapsKt.mapCapacity(fields.size()));
            for (Map.Entry entry : (Set<Map.Entry>) fields.entrySet()) {
                linkedHashMap.put(entry.getKey(), JsonElementKt.JsonPrimitive((String) entry.getValue()));
            }
            JsonObject jsonObject = new JsonObject(linkedHashMap);
            StringBuilder sb = new StringBuilder(str);
            sb.append(" ");
            sb.append(jsonObject);
            str = sb.toString();
        }
        switch (logLevel.ordinal()) {
            case 0:
                AppLogger.INSTANCE.debug(str);
                return;
            case 1:
                AppLogger.INSTANCE.info(str);
                return;
            case 2:
                AppLogger.INSTANCE.warnMessages(str);
                return;
            case 3:
                AppLogger.INSTANCE.logErrorMessages(str);
                return;
            default:
                Unreachable.noWhenBranchMatched();
                return;
        }
    }

    /**
     * Always reports enabled.
     */
    @Override
    public final Boolean isEnabled() {
        return Boolean.TRUE;
    }
}
