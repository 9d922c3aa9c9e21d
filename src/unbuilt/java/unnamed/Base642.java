/*
 * Stateless static helpers, mostly in three groups. The first encodes byte arrays to Base64 or hex
 * and decodes hex through ByteCodec. The second builds ClassName values that pair a TypeKinds node
 * with an identifier. The third waits for futures, chains them or links their completion. A few
 * stand-alone helpers pack a float with flags, wrap a value in Maybe or build an inverted map. No
 * method keeps state of its own between calls.
 */
package unnamed;
import kotlin.reflect.jvm.internal.impl.name.Name;
import okio.ByteString;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.Future;

import kotlin.Pair;
import kotlin.TuplesKt;
import kotlin.collections.MapsKt;
import kotlin.text.StringsKt;

public abstract class Base642 {
    // Float bits go into the high 32 bits, the two flags into bits 0 and 1.
    public static final long packFloatAndFlags(float value, boolean firstFlag, boolean secondFlag) {
        // Example: 1.0f with flags true and false has raw bits 0x3F800000. Shifted up and ORed
        // with 1, that gives 0x3F80000000000001. The sign extension from the int-to-long cast is
        // shifted out.
        return ((firstFlag ? 1L : 0L) | (secondFlag ? 2L : 0L)) & 0xffffffffL | (long) Float.floatToRawIntBits(value) << 32;
    }

    public static final ClassName toTypedUtf8(String str) {
        PathNode pathNode = TypeKinds.defaultKind;
        // The toTyped helpers differ mainly in the TypeKinds node the identifier is placed under;
        // this one uses utf8Kind.
        return new ClassName(TypeKinds.utf8Kind, Name.identifier(str));
    }

    public static final String toBase64(byte[] bytes) {
        ByteString byteString = ByteString.EMPTY;
        return ByteCodec.ofBytesRange(bytes, bytes.length).base64();
    }

    public static final ClassName toTypedUtf8Alt(String str) {
        PathNode pathNode = TypeKinds.defaultKind;
        return new ClassName(TypeKinds.defaultKind, Name.identifier(str));
    }

    public static final ClassName toTypedCustom(String str) {
        PathNode pathNode = TypeKinds.defaultKind;
        return new ClassName(TypeKinds.customKind, Name.identifier(str));
    }

    public static final void clearBytes(byte[] bytes) {
        ArrayFills.fill((byte) 0, 0, 6, bytes);
    }

    public static Object getDone(Future future) throws ExecutionException {
        boolean done = future.isDone();
        // The state check runs first, so a future that is still pending fails at once through
        // Checks.checkState instead of blocking in the wait below.
        Checks.checkState("Future was expected to be done, " + future, done);
        return getUninterruptibly(future);
    }

    public static Object getUninterruptibly(Future future) throws ExecutionException {
        // Remembers whether an interrupt arrived while waiting, so the thread's interrupt flag can
        // be restored once the result or the failure is in hand.
        boolean interrupted = false;
        while (true) {
            Object result;
            try {
                result = future.get();
            } catch (InterruptedException e) {
                // An interrupt does not end the wait; get is simply retried until the future
                // completes.
                interrupted = true;
                continue;
            } catch (Throwable e) {
                // ExecutionException, CancellationException or any other failure from get is
                // rethrown after the interrupt flag has been restored.
                if (interrupted) {
                    Thread.currentThread().interrupt();
                }
                throw e;
            }
            if (interrupted) {
                Thread.currentThread().interrupt();
            }
            return result;
        }
    }

    public static final String toHex(byte[] bytes) {
        ByteString byteString = ByteString.EMPTY;
        return ByteCodec.ofBytesRange(bytes, bytes.length).hex();
    }

    public static final byte[] fromHex(String str) {
        ByteString byteString = ByteString.EMPTY;
        // removePrefix leaves text without a leading 0x unchanged, so both prefixed and bare hex
        // are accepted.
        return ByteCodec.decodeHex(StringsKt.removePrefix(str, "0x")).toByteArray();
    }

