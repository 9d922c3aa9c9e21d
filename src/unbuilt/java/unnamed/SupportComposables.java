/*
 * Supplies small Compose content bodies through one Function2, with the screen byte fixed at
 * construction choosing which body runs. Most cases read the changed int, split it into a changed
 * test and a force bit, and ask the composer whether to run. If it says yes they emit a single
 * icon, image, text, title block or row, and otherwise they skip the group. Case 2 instead builds
 * a column layout node directly and emits a surface inside it, while cases 5 and 6 hand off to
 * other content functions. Theme colors, shapes and strings are read from the composer on each
 * run, so no state is kept here beyond screen.
 */
package unnamed;
import androidx.compose.foundation.shape.CornerBasedShape;

import com.peldevex.tonkeeper.ui.screen.support.ComposableSingletons$SupportComposableKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.Alignment;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.ui.res.PainterResources_androidKt;

/**
 * One Function2 serves many composable bodies, and screen picks the body. Every case returns
 * Unit.INSTANCE except 5 and 6, which return what their delegate returns.
 */
public final class SupportComposables implements Function2 {
    /**
     * Chosen once per instance. Values 0 to 28 pick a case, and any other byte, including
     * negatives such as -1, falls to the default body, which draws nothing.
     */
    public final byte screen;

    /**
     * The same byte is read on every invoke, so one instance always renders the same body, and
     * different bodies need different instances.
     */
    public SupportComposables(final byte screen) {
        this.screen = screen;
    }

