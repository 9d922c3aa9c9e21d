/*
 * Static helpers for unrelated jobs: shared empty arrays, a validated size pair, binary searches
 * over sorted primitive arrays, a null scan, and wallet code that turns unspent outputs into
 * signer key bytes and into UnspentTransaction records with a detected script type. Instance
 * methods set waiter links and compare-and-set fields of a SyncState2 under that object's own
 * lock.
 */
package unnamed;
import kotlin.reflect.jvm.internal.impl.name.Name;
import okio.ByteString;

import com.ixdarex.core.BitcoinScript;
import com.ixdarex.core.PrivateKey;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Objects;

import kotlin.collections.CollectionsKt;

public abstract class CollectionUtils {
    public static final int[] EMPTY_INTS = new int[0];
    public static final long[] EMPTY_LONGS = new long[0];
    public static final Object[] EMPTY_OBJECTS = new Object[0];

    /**
     * Both values pass NonNegativeInt.requireValid before wrapping, width first, so the pair is
     * built only after both checks return.
     */
    public static final Size2 createPair(int width, int height) {
        NonNegativeInt.requireValid(width);
        NonNegativeInt first = new NonNegativeInt(width);
        NonNegativeInt.requireValid(height);
        NonNegativeInt second = new NonNegativeInt(height);
        return new Size2(first, second);
    }

    /**
     * Searches the first size entries of arr, which must be sorted ascending, and returns the
     * index of a match or, when absent, ~insertionPoint; for [2, 5, 9] and 6 the loop ends with lo
     * = 2 and returns -3, and ~(-3) gives back 2.
     */
    public static final int binarySearchLong(int size, long val, long[] arr) {
        int hi = size - 1;
        int lo = 0;

        while (lo <= hi) {
            // The sum is shifted unsigned, so the midpoint stays correct even if lo + hi overflows
            // int.
            int mid = lo + hi >>> 1;
            long a = arr[mid];

            if (a < val) {
                lo = mid + 1;
            } else {
                // Reaching here means a >= val, so a <= val means an exact match.
                if (a <= val) {
                    return mid;
                }

                hi = mid - 1;
            }
        }

        return ~lo;
    }

    /**
     * Same search as binarySearchLong over an int array, with the same ~insertionPoint result when
     * absent.
     */
    public static final int binarySearchInt(int[] arr, int length, int val) {
        int lo = 0;
        int hi = length - 1;

        while (lo <= hi) {
            int mid = lo + hi >>> 1;
            int a = arr[mid];

            if (a < val) {
                lo = mid + 1;
            } else {
                if (a <= val) {
                    return mid;
                }

                hi = mid - 1;
            }
        }

        return ~lo;
    }

    /**
     * Checks only the first offset slots and reports the index of the first null found, then
     * stops, so later nulls go unreported.
     */
    public static void checkNoNullElements(int offset, Object[] arr) {
        for (int i = 0; i < offset; i++) {
            if (arr[i] == null) {
                ErrorLogger.report(StringBuilderUtils.concatIntString(i, "at index "));
                break;
            }
        }
    }

    /**
     * Only BitcoinCoinId chains pass; any other chain is sent to Logger3.fail with its wallet id
     * in the message.
     */
    public static final void checkUtxoSupported(CoinNetwork chain) {
        if (!(chain instanceof BitcoinCoinId))
            Logger3.fail(StringConcat.concat("Unsupported coin type for UTXO threshold: ", chain.getWallet().id));
    }

