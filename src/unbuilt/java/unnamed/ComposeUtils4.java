/*
 * Holds a table of int powers of ten and three helpers. InsufficientBalanceDialog and ListDialog
 * are composables on the restart-group protocol: they turn the caller's changed bits into
 * per-argument change flags, skip their body when every argument is reported unchanged and the
 * composer allows it, and register a lambda that reruns them with the same arguments. The first
 * turns a ShowInsufficientBalance value into an image, title, message and at most one action for
 * MessageDialog. The second wraps a list content lambda and presents it through DropdownMenu.
 * cancelWorkByTag gathers a tag and its dependents, runs a query block for each one not yet
 * finished, then stops the tag's worker and notifies listeners.
 */
package unnamed;

import androidx.work.impl.WorkDatabase;

import com.peldevex.blockchain.model.legacy.TokenEntity;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import com.peldevex.tonkeeper.R;

public abstract class ComposeUtils4 {

    /**
     * Entry i is 10 to the power i for i from 0 to 9, since 10^10 would exceed Integer.MAX_VALUE
     * (2147483647).
     */
    public static final int[] powersOfTen = {
            1,
            10,
            100,
            1_000,
            10_000,
            100_000,
            1_000_000,
            10_000_000,
            100_000_000,
            1_000_000_000
    };

    public ComposeUtils4() {}

    public ComposeUtils4(int ignored) {}

