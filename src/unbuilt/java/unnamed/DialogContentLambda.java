/*
 * Supplies composable content for a dialog, with the branch picked by a case id fixed at
 * construction and the text read from a shared ErrorState. Cases 0 to 3 each draw a titled value
 * row from a string resource and one ErrorState field, and skip drawing when the changed flags
 * allow it. Case 4 shows error content and any other id shows actions, both through BytesAndUi.
 * invoke receives the Composer and an Integer of changed flags as plain Objects and casts them.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;

public final class DialogContentLambda implements Function2 {

    /**
     * Selects the branch in invoke: 0 to 4 each have their own case, and any other value falls to
     * the actions case.
     */
    public final byte caseId;
    public final ErrorState resources;

    public DialogContentLambda(ErrorState resources, byte caseId) {
        this.caseId = caseId;
        this.resources = resources;
    }

    /**
     * The int argument is ignored, so both constructors store the same two fields.
     */
    public DialogContentLambda(ErrorState resources, int dummy, byte caseId) {
        this.caseId = caseId;
        this.resources = resources;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        byte caseId = this.caseId;
        ErrorState resources = this.resources;
        Composer composer = (Composer) composerArg;
        Integer changed = (Integer) changedArg;
        switch (caseId) {
            case 0: {
                int changedFlags = changed;
                // Execution may be skipped only when the low two bits equal 2: changed 2 gives
                // false, while 0, 1 or 3 give true. Bit 0 is passed along separately as the force
                // flag.
                boolean shouldRun = (changedFlags & 3) != 2;
                int forceFlag = changedFlags & 1;
                ComposerImpl impl = (ComposerImpl) composer;
                if (impl.shouldExecute(shouldRun, forceFlag)) {
                    LayoutHelpers.TitledValueRow(
                            UtilHelpers.stringResource(impl, 2131953219),
                            (String) resources.primaryValue,
                            null,
                            null,
                            null,
                            impl,
                            384,
                            56
                    );
                } else {
                    // Keeps the group's previously emitted content instead of drawing the row
                    // again.
                    impl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 1: {
                int changedFlags = changed;
                boolean shouldRun = (changedFlags & 3) != 2;
                int forceFlag = changedFlags & 1;
                ComposerImpl impl = (ComposerImpl) composer;
                if (impl.shouldExecute(shouldRun, forceFlag)) {
                    LayoutHelpers.TitledValueRow(
                            UtilHelpers.stringResource(impl, 2131953218),
                            (String) resources.secondaryValue,
                            null,
                            null,
                            null,
                            impl,
                            384,
                            56
                    );
                } else {
                    impl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 2: {
                int changedFlags = changed;
                boolean shouldRun = (changedFlags & 3) != 2;
                int forceFlag = changedFlags & 1;
                ComposerImpl impl = (ComposerImpl) composer;
                if (impl.shouldExecute(shouldRun, forceFlag)) {
                    // Only this row shortens its value, passing the hex string through
                    // UiUtils.abbreviateHex; the other rows show their field unchanged.
                    LayoutHelpers.TitledValueRow(
                            UtilHelpers.stringResource(impl, 2131953304),
                            UiUtils.abbreviateHex((String) resources.hexValue),
                            null,
                            null,
                            null,
                            impl,
                            384,
                            56
                    );
                } else {
                    impl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 3: {
                int changedFlags = changed;
                boolean shouldRun = (changedFlags & 3) != 2;
                int forceFlag = changedFlags & 1;
                ComposerImpl impl = (ComposerImpl) composer;
                if (impl.shouldExecute(shouldRun, forceFlag)) {
                    String detail = (String) resources.detailValue;
                    String title = UtilHelpers.stringResource(impl, 2131952699);
                    // Each branch opens and closes its own replace group under a distinct key, so
                    // the composer can tell which branch ran even though the plain branch emits
                    // nothing inside its group.
                    if (resources.useDetailFormat) {
                        impl.startReplaceGroup(1468725666);
                        // The raw detail becomes the only argument of a formatted string resource.
                        detail = UtilHelpers.formatString(2131953208, new Object[]{detail}, impl);
                        impl.endReplaceGroup();
                    } else {
                        impl.startReplaceGroup(1468728616);
                        impl.endReplaceGroup();
                    }
                    LayoutHelpers.TitledValueRow(title, detail, null, null, null, impl, 384, 56);
                } else {
                    impl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 4: {
                // The changed flags are unboxed but not used, and these two cases delegate without
                // any skip check.
                changed.intValue();
                // Both delegating branches pass the raw composer together with
                // AppUtils.reverseBitPairs(1) as the flags argument.
                BytesAndUi.showErrorContent(resources, composer, AppUtils.reverseBitPairs(1));
                return Unit.INSTANCE;
            }
            default: {
                changed.intValue();
                BytesAndUi.showActions(resources, composer, AppUtils.reverseBitPairs(1));
                return Unit.INSTANCE;
            }
        }
    }
}
