/*
 * Implements composable content bodies for one screen, chosen by a byte id and all reading the
 * same screen model. Each branch receives the composer and the changed flags, runs its content
 * only when the composer says it must, and otherwise skips to the end of its group. Id 1 passes
 * new instances with ids 2 and 3 to Scaffold.show. Id 2 draws an icon for the connection's action
 * kind, id 0 draws text naming that kind, and every other id draws dialog content for the app's
 * chains.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public final class ScreenContentLambda14 implements Function2 {
    public final byte id;
    public final ScreenModel model;

    public ScreenContentLambda14(ScreenModel screenModel, byte b) {
        this.id = b;
        this.model = screenModel;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        boolean skipped = false;
        ScreenModel model = this.model;
        switch (this.id) {
            case 0: {
                Composer composer = (Composer) obj;
                int changed = (Integer) obj2;
                // When the two low bits of changed equal 2, the composer may skip this body. Bit 0
                // is passed on as the second argument to shouldExecute.
                boolean shouldRun = (changed & 3) != 2;
                int force = changed & 1;
                Composer groupComposer = (Composer) composer;
                if (groupComposer.shouldExecute(shouldRun, force)) {
                    ConnectSource connectSourceResolveActionKind = TransferUtils.resolveActionKind(model.connect);
                    String str = (String) model.connect.lazyHash.getValue();
                    // A null action kind emits an empty replace group instead, so both paths keep
                    // the same group nesting.
                    if (connectSourceResolveActionKind != null) {
                        groupComposer.startReplaceGroup(-1458877699);
                        int ordinal = connectSourceResolveActionKind.ordinal();
                        int groupKey;
                        int stringId;
                        // Ordinals 0, 1 and 2 each pick their own group key and string resource.
                        // Any other ordinal throws through the composer error helper.
                        if (ordinal != 0) {
                            if (ordinal != 1) {
                                if (ordinal != 2) {
                                    throw ComposeErrors.createIllegalState(groupComposer, -979348890, false);
                                }
                                groupKey = -979342475;
                                stringId = 2131951932;
                            } else {
                                groupKey = -979345001;
                                stringId = 2131951929;
                            }
                        } else {
                            groupKey = -979347717;
                            stringId = 2131951930;
                        }
                        String stringResource = LocaleUtils.stringResource(groupComposer, groupKey, stringId, groupComposer, false);
                        // When the connection has a hash, the kind label and the hash are
                        // formatted into another string resource. The empty group in the else
                        // branch keeps the group layout matching across both paths.
                        if (str != null) {
                            groupComposer.startReplaceGroup(-1458681686);
                            stringResource = UtilHelpers.formatString(2131951931, new Object[]{stringResource, str}, groupComposer);
                            groupComposer.endReplaceGroup();
                        } else {
                            groupComposer.startReplaceGroup(-1458309345);
                            groupComposer.endReplaceGroup();
                        }
                        IconWidgets.selectableText(stringResource, null, null, 0, 0L, 0L, 0L, groupComposer, 0, 126);
                        groupComposer.endReplaceGroup();
                    } else {
                        groupComposer.startReplaceGroup(-1458132924);
                        groupComposer.endReplaceGroup();
                    }
                } else {
                    // Skipping keeps the composer's position in step with the groups the previous
                    // run emitted.
                    groupComposer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 1: {
                Composer composer2 = (Composer) obj;
                int changed = (Integer) obj2;
                // skipped is false, so this test matches the one in case 0.
                boolean shouldRun = (changed & 3) != 2 ? true : skipped;
                int force = 1 & changed;
                Composer groupComposer = (Composer) composer2;
                if (groupComposer.shouldExecute(shouldRun, force)) {
                    // Wraps the id 2 and id 3 instances with rememberComposableLambda under fixed
                    // keys, so the same lambdas are reused on recomposition.
                    Scaffold.show(null, SwipeEdgePosition.EndBottom, 0.0f, ComposableLambdaKt.rememberComposableLambda(1884818968, true, new ScreenContentLambda14(model, (byte) 2), groupComposer, 54),
                            ComposableLambdaKt.rememberComposableLambda(-1440545703, true, new ScreenContentLambda14(model, (byte) 3), groupComposer, 54), groupComposer, 27696, 5);
                } else {
                    groupComposer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 2: {
                Composer composer3 = (Composer) obj;
                int changed = (Integer) obj2;
                boolean shouldRun = (changed & 3) != 2;
                int force = 1 & changed;
                Composer groupComposer = (Composer) composer3;
                if (groupComposer.shouldExecute(shouldRun, force)) {
                    ConnectSource connectSourceResolveActionKind2 = TransferUtils.resolveActionKind(model.connect);
                    // With no action kind there is no icon, and an empty group takes its place.
                    if (connectSourceResolveActionKind2 == null) {
                        groupComposer.startReplaceGroup(-1760474684);
                        groupComposer.endReplaceGroup();
                    } else {
                        groupComposer.startReplaceGroup(-1760474683);
                        TransferUtils.TxKindIcon(connectSourceResolveActionKind2, groupComposer, 0);
                        groupComposer.endReplaceGroup();
                    }
                } else {
                    groupComposer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            default: {
                Composer composer4 = (Composer) obj;
                int changed = (Integer) obj2;
                boolean shouldRun = (changed & 3) != 2 ? true : skipped;
                int force = 1 & changed;
                Composer groupComposer = (Composer) composer4;
                if (groupComposer.shouldExecute(shouldRun, force)) {
                    // Passes the app's chains, 44.0f, and the large shape read from the
                    // LocalShapes composition local.
                    IconWidgets.dialogContent(model.app.chains, null, 44.0f, ((Shapes) groupComposer.consume(LocalShapes.INSTANCE)).large, null, null, null, null, null, groupComposer, 384, 2034);
                } else {
                    groupComposer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