    /**
     * Composable that shows one ShowInsufficientBalance value as a MessageDialog, with composer
     * and changed supplied by the Compose calling convention.
     */
    public static final void InsufficientBalanceDialog(
            ShowInsufficientBalance showInsufficientBalance,
            Function0 onInstallClick,
            Function0 onSwapClick,
            Function0 onReloadClick,
            Function0 onDismiss,
            Composer composer,
            int changed
    ) {
        // getClass throws NullPointerException on null, so a null callback fails here before any
        // group is started.
        onInstallClick.getClass();
        onSwapClick.getClass();
        onReloadClick.getClass();
        onDismiss.getClass();

        Composer composerImpl = (Composer) composer;
        composerImpl.startRestartGroup(-226079371);

        int stateFlags;

        // Each argument owns three bits of changed starting at bit 1; when its two state bits (6
        // for the first) are both clear, the caller gave no answer, so the composer is asked and
        // writes 4 for changed or 2 for unchanged.
        if ((changed & 6) == 0) {
            // The slot's third bit (8) picks changedInstance, an identity check, over changed,
            // which compares with equals.
            int shift = (changed & 8) == 0
                    ? (composerImpl.changed(showInsufficientBalance) ? 4 : 2)
                    : (composerImpl.changedInstance(showInsufficientBalance) ? 4 : 2);

            stateFlags = changed | shift;
        } else {
            stateFlags = changed;
        }

        // The four callbacks use the next slots (48, 384, 3072, 24576) and are always compared by
        // instance, so a new lambda object counts as a change even if it behaves the same.
        if ((changed & 48) == 0) {
            stateFlags |= (composerImpl.changedInstance(onInstallClick) ? 32 : 16);
        }

        if ((changed & 384) == 0) {
            stateFlags |= (composerImpl.changedInstance(onSwapClick) ? 256 : 128);
        }

        if ((changed & 3072) == 0) {
            stateFlags |= (composerImpl.changedInstance(onReloadClick) ? 2048 : 1024);
        }

        if ((changed & 24576) == 0) {
            stateFlags |= (composerImpl.changedInstance(onDismiss) ? 16384 : 8192);
        }

        // Mask 9363 keeps bit 0 and the unchanged bit of all five slots, and equals 9362 only when
        // all five are unchanged; a new onSwapClick sets 256 instead of 128, giving 9234, so the
        // body runs, and stateFlags & 1 can still force it.
        if (composerImpl.shouldExecute((stateFlags & 9363) != 9362, stateFlags & 1)) {

            BalanceError error =
                    showInsufficientBalance.type;

            TokenAmount required =
                    showInsufficientBalance.required;

            final boolean batteryError =
                    error == BalanceError.InsufficientBatteryChargesForFee;

            final boolean feeBalanceError =
                    error == BalanceError.InsufficientBalanceForFee;

            // The battery case gets its own image, while the fee and plain balance errors share
            // the other drawable.
            int imageRes =
                    (batteryError)
                            ? R.drawable.silent_oops_battery
                            : R.drawable.silent_oops;

            final String title;

            // Title precedence is battery error, then fee error, then singleWallet, choosing
            // insufficient_balance_title when false and insufficient_balance_or_batteries_title
            // when true.
            if (batteryError) {
                title = ComposeStrings.stringInGroup(
                        composerImpl,
                        1781073518,
                        R.string.battery_error,
                        composerImpl,
                        false
                );
            } else if (feeBalanceError) {
                title = ComposeStrings.stringInGroup(
                        composerImpl,
                        1781076138,
                        R.string.purchase_error,
                        composerImpl,
                        false
                );
            } else {

                if (
                        !showInsufficientBalance.singleWallet
                ) {
                    title = ComposeStrings.stringInGroup(
                            composerImpl,
                            1781078800,
                            R.string.insufficient_balance_title,
                            composerImpl,
                            false
                    );
                } else {
                    title = ComposeStrings.stringInGroup(
                            composerImpl,
                            1781081356,
                            R.string.insufficient_balance_or_batteries_title,
                            composerImpl,
                            false
                    );
                }
            }

            final String message;

            // Each branch below opens its own keyed replace group, even an empty one, so switching
            // branches across recompositions replaces that group's slots instead of mismatching
            // them.
            composerImpl.startReplaceGroup(-1345715642);

            TokenAmount balance =
                    showInsufficientBalance.balance;

            if (error == BalanceError.InsufficientBatteryChargesForFee) {

                composerImpl.startReplaceGroup(-989799110);

                CurrencyFormatter formatter =
                        CurrencyFormatter.INSTANCE;

                // Battery amounts go through formatCoins with no symbol and the same flags for
                // both values, while the other errors use formatCoinsAdaptive with each token's
                // own symbol and decimals.
                String requiredFormatted =
                        CurrencyFormatter.formatCoins(
                                null,
                                required.value,
                                null,
                                253
                        );

                String balanceFormatted =
                        CurrencyFormatter.formatCoins(
                                null,
                                balance.value,
                                null,
                                253
                        );

                // The resource gets the required amount first and the balance second, the same
                // order the other branch uses.
                message =
                        UtilJvm2.formattedString(
                                R.string.battery_messages_error,
                                new Object[]{
                                        requiredFormatted,
                                        balanceFormatted
                                },
                                composerImpl
                        );

                composerImpl.endReplaceGroup();

            } else {

                composerImpl.startReplaceGroup(-989581924);
                composerImpl.endReplaceGroup();

                int msgRes;

                // The fee case and the plain shortage differ only in the description resource and
                // are filled the same way.
                if (error == BalanceError.InsufficientBalanceForFee) {
                    msgRes = R.string.insufficient_balance_mint_description;
                } else {
                    msgRes = R.string.insufficient_balance_description;
                }

                CurrencyFormatter formatter =
                        CurrencyFormatter.INSTANCE;

                TokenEntity requiredToken =
                        required.token;

                String requiredFormatted =
                        CurrencyFormatter.formatCoinsAdaptive(
                                requiredToken.symbol,
                                required.value,
                                requiredToken.decimals
                        );

                TokenEntity balanceToken =
                        balance.token;

                String balanceFormatted =
                        CurrencyFormatter.formatCoinsAdaptive(
                                balanceToken.symbol,
                                balance.value,
                                balanceToken.decimals
                        );

                message =
                        UtilJvm2.formattedString(
                                msgRes,
                                new Object[]{
                                        requiredFormatted,
                                        balanceFormatted
                                },
                                composerImpl
                        );
            }

            composerImpl.endReplaceGroup();

            List messageList =
                    kotlin.collections.CollectionsKt.listOf(message);

            composerImpl.startReplaceGroup(1781086480);

            // Actions are collected in a builder and frozen by build below, so MessageDialog
            // receives an empty list for a battery error and one entry otherwise.
            ItemListBuilder actionList = kotlin.collections.CollectionsKt.createListBuilder();

            composerImpl.startReplaceGroup(-878502759);

            composerImpl.endReplaceGroup();

            if (!batteryError) {

                composerImpl.startReplaceGroup(-878457189);

                TokenEntity requiredToken =
                        required.token;

                final String actionText;

                // When requiredToken.isTon() is true, the text uses required_name_purchase with
                // TokenEntity.TON's symbol and the action is onSwapClick; for any other token it
                // uses required_reload with that token's symbol and onInstallClick.
                if (requiredToken.isTon()) {
                    composerImpl.startReplaceGroup(-878352285);

                    TokenEntity.Companion.getClass();

                    actionText =
                            UtilJvm2.formattedString(
                                    R.string.required_name_purchase,
                                    new Object[]{
                                            TokenEntity.TON.symbol
                                    },
                                    composerImpl
                            );

                    composerImpl.endReplaceGroup();

                } else {

                    composerImpl.startReplaceGroup(-878229556);

                    actionText =
                            UtilJvm2.formattedString(
                                    R.string.required_reload,
                                    new Object[]{
                                            requiredToken.symbol
                                    },
                                    composerImpl
                            );

                    composerImpl.endReplaceGroup();
                }

                final Function0 action;

                if (requiredToken.isTon()) {
                    action = onSwapClick;
                } else {
                    action = onInstallClick;
                }

                DialogAction actionElement =
                        new DialogAction(
                                actionText,
                                action,
                                true
                        );

                actionList.add(actionElement);

                composerImpl.endReplaceGroup();

            } else {

                composerImpl.startReplaceGroup(-877936327);
                composerImpl.endReplaceGroup();
            }

            ItemListBuilder actionsMutable = kotlin.collections.CollectionsKt.build(actionList);

            composerImpl.endReplaceGroup();

            // stateFlags >> 3 & 7168 moves onDismiss's flags from its own slot (8192, 16384) into
            // the fourth-argument slot of MessageDialog (1024, 2048), so a changed onDismiss
            // (16384) arrives as 2048.
            MessageDialogKt.MessageDialog(
                    title,
                    messageList,
                    actionsMutable,
                    onDismiss,
                    imageRes,
                    false,
                    null,
                    null,
                    composerImpl,
                    stateFlags >> 3 & 7168,
                    224
            );

        } else {
            // When skipped, skipToGroupEnd keeps what the previous composition emitted for this
            // group.
            composerImpl.skipToGroupEnd();
        }

        ScopeUpdateScope scope =
                composerImpl.endRestartGroup();

        // endRestartGroup gives null when nothing in the body can trigger a restart; otherwise the
        // registered lambda carries the original changed value and all five arguments, so the
        // whole function can be rerun.
        if (scope != null) {

            scope.updateScope(new RestartGroupLambda(
                            (byte) 6,
                            changed,
                            showInsufficientBalance,
                            onInstallClick,
                            onSwapClick,
                            onReloadClick,
                            onDismiss
                    ));
        }
    }

