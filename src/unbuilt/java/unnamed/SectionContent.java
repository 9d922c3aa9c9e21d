/*
 * Compose item-content lambda for a lazy list. Given a scope, an item index, a Composer and change
 * flags, it looks up the section type at that index and emits the matching section. The
 * constructor captures every list and callback once, and invoke switches on the SectionItemType
 * ordinal. The branches draw a raffle column, a banner pager, an expandable shelf header, an
 * operating-mode section, a text section or a favorites box. Each branch opens its own replaceable
 * group so the composer can tell branches apart across recompositions. Callbacks handed to child
 * composables are remembered and rebuilt only when their inputs change.
 */
package unnamed;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.ui.Modifier;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.Alignment;
import kotlin.jvm.functions.Function4;

public final class SectionContent implements Function4 {
    /**
     * Holds one section type per list position; invoke indexes it with the item index, so it must
     * have at least as many entries as the list shows.
     */
    public final List sectionTypes;
    public final List banners;
    public final Function1 onBannerClick;
    public final Function1 onBannerSelect;
    /**
     * Read only in the ordinal-2 branch, where its title labels the expandable section.
     */
    public final ShelfModel shelf;
    /**
     * Current expanded state, passed together with onExpandToggle to the expandable section in the
     * ordinal-2 branch.
     */
    public final boolean expanded;
    public final Function0 onExpandToggle;
    /**
     * Shared by the operating-mode section and the text section as their refresh action.
     */
    public final Function0 onRefresh;
    public final Function1 onModeChange;
    public final List textItems;
    public final Function2 onTextItemClick;
    /**
     * Iterated in the ordinal-0 branch; each item's raffleId keys its own group.
     */
    public final List raffles;
    public final Function1 onRaffleClick;
    public final List favorites;
    public final Function1 onFavoriteClick;
    public final Function1 onFavoriteAction;

    public SectionContent(List sectionTypes, List banners, Function1 onBannerClick, Function1 onBannerSelect, ShelfModel shelf, boolean expanded, Function0 onExpandToggle, Function0 onRefresh, Function1 onModeChange,
            List textItems, Function2 onTextItemClick, List raffles, Function1 onRaffleClick, List favorites, Function1 onFavoriteClick, Function1 onFavoriteAction) {
        this.sectionTypes = sectionTypes;
        this.banners = banners;
        this.onBannerClick = onBannerClick;
        this.onBannerSelect = onBannerSelect;
        this.shelf = shelf;
        this.expanded = expanded;
        this.onExpandToggle = onExpandToggle;
        this.onRefresh = onRefresh;
        this.onModeChange = onModeChange;
        this.textItems = textItems;
        this.onTextItemClick = onTextItemClick;
        this.raffles = raffles;
        this.onRaffleClick = onRaffleClick;
        this.favorites = favorites;
        this.onFavoriteClick = onFavoriteClick;
        this.onFavoriteAction = onFavoriteAction;
    }

