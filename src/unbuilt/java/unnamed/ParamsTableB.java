/*
 * Runs one of 30 fixed composable bodies, chosen by the byte given at construction, each time the
 * composition calls this object as a two-argument function. invoke takes the composer and the
 * packed changed flags as plain objects and casts them. Every branch then decodes the low two bits
 * and either emits its widgets or calls skipToGroupEnd. Branches that render read string and
 * drawable resources, and most read theme colors through consume, before passing them to shared
 * widget helpers. Case 0 alone builds a layout node by hand, so its startNode and endNode calls
 * must stay paired. Besides kind, the instance holds no state of its own.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.res.PainterResources_androidKt;

/**
 * One function class serves many fixed composable bodies, and kind picks which one runs. Every
 * branch reads the changed flags, then either renders or skips its group.
 */
public final class ParamsTableB implements Function2 {
    /**
     * Fixed at construction. Values 0 to 28 select their own body; any other value, including
     * negative bytes, runs the default branch.
     */
    public final byte kind;

    /**
     * Stores the selector without checking its range. A value such as 40 or -3 is accepted here
     * and later falls to the default branch, which shows the fallback text.
     */
    public ParamsTableB(byte kind) {
        this.kind = kind;
    }

    /**
     * The composition calls this with a Composer and a boxed Integer. A wrong type makes the casts
     * throw ClassCastException, and a null flags object makes the unboxing throw
     * NullPointerException. Each branch returns Unit.INSTANCE on both its render path and its skip
     * path, so callers always receive a non-null result.
     */
    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        // A switch on a byte compares signed values. A stored byte of (byte) 200 reads as -56,
        // matches no case, and runs the default branch.
        final byte kind = this.kind;
        // Several bodies are duplicated: 4 and 5, 6 and 10, 9 and 11, 12, 21 and 22, 19 and 20, 23
        // to 25, and 26 and 28. A change to one copy leaves the others unchanged.
        switch (kind) {
            case 0: {
                // In each branch the composer is cast and the flags are unboxed before any
                // composer call. A bad argument therefore fails before a group is started or
                // skipped.
                Composer composer = (Composer) composerArg;
                // Worked values: changed 0 gives low bits 0, so the body renders. changed 2 gives
                // low bits 2, so the body may be skipped. changed 3 gives low bits 3, so it
                // renders, and bit 0 is also set.
                int changed = (Integer) changedArg;
                // Exactly 2 in the low two bits marks the call as unchanged, which allows a skip.
                // Bit 0 is passed separately as the force flag.
                boolean shouldRender = (changed & 3) != 2;
                // Odd flag values give 1 and even values give 0. For example, changed 6 has low
                // bits 2, so shouldRender is false and forceFlag is 0, and the composer is allowed
                // to skip. changed 7 has low bits 3, so it renders with forceFlag 1.
                int forceFlag = changed & 1;
                // Only the ComposerImpl implementation works here. The calls below, such as
                // startNode, createNode and consume, are made on this concrete type.
                ComposerImpl composerImpl = (ComposerImpl) composer;
                // Renders a node that holds a text, a spacer and an icon, arranged by a centered
                // layout policy.
                if (composerImpl.shouldExecute(shouldRender, forceFlag)) {
                    // The vertical rule centers the children on the cross axis. The horizontal
                    // arrangement comes from AlignmentCenter.INSTANCE, which is passed as the
                    // first argument of the policy call.
                    Alignment.Vertical alignment = Alignment.Companion.getCenterVertically();
                    // The measure policy is built under this composer with 48 as its changed
                    // value, before the node exists. It is assigned to the node only after
                    // startNode.
                    MeasurePolicy policy = RowKt.rowMeasurePolicy(AlignmentCenter.INSTANCE, alignment, composerImpl, 48);
                    // Long.hashCode folds the 64-bit compound key into an int, computing (int)
                    // (key ^ (key >>> 32)).
                    int hashCode = Long.hashCode(composerImpl.getCompositeKeyHashCode());
                    // The current composition-local map is captured before the node is opened. It
                    // is later stored on the node through the resolved-locals setter, so the
                    // node's locals match the scope in which this branch runs.
                    CompositionLocalMap locals = composerImpl.getCurrentCompositionLocalMap();
                    // The bare Modifier companion has two uses: it is the row's own modifier after
                    // materialization, and it is the base of the spacer's 6-unit sized modifier.
                    Modifier.Companion modifierCompanion = Modifier.Companion;
                    // The modifier is materialized against this composer before the node opens.
                    // Only then is it passed to the modifier setter.
                    Modifier modifier = ComposedModifierKt.materializeModifier(composerImpl, modifierCompanion);
                    // Calling getClass on the static field does nothing with its result. If
                    // DEFAULT_SETTING is null, it throws NullPointerException before startNode, so
                    // no node is left open.
                    SettingsDefaults2.DEFAULT_SETTING.getClass();
                    // Must be paired with the endNode(true) below; the widgets emitted in between
                    // become children of this node.
                    composerImpl.startNode();
                    // A new node is created only while inserting. On recomposition the existing
                    // node is reused, so the setters below update it instead of adding another.
                    if (composerImpl.getInserting()) {
                        // The constructor factory from ComposeUiNode.Companion supplies the node
                        // that is inserted during the first composition of this group.
                        composerImpl.createNode(ComposeUiNode.Companion.getConstructor());
                    } else {
                        // On recomposition the existing node is taken up again. Because of that,
                        // each set call below changes that node's values instead of adding a
                        // second row.
                        composerImpl.useNode();
                    }
                    // The policy, locals and hash are set, then applyKey runs, then the modifier
                    // is set; this order is kept as is.
                    BinaryUtils.set(composerImpl, policy, ComposeUiNode.Companion.getSetMeasurePolicy());
                    BinaryUtils.set(composerImpl, locals, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                    // The int from Long.hashCode is what reaches the node, not the original 64-bit
                    // key.
                    BinaryUtils.set(composerImpl, hashCode, ComposeUiNode.Companion.getSetCompositeKeyHash());
                    BinaryUtils.applyKey(composerImpl);
                    BinaryUtils.set(composerImpl, modifier, ComposeUiNode.Companion.getSetModifier());
                    // The three children are emitted between startNode and endNode in the order
                    // text, spacer, icon. That order is the left-to-right order the row measures
                    // and places.
                    IconWidgets.sizedText(UtilHelpers.stringResource(composerImpl, 2131952401), 0, 0L, 0L, composerImpl, 0, 30);
                    // Places a 6-unit gap between the text and the icon.
                    NullableSerializer.spacer(composerImpl, SizeModifiers.sized(modifierCompanion, 6.0F));
                    // The icon passes null, size 0.0F and color 0L, the same argument shape as
                    // cases 12, 21 and 22 but with a different drawable resource. Because no theme
                    // color is read, this branch does not consume ThemeDefaults.defaultStyle.
                    IconWidgets.iconButton(PainterResources_androidKt.painterResource(2131231184, composerImpl, 0), null, 0.0F, 0L, null, composerImpl, 8, 62);
                    // Closes the node opened above. If any child call throws before this line, the
                    // node stays open.
                    composerImpl.endNode();
                } else {
                    // Skipping keeps the composer's group structure aligned when nothing needs
                    // drawing; every branch uses the same fallback.
                    composerImpl.skipToGroupEnd();
                }
                // Function2 requires an Object result, so the branch returns Unit.INSTANCE after
                // either path. The switch has no shared code after it.
                return Unit.INSTANCE;
            }
            case 1: {
                Composer composer = (Composer) composerArg;
                int changed = (Integer) changedArg;
                // Each branch repeats case 0's flag decoding line for line. A change to the skip
                // rule must therefore be copied into all 30 branches, the default included.
                boolean shouldRender = (changed & 3) != 2;
                int forceFlag = changed & 1;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                // Renders a single sized text from a string resource.
                if (composerImpl.shouldExecute(shouldRender, forceFlag)) {
                    // Unlike case 0, this branch opens no node. The helper call sits directly
                    // inside the skippable group.
                    IconWidgets.sizedText(UtilHelpers.stringResource(composerImpl, 2131953127), 0, 0L, 0L, composerImpl, 0, 30);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 2: {
                Composer composer = (Composer) composerArg;
                int changed = (Integer) changedArg;
                boolean shouldRender = (changed & 3) != 2;
                int forceFlag = changed & 1;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                // Renders an editable text seeded from a string resource.
                if (composerImpl.shouldExecute(shouldRender, forceFlag)) {
                    // The string resource is looked up only inside the render branch. A skipped
                    // group therefore reads no resource.
                    DynamicWidgets.showEditableText(UtilHelpers.stringResource(composerImpl, 2131953193), null, 0L, false, composerImpl, 0, 14);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 3: {
                Composer composer = (Composer) composerArg;
                int changed = (Integer) changedArg;
                boolean shouldRender = (changed & 3) != 2;
                int forceFlag = changed & 1;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                // Renders selectable text from a string resource.
                if (composerImpl.shouldExecute(shouldRender, forceFlag)) {
                    // The single string is resolved first. Then null, null, 0 and three 0L values
                    // are passed unchanged for the remaining arguments.
                    IconWidgets.selectableText(UtilHelpers.stringResource(composerImpl, 2131952867), null, null, 0, 0L, 0L, 0L, composerImpl, 0, 126);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 4: {
                Composer composer = (Composer) composerArg;
                int changed = (Integer) changedArg;
                boolean shouldRender = (changed & 3) != 2;
                int forceFlag = changed & 1;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                // Same body as case 5: an empty placeholder.
                if (composerImpl.shouldExecute(shouldRender, forceFlag)) {
                    // Only the composer and a literal 0 are passed, so this body renders the same
                    // way on every call. That is why cases 4 and 5 can share it.
                    PositionScreens.EmptyPlaceholder(composerImpl, 0);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 5: {
                Composer composer = (Composer) composerArg;
                int changed = (Integer) changedArg;
                boolean shouldRender = (changed & 3) != 2;
                int forceFlag = changed & 1;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                // Same body as case 4.
                if (composerImpl.shouldExecute(shouldRender, forceFlag)) {
                    PositionScreens.EmptyPlaceholder(composerImpl, 0);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 6: {
                Composer composer = (Composer) composerArg;
                int changed = (Integer) changedArg;
                boolean shouldRender = (changed & 3) != 2;
                int forceFlag = changed & 1;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                // Same body as case 10: an icon at size 16 tinted with the quaternary accent color
                // taken from the current theme.
                if (composerImpl.shouldExecute(shouldRender, forceFlag)) {
                    // The tint comes from consume on ThemeDefaults.defaultStyle, so it follows
                    // whatever AppColors the enclosing composition provides. If that local holds
                    // another type, the AppColors cast throws ClassCastException.
                    IconWidgets.iconButton(PainterResources_androidKt.painterResource(2131231292, composerImpl, 0), null, 16.0F, ((AppColors) composerImpl.consume(ThemeDefaults.defaultStyle)).accentColors.quaternary(), null, composerImpl, 392, 50);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 7: {
                Composer composer = (Composer) composerArg;
                int changed = (Integer) changedArg;
                boolean shouldRender = (changed & 3) != 2;
                int forceFlag = changed & 1;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                // Renders a title and a subtitle from two string resources.
                if (composerImpl.shouldExecute(shouldRender, forceFlag)) {
                    // Both strings are resolved before the call, the title first and the subtitle
                    // second, with null passed between them.
                    LayoutHelpers.titleWithSubtitle(UtilHelpers.stringResource(composerImpl, 2131953184), null, UtilHelpers.stringResource(composerImpl, 2131953186), composerImpl, 0, 2);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 8: {
                Composer composer = (Composer) composerArg;
                int changed = (Integer) changedArg;
                boolean shouldRender = (changed & 3) != 2;
                int forceFlag = changed & 1;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                // Loads the icon through loadImageResource rather than defaultCompose and tints it
                // with the secondary icon color.
                if (composerImpl.shouldExecute(shouldRender, forceFlag)) {
                    // Here the size is 0.0F, where case 6 uses 16.0F, and the secondary icon tint
                    // is used. Cases 19 and 20 repeat this argument shape with another drawable.
                    IconWidgets.iconButton(PainterResources_androidKt.painterResource(2131231307, composerImpl, 0), null, 0.0F, ((AppColors) composerImpl.consume(ThemeDefaults.defaultStyle)).iconColors.secondary(), null, composerImpl, 8, 54);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 9: {
                Composer composer = (Composer) composerArg;
                int changed = (Integer) changedArg;
                boolean shouldRender = (changed & 3) != 2;
                int forceFlag = changed & 1;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                // Same body as case 11: the default icon.
                if (composerImpl.shouldExecute(shouldRender, forceFlag)) {
                    // No resource or theme value is passed. The helper receives only the composer
                    // and 0, so cases 9 and 11 cannot differ.
                    IconWidgets.drawDefaultIcon(composerImpl, 0);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 10: {
                Composer composer = (Composer) composerArg;
                int changed = (Integer) changedArg;
                boolean shouldRender = (changed & 3) != 2;
                int forceFlag = changed & 1;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                // Same body as case 6.
                if (composerImpl.shouldExecute(shouldRender, forceFlag)) {
                    // This line must change together with case 6, because the two are meant to
                    // render the same icon.
                    IconWidgets.iconButton(PainterResources_androidKt.painterResource(2131231292, composerImpl, 0), null, 16.0F, ((AppColors) composerImpl.consume(ThemeDefaults.defaultStyle)).accentColors.quaternary(), null, composerImpl, 392, 50);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 11: {
                Composer composer = (Composer) composerArg;
                int changed = (Integer) changedArg;
                boolean shouldRender = (changed & 3) != 2;
                int forceFlag = changed & 1;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                // Same body as case 9.
                if (composerImpl.shouldExecute(shouldRender, forceFlag)) {
                    IconWidgets.drawDefaultIcon(composerImpl, 0);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 12: {
                Composer composer = (Composer) composerArg;
                int changed = (Integer) changedArg;
                boolean shouldRender = (changed & 3) != 2;
                int forceFlag = changed & 1;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                // Same body as cases 21 and 22: an untinted icon with default size.
                if (composerImpl.shouldExecute(shouldRender, forceFlag)) {
                    // Color 0L and size 0.0F are passed with no theme lookup, so this branch never
                    // reads ThemeDefaults. Cases 21 and 22 must change with it.
                    IconWidgets.iconButton(PainterResources_androidKt.painterResource(2131231308, composerImpl, 0), null, 0.0F, 0L, null, composerImpl, 8, 62);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 13: {
                Composer composer = (Composer) composerArg;
                int changed = (Integer) changedArg;
                boolean shouldRender = (changed & 3) != 2;
                int forceFlag = changed & 1;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                // Renders a size 20 icon tinted with the primary icon color; case 14 differs only
                // in the resource.
                if (composerImpl.shouldExecute(shouldRender, forceFlag)) {
                    // Size 20.0F is larger than the 16.0F used by cases 6, 10, 17 and 18. All of
                    // these pass 392 and 50 as the trailing ints.
                    IconWidgets.iconButton(PainterResources_androidKt.painterResource(2131231265, composerImpl, 0), null, 20.0F, ((AppColors) composerImpl.consume(ThemeDefaults.defaultStyle)).iconColors.primary(), null, composerImpl, 392, 50);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 14: {
                Composer composer = (Composer) composerArg;
                int changed = (Integer) changedArg;
                boolean shouldRender = (changed & 3) != 2;
                int forceFlag = changed & 1;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                // Same as case 13 except for the icon resource.
                if (composerImpl.shouldExecute(shouldRender, forceFlag)) {
                    // Only the drawable resource differs from case 13. Size, primary icon tint and
                    // trailing ints are the same.
                    IconWidgets.iconButton(PainterResources_androidKt.painterResource(2131231111, composerImpl, 0), null, 20.0F, ((AppColors) composerImpl.consume(ThemeDefaults.defaultStyle)).iconColors.primary(), null, composerImpl, 392, 50);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 15: {
                Composer composer = (Composer) composerArg;
                int changed = (Integer) changedArg;
                boolean shouldRender = (changed & 3) != 2;
                int forceFlag = changed & 1;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                // Renders an image with a text label, tinted with the primary icon color.
                if (composerImpl.shouldExecute(shouldRender, forceFlag)) {
                    // Unlike the iconButton calls, which pass null as the second argument, this
                    // call passes a resolved string there.
                    IconComponent.icon(PainterResources_androidKt.painterResource(2131231293, composerImpl, 0), UtilHelpers.stringResource(composerImpl, 2131953398), null, ((AppColors) composerImpl.consume(ThemeDefaults.defaultStyle)).iconColors.primary(), composerImpl, 8, 4);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 16: {
                Composer composer = (Composer) composerArg;
                int changed = (Integer) changedArg;
                boolean shouldRender = (changed & 3) != 2;
                int forceFlag = changed & 1;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                // The badge receives a literal string as its first argument instead of a resource
                // lookup.
                if (composerImpl.shouldExecute(shouldRender, forceFlag)) {
                    // No resource is resolved in this branch. The only value that varies with the
                    // composition is the composer itself.
                    StatusBadge.BadgeContent("ticket", null, false, composerImpl, 6, 6);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 17: {
                Composer composer = (Composer) composerArg;
                int changed = (Integer) changedArg;
                boolean shouldRender = (changed & 3) != 2;
                int forceFlag = changed & 1;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                // Renders a size 16 icon tinted with the primary status color.
                if (composerImpl.shouldExecute(shouldRender, forceFlag)) {
                    // The tint comes from statusColors rather than iconColors. The size and
                    // trailing ints are the same as case 18.
                    IconWidgets.iconButton(PainterResources_androidKt.painterResource(2131231126, composerImpl, 0), null, 16.0F, ((AppColors) composerImpl.consume(ThemeDefaults.defaultStyle)).statusColors.primary(), null, composerImpl, 392, 50);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 18: {
                Composer composer = (Composer) composerArg;
                int changed = (Integer) changedArg;
                boolean shouldRender = (changed & 3) != 2;
                int forceFlag = changed & 1;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                // Renders a size 16 icon tinted with the tertiary icon color.
                if (composerImpl.shouldExecute(shouldRender, forceFlag)) {
                    // This is case 17's argument shape, with another drawable and
                    // iconColors.tertiary as the tint.
                    IconWidgets.iconButton(PainterResources_androidKt.painterResource(2131231101, composerImpl, 0), null, 16.0F, ((AppColors) composerImpl.consume(ThemeDefaults.defaultStyle)).iconColors.tertiary(), null, composerImpl, 392, 50);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 19: {
                Composer composer = (Composer) composerArg;
                int changed = (Integer) changedArg;
                boolean shouldRender = (changed & 3) != 2;
                int forceFlag = changed & 1;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                // Same body as case 20: an icon with the secondary icon tint and default size.
                if (composerImpl.shouldExecute(shouldRender, forceFlag)) {
                    // Identical to case 20, so the same drawable and secondary tint appear for
                    // both kinds.
                    IconWidgets.iconButton(PainterResources_androidKt.painterResource(2131231346, composerImpl, 0), null, 0.0F, ((AppColors) composerImpl.consume(ThemeDefaults.defaultStyle)).iconColors.secondary(), null, composerImpl, 8, 54);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 20: {
                Composer composer = (Composer) composerArg;
                int changed = (Integer) changedArg;
                boolean shouldRender = (changed & 3) != 2;
                int forceFlag = changed & 1;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                // Same body as case 19.
                if (composerImpl.shouldExecute(shouldRender, forceFlag)) {
                    IconWidgets.iconButton(PainterResources_androidKt.painterResource(2131231346, composerImpl, 0), null, 0.0F, ((AppColors) composerImpl.consume(ThemeDefaults.defaultStyle)).iconColors.secondary(), null, composerImpl, 8, 54);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 21: {
                Composer composer = (Composer) composerArg;
                int changed = (Integer) changedArg;
                boolean shouldRender = (changed & 3) != 2;
                int forceFlag = changed & 1;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                // Same body as cases 12 and 22.
                if (composerImpl.shouldExecute(shouldRender, forceFlag)) {
                    IconWidgets.iconButton(PainterResources_androidKt.painterResource(2131231308, composerImpl, 0), null, 0.0F, 0L, null, composerImpl, 8, 62);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 22: {
                Composer composer = (Composer) composerArg;
                int changed = (Integer) changedArg;
                boolean shouldRender = (changed & 3) != 2;
                int forceFlag = changed & 1;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                // Same body as cases 12 and 21.
                if (composerImpl.shouldExecute(shouldRender, forceFlag)) {
                    IconWidgets.iconButton(PainterResources_androidKt.painterResource(2131231308, composerImpl, 0), null, 0.0F, 0L, null, composerImpl, 8, 62);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 23: {
                Composer composer = (Composer) composerArg;
                int changed = (Integer) changedArg;
                boolean shouldRender = (changed & 3) != 2;
                int forceFlag = changed & 1;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                // Same body as cases 24 and 25: a progress indicator with default arguments.
                if (composerImpl.shouldExecute(shouldRender, forceFlag)) {
                    // No resource or theme is read, and the arguments are all literals. Cases 23
                    // to 25 therefore always render the same indicator.
                    ProgressWidgets.progress(null, 0.0F, composerImpl, 0, 3);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 24: {
                Composer composer = (Composer) composerArg;
                int changed = (Integer) changedArg;
                boolean shouldRender = (changed & 3) != 2;
                int forceFlag = changed & 1;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                // Same body as cases 23 and 25.
                if (composerImpl.shouldExecute(shouldRender, forceFlag)) {
                    ProgressWidgets.progress(null, 0.0F, composerImpl, 0, 3);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 25: {
                Composer composer = (Composer) composerArg;
                int changed = (Integer) changedArg;
                boolean shouldRender = (changed & 3) != 2;
                int forceFlag = changed & 1;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                // Same body as cases 23 and 24.
                if (composerImpl.shouldExecute(shouldRender, forceFlag)) {
                    ProgressWidgets.progress(null, 0.0F, composerImpl, 0, 3);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 26: {
                Composer composer = (Composer) composerArg;
                int changed = (Integer) changedArg;
                boolean shouldRender = (changed & 3) != 2;
                int forceFlag = changed & 1;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                // Same body as case 28: secondary-colored text from a string resource.
                if (composerImpl.shouldExecute(shouldRender, forceFlag)) {
                    // The text color comes from textColors.secondary of the theme read in this
                    // same call. Case 28 repeats this exact line.
                    IconWidgets.defaultText(UtilHelpers.stringResource(composerImpl, 2131953303), null, ((AppColors) composerImpl.consume(ThemeDefaults.defaultStyle)).textColors.secondary(), 0, null, composerImpl, 0, 26);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 27: {
                Composer composer = (Composer) composerArg;
                int changed = (Integer) changedArg;
                boolean shouldRender = (changed & 3) != 2;
                int forceFlag = changed & 1;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                // Same layout as case 26, but with a different string resource.
                if (composerImpl.shouldExecute(shouldRender, forceFlag)) {
                    // Only the string resource differs from cases 26 and 28. The color and
                    // trailing ints are kept the same.
                    IconWidgets.defaultText(UtilHelpers.stringResource(composerImpl, 2131953304), null, ((AppColors) composerImpl.consume(ThemeDefaults.defaultStyle)).textColors.secondary(), 0, null, composerImpl, 0, 26);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 28: {
                Composer composer = (Composer) composerArg;
                int changed = (Integer) changedArg;
                boolean shouldRender = (changed & 3) != 2;
                int forceFlag = changed & 1;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                // Same body as case 26.
                if (composerImpl.shouldExecute(shouldRender, forceFlag)) {
                    IconWidgets.defaultText(UtilHelpers.stringResource(composerImpl, 2131953303), null, ((AppColors) composerImpl.consume(ThemeDefaults.defaultStyle)).textColors.secondary(), 0, null, composerImpl, 0, 26);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            // Reached for kind 29 and any value outside 0 to 28; renders secondary-colored text.
            default: {
                // The default branch decodes the flags exactly as the numbered cases do, so it
                // also skips when the low bits equal 2.
                Composer composer = (Composer) composerArg;
                int changed = (Integer) changedArg;
                boolean shouldRender = (changed & 3) != 2;
                int forceFlag = changed & 1;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldExecute(shouldRender, forceFlag)) {
                    // This string resource differs from those of cases 26 to 28. Any kind not
                    // matched above, whether 29, a larger value or a negative one, shows this
                    // text.
                    IconWidgets.defaultText(UtilHelpers.stringResource(composerImpl, 2131952529), null, ((AppColors) composerImpl.consume(ThemeDefaults.defaultStyle)).textColors.secondary(), 0, null, composerImpl, 0, 26);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                // Every branch returns inside its own block, so the switch covers all paths and no
                // statement follows it.
                return Unit.INSTANCE;
            }
        }
    }
}