    public static final void ListDialog(
            List dialogItems,
            String title,
            Function1 onClick,
            Function0 onDismiss,
            Composer composer,
            int changed
    ) {
        // Only the two callbacks are null-checked on entry, while dialogItems and title go
        // straight to the composer.
        onClick.getClass();
        onDismiss.getClass();

        Composer composerImpl = (Composer) composer;
        composerImpl.startRestartGroup(-1301718381);

        // The composer is asked about the first three arguments even when changed already holds an
        // answer, and its 4 or 2 is ORed in on top.
        int stateFlags =
                changed
                        | ((composerImpl.changed(dialogItems)) ? 4 : 2)
                        | (composerImpl.changed(title) ? 32 : 16)
                        | (composerImpl.changedInstance(onClick) ? 256 : 128);

        // Mask 1171 checks bit 0 plus the unchanged bits of four slots (2, 16, 128, 1024);
        // onDismiss's bit 1024 is never computed here, so it must arrive in changed for the body
        // to be skipped.
        if (composerImpl.shouldExecute((stateFlags & 1171) != 1170, stateFlags & 1)) {

            // onDismiss goes to rememberLaunchScope with flag 6, and the returned value is both
            // captured by the content and passed to DropdownMenu.present.
            FocusablePinnedList coroutineScope =
                    PositionMappingKt.rememberLaunchScope(
                            onDismiss,
                            composerImpl,
                            6
                    );

            ListContent contentLambda =
                    new ListContent(
                            coroutineScope,
                            dialogItems,
                            title,
                            onClick,
                            (byte) 0
                    );

            // The content lambda is remembered under a fixed key with tracking on, so
            // recompositions keep one composable wrapper and update what it captures.
            StateRecordList composableLambda =
                    ComposableLambdaKt.rememberComposableLambda(
                            1731935773, true,
                            contentLambda,
                            composerImpl
                    , 54);

            DropdownMenu.present(
                    coroutineScope,
                    null,
                    false,
                    composableLambda,
                    composerImpl,
                    3080
            );

        } else {
            composerImpl.skipToGroupEnd();
        }

        ScopeUpdateScope scope =
                composerImpl.endRestartGroup();

        if (scope != null) {

            scope.updateScope(new ListLambda(
                            dialogItems,
                            title,
                            onClick,
                            onDismiss,
                            changed,
                            (byte) 0
                    ));
        }
    }

