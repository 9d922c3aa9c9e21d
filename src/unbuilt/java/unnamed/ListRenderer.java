/*
 * Compose content lambda that renders a stored list in one of several ways, chosen by the variant
 * byte given at construction. Variants 0 to 2, 5, 8, 9 and the default hand the whole list to a
 * composable list function. Variants 3, 4, 6 and 7 emit their content inline and call
 * skipToGroupEnd when the composer lets them skip. Variant 6 builds a variant 7 instance over the
 * same list as its sheet content, so those two variants work together.
 */
package unnamed;

import java.util.Iterator;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.ui.node.ComposeUiNode;
import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public final class ListRenderer implements Function2 {

    public final byte variant;
    public final List items;

    public ListRenderer(List list, byte b) {
        this.variant = b;
        this.items = list;
    }

    /**
     * The int argument is ignored, so this constructor behaves like the two-argument one.
     */
    public ListRenderer(List list, int i, byte b) {
        this.variant = b;
        this.items = list;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composer, Object changed) {
        switch (this.variant) {
            case 0:
                Composer composer2 = (Composer) composer;
                ((Integer) changed).intValue();
                // As in the other forwarding variants, the incoming mask is unboxed but unused,
                // and AppUtils.reverseBitPairs(1) is passed as the callee's mask instead.
                ErrorMapper4.ItemList(this.items, composer2, AppUtils.reverseBitPairs(1));
                return Unit.INSTANCE;
            case 1:
                Composer composer3 = (Composer) composer;
                ((Integer) changed).intValue();
                int reverseBitPairs = AppUtils.reverseBitPairs(1);
                List<?> list = this.items;
                CheckoutComposables2.ColoredTextList(list, composer3, reverseBitPairs);
                return Unit.INSTANCE;
            case 2:
                Composer composer4 = (Composer) composer;
                ((Integer) changed).intValue();
                JsonItemsKt.JsonList(this.items, composer4, AppUtils.reverseBitPairs(1));
                return Unit.INSTANCE;
            case 3:
                Composer composer5 = (Composer) composer;
                int intValue = ((Integer) changed).intValue();
                ComposerImpl composerImpl = (ComposerImpl) composer5;
                // Low two bits equal to 2 mean the inputs are unchanged, so shouldExecute may
                // skip: mask 2 passes false, while masks 1 or 3 pass true. Bit 0 is passed as the
                // second argument.
                if (composerImpl.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    List<Function2> list2 = this.items;
                    int size = list2.size();
                    for (int i = 0; i < size; i++) {
                        // Each item is treated as a Function2 content lambda.
                        Function2 function2 = list2.get(i);
                        // each content lambda gets its own node, keyed by the composite key hash
                        int hashCode = Long.hashCode(composerImpl.getCompositeKeyHashCode());
                        DefaultSettings.DEFAULT_SETTING.getClass();
                        Function0 factory = ComposeUiNode.Companion.getConstructor();
                        // startReusableNode must be closed by endNode after the content; in
                        // between, createNode runs on first insertion and useNode on
                        // recomposition.
                        composerImpl.startReusableNode();
                        if (composerImpl.getInserting()) {
                            composerImpl.createNode(factory);
                        } else {
                            composerImpl.useNode();
                        }
                        // The hash is stored on the node through the composite-key setter before
                        // its content runs.
                        NodeUpdater.set(composerImpl, hashCode, ComposeUiNode.Companion.getSetCompositeKeyHash());
                        // Each content lambda is invoked with change mask 0.
                        function2.invoke(composerImpl, 0);
                        composerImpl.endNode();
                    }
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 4:
                Composer composer6 = (Composer) composer;
                int intValue2 = ((Integer) changed).intValue();
                ComposerImpl composerImpl2 = (ComposerImpl) composer6;
                if (composerImpl2.shouldExecute((intValue2 & 3) != 2, intValue2 & 1)) {
                    Iterator it = this.items.iterator();
                    int i2 = 0;
                    while (it.hasNext()) {
                        Object next = it.next();
                        int i3 = i2 + 1;
                        // A negative index means the counter wrapped past Integer.MAX_VALUE, and
                        // ListUtils.throwIndexOverflow handles that before the row is drawn.
                        if (i2 < 0) {
                            ListUtils.throwIndexOverflow();
                            throw null;
                        }
                        ListEntry listEntry = (ListEntry) next;
                        // Each row is told whether it is first and whether it is last: for three
                        // entries the flags are (true,false), (false,false) and (false,true), and
                        // a single entry gets (true,true). lastIndex is recomputed on every pass.
                        PlanSections.EntryRow(listEntry, i2 == 0, i2 == ListUtils.lastIndex(this.items), composerImpl2, 8);
                        i2 = i3;
                    }
                } else {
                    composerImpl2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 5:
                Composer composer7 = (Composer) composer;
                ((Integer) changed).intValue();
                PlanSections.BulletList(this.items, composer7, AppUtils.reverseBitPairs(9));
                return Unit.INSTANCE;
            case 6:
                Composer composer8 = (Composer) composer;
                int intValue3 = ((Integer) changed).intValue();
                ComposerImpl composerImpl3 = (ComposerImpl) composer8;
                if (composerImpl3.shouldExecute((intValue3 & 3) != 2, intValue3 & 1)) {
                    // The empty branch still opens and closes a replace group, but with its own
                    // key, so the composer can tell the two branches apart between recompositions.
                    if (!this.items.isEmpty()) {
                        composerImpl3.startReplaceGroup(903603600);
                        // The sheet's content is a remembered lambda that wraps variant 7 over the
                        // same list, so each string is drawn inside the sheet.
                        SheetLayouts.Sheet(null, 0.0f, 0.0f, SheetPosition.StartOnTop, ComposableLambdaKt.rememberComposableLambda(-370445612, true, new ListRenderer(this.items, (byte) 7), composerImpl3, 54), composerImpl3, 27648, 7);
                        composerImpl3.endReplaceGroup();
                    } else {
                        composerImpl3.startReplaceGroup(904119657);
                        composerImpl3.endReplaceGroup();
                    }
                } else {
                    composerImpl3.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 7:
                Composer composer9 = (Composer) composer;
                int intValue4 = ((Integer) changed).intValue();
                ComposerImpl composerImpl4 = (ComposerImpl) composer9;
                if (composerImpl4.shouldExecute((intValue4 & 3) != 2, intValue4 & 1)) {
                    Iterator it2 = this.items.iterator();
                    while (it2.hasNext()) {
                        // Every item is cast to String, so an element of any other type fails with
                        // ClassCastException.
                        IconWidgets.dialogContent((String) it2.next(), null, 18.0f, null, null, null, null, null, null, composerImpl4, 384, 2042);
                    }
                } else {
                    composerImpl4.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 8:
                Composer composer10 = (Composer) composer;
                ((Integer) changed).intValue();
                int reverseBitPairs2 = AppUtils.reverseBitPairs(1);
                List<?> list3 = this.items;
                PositionDetails.PositionList(list3, composer10, reverseBitPairs2);
                return Unit.INSTANCE;
            case 9:
                Composer composer11 = (Composer) composer;
                ((Integer) changed).intValue();
                OfferUiUtils.drawItemList(this.items, composer11, AppUtils.reverseBitPairs(1));
                return Unit.INSTANCE;
            // Any variant not matched above, 10 or higher or negative, renders through
            // CardContent.CardList.
            default:
                Composer composer12 = (Composer) composer;
                ((Integer) changed).intValue();
                CardContent.CardList(this.items, composer12, AppUtils.reverseBitPairs(1));
                return Unit.INSTANCE;
        }
    }
}