    public static final String toBase64Url(byte[] bytes) {
        ByteString byteString = ByteString.EMPTY;
        // Produces the same hex text as toHex, then passes it through MiscUtils.ensureHexPrefix.
        return MiscUtils.ensureHexPrefix(ByteCodec.ofBytesRange(bytes, bytes.length).hex());
    }

    public static Maybe optionalOf(Object obj) {
        if (obj == null) {
            // Null always maps to the shared ABSENT instance; any other value is wrapped in a new
            // Maybe.
            return Maybe.ABSENT;
        }
        return new Maybe(obj, (byte) 0);
    }

    // Builds the value-to-key map; the result is not kept.
    public static final void invertMap(LinkedHashMap map) {
        Iterable entries = (Iterable) map.entrySet();
        // Capacity follows MapsKt.mapCapacity with a floor of 16. For example, three entries give
        // 3 / 0.75 + 1 = 5, which is raised to 16.
        int capacity = MapsKt.mapCapacity(IterableSizes.collectionSizeOrDefault(entries, 10));
        int initialCapacity = capacity < 16 ? 16 : capacity;
        Map inverted = new LinkedHashMap<>(initialCapacity);
        for (Map.Entry entry : (Iterable<Map.Entry>) entries) {
            Object key = entry.getKey();
            Pair pair = TuplesKt.to(entry.getValue(), key);
            // When two keys share a value, the later key in iteration order overwrites the earlier
            // one.
            inverted.put(pair.getFirst(), pair.getSecond());
        }
    }

    public static ExecutingFuture ensureFuture(ExecutingFuture executingFuture) {
        // A finished future is returned as is. Otherwise it is wrapped in a FutureLambda and
        // handed to SettingsComponents.executeRequest.
        return executingFuture.isDone() ? executingFuture : SettingsComponents.executeRequest(new FutureLambda(executingFuture, (byte) 24));
    }

    public static final ClassName prefixWithKey(Name className2) {
        PathNode pathNode = TypeKinds.defaultKind;
        ClassName className = TypeKinds.keyName;
        PathNode pathNode2 = className.node;
        // The new name is className2's text followed by keyName's text. It is placed under
        // keyName's own node, not the default one.
        return new ClassName(pathNode2, Name.identifier(className2.text().concat(className.name().text())));
    }

    public static void addCallback(boolean propagate, ExecutingFuture executingFuture, ResultFuture resultFuture, InlineExecutor inlineExecutor) {
        CallbackAdapter callbackAdapter = new CallbackAdapter(resultFuture, (byte) 26);
        // Registers on executingFuture a listener built from that future and a CallbackAdapter
        // around resultFuture, and runs it on inlineExecutor.
        executingFuture.addListener(new SourceListenerRunnable(executingFuture, callbackAdapter, (byte) 0), inlineExecutor);
        if (propagate) {
            // With propagate set, resultFuture also gets a listener tied back to executingFuture,
            // run on the shared InlineExecutor instance.
            resultFuture.addListener(new TargetListenerRunnable(executingFuture, (byte) 0), InlineExecutor.instance());
        }
    }

    public static final ClassName toTypedBytes(String str) {
        PathNode pathNode = TypeKinds.defaultKind;
        return new ClassName(TypeKinds.sender, Name.identifier(str));
    }

    public static ChainedFuture addListener(ExecutingFuture executingFuture, TransformFunction transformFunction, Executor executor) {
        ChainedFuture chainedFuture = new ChainedFuture(transformFunction, executingFuture);
        // The ChainedFuture is both the returned result and the listener, so it runs on executor
        // once executingFuture completes.
        executingFuture.addListener(chainedFuture, executor);
        return chainedFuture;
    }

    public static final ClassName toTypedUnsigned(ClassName className) {
        PathNode pathNode = TypeKinds.defaultKind;
        PathNode pathNode2 = TypeKinds.defaultKind;
        // Prepends U to the simple name, so Int gives UInt. The result always uses the default
        // node, whatever node the input had.
        return new ClassName(pathNode2, Name.identifier("U".concat(className.name().text())));
    }
}