    /**
     * Returns one key byte array per distinct derivation path among the given UnspentOutput items,
     * in HashSet order rather than input order, so duplicate paths yield a single entry.
     */
    public static final ArrayList derivePublicKeys(final WalletKeyDerivation walletKeyDerivation, final CoinNetwork chain, final List participants) {
        final ArrayList paths = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(participants, 10));
        for (final Object o : participants) {
            paths.add(((UnspentOutput) o).path);
        }
        final HashSet paths2 = CollectionsKt.toHashSet(paths);
        final ArrayList results = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(paths2, 10));
        for (final String s : (HashSet<String>) paths2) {
            FlowSource signer;
            // An empty path means the chain's default signer instead of a derived key.
            if (s.length() == 0) {
                signer = walletKeyDerivation.getSigner(chain);
            } else {
                final PrivateKey key = walletKeyDerivation.wallet.getKey(TradeOrderUtils.toCoinType(chain.getWallet()), s);
                if (key == null) {
                    // A path the wallet cannot derive a key for aborts the whole call; no partial
                    // list is returned.
                    throw new IllegalStateException(("Failed to derive the " + chain + " key for path '" + s + "'").toString());
                }
                signer = new FlowSource(key);
            }
            results.add(signer.bytes());
        }
        return results;
    }

    /**
     * Converts each UnspentOutput into an UnspentTransaction holding its outpoint, locking script,
     * amount and script type, in input order.
     */
    public static ArrayList toUtxoRecords(final Iterable iterable, final CoinNetwork chain) {
        final Iterable inputs = iterable;

        final ArrayList outputs = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(inputs, 10));
        for (final UnspentOutput utxo : (Iterable<UnspentOutput>) inputs) {
            // The locking script is rebuilt from the output's address for the chain's coin type.
            BitcoinScript bitcoinScript = BitcoinScript.lockScriptForAddress(utxo.address, TradeOrderUtils.toCoinType(chain.getWallet()));

            ScriptType scriptType;

            if (bitcoinScript.isPayToWitnessPublicKeyHash()) {
                scriptType = ScriptType.P2WPKH;
            } else {
                // A witness version 1 program (OP_1 <32-byte key>) is a taproot output.
                if (bitcoinScript.data().length == 34 && bitcoinScript.data()[0] == 0x51 && bitcoinScript.data()[1] == 32) {
                    scriptType = ScriptType.P2TRKEYPATH;
                } else {
                    // Any script that is neither P2WPKH nor a 34-byte witness-v1 program is
                    // labelled P2PKH.
                    scriptType = ScriptType.P2PKH;
                }
            }

            OutPoint3 outPoint;
            Object transactionAdapter = UnspentTransaction.transactionType;
            Object outPointAdapter = OutPoint3.ADAPTER;

            String txid = utxo.txid;
            ByteString emptyBeforeHash = ByteString.EMPTY;
            // The transaction id is shown in reversed byte order
            byte[] bytes = ArrayUtils.reversedArray(StringCodec.decodeHex(txid));
            ByteString hashResult = ByteCodec.toByteString(bytes, bytes.length);
            outPoint = new OutPoint3(utxo.vout, -1, hashResult);

            ByteString emptyBeforeScript = ByteString.EMPTY;

            byte[] scriptBytes = bitcoinScript.data();
            ByteString scriptData = ByteCodec.toByteString(scriptBytes, scriptBytes.length);

            long amount = (utxo.value).toLong(true);

            ByteString emptyBytes = ByteString.EMPTY;

            outputs.add(
                    new UnspentTransaction(outPoint, scriptData, amount, scriptType, emptyBytes, emptyBytes));

        }
        return outputs;
    }

    /**
     * Builds a PathNode whose QualifiedName joins the name's key, the root node and the name
     * itself; a null key throws NullPointerException from requireNonNull.
     */
    public static PathNode wrapAsPublisher(final Name className) {
        return new PathNode(new QualifiedName(Objects.requireNonNull(className.getKey()), PathNode.ROOT.node, className));
    }

    /**
     * Plain field writes with no locking, unlike the compare-and-set helpers below.
     */
    public void setNextWaiter(ThreadWaiter waiter, ThreadWaiter next) {
        waiter.nextWaiter = next;
    }

    public void setWaiterThread(ThreadWaiter waiter, Thread thread) {
        waiter.thread = thread;
    }

    /**
     * Replaces first with after only if it is still the same reference as before; the check and
     * write happen under the lock on syncState2, and false means first no longer matched.
     */
    public boolean compareAndSetFirst(SyncState2 syncState2, Waiter before, Waiter after) {
        synchronized (syncState2) {
            if (syncState2.first != before) {
                return false;
            }
            syncState2.first = after;
        }
        return true;
    }

    /**
     * Same reference compare-and-set on value; equal but distinct objects do not match.
     */
    public boolean compareAndSetValue(SyncState2 syncState2, Object before, Object after) {
        synchronized (syncState2) {
            if (syncState2.value != before) {
                return false;
            }
            syncState2.value = after;
        }
        return true;
    }

    public boolean compareAndSetLast(SyncState2 syncState2, ThreadWaiter before, ThreadWaiter after) {
        synchronized (syncState2) {
            if (syncState2.last != before) {
                return false;
            }
            syncState2.last = after;
        }
        return true;
    }
}
