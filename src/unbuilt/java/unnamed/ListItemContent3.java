/*
 * Composable item lambda for a list, with two bodies chosen by kind. Each call takes a scope, an
 * item index, the Composer and a changed bitmask. It records whether scope and index changed, then
 * either skips the group or renders items[index]. A nonzero kind draws a MarketItem as a favourite
 * card inside a top-start-aligned layout node, with click and favourite callbacks remembered per
 * item. Kind 0 renders a ListItemModel in a modal-sheet cell whose position comes from the group
 * size and the index. The roles of content, state and handler differ by kind.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.Alignment;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import kotlin.jvm.functions.Function4;

public final class ListItemContent3 implements Function4 {
    public final byte kind;
    public final List items;
    public final Object content;
    public final Object state;
    public final Object handler;

    public ListItemContent3(List items, Object content, Object state, Object handler, byte kind) {
        this.kind = kind;
        this.items = items;
        this.content = content;
        this.state = state;
        this.handler = handler;
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3, Object p4) {
        if (this.kind != 0) {
            ComposeScope scope = (ComposeScope) p1;
            int index = ((Number) p2).intValue();
            Composer composer = (Composer) p3;
            int changed = ((Number) p4).intValue();
            // In this branch content is the click handler, state holds the favourite flag and
            // handler is the MutableState given to the favourite thunk.
            Function1 onClick = (Function1) this.content;

            // Bits 2 and 4 (mask 6) hold scope's change state; when the caller left both clear, 4
            // records a change and 2 records no change.
            if ((changed & 6) == 0) {
                changed |= ((ComposerImpl) composer).changed(scope) ? 4 : 2;
            }
            // Bits 16 and 32 (mask 48) do the same for index: 32 means changed and 16 means
            // unchanged.
            if ((changed & 48) == 0) {
                changed |= ((ComposerImpl) composer).changed(index) ? 32 : 16;
            }
            // Only changed masked with 147 equal to 146, meaning bits 2, 16 and 128 set and force
            // bit 1 clear, lets shouldExecute skip the group; for example 146 may skip while 147
            // must run.
            if (!((ComposerImpl) composer).shouldExecute((changed & 147) != 146, changed & 1)) {
                ((ComposerImpl) composer).skipToGroupEnd();
            } else {
                // In this branch items must be an ArrayList, and an index out of range throws.
                MarketItem item = (MarketItem) ((ArrayList) this.items).get(index);
                ComposerImpl cmp = (ComposerImpl) composer;
                cmp.startReplaceGroup(-1598468320);

                // The first remembered slot caches IdentityFactory.identity and is written only
                // while it still holds the unset sentinel.
                Object fn = cmp.rememberedValue();
                if (fn == ConfigFlag.unsetSentinel) {
                    fn = IdentityFactory.identity;
                    cmp.updateRememberedValue(fn);
                }
                Function1 passThrough = (Function1) fn;
                Modifier mod = DrawModifiers.modify(Modifier.Companion, passThrough);

                ColorValue layout = ColorKt.measurePolicy(Alignment.Companion.getTopStart(), false);
                int hash = Long.hashCode(cmp.getCompositeKeyHashCode());
                CompositionLocalMap compLocals = cmp.getCurrentCompositionLocalMap();
                Modifier finalMod = ComposedModifierKt.materializeModifier(cmp, mod);
                SettingsDefaults2.DEFAULT_SETTING.getClass();

                // Emits a reusable layout node. It is created on first insertion and reused
                // afterwards, then the measure policy, composition locals, key hash and modifier
                // are applied to it.
                cmp.startReusableNode();
                if (cmp.getInserting()) cmp.createNode(ComposeUiNode.Companion.getConstructor());
                else cmp.useNode();

                BinaryUtils.set(cmp, layout, ComposeUiNode.Companion.getSetMeasurePolicy());
                BinaryUtils.set(cmp, compLocals, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                BinaryUtils.set(cmp, hash, ComposeUiNode.Companion.getSetCompositeKeyHash());
                BinaryUtils.commit(cmp);
                BinaryUtils.set(cmp, finalMod, ComposeUiNode.Companion.getSetModifier());

                // state must be a MutableState holding a Boolean; its current value becomes the
                // favourite flag.
                boolean isFav = (Boolean) ((MutableState) this.state).getValue();
                // The non-short-circuit | makes both change checks run on every pass.
                boolean changedOnClick = cmp.changed(onClick) | cmp.changedInstance(item);
                Object onClickFn = cmp.rememberedValue();

                // The click thunk is rebuilt when onClick or item changed, or on first
                // composition; otherwise the cached one is reused.
                if (changedOnClick || onClickFn == ConfigFlag.unsetSentinel) {
                    onClickFn = new DispatchingThunk(onClick, item, (byte) 5);
                    cmp.updateRememberedValue(onClickFn);
                }

                boolean changedOnFav = cmp.changedInstance(item);
                Object onFavFn = cmp.rememberedValue();

                // Only a change of item rebuilds the favourite thunk; handler is not part of the
                // check.
                if (changedOnFav || onFavFn == ConfigFlag.unsetSentinel) {
                    onFavFn = new DispatchingThunk(item, (MutableState) this.handler, (byte) 6);
                    cmp.updateRememberedValue(onFavFn);
                }

                MarketShelves.renderFavoriteCard(item, isFav, (Function0) onClickFn, (Function0) onFavFn, cmp, 0);

                cmp.endNode();
                cmp.endReplaceGroup();
            }
            return Unit.INSTANCE;
        }

        // For kind 0, content is the whole group list, state is a ListState and handler is a
        // PairingViewModel.
        ComposeScope scope = (ComposeScope) p1;
        int index = ((Number) p2).intValue();
        Composer cmp = (Composer) p3;
        int changed = ((Number) p4).intValue();

        if ((changed & 6) == 0) {
            changed |= ((ComposerImpl) cmp).changed(scope) ? 4 : 2;
        }
        if ((changed & 48) == 0) {
            changed |= ((ComposerImpl) cmp).changed(index) ? 32 : 16;
        }
        if (((ComposerImpl) cmp).shouldExecute((changed & 147) != 146, changed & 1)) {
            ListItemModel item = (ListItemModel) this.items.get(index);
            ComposerImpl impl = (ComposerImpl) cmp;
            impl.startReplaceGroup(-83869563);

            List group = (List) this.content;
            // ListCellPosition.of uses this size together with the index to choose the cell's
            // position.
            int size = group.size();
            ListCellPosition.Companion kind = ListCellPosition.Companion;
            kind.getClass();

            ComposableAction2 action = new ComposableAction2(item, (ListState) this.state, (PairingViewModel) this.handler, (byte) 0);

            // The action is wrapped in a remembered composable lambda that becomes the sheet's
            // content.
            ModalSheet.render(null, null, 0L, ListCellPosition.of(size, index), null, null, null,
                    ComposableLambdaKt.rememberComposableLambda(-1170054659, true, action, impl, 54), impl, 12582912, 119);

            impl.endReplaceGroup();
        } else {
            ((ComposerImpl) cmp).skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
