/*
 * Static helpers for wallet code: a composable keeping a remembered PoolHolder linked to the one
 * its parent provides and providing it onward to content, a string decoder that records failures
 * as issues, a scale factor from packed float pairs, a pool lookup by normalized address, and a
 * reader that builds RequestMetadata from a cell slice. The composable depends on Compose's change
 * flags, remembered slots and restart scope, and its calls must stay in this order.
 */
package unnamed;
import kotlin.collections.CollectionsKt;

import com.peldevex.wallet.data.staking.entities.PoolEntity;
import com.peldevex.wallet.data.staking.entities.PoolInfoEntity;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.jvm.functions.Function1;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.internal.ComposableLambda;
import com.ionspin.kotlin.bignum.integer.BigInteger;

public abstract class TonHelpers {
    public static final void pinnableItem(final Object target, final int poolIndex, final jp9 poolInfo, final ComposableLambda content, Composer composer, final int n) {
        final ComposerImpl composerImpl = (ComposerImpl)composer;
        composerImpl.startRestartGroup(872548579);
        int n2;
        // Each parameter owns a 3-bit slot in n; when a slot's two checked bits are zero the
        // composer is asked and the slot gets the changed bit (0x4, 0x20, 0x100, 0x800) or the
        // same bit (0x2, 0x10, 0x80, 0x400), otherwise the caller's answer stands.
        if ((n & 0x6) == 0x0) {
            n2 = n;
            if (composerImpl.changedInstance(target)) {
                n2 = (n | 0x4);
            }
            else {
                n2 = (n | 0x2);
            }
        }
        else {
            n2 = n;
        }
        int n3 = n2;
        if ((n & 0x30) == 0x0) {
            if (composerImpl.changed(poolIndex)) {
                n3 = (n2 | 0x20);
            }
            else {
                n3 = (n2 | 0x10);
            }
        }
        int n4 = n3;
        if ((n & 0x180) == 0x0) {
            if (composerImpl.changedInstance(poolInfo)) {
                n4 = (n3 | 0x100);
            }
            else {
                n4 = (n3 | 0x80);
            }
        }
        if ((n & 0xC00) == 0x0) {
            if (composerImpl.changedInstance(content)) {
                n4 |= 0x800;
            }
            else {
                n4 |= 0x400;
            }
        }
        // The first argument is false only when every slot says same: 0x2|0x10|0x80|0x400 = 0x492,
        // and 0x492 & 0x493 = 0x492; a changed target gives 0x494, masked to 0x490, so the body
        // runs.
        if (composerImpl.shouldExecute((n4 & 0x493) != 0x492, n4 & 0x1)) {
            final boolean b = composerImpl.changed(target) | composerImpl.changed(poolInfo);
            Object remembered;
            // A new holder is made on the first run or when target or poolInfo changed; otherwise
            // the same holder survives recomposition.
            if ((remembered = composerImpl.rememberedValue()) == SentinelHolder.unsetSentinel || b) {
                remembered = new PoolHolder(target, poolInfo);
                composerImpl.updateRememberedValue(remembered);
            }
            final PoolHolder poolHolder = (PoolHolder)remembered;
            // poolIndex is rewritten on every run, so an index change alone never replaces the
            // holder.
            poolHolder.poolIndex = poolIndex;
            final MutableState stateCell = poolHolder.stateCell;
            final ProvidableCompositionLocal default_CONFIG = ConfigHolder4.DEFAULT_CONFIG;
            // The parent's holder comes from an enclosing call under DEFAULT_CONFIG; this call
            // later provides its own holder under the same local, so nested calls form a chain.
            final PoolHolder poolHolder2 = (PoolHolder)composerImpl.consume(default_CONFIG);
            final Transaction2 snapshot = ViewModelPolicy.currentSnapshot();
            Function1 readObserver;
            if (snapshot != null) {
                readObserver = snapshot.readObserver();
            }
            else {
                readObserver = null;
            }
            // Swap the parent holder without recording the state read.
            final Transaction2 previous = ViewModelPolicy.enterNonObservable(snapshot);
            try {
                // Only on a parent change, and only while refCount is above zero, the reference
                // moves from the old currentPool to the new parent through release then acquire,
                // keeping the counts paired; at zero only the state cell changes.
                if (poolHolder2 != (PoolHolder)((MutableState)stateCell).getValue()) {
                    ((MutableState)stateCell).setValue(poolHolder2);
                    if (poolHolder.refCount > 0) {
                        final PoolHolder currentPool = poolHolder.currentPool;
                        if (currentPool != null) {
                            currentPool.release();
                        }
                        PoolHolder currentPool2;
                        if (poolHolder2 != null) {
                            poolHolder2.acquire();
                            currentPool2 = poolHolder2;
                        }
                        else {
                            currentPool2 = null;
                        }
                        poolHolder.currentPool = currentPool2;
                    }
                }
            }
            finally {
                // Runs even if the swap throws, so the outer snapshot state is always restored.
                ViewModelPolicy.exitNonObservable(snapshot, previous, readObserver);
            }
            final boolean g2 = composerImpl.changed(poolHolder);
            Object onDispose;
            // The dispose action is rebuilt when the holder changes, so the effect always acts on
            // the current holder.
            if ((onDispose = composerImpl.rememberedValue()) == SentinelHolder.unsetSentinel || g2) {
                onDispose = new TaggedAction(poolHolder, (byte)28);
                composerImpl.updateRememberedValue(onDispose);
            }
            CoroutineScopeHolder.disposableEffect(poolHolder, (Function1)onDispose, composerImpl);
            // Content's flag bits are moved down by six into the slot rememberProvided expects,
            // e.g. 0x800 becomes 0x20, then 0x8 is added.
            WalletUtils2.rememberProvided(default_CONFIG.provides(poolHolder), content, composerImpl, (n4 >> 6 & 0x70) | 0x8);
        }
        else {
            composerImpl.skipToGroupEnd();
        }
        // The restart lambda captures the original arguments and n, so recomposition replays this
        // call unchanged.
        final ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new BatteryRefillContentFunction(target, poolIndex, poolInfo, content, n));
        }
    }
    
    public static p53 decodeField(final LedgerSigningHelper ledgerSigningHelper, final String s, final String fieldName) {
        // A null s throws here; IllegalArgumentException and IllegalStateException from d32.b are
        // caught and treated as a failed decode.
        s.getClass();
        p53 decoded = null;
        try {
            decoded = d32.b(s);
        }
        catch (IllegalArgumentException ex) {}
        catch (IllegalStateException ex2) {}
        // A failed decode appends a MalformedFieldException, named by the helper's primary value,
        // to the issues list of its quaternary RecordStore and still returns null, so callers must
        // handle null.
        if (decoded == null) {
            final MalformedFieldException ex3 = new MalformedFieldException((String)ledgerSigningHelper.primary, fieldName);
            ((ArrayList)((RecordStore)ledgerSigningHelper.quaternary).issues).add(ex3);
        }
        return decoded;
    }
    
    public static final float fitScale(final long n, final long n2) {
        // Each long packs two floats, high 32 bits first; the result is the smaller ratio, e.g.
        // n=(200,100) and n2=(100,100) give min(0.5, 1.0) = 0.5. A zero in n yields Infinity for
        // that axis, or NaN for 0/0, which Math.min then returns.
        return Math.min(Float.intBitsToFloat((int)(n2 >> 32)) / Float.intBitsToFloat((int)(n >> 32)), Float.intBitsToFloat((int)(n2 & 0xFFFFFFFFL)) / Float.intBitsToFloat((int)(n & 0xFFFFFFFFL)));
    }
    
    public static final PoolEntity findPool(final String s, final List list) {
        // Both arguments throw when null; pools from every PoolInfoEntity are flattened in list
        // order and the first address match wins, with null for an empty list or no match.
        list.getClass();
        s.getClass();
        final String normalizeAddress = WalletHelper.normalizeAddress(s);
        final ArrayList list2 = new ArrayList();
        final Iterator iterator = list.iterator();
        while (iterator.hasNext()) {
            CollectionsKt.addAll(list2, ((PoolInfoEntity)iterator.next()).pools);
        }
        final Iterator iterator2 = list2.iterator();
        Object next;
        do {
            final boolean hasNext = iterator2.hasNext();
            next = null;
            if (!hasNext) {
                break;
            }
            next = iterator2.next();
        } while (!WalletHelper.addressesMatch(((PoolEntity)next).address, normalizeAddress));
        return (PoolEntity)next;
    }
    
    public static RequestMetadata parseJettonTransfer(final cw1 cellSlice) {
        // These calls run in this fixed order on the same slice; the value from A() becomes the
        // amount and the two readAddress results become the destination and response destination.
        cellSlice.I(64);
        final BigInteger amount = cellSlice.A();
        final KeyToken destination = JsonUtils.readAddress(cellSlice);
        // A missing destination logs a warning and returns null, while a null response destination
        // is passed through.
        if (destination != null) {
            final KeyToken responseDestination = JsonUtils.readAddress(cellSlice);
            return new RequestMetadata(amount, destination, responseDestination, (byte)15);
        }
        Logger3.warn("A jetton transfer without a destination");
        return null;
    }
}