    /**
     * Follows the Compose changed-flags protocol: the caller encodes in changed what it already
     * knows about scope and index, and the method fills in the rest before deciding whether to run
     * or skip.
     */
    @Override
    public final Object invoke(Object scope, Object index, Object composer, Object changed) {
        Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
        Function2 setCompositeKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
        Function2 setLocalMap = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
        Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
        ComposeScope composeScope = (ComposeScope) scope;
        int position = ((Number) index).intValue();
        Composer itemComposer = (Composer) composer;
        int changedFlags = ((Number) changed).intValue();
        int dirty;
        // Bits 0x6 describe the scope. When the caller left them at 0 (unknown), the composer is
        // asked, and 4 (changed) or 2 (unchanged) is stored.
        if ((changedFlags & 6) == 0) {
            dirty = (((ComposerImpl) itemComposer).changed(composeScope) ? 4 : 2) | changedFlags;
        } else {
            dirty = changedFlags;
        }
        // Same for the index in bits 0x30: 32 if it changed, 16 if not.
        if ((changedFlags & 0x30) == 0) {
            dirty |= ((ComposerImpl) itemComposer).changed(position) ? 32 : 16;
        }
        // 0x93 keeps bit 0 plus one bit from each parameter's state. Skipping needs exactly 146
        // (2|16|128). For example, dirty 2|16|128 gives 146 and may skip, while a changed scope
        // gives 4|16|128, which masks to 144 and forces execution.
        boolean notSkippable = (dirty & 0x93) != 146;
        int forceFlag = dirty & 1;
        ComposerImpl composerImpl = (ComposerImpl) itemComposer;
        // When the composer allows it, skipToGroupEnd below reuses the previous output instead of
        // emitting anything.
        if (composerImpl.shouldExecute(notSkippable, forceFlag)) {
            // get throws IndexOutOfBoundsException if position is outside sectionTypes.
            SectionItemType sectionItemType = (SectionItemType) this.sectionTypes.get(position);
            composerImpl.startReplaceableGroup(-364048798);
            int ordinal = sectionItemType.ordinal();
            Modifier.Companion modifierCompanion = Modifier.Companion;
            Function0 constructor = ComposeUiNode.Companion.getConstructor();
            Object empty = Composer.Companion.getEmpty();
            // Ordinal 0 draws raffles, 1 the banner pager, 2 the expandable shelf, 3 the operating
            // mode, 4 the text section and 5 favorites.
            if (ordinal != 0) {
                if (ordinal != 1) {
                    if (ordinal != 2) {
                        if (ordinal != 3) {
                            if (ordinal != 4) {
                                if (ordinal != 5) {
                                    // Any ordinal above 5 has no branch and ends up here.
                                    throw ComposeErrors.unreachableBranch(composerImpl, -1397216831, false);
                                }
                                composerImpl.startReplaceableGroup(-1397159596);
                                // The draw lambda is a static value, so it is stored once while
                                // the slot is empty and reused on later passes.
                                Object drawBlock = composerImpl.rememberedValue();
                                if (drawBlock == empty) {
                                    drawBlock = SectionLambdas.favoritesDraw;
                                    composerImpl.updateRememberedValue(drawBlock);
                                }
                                Modifier onDraw = DrawModifiers.onDraw(modifierCompanion, (Function1) drawBlock);
                                // Box layout that aligns its children top-start and does not
                                // propagate minimum constraints.
                                MeasurePolicy measurePolicy = ColorKt.boxPolicy$default(UiStyleHelper.TOP_START, false);
                                int hashCode = Long.hashCode(composerImpl.getCompositeKeyHashCode());
                                CompositionLocals localMap = composerImpl.getCurrentCompositionLocalMap();
                                Modifier modifierCombined = ComposedModifiers.combined2(composerImpl, onDraw);
                                // On first composition a new layout node is created; on
                                // recomposition the existing node is reused, and the setters below
                                // update it either way.
                                composerImpl.startReusableNode();
                                if (composerImpl.getInserting()) {
                                    composerImpl.createNode(constructor);
                                } else {
                                    composerImpl.useNode();
                                }
                                // Measure policy, composition locals, key hash and modifier are
                                // written into the node before its children are composed.
                                BinaryUtils.set(composerImpl, measurePolicy, setMeasurePolicy);
                                BinaryUtils.set(composerImpl, localMap, setLocalMap);
                                NodeUpdates.setCompositeKeyHash(hashCode, composerImpl, setCompositeKeyHash, composerImpl);
                                BinaryUtils.set(composerImpl, modifierCombined, setModifier);
                                Function1 onFavoriteClick = this.onFavoriteClick;
                                Function1 onFavoriteAction = this.onFavoriteAction;
                                // Favorites are composed inside the box node, so endNode must come
                                // after this call.
                                MarketShelves.renderFavoritesSection(favorites, onFavoriteClick, onFavoriteAction, composerImpl, 0);
                                composerImpl.endNode();
                                composerImpl.endReplaceGroup();
                            } else {
                                composerImpl.startReplaceableGroup(-1397173058);
                                String strStringResource = UtilHelpers.stringResource(composerImpl, 2131953197);
                                // Only the last of the four padding values is non-zero (16).
                                Modifier modifierPaddingFourSidesDefault = ChainAssetUtils.paddingFourSidesDefault(modifierCompanion, 0.0F, 0.0F, 0.0F, 16.0F, 7);
                                // 24576 is the changed-flags word passed to the child; the
                                // modifier argument is built fresh on each pass.
                                KeyEventUtils.textSection(strStringResource, textItems, onRefresh, onTextItemClick, modifierPaddingFourSidesDefault, composerImpl, 24576);
                                composerImpl.endReplaceGroup();
                            }
                        } else {
                            composerImpl.startReplaceableGroup(-1397180427);
                            Function1 onModeChange = this.onModeChange;
                            // null is passed for the section's third parameter.
                            ComposeHelpers.OperatingModeSection(onRefresh, onModeChange, null, composerImpl, 0);
                            composerImpl.endReplaceGroup();
                        }
                    } else {
                        composerImpl.startReplaceableGroup(-1397188739);
                        // This branch dereferences shelf, so shelf must be non-null whenever an
                        // ordinal-2 item is present.
                        ExpandableSection.section(shelf.title, this.expanded, onExpandToggle, composerImpl, 0);
                        composerImpl.endReplaceGroup();
                    }
                } else {
                    composerImpl.startReplaceableGroup(-363557852);
                    // Only the second padding value is non-zero (8).
                    Modifier modifierThen = ChainAssetUtils.paddingFourSidesDefault(modifierCompanion, 0.0F, 8.0F, 0.0F, 0.0F, 13);
                    Function1 onBannerSelect = this.onBannerSelect;
                    // If onBannerSelect is a different instance, the wrapper is rebuilt so the
                    // pager never calls a stale callback.
                    boolean changedInstance = composerImpl.changed(onBannerSelect);
                    Object objRememberedValue = composerImpl.rememberedValue();
                    if (changedInstance || objRememberedValue == empty) {
                        objRememberedValue = new QueryChangeCallback(onBannerSelect);
                        composerImpl.updateRememberedValue(objRememberedValue);
                    }
                    Function1 function = (Function1) objRememberedValue;
                    // The pager gets onBannerClick directly and the remembered wrapper for
                    // selection; null fills its second parameter.
                    BannerComposablesKt.drawBannerPager(banners, null, onBannerClick, function, modifierThen, composerImpl, 24624, 0);
                    composerImpl.endReplaceGroup();
                }
            } else {
                composerImpl.startReplaceableGroup(-1397216416);
                // Column that stacks raffle cells with the default arrangement and start
                // alignment.
                MeasurePolicy measurePolicyRememberPair = ColumnKt.columnMeasurePolicy(LayoutArrangements.DEFAULT, Alignment.Companion.getStart(), composerImpl, 0);
                int hashCode = Long.hashCode(composerImpl.getCompositeKeyHashCode());
                CompositionLocals localMap = composerImpl.getCurrentCompositionLocalMap();
                Modifier modifierCombined = ComposedModifiers.combined2(composerImpl, modifierCompanion);
                composerImpl.startReusableNode();
                if (composerImpl.getInserting()) {
                    composerImpl.createNode(constructor);
                } else {
                    composerImpl.useNode();
                }
                BinaryUtils.set(composerImpl, measurePolicyRememberPair, setMeasurePolicy);
                BinaryUtils.set(composerImpl, localMap, setLocalMap);
                NodeUpdates.setCompositeKeyHash(hashCode, composerImpl, setCompositeKeyHash, composerImpl);
                BinaryUtils.set(composerImpl, modifierCombined, setModifier);
                // Wraps the loop so that a changing number of raffle cells stays inside one group.
                composerImpl.startReplaceableGroup(-583580509);
                for (ShelvesRaffleCellItem shelvesRaffleCellItem : (List<ShelvesRaffleCellItem>) raffles) {
                    // Keying by raffleId keeps each cell's remembered state attached to its raffle
                    // when raffles are reordered, added or removed.
                    composerImpl.startKeyedGroup(46716641, shelvesRaffleCellItem.raffleId);
                    Function1 onRaffleClick = this.onRaffleClick;
                    // Bitwise | rather than || makes both changed calls run on every pass, so the
                    // composer records both values in the same slot order each time.
                    boolean changedInstance = composerImpl.changed(onRaffleClick) | composerImpl.changed(shelvesRaffleCellItem);
                    Object objRememberedValue = composerImpl.rememberedValue();
                    if (changedInstance || objRememberedValue == empty) {
                        // The click thunk captures both the callback and this raffle, so it is
                        // rebuilt when either changes.
                        objRememberedValue = new DispatchingThunk(onRaffleClick, shelvesRaffleCellItem, (byte) 7);
                        composerImpl.updateRememberedValue(objRememberedValue);
                    }
                    RaffleCellComposables.renderRaffleCell(shelvesRaffleCellItem, (Function0) objRememberedValue, composerImpl, 0);
                    // Closes the keyed group opened for this raffle.
                    composerImpl.endReplaceGroup();
                }
                composerImpl.endReplaceGroup();
                // endNode closes the column node, after the loop group is closed and before the
                // branch group is closed.
                composerImpl.endNode();
                composerImpl.endReplaceGroup();
            }
            // Closes the outer group opened before the ordinal switch, which every non-throwing
            // branch passes through.
            composerImpl.endReplaceGroup();
        } else {
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