    /**
     * arg0 must be a Composer and arg1 an Integer holding the changed flags. A wrong type fails
     * with ClassCastException, and in the cases that unbox arg1 into an int a null throws
     * NullPointerException.
     */
    @Override
    public final Object invoke(final Object arg0, final Object arg1) {
        // Each case is wrapped in braces so it can declare its own composer, flags, changed, force
        // and instance names without clashing with the other cases.
        switch(screen) {
            case 0: {
                Composer composer = (Composer)arg0;
                // Only the low two bits and bit 0 are used below, so higher bits of flags have no
                // effect on this body.
                int flags = (Integer)arg1;
                // A low two-bit value of 2 means the caller reported no change; any other value
                // asks for the body to run. For example, flags 2 gives changed false and force 0,
                // and flags 3 gives changed true and force 1.
                boolean changed = (flags & 3) != 2;
                // Bit 0 goes to shouldExecute separately from the changed test.
                int force = flags & 1;
                Composer instance = (Composer)composer;

                // When shouldExecute returns false, the resource, theme and widget calls in this
                // branch are not made at all.
                if (instance.shouldExecute(changed, force)) {
                    // The drawable is loaded by resource id through the composer, and the tint is
                    // the theme's secondary icon color, read only on this running path.
                    IconWidgets.tintedIcon(PainterResources_androidKt.painterResource(2131231164, instance, 0), null, 0.0F, ((AppColors) instance.consume(ThemeDefaults.defaultStyle)).iconColors.secondary(), null, instance, 8, 54);
                } else {
                    // Skipping must still move the composer past this group. Leaving it out would
                    // put the following groups out of step.
                    instance.skipToGroupEnd();
                }

                // Both branches reach this return, so a run and a skip give the caller the same
                // Unit result.
                return Unit.INSTANCE;
            }
            // Decodes flags the same way as case 0. For example, flags 6 gives 6 & 3 = 2, so
            // changed is false and force 0, and the image is skipped unless shouldExecute still
            // returns true.
            case 1: {
                Composer composer = (Composer)arg0;
                int flags = (Integer)arg1;
                boolean changed = (flags & 3) != 2;
                int force = flags & 1;
                Composer instance = (Composer)composer;

                if (instance.shouldExecute(changed, force)) {
                    // Draws at a fixed 24.0F size, unlike the tinted icons that pass 0.0F.
                    IconWidgets.sizedImage(PainterResources_androidKt.painterResource(2131231319, instance, 0), null, 24.0F, null, instance, 392, 58);
                } else {
                    instance.skipToGroupEnd();
                }

                return Unit.INSTANCE;
            }
            case 2: {
                Composer composer = (Composer)arg0;
                int flags = (Integer)arg1;
                boolean changed = (flags & 3) != 2;
                int force = flags & 1;
                Composer instance = (Composer)composer;

                if (instance.shouldExecute(changed, force)) {
                    // Builds a layout node by hand. startNode, then create-or-reuse, then the
                    // setters, then finishNode must stay in this order.
                    Modifier.Companion companion = Modifier.Companion;
                    // Starts from Modifier.Companion, the empty modifier, so fill is the only
                    // element of the chain handed to the node.
                    Modifier modifier = SizeModifiers.fill(companion, 1.0F);
                    // Pairs Arrangement.top with the vertical-top key, so children stack from the
                    // top.
                    LazyItemState columnPolicy = LazyItemFactory.rememberPair(Arrangement.top, Alignment.Companion.getStart(), instance, 0);
                    // This hash is written into the node below with the LEVEL_3 key.
                    int hashCode = Long.hashCode(instance.getCompositeKeyHashCode());
                    // Captured before startNode, so the node stores the locals as they stand at
                    // this point in the composition.
                    CompositionLocalMap context = instance.getCurrentCompositionLocalMap();
                    // Composed modifiers are resolved against this composer here, and setModifier
                    // further down receives the resolved chain.
                    Modifier materialized = ComposedModifierKt.materializeModifier(instance, modifier);
                    ComposeNodeCompanion.DEFAULT_SETTING.getClass();
                    // Opens the node. finishNode(true) below must close it on this path.
                    instance.startNode();
                    // inserting is true on first composition, when a new node is built from
                    // nodeFactory. Later passes reuse the existing node.
                    if (instance.getInserting()) {
                        // The ComposeUiNode constructor is the factory the composer calls to build
                        // the node on this first pass.
                        instance.createNode(ComposeUiNode.Companion.getConstructor());
                    } else {
                        // Keeps the existing node and its state, and the setters below then update
                        // it in place.
                        instance.useNode();
                    }

                    // Each setter writes only when the value differs from the node's current one.
                    // Recomposition with equal values leaves the node untouched.
                    ComposeNodeUpdater.setValueIfChanged(instance, columnPolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
                    // Gives the node the locals captured above, so composition local reads from
                    // the node resolve against this position.
                    ComposeNodeUpdater.setValueIfChanged(instance, context, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                    ComposeNodeUpdater.setValueIfChanged(instance, hashCode, ComposeUiNode.Companion.getSetCompositeKeyHash());
                    ComposeNodeUpdater.setUnitValue(instance);
                    ComposeNodeUpdater.setValueIfChanged(instance, materialized, ComposeUiNode.Companion.getSetModifier());
                    // The same key is consumed twice below, once for the background content color
                    // and once for the primary color passed to surface.
                    LocalKey colorsKey = ThemeDefaults.defaultStyle;
                    // Colors are read through consume on every run, so each pass picks up the
                    // current theme values.
                    Modifier background = ViewUtils3.background(companion, ((AppColors) instance.consume(colorsKey)).backgroundColors.content(), Fqn.DEFAULT);
                    long pageColor = ((AppColors) instance.consume(colorsKey)).backgroundColors.primary();
                    // The large shape from the shapes local is passed to surface together with the
                    // colors read above.
                    CornerBasedShape shape = ((Shapes)instance.consume(ShapeLocals.shapes)).large;
                    // unsetSentinel marks an empty slot. The DependencyFactory2 is created once
                    // and kept, so surface gets the same Function0 on every recomposition.
                    Object remembered = instance.rememberedValue();
                    // Remembered slots are matched by position in the composition, so this read
                    // and the update below must stay at this point in the sequence. Moving them
                    // would pair the value with a different slot.
                    if (remembered == Composer.Companion.getEmpty()) {
                        remembered = new DependencyFactory2((byte)28);
                        // Storing the new factory fills the slot, so later passes see a non-empty
                        // value and do not create it again.
                        instance.updateRememberedValue(remembered);
                    }

                    // Must run before finishNode so the surface is emitted inside the node opened
                    // above.
                    SurfaceComponents.surface(true, (Function0)remembered, background, 0L, null, null, shape, pageColor, 0.0F, BigNatUtil.fallbackCodecC, instance, 54, 1848);
                    // Closes the node opened by startNode. Moving it above the surface call would
                    // take the surface out of this node.
                    instance.endNode();
                } else {
                    instance.skipToGroupEnd();
                }

                // Case 2 returns Unit whether the node was built or the group was skipped.
                return Unit.INSTANCE;
            }
            case 3: {
                Composer composer = (Composer)arg0;
                int flags = (Integer)arg1;
                boolean changed = (flags & 3) != 2;
                int force = flags & 1;
                Composer instance = (Composer)composer;

                // Flags 0 gives 0 & 3 = 0, not 2, so changed is true and force 0, and
                // shouldExecute decides with the parameters marked as changed.
                if (instance.shouldExecute(changed, force)) {
                    // Same pattern as case 1, but with a vector painter at 44.0F.
                    IconWidgets.sizedImage(PainterResources_androidKt.painterResource(2131231181, instance, 0), null, 44.0F, null, instance, 392, 58);
                } else {
                    instance.skipToGroupEnd();
                }

                return Unit.INSTANCE;
            }
            case 4: {
                Composer composer = (Composer)arg0;
                int flags = (Integer)arg1;
                boolean changed = (flags & 3) != 2;
                int force = flags & 1;
                Composer instance = (Composer)composer;

                // Cases 4, 7, 17, 22, 23, 24 and default draw nothing. They only handle the skip
                // so the group stays balanced.
                if (!instance.shouldExecute(changed, force)) {
                    instance.skipToGroupEnd();
                }

                // The result is the same whether the composer skipped or not, since the running
                // path emits nothing.
                return Unit.INSTANCE;
            }
            case 5: {
                // Cases 5 and 6 hand both arguments on unchanged and do no skip check of their
                // own.
                return ComposableSingletons$SupportComposableKt.primaryContent((Composer)arg0, (Integer)arg1);
            }
            // As in case 5, the casts happen here, so a wrong argument type throws before
            // secondaryContent is called.
            case 6: {
                return ComposableSingletons$SupportComposableKt.secondaryContent((Composer)arg0, (Integer)arg1);
            }
            // Flags 5 has low bits 1, so changed is true and force 1, yet this body emits nothing
            // either way.
            case 7: {
                Composer composer = (Composer)arg0;
                int flags = (Integer)arg1;
                boolean changed = (flags & 3) != 2;
                int force = flags & 1;
                Composer instance = (Composer)composer;

                if (!instance.shouldExecute(changed, force)) {
                    instance.skipToGroupEnd();
                }

                return Unit.INSTANCE;
            }
            // The title text is looked up by resource id through the composer on each run rather
            // than stored on this object.
            case 8: {
                Composer composer = (Composer)arg0;
                int flags = (Integer)arg1;
                boolean changed = (flags & 3) != 2;
                int force = flags & 1;
                Composer instance = (Composer)composer;

                if (instance.shouldExecute(changed, force)) {
                    // Case 14 is identical to this case.
                    LayoutHelpers.titleBlock(UtilHelpers.string(instance, 2131953287), null, null, instance, 0, 6);
                } else {
                    instance.skipToGroupEnd();
                }

                return Unit.INSTANCE;
            }
            // Flags 2 is the low-bit pattern that reports no change: 2 & 3 = 2, so changed is
            // false and force 0.
            case 9: {
                Composer composer = (Composer)arg0;
                int flags = (Integer)arg1;
                boolean changed = (flags & 3) != 2;
                int force = flags & 1;
                Composer instance = (Composer)composer;

                if (instance.shouldExecute(changed, force)) {
                    // The second string fills the third parameter, and the last argument is 2
                    // instead of 6. Case 15 repeats this case.
                    LayoutHelpers.titleBlock(UtilHelpers.string(instance, 2131953438), null, UtilHelpers.string(instance, 2131953574), instance, 0, 2);
                } else {
                    instance.skipToGroupEnd();
                }

                return Unit.INSTANCE;
            }
            // Flags 11 has low bits 3, which gives changed true and force 1, the same result as
            // flags 3.
            case 10: {
                Composer composer = (Composer)arg0;
                int flags = (Integer)arg1;
                boolean changed = (flags & 3) != 2;
                int force = flags & 1;
                Composer instance = (Composer)composer;

                if (instance.shouldExecute(changed, force)) {
                    // Cases 10 and 11 pass literal text rather than a string resource.
                    IconWidgets.styledText("You send", null, null, 0, 0L, 0L, 0L, instance, 6, 126);
                } else {
                    instance.skipToGroupEnd();
                }

                return Unit.INSTANCE;
            }
            case 11: {
                Composer composer = (Composer)arg0;
                int flags = (Integer)arg1;
                boolean changed = (flags & 3) != 2;
                int force = flags & 1;
                Composer instance = (Composer)composer;

                if (instance.shouldExecute(changed, force)) {
                    // Uses the same call shape as case 10 with different literal text, so the
                    // changed mask stays 6.
                    IconWidgets.styledText("You receive", null, null, 0, 0L, 0L, 0L, instance, 6, 126);
                } else {
                    instance.skipToGroupEnd();
                }

                return Unit.INSTANCE;
            }
            case 12: {
                Composer composer = (Composer)arg0;
                int flags = (Integer)arg1;
                boolean changed = (flags & 3) != 2;
                int force = flags & 1;
                Composer instance = (Composer)composer;

                if (instance.shouldExecute(changed, force)) {
                    // The last argument here is 30, while case 16 passes 14 and fills the fourth
                    // slot with a theme color.
                    IconWidgets.plainText(UtilHelpers.string(instance, 2131953533), 0, 0L, 0L, instance, 0, 30);
                } else {
                    instance.skipToGroupEnd();
                }

                return Unit.INSTANCE;
            }
            case 13: {
                Composer composer = (Composer)arg0;
                int flags = (Integer)arg1;
                boolean changed = (flags & 3) != 2;
                int force = flags & 1;
                Composer instance = (Composer)composer;

                if (instance.shouldExecute(changed, force)) {
                    // The row gets the resource string followed by null, 0L and false in the
                    // remaining slots, with 14 as the last argument.
                    ShowComposables.itemRow(UtilHelpers.string(instance, 2131953528), null, 0L, false, instance, 0, 14);
                } else {
                    instance.skipToGroupEnd();
                }

                return Unit.INSTANCE;
            }
            // Flags 10 gives 10 & 3 = 2, so this title block is skipped unless shouldExecute still
            // returns true.
            case 14: {
                Composer composer = (Composer)arg0;
                int flags = (Integer)arg1;
                boolean changed = (flags & 3) != 2;
                int force = flags & 1;
                Composer instance = (Composer)composer;

                if (instance.shouldExecute(changed, force)) {
                    LayoutHelpers.titleBlock(UtilHelpers.string(instance, 2131953287), null, null, instance, 0, 6);
                } else {
                    instance.skipToGroupEnd();
                }

                return Unit.INSTANCE;
            }
            // Flags 1 gives low bits 1, so changed is true and force 1 before the title block with
            // its subtitle is emitted.
            case 15: {
                Composer composer = (Composer)arg0;
                int flags = (Integer)arg1;
                boolean changed = (flags & 3) != 2;
                int force = flags & 1;
                Composer instance = (Composer)composer;

                if (instance.shouldExecute(changed, force)) {
                    LayoutHelpers.titleBlock(UtilHelpers.string(instance, 2131953438), null, UtilHelpers.string(instance, 2131953574), instance, 0, 2);
                } else {
                    instance.skipToGroupEnd();
                }

                return Unit.INSTANCE;
            }
            // Flags 4 gives 4 & 3 = 0, so changed is true and force 0.
            case 16: {
                Composer composer = (Composer)arg0;
                int flags = (Integer)arg1;
                boolean changed = (flags & 3) != 2;
                int force = flags & 1;
                Composer instance = (Composer)composer;

                if (instance.shouldExecute(changed, force)) {
                    // Unlike case 12, this passes the theme's secondary text color in place of 0L.
                    IconWidgets.plainText(UtilHelpers.string(instance, 2131952699), 0, 0L, ((AppColors) instance.consume(ThemeDefaults.defaultStyle)).textColors.secondary(), instance, 0, 14);
                } else {
                    instance.skipToGroupEnd();
                }

                return Unit.INSTANCE;
            }
            // A skip-only case like case 4. Flags 14 gives 14 & 3 = 2, so changed is false and
            // force 0.
            case 17: {
                Composer composer = (Composer)arg0;
                int flags = (Integer)arg1;
                boolean changed = (flags & 3) != 2;
                int force = flags & 1;
                Composer instance = (Composer)composer;

                if (!instance.shouldExecute(changed, force)) {
                    instance.skipToGroupEnd();
                }

                return Unit.INSTANCE;
            }
            // The secondary text color is consumed inside the running branch, so a skipped pass
            // does not read the theme local.
            case 18: {
                Composer composer = (Composer)arg0;
                int flags = (Integer)arg1;
                boolean changed = (flags & 3) != 2;
                int force = flags & 1;
                Composer instance = (Composer)composer;

                if (instance.shouldExecute(changed, force)) {
                    // Cases 18 to 20 differ only in the string resource.
                    IconWidgets.coloredText(UtilHelpers.string(instance, 2131953715), null, ((AppColors) instance.consume(ThemeDefaults.defaultStyle)).textColors.secondary(), 0, null, instance, 0, 26);
                } else {
                    instance.skipToGroupEnd();
                }

                return Unit.INSTANCE;
            }
            case 19: {
                Composer composer = (Composer)arg0;
                int flags = (Integer)arg1;
                boolean changed = (flags & 3) != 2;
                int force = flags & 1;
                Composer instance = (Composer)composer;

                if (instance.shouldExecute(changed, force)) {
                    IconWidgets.coloredText(UtilHelpers.string(instance, 2131953303), null, ((AppColors) instance.consume(ThemeDefaults.defaultStyle)).textColors.secondary(), 0, null, instance, 0, 26);
                } else {
                    instance.skipToGroupEnd();
                }

                return Unit.INSTANCE;
            }
            // Flags 7 gives 7 & 3 = 3 and 7 & 1 = 1, so changed is true and force 1.
            case 20: {
                Composer composer = (Composer)arg0;
                int flags = (Integer)arg1;
                boolean changed = (flags & 3) != 2;
                int force = flags & 1;
                Composer instance = (Composer)composer;

                if (instance.shouldExecute(changed, force)) {
                    IconWidgets.coloredText(UtilHelpers.string(instance, 2131953304), null, ((AppColors) instance.consume(ThemeDefaults.defaultStyle)).textColors.secondary(), 0, null, instance, 0, 26);
                } else {
                    instance.skipToGroupEnd();
                }

                return Unit.INSTANCE;
            }
            case 21: {
                Composer composer = (Composer)arg0;
                int flags = (Integer)arg1;
                boolean changed = (flags & 3) != 2;
                int force = flags & 1;
                Composer instance = (Composer)composer;

                if (instance.shouldExecute(changed, force)) {
                    // Literal text, so the changed mask passed is 6 rather than 0 as in cases 18
                    // to 20.
                    IconWidgets.coloredText("App", null, ((AppColors) instance.consume(ThemeDefaults.defaultStyle)).textColors.secondary(), 0, null, instance, 6, 26);
                } else {
                    instance.skipToGroupEnd();
                }

                return Unit.INSTANCE;
            }
            // A skip-only case. Flags 18 gives 18 & 3 = 2, so changed is false and force 0.
            case 22: {
                Composer composer = (Composer)arg0;
                int flags = (Integer)arg1;
                boolean changed = (flags & 3) != 2;
                int force = flags & 1;
                Composer instance = (Composer)composer;

                if (!instance.shouldExecute(changed, force)) {
                    instance.skipToGroupEnd();
                }

                return Unit.INSTANCE;
            }
            // Flags 19 gives 19 & 3 = 3, so changed is true and force 1, and nothing is emitted
            // either way.
            case 23: {
                Composer composer = (Composer)arg0;
                int flags = (Integer)arg1;
                boolean changed = (flags & 3) != 2;
                int force = flags & 1;
                Composer instance = (Composer)composer;

                if (!instance.shouldExecute(changed, force)) {
                    instance.skipToGroupEnd();
                }

                return Unit.INSTANCE;
            }
            // Flags 8 gives 8 & 3 = 0, so changed is true and force 0, with no body to run.
            case 24: {
                Composer composer = (Composer)arg0;
                int flags = (Integer)arg1;
                boolean changed = (flags & 3) != 2;
                int force = flags & 1;
                Composer instance = (Composer)composer;

                if (!instance.shouldExecute(changed, force)) {
                    instance.skipToGroupEnd();
                }

                return Unit.INSTANCE;
            }
            // Flags 9 gives 9 & 3 = 1, so changed is true and force 1 before the primary-tinted
            // icon is drawn.
            case 25: {
                Composer composer = (Composer)arg0;
                int flags = (Integer)arg1;
                boolean changed = (flags & 3) != 2;
                int force = flags & 1;
                Composer instance = (Composer)composer;

                if (instance.shouldExecute(changed, force)) {
                    // Case 26 is identical to this case.
                    IconWidgets.tintedIcon(PainterResources_androidKt.painterResource(2131231128, instance, 0), null, 0.0F, ((AppColors) instance.consume(ThemeDefaults.defaultStyle)).iconColors.primary(), null, instance, 8, 54);
                } else {
                    instance.skipToGroupEnd();
                }

                return Unit.INSTANCE;
            }
            // Repeats case 25 exactly, with the primary icon color consumed only when the body
            // runs.
            case 26: {
                Composer composer = (Composer)arg0;
                int flags = (Integer)arg1;
                boolean changed = (flags & 3) != 2;
                int force = flags & 1;
                Composer instance = (Composer)composer;

                if (instance.shouldExecute(changed, force)) {
                    IconWidgets.tintedIcon(PainterResources_androidKt.painterResource(2131231128, instance, 0), null, 0.0F, ((AppColors) instance.consume(ThemeDefaults.defaultStyle)).iconColors.primary(), null, instance, 8, 54);
                } else {
                    instance.skipToGroupEnd();
                }

                return Unit.INSTANCE;
            }
            case 27: {
                Composer composer = (Composer)arg0;
                int flags = (Integer)arg1;
                boolean changed = (flags & 3) != 2;
                int force = flags & 1;
                Composer instance = (Composer)composer;

                if (instance.shouldExecute(changed, force)) {
                    // Tinted with the theme's secondary accent color rather than an icon color,
                    // unlike cases 0, 25 and 26.
                    IconWidgets.tintedIcon(PainterResources_androidKt.painterResource(2131231283, instance, 0), null, 0.0F, ((AppColors) instance.consume(ThemeDefaults.defaultStyle)).accentColors.secondary(), null, instance, 8, 54);
                } else {
                    instance.skipToGroupEnd();
                }

                return Unit.INSTANCE;
            }
            // Flags 12 gives 12 & 3 = 0, so changed is true and force 0.
            case 28: {
                Composer composer = (Composer)arg0;
                int flags = (Integer)arg1;
                boolean changed = (flags & 3) != 2;
                int force = flags & 1;
                Composer instance = (Composer)composer;

                if (instance.shouldExecute(changed, force)) {
                    // No theme color is read here; 0L goes in the color slot and the last mask is
                    // 62 rather than 54.
                    IconWidgets.tintedIcon(PainterResources_androidKt.painterResource(2131231308, instance, 0), null, 0.0F, 0L, null, instance, 8, 62);
                } else {
                    instance.skipToGroupEnd();
                }

                return Unit.INSTANCE;
            }
            // Reached for screen values 29 to 127 and every negative byte, and it only keeps the
            // group balanced.
            default: {
                Composer composer = (Composer)arg0;
                int flags = (Integer)arg1;
                boolean changed = (flags & 3) != 2;
                int force = flags & 1;
                Composer instance = (Composer)composer;

                if (!instance.shouldExecute(changed, force)) {
                    instance.skipToGroupEnd();
                }

                // The default case also returns Unit, so an unlisted screen value gives no error.
                return Unit.INSTANCE;
            }
        }
    }
}
