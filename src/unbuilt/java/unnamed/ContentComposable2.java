/*
 * Compose content lambda whose mode byte selects one of three screens built from the same item
 * list, guard and selection callback. Mode 0 lays out the selectable items as option rows
 * separated by dividers. Mode 1 draws a pairing-details top bar with a back action and nests a
 * mode-0 instance inside a modal sheet surface. Any other mode draws a paste-from-buffer top bar
 * and passes the list and callback to a progress-indicator surface. Every branch returns Unit and
 * skips its body when shouldExecute says there is nothing to redo.
 */
package unnamed;

import java.util.Iterator;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnScope;
import com.peldevex.tonkeeper.R;

public final class ContentComposable2 implements ComposeLambda {
    public final byte mode;
    /**
     * Each click action and back action gets this same guard instance.
     */
    public final LaunchGuard callbacks;
    public final List items;
    public final Function1 onSelect;

    public ContentComposable2(LaunchGuard launchGuard, List list, Function1 function1, byte b) {
        this.mode = b;
        this.callbacks = launchGuard;
        this.items = list;
        this.onSelect = function1;
    }

    /**
     * Builds the mode-0 item content; mode 1 uses it to place the items inside its sheet.
     */
    public ContentComposable2(List list, LaunchGuard launchGuard, Function1 function1) {
        this.mode = (byte) 0;
        this.items = list;
        this.callbacks = launchGuard;
        this.onSelect = function1;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        byte mode = this.mode;
        // rememberedValue returns this sentinel for a slot that was never written, which below
        // marks a first composition.
        Object empty = Composer.Companion.getEmpty();
        boolean zBooleanValue = false;
        Function1 function1 = this.onSelect;
        List list = this.items;
        LaunchGuard launchGuard = this.callbacks;
        switch (mode) {
            case 0:
                ContentScope contentScope = (ContentScope) obj;
                Composer composer = (Composer) obj2;
                int iIntValue = ((Integer) obj3).intValue();
                contentScope.getClass();
                // Checks bits 0 and 4 of the change flags. The result is false only when bit 4 is
                // set and bit 0 is clear, as with 16 or 18, which lets shouldExecute skip; 0 and
                // 17 give true.
                boolean z = (iIntValue & 17) != 16 ? true : false;
                int i = iIntValue & 1;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldExecute(z, i)) {
                    LazyItemState lazyItemStateRememberPair = LazyItemFactory.rememberPair(Arrangement.c, ComposeConstants.DEFAULT_ALIGNMENT, composerImpl, 0);
                    int hashCode = Long.hashCode(composerImpl.getCompositeKeyHashCode());
                    CompositionLocalMap localValueMap = composerImpl.getCurrentCompositionLocalMap();
                    Modifier modifier2F = ComposedModifierKt.materializeModifier(composerImpl, Modifier.Companion);
                    UiNodeFactory.Companion.getClass();
                    composerImpl.startReusableNode();
                    // On first insertion a new UI node is created; on recomposition the existing
                    // node is reused.
                    if (composerImpl.getInserting()) {
                        composerImpl.createNode(ComposeUiNode.Companion.getConstructor());
                    } else {
                        composerImpl.useNode();
                    }
                    // The node gets its measure policy, composition locals and key hash before
                    // applyUpdates; the modifier goes through startItems below.
                    ComposeNodeUpdater.set(composerImpl, lazyItemStateRememberPair, ComposeUiNode.Companion.getSetMeasurePolicy());
                    ComposeNodeUpdater.set(composerImpl, localValueMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                    ComposeNodeUpdater.set(composerImpl, hashCode, ComposeUiNode.Companion.getSetCompositeKeyHash());
                    ComposeNodeUpdater.applyUpdates(composerImpl);
                    // Takes the modifier with its node setter, a group key and the items, and
                    // returns the iterator the loop walks; the replace group ended after the loop
                    // is opened here.
                    Iterator itU = AddressUtil.startItems(composerImpl, modifier2F, ComposeUiNode.Companion.getSetModifier(), 1315062006, list);
                    int i3 = 0;
                    while (itU.hasNext()) {
                        Object next = itU.next();
                        int i4 = i3 + 1;
                        // The index turns negative only after wrapping past Integer.MAX_VALUE
                        // items, which is reported as an index overflow.
                        if (i3 < 0) {
                            CollectionUtils.throwIndexOverflow();
                            throw null;
                        }
                        SelectableItem selectableItem = (SelectableItem) next;
                        // A divider comes before every item but the first, so three items give two
                        // dividers. The empty group on the other path gives both shapes their own
                        // group keys.
                        if (i3 > 0) {
                            composerImpl.startReplaceGroup(-1795365180);
                            Divider.render(null, composerImpl, 1);
                            composerImpl.endReplaceGroup();
                        } else {
                            composerImpl.startReplaceGroup(-1795302715);
                            composerImpl.endReplaceGroup();
                        }
                        String str = selectableItem.title;
                        String str2 = selectableItem.description;
                        boolean z2 = selectableItem.selected;
                        // The non-short-circuit | runs all three change checks so each one records
                        // its current input. Any change, or a first composition, rebuilds the
                        // click action.
                        boolean zI = composerImpl.changedInstance(launchGuard) | composerImpl.changed(function1) | composerImpl.changedInstance(selectableItem);
                        Object objM = composerImpl.rememberedValue();
                        if (zI || objM == empty) {
                            objM = new SelectItemAction(launchGuard, function1, selectableItem, (byte) 7);
                            composerImpl.updateRememberedValue(objM);
                        }
                        // Each row shows the item's title, description and selected state; a click
                        // goes to the remembered action, and the extra content comes from a
                        // remembered lambda for that item.
                        PositionComposables.optionRow(str, null, str2, 0L, z2, (Function1) objM, 0, false, null, null, LambdaFactory.rememberLambda(387459000, new ItemContentLambda(selectableItem, (byte) 9), composerImpl), 76.0f, composerImpl, 0, 970);
                        i3 = i4;
                    }
                    // Closed in reverse order of opening: first the items' replace group, then the
                    // node begun at startReusableNode.
                    composerImpl.endReplaceGroup();
                    composerImpl.endNode();
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 1:
                ColumnScope shapeSpec = (ColumnScope) obj;
                Composer composer2 = (Composer) obj2;
                int iIntValue2 = ((Integer) obj3).intValue();
                shapeSpec.getClass();
                boolean z3 = (iIntValue2 & 17) != 16 ? true : zBooleanValue;
                int i5 = iIntValue2 & 1;
                ComposerImpl composerImpl2 = (ComposerImpl) composer2;
                if (composerImpl2.shouldExecute(z3, i5)) {
                    String strB = StringResources.stringResource(composerImpl2, R.string.wallet_pairing_detailsTitle_v1);
                    boolean zI2 = composerImpl2.changedInstance(launchGuard);
                    Object objM2 = composerImpl2.rememberedValue();
                    // The back action is rebuilt only on first composition or when the guard
                    // instance changes.
                    if (zI2 || objM2 == empty) {
                        objM2 = new SwitchFunction0(launchGuard, (byte) 4);
                        composerImpl2.updateRememberedValue(objM2);
                    }
                    JsonItemsKt.topBar(strB, null, null, null, null, Integer.valueOf(R.drawable.ic_back_v4), (Function0) objM2, null, 0.0f, null, 0L, 0L, 0L, null, composerImpl2, 0, 0, 16286);
                    // The sheet's content is a mode-0 instance over the same items, guard and
                    // callback, kept across recompositions by rememberLambda.
                    ModalSheet.surface(null, null, 0L, null, null, null, null, LambdaFactory.rememberLambda(1330726706, new ContentComposable2(list, launchGuard, function1), composerImpl2), composerImpl2, 12582912, 127);
                } else {
                    composerImpl2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            default:
                ColumnScope shapeSpec2 = (ColumnScope) obj;
                Composer composer3 = (Composer) obj2;
                int iIntValue3 = ((Integer) obj3).intValue();
                shapeSpec2.getClass();
                boolean z4 = (iIntValue3 & 17) != 16 ? true : zBooleanValue;
                int i6 = iIntValue3 & 1;
                ComposerImpl composerImpl3 = (ComposerImpl) composer3;
                if (composerImpl3.shouldExecute(z4, i6)) {
                    String strB2 = StringResources.stringResource(composerImpl3, R.string.wallet_add_wallet_pasteFromBufferButton);
                    boolean zI3 = composerImpl3.changedInstance(launchGuard);
                    Object objM3 = composerImpl3.rememberedValue();
                    if (zI3 || objM3 == empty) {
                        // Same remembered back action as in mode 1, but with a different selector
                        // byte.
                        objM3 = new SwitchFunction0(launchGuard, (byte) 20);
                        composerImpl3.updateRememberedValue(objM3);
                    }
                    JsonItemsKt.topBar(strB2, null, null, null, null, Integer.valueOf(R.drawable.ic_back_v4), (Function0) objM3, null, 0.0f, null, 0L, 0L, 0L, null, composerImpl3, 0, 0, 16286);
                    // Only the list and callback reach this surface, through IndexedAction; the
                    // guard is not passed into the body.
                    ProgressIndicator.drawSurface(null, null, 0L, LambdaFactory.rememberLambda(-1139797434, new IndexedAction(list, function1), composerImpl3), composerImpl3, 3072, 7);
                } else {
                    composerImpl3.skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }
}