    /**
     * Cancels work under a tag in three stages: unfinished ids are processed first, then the
     * worker is stopped, and only then are listeners told.
     */
    public static final void cancelWorkByTag(
            WorkController manager,
            String tag
    ) {

        // workDatabase is null-checked before its DAOs are taken; w() supplies state lookups and
        // r() the dependency query.
        WorkDatabase workDatabase =
                manager.workDatabase;

        workDatabase.getClass();

        WorkDatabaseDao workDatabaseDao =
                workDatabase.w();

        StringListLoader dependencyDao =
                workDatabase.r();

        // The tag itself comes first, followed by every id that the dependency query returns for
        // it.
        ArrayList ids =
                ArrayLists.fromArray(
                        new String[]{tag}
                );

        ids.addAll(DependencyQueries.collectDependents(dependencyDao, tag));

        ArrayList tempIdsStrings =
                new ArrayList();

        Iterator iterator =
                ids.iterator();

        while (iterator.hasNext()) {

            Object element =
                    iterator.next();

            String id = (String) element;

            WorkStatus workSpec =
                    workDatabaseDao.getState(id);

            // Ids with no stored state or a finished state are dropped; for tag A with dependents
            // B (finished) and C (no state), only A is kept.
            boolean allowedState =
                    workSpec != null &&
                            !workSpec.isFinished();

            if (allowedState) {
                tempIdsStrings.add(element);
            }
        }

        WorkDatabaseDao workDoneDatabaseDao =
                manager.workDatabase.w();

        // Each kept id gets its own query block run through DbCalls.perform against the DAO's
        // database.
        for (String id : (ArrayList<String>) tempIdsStrings) {

            workDoneDatabaseDao.getClass();

            id.getClass();

            WalletDatabaseQuery block =
                    new WalletDatabaseQuery(id, (byte) 15);

            ((Number) DbCalls.perform(
                    workDoneDatabaseDao.database,
                    false,
                    true,
                    block
            )).intValue();
        }

        WorkProcessor processor =
                manager.processor;

        processor.getClass();

        WorkerHandle worker;

        // Adding the tag to cancelledIds and detaching its worker happen together under
        // processor.lock, so no other holder of that lock sees one without the other.
        synchronized (processor.lock) {

            WorkLogger.get().getClass();

            processor.cancelledIds.add(tag);

            worker = processor.detachWorker(tag);

        }

        // The detached worker is stopped with reason 1 only after the lock is released.
        WorkProcessor.stopWorker(
                worker,
                1
        );

        // Every listener gets onError with the tag, after the worker has been stopped.
        for (EventSink listener : (List<EventSink>) manager.listeners) {

            listener.onError(tag);
        }

        manager.configuration.getClass();
    }
}
