/*
 * Composable builders for a FeeState action sheet. SectionDispatch checks the FeeState subtype and
 * forwards to WalletInfoSection for a FeeResult or to TransactionInfoSection for a FeeQuote. Each
 * of those builds a title, one message line and its buttons, then hands them to ActionSheets.c.
 * Every composable packs per-argument change flags into an int, skips its body when nothing
 * changed, caches click actions as remembered values, and registers a restart callback that
 * carries the same arguments. The remaining helpers box numbers, wrap callbacks in modifier
 * elements, register a cleanup reference and merge two q5o maps.
 */
package unnamed;

import java.util.AbstractMap;
import java.util.List;

import kotlin.Pair;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.Modifier;

public abstract class ComposeSectionBuilders {
    /**
     * The message depends on feeResult.b. When it is null, a fixed localized string is used.
     * Otherwise buildLabelPair yields two labels, which are formatted into one of two strings
     * chosen by feeResult.c. The single button carries the asset symbol.
     */
    public static final void WalletInfoSection(FeeResult feeResult, Function1 function1, Function0 function0, Composer composer, int i) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(1725714331);
        // Each argument gets a slot in i2: 4 means changed and 2 means unchanged, placed at bits
        // 1-3 for the first argument, 4-6 for the second and 7-9 for the third.
        int i2 = (composerImpl.changedInstance(feeResult) ? 4 : 2) | i;
        // Changedness is only checked when the caller left that slot empty in i, so flags already
        // supplied by the caller are kept.
        if ((i & 48) == 0) {
            i2 |= composerImpl.changedInstance(function1) ? 32 : 16;
        }
        if ((i & 384) == 0) {
            i2 |= composerImpl.changedInstance(function0) ? 256 : 128;
        }
        // The mask 147 covers bit 0 plus the unchanged bit of each slot. The body is skipped only
        // when the value equals 146, meaning all three arguments are unchanged and bit 0 is clear.
        if (composerImpl.shouldExecute((i2 & 147) != 146, i2 & 1)) {
            AmountSide assetSource = feeResult.a.asset;
            AmountFour amountFour = feeResult.b;
            String message;
            if (amountFour == null) {
                message = JsonFields.localizedString(composerImpl, -2640346, 2131952174, composerImpl, false);
            } else {
                composerImpl.startReplaceGroup(-2561761);
                Pair labels = ComposeAnimationUtils.buildLabelPair(amountFour, feeResult.a, composerImpl);
                String first = (String) labels.getFirst();
                String second = (String) labels.getSecond();
                message = UtilHelpers.formatString(feeResult.c ? 2131952178 : 2131952176, new Object[]{first, second}, composerImpl);
                composerImpl.endReplaceGroup();
            }
            String title = UtilHelpers.stringResource(composerImpl, 2131952180);
            List lines = kotlin.collections.CollectionsKt.listOf(message);
            String buttonText = UtilHelpers.formatString(2131951811, new Object[]{assetSource.symbol}, composerImpl);
            // A function1 slot of exactly 32 means the caller already knows it changed, so the
            // cached action is rebuilt even if the composer would not detect the change.
            boolean changed = (i2 & 112) == 32 | composerImpl.changed(assetSource);
            Object remembered = composerImpl.rememberedValue();
            // The action is recreated only when function1 or the asset changed, or when nothing is
            // stored yet, so clicks keep the same object across recompositions.
            if (changed || remembered == Composer.Companion.getEmpty()) {
                remembered = new ActionRunner2(function1, assetSource, (byte) 8);
                composerImpl.updateRememberedValue(remembered);
            }
            // Shifting i2 left by 3 moves function0's flags from slot 2 into slot 3, because
            // function0 is the fourth argument here; for example, a changed flag of 256 becomes
            // 2048.
            ActionSheets.c(title, lines, kotlin.collections.CollectionsKt.listOf(new SheetButton(buttonText, (Function0) remembered, true)), function0, 2131231136, false, null, null, composerImpl, 221184 | ((i2 << 3) & 7168), 192);
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            // The restart scope receives a callback holding the same arguments and flags, so this
            // section can be recomposed on its own.
            scope.updateScope(new aw(feeResult, function1, function0, i, (byte) 6));
        }
    }

    /**
     * Builds a sheet with a formatted amount line, an optional extra button shown only when str is
     * non-null, and a main button bound to function1 and the account.
     */
    public static final void TransactionInfoSection(FeeQuote feeQuote, String str, Function1 function1, Function2 function2, Function0 function0, Composer composer, int i) {
        Object empty = Composer.Companion.getEmpty();
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(146249402);
        int i2 = i | (composerImpl.changedInstance(feeQuote) ? 4 : 2) | (composerImpl.changed(str) ? 32 : 16) | (composerImpl.changedInstance(function1) ? 256 : 128)
                | (composerImpl.changedInstance(function2) ? 2048 : 1024) | (composerImpl.changedInstance(function0) ? 16384 : 8192);
        SheetButton extraButton;
        // 9363 adds bit 0 to the unchanged bits of all five slots. Only 9362, meaning every
        // argument is unchanged and there is no forcing bit, skips the body.
        if (composerImpl.shouldExecute((i2 & 9363) != 9362, i2 & 1)) {
            AccountWithDetails accountWithDetails = feeQuote.a;
            AmountSide assetSource = accountWithDetails.asset;
            AmountFour amountFour = feeQuote.c;
            String symbol = assetSource.symbol;
            boolean changed = composerImpl.changed(amountFour) | composerImpl.changed(accountWithDetails);
            Object remembered = composerImpl.rememberedValue();
            // The amount text is cached until amountFour or the account changes. With no amount it
            // is just the symbol; otherwise the formatted amount, a space and the symbol.
            if (changed || remembered == empty) {
                if (amountFour != null) {
                    remembered = StringUtils2.concat(NumberFormatting.formatAuto(assetSource.a().e().c(amountFour), null, 30), " ", symbol);
                } else {
                    remembered = symbol;
                }
                composerImpl.updateRememberedValue(remembered);
            }
            String amountText = (String) remembered;
            int messageId = feeQuote.d ? 2131951923 : 2131951922;
            String title = UtilHelpers.formatString(2131951920, new Object[]{symbol}, composerImpl);
            List lines = kotlin.collections.CollectionsKt.listOf(UtilHelpers.formatString(messageId, new Object[]{feeQuote.b, amountText, symbol}, composerImpl));
            // The two branches use different replace-group keys so each keeps its own slot layout;
            // the null branch still opens and closes an empty group to stay balanced.
            if (str == null) {
                composerImpl.startReplaceGroup(1820115499);
                composerImpl.endReplaceGroup();
                extraButton = null;
            } else {
                composerImpl.startReplaceGroup(1820115500);
                String extraText = UtilHelpers.stringResource(composerImpl, 2131953302);
                // A function2 slot value of 2048 is the caller-known changed flag for the fourth
                // argument.
                boolean extraChanged = (i2 & 7168) == 2048 | composerImpl.changed(str);
                Object extraRemembered = composerImpl.rememberedValue();
                if (extraChanged || extraRemembered == empty) {
                    extraRemembered = new osc(function2, str);
                    composerImpl.updateRememberedValue(extraRemembered);
                }
                extraButton = new SheetButton(extraText, (Function0) extraRemembered, true);
                composerImpl.endReplaceGroup();
            }
            String buttonText = UtilHelpers.formatString(2131951986, new Object[]{symbol}, composerImpl);
            // A function1 slot value of 256 is its caller-known changed flag in this five-argument
            // layout.
            boolean actionChanged = ((i2 & 896) == 256) | composerImpl.changedInstance(accountWithDetails);
            Object actionRemembered = composerImpl.rememberedValue();
            if (actionChanged || actionRemembered == empty) {
                actionRemembered = new psc(function1, accountWithDetails, (byte) 0);
                composerImpl.updateRememberedValue(actionRemembered);
            }
            // filterNotNull drops the extra button when it is null, so the sheet gets one or two
            // buttons, with the extra one first. Shifting right by 3 moves function0 from slot 4
            // into slot 3.
            ActionSheets.c(title, lines, ArrayUtils.filterNotNull(new SheetButton[]{extraButton, new SheetButton(buttonText, (Function0) actionRemembered, false)}), function0, 2131231136, false, null, null, composerImpl, 221184 | ((i2 >> 3) & 7168), 192);
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new cq0(feeQuote, str, function1, function2, function0, i, (byte) 12));
        }
    }

    public static final void SectionDispatch(FeeState feeState, String str, Function1 function1, Function2 function2, Function0 function0, Composer composer, int i) {
        // Calling getClass on each of these makes a null argument fail at once with a
        // NullPointerException; str is not checked and may be null.
        feeState.getClass();
        function1.getClass();
        function2.getClass();
        function0.getClass();
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(331738055);
        int i2 = i | (composerImpl.changed(feeState) ? 4 : 2) | (composerImpl.changed(str) ? 32 : 16) | (composerImpl.changedInstance(function1) ? 256 : 128)
                | (composerImpl.changedInstance(function2) ? 2048 : 1024) | (composerImpl.changedInstance(function0) ? 16384 : 8192);
        if (composerImpl.shouldExecute((i2 & 9363) != 9362, i2 & 1)) {
            if (feeState instanceof FeeResult) {
                composerImpl.startReplaceGroup(972700378);
                // Remaps the flags to the narrower signature: the feeState slot is kept, function1
                // moves from slot 2 to slot 1 (>> 3), and function0 moves from slot 4 to slot 2
                // (>> 6). The str and function2 flags are dropped.
                ComposeSectionBuilders.WalletInfoSection((FeeResult) feeState, function1, function0, composerImpl, (i2 & 14) | ((i2 >> 3) & 112) | ((i2 >> 6) & 896));
                composerImpl.endReplaceGroup();
            } else {
                // Any FeeState that is neither FeeResult nor FeeQuote ends in a thrown error.
                if (!(feeState instanceof FeeQuote)) {
                    throw ComposeErrors.noWhenBranchMatched(composerImpl, 972698634, false);
                }
                composerImpl.startReplaceGroup(972703247);
                // The mask 65534 passes all five slots through unchanged but clears bit 0.
                ComposeSectionBuilders.TransactionInfoSection((FeeQuote) feeState, str, function1, function2, function0, composerImpl, i2 & 65534);
                composerImpl.endReplaceGroup();
            }
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new cq0(feeState, str, function1, function2, function0, i, (byte) 11));
        }
    }

    /**
     * The constructor is used, so each call yields a distinct object, never a cached instance.
     */
    public static final Integer boxInt(int i) {
        return new Integer(i);
    }

    public static final Long boxLong(long j) {
        return new Long(j);
    }

    /**
     * These three modifier helpers differ only in the element class that wraps the callback before
     * it is passed to d.
     */
    public static final Modifier onEachValue(Modifier modifier, Function1 function1) {
        return modifier.d(new FunctionNodeElement(function1));
    }

    public static final Modifier onCompletion(Modifier modifier, Function1 function1) {
        return modifier.d(new CallbackModifierElement(function1));
    }

    public static final Modifier onErrorCollect(Modifier modifier, Function1 function1) {
        return modifier.d(new FunctionBinding(function1));
    }

    /**
     * Adding the new CleanupReference to the static LIVE_REFERENCES collection keeps it strongly
     * held after this method returns.
     */
    public static void scheduleTask(Object ref, long j, Function1 onGc) {
        CleanupReference.LIVE_REFERENCES.add(new CleanupReference(ref, j, onGc));
    }

    /**
     * An empty second map returns the first unchanged. Otherwise the target is the first map
     * itself when its c flag is set, or builder.a() when it is not; after calling c() on the
     * target, the second map's entries are put into it and the target is returned.
     */
    public static final q5o mergeIntoMutableMap(Object obj, Object obj2) {
        q5o builder = (q5o) obj;
        AbstractMap map = (q5o) obj2;
        if (!map.isEmpty()) {
            q5o mutableMap = builder;
            if (!builder.c) {
                mutableMap = builder.a();
            }
            mutableMap.c();
            if (!map.isEmpty()) {
                mutableMap.putAll(map);
            }
            builder = mutableMap;
        }
        return builder;
    }
}
