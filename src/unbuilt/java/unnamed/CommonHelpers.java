/*
 * Holds three static helpers: a restartable Compose dialog that remembers a state seeded from tag
 * and renders a dropdown whose content captures it, an executor wrapper, and a SQLiteDatabase
 * transaction runner. The dialog computes change flags, runs or skips its body, then registers a
 * lambda that re-invokes it with the same arguments.
 */
package unnamed;

import android.database.sqlite.SQLiteDatabase;

import com.peldevex.icu.Coins;

import java.util.List;
import java.util.concurrent.Executor;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.SnapshotStateKt;

public abstract class CommonHelpers {
    public static final ComposableLambdaHolder defaultCache = new ComposableLambdaHolder(false, 1053973663, new ComposableSingletonLambdas((byte) 16));

    /**
     * keys holds the caller's change flags in three-bit slots, one slot per argument; bit 0x20 of
     * list means bubbles was omitted, and coins is then null when the body runs.
     */
    public static final void WalletDetailsDialog(final List renderWalletList, final String tag, final String trigger, final Function2 content, final Function0 provider, Coins bubbles, Composer presentation, final int keys, final int list) {
        // Each getClass call throws NullPointerException on null; tag and bubbles are not checked
        // this way.
        renderWalletList.getClass();
        trigger.getClass();
        content.getClass();
        provider.getClass();
        ComposerImpl composerImpl = (ComposerImpl) presentation;
        composerImpl.startRestartGroup(1459136812);
        // Compose change flags: each argument is marked as changed, unchanged or defaulted.
        int dirty;
        if ((keys & 6) == 0) {
            // A slot left unset by the caller is filled by comparing the argument with its last
            // value: 4 means changed, 2 means unchanged.
            dirty = (((keys & 8) == 0 ? composerImpl.changed(renderWalletList) : composerImpl.changedInstance(renderWalletList)) ? 4 : 2) | keys;
        } else {
            dirty = keys;
        }
        if ((keys & 0x30) == 0) {
            dirty |= composerImpl.changed(tag) ? 32 : 16;
        }
        if ((keys & 0x180) == 0) {
            dirty |= composerImpl.changed(trigger) ? 256 : 128;
        }
        if ((keys & 0xc00) == 0) {
            dirty |= composerImpl.changedInstance(content) ? 2048 : 1024;
        }
        if ((keys & 0x6000) == 0) {
            dirty |= composerImpl.changedInstance(provider) ? 16384 : 8192;
        }
        int coinsDefault = list & 0x20;
        Coins coins;
        if (coinsDefault != 0) {
            dirty |= 0x30000;
            coins = bubbles;
        } else if ((0x30000 & keys) == 0) {
            coins = bubbles;
            dirty |= composerImpl.changedInstance(bubbles) ? 131072 : 65536;
        } else {
            coins = bubbles;
        }
        // 74898 equals 2|16|128|1024|8192|65536, the unchanged value of all six slots, so the
        // first argument is false only when every argument is unchanged and bit 0 is clear.
        if (composerImpl.shouldExecute((0x12493 & dirty) != 74898, dirty & 1)) {
            if (coinsDefault != 0) {
                coins = null;
            }
            Object objM = composerImpl.rememberedValue();
            if (objM == SentinelHolder.unsetSentinel) {
                // Created on the first pass only and reused afterwards, so a later change of tag
                // does not replace the stored value.
                objM = androidx.compose.runtime.SnapshotStateKt.mutableStateOf(tag, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
                composerImpl.updateRememberedValue(objM);
            }
            MutableState state = (MutableState) objM;
            // Shifting by 12 moves provider's slot (values 8192 and 16384) down to bits 1 and 2;
            // masking with 14 passes it as the first-argument slot of rememberLaunchScope.
            LaunchGuard launchGuardRememberLaunchScope = PositionMappingKt.rememberLaunchScope(provider, composerImpl, (dirty >> 12) & 14);
            DropdownMenu.render(launchGuardRememberLaunchScope, null, false, ComposableLambdaKt.rememberComposableLambda(139667510, true, new WalletDetailsDialogKt$WalletDetailsDialog$1$2(launchGuardRememberLaunchScope, renderWalletList, coins, content, state, trigger), composerImpl, 54), composerImpl, 3080);
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            // Re-enters with the original keys and list; coins still equals bubbles when the body
            // was skipped.
            scope.updateScope(new WalletDetailsDialogKt$WalletDetailsDialog$2(renderWalletList, tag, trigger, content, provider, coins, keys, list));
        }
    }

    public static Executor wrapExecutor(Executor executor, TrackedFuture future) {
        executor.getClass();
        // The inline singleton is returned as is; any other executor is wrapped together with
        // future.
        return executor == InlineExecutor.INSTANCE ? executor : new SafeExecutor(executor, future);
    }

    /** Runs the block in a transaction; a failing block rolls it back and the exception is rethrown. */
    public static final void runInTransaction(SQLiteDatabase sQLiteDatabase, Function1 function1) {
        sQLiteDatabase.getClass();
        sQLiteDatabase.beginTransaction();
        try {
            function1.invoke(sQLiteDatabase);
            // Reached only when the block returns normally, and endTransaction in the finally
            // block commits only after this call.
            sQLiteDatabase.setTransactionSuccessful();
        } catch (Exception e) {
            throw e;
        } finally {
            sQLiteDatabase.endTransaction();
        }
    }
}
