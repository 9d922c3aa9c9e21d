/*
 * Jetpack Compose functions that build asset rows, headers and labels by calling ComposerImpl
 * directly. The row and header functions format balance, price, market cap and volume strings,
 * cache each in a remembered slot, and pass two content lambdas to layoutContent. layoutContent
 * resolves the optional footer and action slots and places everything inside ModalSheet.surface.
 * Every composable follows one protocol: open a restart group, fold each parameter's change state
 * into a dirty bit mask, run or skip the body, then register a restart lambda that carries the
 * same arguments. The remaining helpers convert dp and sp to pixels, build cache keys from two
 * kinds of key, and assemble remembered theme values.
 */
package unnamed;
import androidx.navigation3.runtime.NavKey;
import kotlin.Lazy;

import android.content.res.Resources;

import java.util.Arrays;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.Modifier;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.Alignment;

public abstract class ContentHelpers {
    /**
     * Renders an asset row whose header shows the balance, or a mask when z is true, and whose
     * body shows the asset's priced value and the balance priced with the quote. Each argument's
     * change state takes a three-bit slot in dirty: 2 or 4 for vo, 16 or 32 for composeLambda, 128
     * or 256 for the style ordinal, 1024 or 2048 for onClick, and 65536 or 131072 for z, where the
     * higher value means changed.
     */
    public static final void showSubtitleRow(final RequestContext2 requestContext, final ComposeLambda composeLambda, final ListCellPosition textStyleDefaults, final Function0 onClick, final boolean z, Composer composer, final int invalidationFlags) {
        RequestContext2 vo = requestContext;
        ComposeLambda composeLambda2 = composeLambda;
        ListCellPosition textStyleDefaults2 = textStyleDefaults;
        Function0 function0 = onClick;
        boolean z2 = z;
        // The composer's empty marker: a remembered slot that holds it has never been written, so
        // each cache below is computed on first composition.
        Object unsetSentinel = Composer.Companion.getEmpty();
        // getClass() here only forces a NullPointerException when requestContext is null, before
        // any group is opened.
        vo.getClass();

        ComposerImpl impl = (ComposerImpl) composer;
        impl.startRestartGroup(1631420939);
        int dirty = invalidationFlags | (impl.changedInstance(vo) ? 4 : 2);
        dirty |= (impl.changedInstance(composeLambda2) ? 32 : 16);
        dirty |= (impl.changed(textStyleDefaults2.ordinal()) ? 256 : 128);
        dirty |= (impl.changedInstance(function0) ? 2048 : 1024);
        dirty |= (impl.changed(z2) ? 131072 : 65536);

        // Worked example: with no incoming flags and nothing changed, dirty is 2|16|128|1024|65536
        // = 66706, which equals the compare value, so the body is skipped unless bit 0 forces it.
        // If vo changed, its 2 becomes 4, the masked value drops to 66704, and the body runs.
        if (impl.shouldExecute((0x10493 & dirty) != 66706, dirty & 1)) {
            NumericValueWithDefaults balanceInfo = vo.getBalanceInfo();
            QuoteDetails quote = vo.rate;

            boolean balanceChanged = impl.changed(balanceInfo);
            // True when z's slot reports changed, so toggling the mask rebuilds the strings that
            // depend on it even when the balance is equal.
            boolean maskBranch = (dirty & 0x70000) == 131072;
            // The three rememberedValue reads are positional slots, consumed in this fixed order
            // on every run; adding, removing or conditionally skipping one would hand later reads
            // another string's cache.
            Object value1 = impl.rememberedValue();
            String subtitle;
            if ((balanceChanged | maskBranch) || value1 == unsetSentinel) {
                if (z2) {
                    // While masked, the balance is replaced by three asterisks separated by thin
                    // spaces.
                    subtitle = "*\u2009*\u2009*";
                } else {
                    FormatOptions defaults = NumberFormatting.defaultOptions;
                    subtitle = NumberFormatting.formatWithDefaults(vo.getBalanceInfo(), (FormatOptions) null, 30);
                }
                impl.updateRememberedValue(subtitle);
                value1 = subtitle;
            }

            boolean quoteChanged = impl.changed(quote);
            Object value2 = impl.rememberedValue();
            String quoteDetails;
            // Recomputed only when the quote changes; the masking flag does not affect this
            // string, and without a quote it caches null.
            if (quoteChanged || value2 == unsetSentinel) {
                if (quote != null) {
                    FormatOptions defaults = NumberFormatting.defaultOptions;
                    quoteDetails = NumberFormatting.formatCurrency((AssetResult) vo.asset.valueFlow.getValue(), quote.getPrice(), 252);
                } else {
                    quoteDetails = null;
                }
                impl.updateRememberedValue(quoteDetails);
                value2 = quoteDetails;
            }

            boolean altBalanceChanged = impl.changed(vo.getBalanceInfo());
            boolean composeQuote = impl.changed(quote);
            Object value3 = impl.rememberedValue();
            String altValue;
            // Depends on the balance, the quote and the masking flag together, so a change in any
            // of the three rebuilds it; without a quote it is null even when masked.
            if ((altBalanceChanged | composeQuote | maskBranch) || value3 == unsetSentinel) {
                if (quote != null) {
                    if (z2) {
                        altValue = "*\u2009*\u2009*";
                    } else {
                        FormatOptions defaults = NumberFormatting.defaultOptions;
                        altValue = NumberFormatting.formatCurrency(vo.getBalanceInfo(), quote.getPrice(), 252);
                    }
                } else {
                    altValue = null;
                }
                impl.updateRememberedValue(altValue);
                value3 = altValue;
            }

            String quoteLabel = quote != null ? quote.label : null;
            AmountSide asset = vo.asset;
            // Both lambdas are remembered under fixed keys, so their instances persist across
            // recompositions while the values they capture are refreshed; content1 takes the
            // subtitle, and lambda2 takes the alternate value, the quote string and the quote
            // label.
            ComposableLambda content1 = ComposableLambdaKt.rememberComposableLambda(-1230412370, true, new ComposeSlotLambda(vo, composeLambda2, (String) value1, (byte)1), impl, 54);
            ComposableLambda lambda2 = ComposableLambdaKt.rememberComposableLambda(-1645739187, true, new ComposeLambda8((String)value3, vo, (String)value2, quoteLabel), impl, 54);
            // 0x1b0 marks both lambda slots (bits 4–5 and 7–8) as settled, so layoutContent does
            // not compare them again. The shift by 6 moves onClick's state from bits 10–12 to
            // 16–18 and the style's state from bits 7–9 to 13–15, matching layoutContent's
            // parameter positions. defaultFlags 200 is 8|64|128, so the footer and both action
            // slots take their null defaults.
            layoutContent(asset, content1, lambda2, null, textStyleDefaults2, function0, null, null, impl, 0x1b0 | (dirty << 6) & 0x70000 | (dirty << 6) & 0xe000, 200);
        } else {
            impl.skipToGroupEnd();
        }

        // A scope comes back only when this group can be invalidated; the lambda registered on it
        // receives the same arguments and the original flags so this group alone can be
        // recomposed.
        ScopeUpdateScope scope = impl.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ScreenContentLambda12(vo, composeLambda2, textStyleDefaults2, function0, z2, invalidationFlags));
        }
    }

    /**
     * Renders an asset row whose body text joins the formatted balance, the asset name and the
     * quoted value, or shows a mask when z2 is true. composableLambdaImpl becomes layoutContent's
     * footer actions. z is optional: flag 4 in i2 selects its default of false.
     */
    public static final void showTitleRow(final RequestContext2 vo, final ListCellPosition textStyleDefaults, boolean z, final boolean z2, final Function0 onClick, final ComposableLambda composableLambdaImpl, Composer composer, final int i, final int i2) {
        vo.getClass();
        onClick.getClass();
        Object unsetSentinel = Composer.Companion.getEmpty();
        ComposerImpl impl = (ComposerImpl) composer;
        impl.startRestartGroup(1894827057);
        int dirty = i | (impl.changedInstance(vo) ? 4 : 2) | (impl.changed(textStyleDefaults.ordinal()) ? 32 : 16);
        // When z is defaulted, its slot is written as settled (384) without a comparison, and the
        // body substitutes false for it.
        if ((i2 & 4) != 0) {
            dirty |= 384;
        } else if ((i & 384) == 0) {
            dirty |= impl.changed(z) ? 256 : 128;
        }
        dirty |= impl.changed(z2) ? 2048 : 1024;
        dirty |= impl.changedInstance(onClick) ? 16384 : 8192;

        if (impl.shouldExecute((0x12493 & dirty) != 74898, dirty & 1)) {
            if ((i2 & 4) != 0) {
                z = false;
            }
            NumericValueWithDefaults balanceInfo = vo.getBalanceInfo();
            QuoteDetails quote = vo.rate;
            AmountSide asset = vo.asset;

            boolean composeChanged = impl.changed(balanceInfo);
            String name = asset.name;
            boolean nameChanged = impl.changed(name);
            boolean quoteChanged = impl.changed(quote);
            // True when z2's slot reports changed (2048), which forces the prefix to rebuild when
            // masking is toggled.
            boolean maskBranch = (dirty & 7168) == 2048;
            Object value = impl.rememberedValue();
            String prefix;
            // Rebuilt when the balance, the asset name, the quote or the masking flag changes; the
            // slot caches the finished string.
            if ((composeChanged | nameChanged | quoteChanged | maskBranch) || value == unsetSentinel) {
                if (z2) {
                    prefix = "*\u2009*\u2009*";
                } else {
                    String quoteLabel = null;
                    if (quote != null) {
                        FormatOptions defaults = NumberFormatting.defaultOptions;
                        quoteLabel = NumberFormatting.formatCurrency(vo.getBalanceInfo(), quote.getPrice(), 252);
                    }
                    FormatOptions defaults = NumberFormatting.defaultOptions;
                    String balanceValue = NumberFormatting.formatWithDefaults(vo.getBalanceInfo(), (FormatOptions) null, 30);
                    // Example: a formatted balance B, asset name N and quoted value V give "B N ·
                    // V"; without a quote the result stops at "B N".
                    StringBuilder sb = new StringBuilder(balanceValue);
                    sb.append(" ");
                    sb.append(asset.name);
                    if (quoteLabel != null) {
                        sb.append(" \u00b7 ");
                        sb.append(quoteLabel);
                    }
                    prefix = sb.toString();
                }
                impl.updateRememberedValue(prefix);
                value = prefix;
            }

            AmountSide asset2 = vo.asset;
            ComposableLambda lambda1 = ComposableLambdaKt.rememberComposableLambda(-922659602, true, new ComposeContentLambda3(vo, (byte)0), impl, 54);
            ComposableLambda lambda2 = ComposableLambdaKt.rememberComposableLambda(-912889041, true, new ComposeLambda2(vo, (String)value, z), impl, 54);

            // 0xc00000 marks footerActions (bits 22–23) as settled. The shift by 9 moves the
            // style's state from bits 4–6 to 13–15, and the shift by 3 moves onClick's state from
            // 13–15 to 16–18. defaultFlags 72 is 8|64, so the footer and header actions default to
            // null while composableLambdaImpl is kept.
            layoutContent(asset2, lambda1, lambda2, null, textStyleDefaults, onClick, null, composableLambdaImpl,
                    impl, 0xc00000 | ((dirty << 9) & 0xe000) | ((dirty << 3) & 0x70000) | 0x1b0, 72);
        } else {
            impl.skipToGroupEnd();
        }

        ScopeUpdateScope scope = impl.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ParamsInvoker(vo, textStyleDefaults, z, z2, onClick, composableLambdaImpl, i, i2));
        }
    }

    /**
     * Shared frame for the rows and the header: it places headerContent and contentBody, along
     * with the optional footer, header actions and footer actions, inside ModalSheet.surface
     * styled by textStyle. Flags 8, 64 and 128 in defaultFlags make footer, headerActions and
     * footerActions null, and a slot whose bits the caller already set in invalidationFlags is not
     * compared again.
     */
    public static final void layoutContent(final AmountSide asset, final ComposableLambda headerContent, final ComposableLambda contentBody, final ComposeLambda footer, final ListCellPosition textStyle, final Function0 onClick, final Function2 headerActions, final Function2 footerActions, Composer composer, final int invalidationFlags, final int defaultFlags) {
        asset.getClass();

        ComposerImpl impl = (ComposerImpl) composer;
        impl.startRestartGroup(681242270);
        int dirty = invalidationFlags;
        // Each guard checks whether the caller already encoded that parameter's state, and the
        // composer compares the parameter only when it has not, so states forwarded by the row and
        // header functions are reused as they are.
        if ((invalidationFlags & 6) == 0) {
            dirty |= impl.changed(asset) ? 4 : 2;
        }
        if ((invalidationFlags & 48) == 0) {
            dirty |= impl.changedInstance(headerContent) ? 32 : 16;
        }
        if ((invalidationFlags & 384) == 0) {
            dirty |= impl.changedInstance(contentBody) ? 256 : 128;
        }
        ComposeLambda resolvedFooter = footer;
        // A defaulted parameter is written as settled, with both slot bits set, so it never reads
        // as changed.
        if ((defaultFlags & 8) != 0) {
            dirty |= 3072;
        } else if ((invalidationFlags & 3072) == 0) {
            dirty |= impl.changedInstance(footer) ? 2048 : 1024;
        }
        if ((invalidationFlags & 24576) == 0) {
            dirty |= impl.changed(textStyle.ordinal()) ? 16384 : 8192;
        }
        if ((196608 & invalidationFlags) == 0) {
            dirty |= impl.changedInstance(onClick) ? 131072 : 65536;
        }

        Function2 resolvedHeaderActions = headerActions;
        if ((defaultFlags & 64) != 0) {
            dirty |= 1572864;
        } else if ((1572864 & invalidationFlags) == 0) {
            dirty |= impl.changedInstance(headerActions) ? 1048576 : 524288;
        }
        Function2 resolvedFooterActions = footerActions;
        if ((defaultFlags & 128) != 0) {
            dirty |= 12582912;
        } else if ((invalidationFlags & 12582912) == 0) {
            dirty |= impl.changedInstance(footerActions) ? 8388608 : 4194304;
        }

        // The compare value 4793490 is the all-unchanged pattern. Example: from showSubtitleRow
        // the flags carry 0x1b0, so bits 4 and 7 are already set for both lambdas. The body is
        // then skipped only if the asset, the style, onClick and every defaulted slot also read as
        // unchanged.
        if (impl.shouldExecute((dirty & 4793491) != 4793490, dirty & 1)) {
            if ((defaultFlags & 8) != 0) {
                resolvedFooter = null;
            }
            if ((defaultFlags & 64) != 0) {
                resolvedHeaderActions = null;
            }
            if ((defaultFlags & 128) != 0) {
                resolvedFooterActions = null;
            }

            // Shifting dirty right by 3 and masking with 7168 moves the style's state from bits
            // 13–15 to 10–12, the fourth argument's slot. 119 has bits 0–2 and 4–6 set, the
            // positions passed as null or 0L.
            ModalSheet.surface(null, null, 0L, textStyle, null, null, null,
                ComposableLambdaKt.rememberComposableLambda(843431534, true, new ComposableContent(resolvedHeaderActions, contentBody, resolvedFooterActions, onClick, asset, headerContent, resolvedFooter), impl, 54),
                impl, 0xc00000 | ((dirty >> 3) & 7168), 119);
        } else {
            impl.skipToGroupEnd();
        }

        ScopeUpdateScope scope = impl.endRestartGroup();
        if (scope != null) {
            // The restart lambda gets the resolved slots, which are null where they were
            // defaulted, together with the original flags, so a restart defaults them again.
            scope.updateScope(new ComposeWrapper(asset, headerContent, contentBody, resolvedFooter, textStyle, onClick, resolvedHeaderActions, resolvedFooterActions, invalidationFlags, defaultFlags));
        }
    }

    /**
     * Draws a ModalSheet surface whose content lambda gets the theme's primary background color,
     * its container surface color and z. z defaults to true when flag 2 is set in i2.
     */
    public static final void showSurface(final ListCellPosition textStyle, boolean z, Composer composer, final int i, final int i2) {
        ComposerImpl impl = (ComposerImpl) composer;
        impl.startRestartGroup(-343776986);
        int i3 = i | (impl.changed(textStyle.ordinal()) ? 4 : 2);
        int i4 = i2 & 2;
        if (i4 != 0) {
            i3 |= 48;
        } else if ((i & 48) == 0) {
            i3 |= impl.changed(z) ? 32 : 16;
        }
        // 19 covers bit 0 plus the unchanged bits of both slots, and 18 means both slots are
        // unchanged with no forced run, which skips the body.
        if (impl.shouldExecute((i3 & 19) != 18, i3 & 1)) {
            if (i4 != 0) {
                z = true;
            }
            // Both colors are read through the ThemeDefaults.defaultStyle composition local, so a
            // change to that local recomposes this group.
            final long backgroundColor = ((AppColors) impl.consume(ThemeDefaults.defaultStyle)).backgroundColors.primary();
            final long surfaceColor = ((AppColors) impl.consume(ThemeDefaults.defaultStyle)).surfaceColors.container();
            final boolean drawBorder = z;
            ModalSheet.surface(
                null,
                null,
                0L,
                textStyle,
                null,
                null,
                null,
                ComposableLambdaKt.rememberComposableLambda(1341756246, true, new SurfaceLambda(backgroundColor, surfaceColor, drawBorder), impl, 54),
                impl,
                0xc00000 | ((i3 << 9) & 7168),
                119
            );
        } else {
            impl.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = impl.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new SurfaceUpdateLambda(textStyle, z, i, i2, (byte) 0));
        }
    }

    /**
     * Emits a full-width row layout node whose children are centered vertically, and runs the
     * given lambda in RowItemScope. No parameter is compared here: the test on i & 3 runs the body
     * unless the caller's flags mark the lambda unchanged and do not force a run.
     */
    public static final void wrapInBox(final ComposableLambda composableLambdaImpl, Composer composer, final int i) {
        ComposerImpl impl = (ComposerImpl) composer;
        impl.startRestartGroup(-1515513801);
        if (impl.shouldExecute((i & 3) != 2, i & 1)) {
            Modifier fillModifier = SizeKt.fillMaxWidth(Modifier.Companion, 1.0f);
            MeasurePolicy policy = RowKt.rowMeasurePolicy(Arrangements.defaultHorizontal, Alignment.Companion.getCenterVertically(), impl, 54);
            int compositeKey = Long.hashCode(impl.getCompositeKeyHashCode());
            CompositionLocalMap localValues = impl.getCurrentCompositionLocalMap();
            Modifier modifier = ComposedModifierKt.materializeModifier(impl, fillModifier);

            ComposeNodeCompanion.Companion.getClass();
            impl.startReusableNode();
            // On first insertion the node is created, and on recomposition the existing node is
            // reused. The setters that follow apply the measure policy, the composition locals,
            // the composite key hash and the modifier, each only when its value differs.
            if (impl.getInserting()) {
                impl.createNode(ComposeUiNode.Companion.getConstructor());
            } else {
                impl.useNode();
            }
            ComposeNodeUpdater.setValueIfChanged(impl, policy, ComposeUiNode.Companion.getSetMeasurePolicy());
            ComposeNodeUpdater.setValueIfChanged(impl, localValues, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            ComposeNodeUpdater.setValueIfChanged(impl, compositeKey, ComposeUiNode.Companion.getSetCompositeKeyHash());
            ComposeNodeUpdater.setUnitValue(impl);
            ComposeNodeUpdater.setValueIfChanged(impl, modifier, ComposeUiNode.Companion.getSetModifier());

            RowItemScope rowScope = RowItemScope.INSTANCE;
            // Children are emitted between startReusableNode and endNode, so the lambda is invoked
            // before the node is closed.
            composableLambdaImpl.invoke(rowScope, impl, 54);
            impl.endNode();
        } else {
            impl.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = impl.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new WrapInBoxLambda(composableLambdaImpl, i, (byte) 0));
        }
    }

    /**
     * Lays out one row: the asset name taking the remaining width, a trusted indicator when
     * asset.trust is TrustLevel.trusted, an uppercase info label when StringHelpers.secondaryLabel
     * yields a value, and optional trailing actions. Flags 2 and 4 in defaultFlags default actions
     * to null and modifier to Modifier.Companion.
     */
    public static final void showItemDetails(final AmountSide asset, final ComposeLambda actions, Modifier modifier, Composer composer, final int invalidationFlags, final int defaultFlags) {
        ComposerImpl impl = (ComposerImpl) composer;
        impl.startRestartGroup(2024422199);
        int dirty = invalidationFlags | (impl.changed(asset) ? 4 : 2);
        if ((defaultFlags & 2) != 0) {
            dirty |= 48;
        } else {
            dirty |= impl.changedInstance(actions) ? 32 : 16;
        }
        if ((defaultFlags & 4) != 0) {
            dirty |= 384;
        } else {
            dirty |= impl.changed(modifier) ? 256 : 128;
        }

        ComposeLambda resolvedActions = actions;
        if (impl.shouldExecute((dirty & 147) != 146, dirty & 1)) {
            if ((defaultFlags & 2) != 0) {
                resolvedActions = null;
            }
            if ((defaultFlags & 4) != 0) {
                modifier = Modifier.Companion;
            }
            String secondary = StringHelpers.secondaryLabel(asset);

            MeasurePolicy policy = RowKt.rowMeasurePolicy(PaddingModifiers.spacedBy(6.0f), Alignment.Companion.getCenterVertically(), impl, 54);
            int compositeKey = Long.hashCode(impl.getCompositeKeyHashCode());
            CompositionLocalMap localValues = impl.getCurrentCompositionLocalMap();
            Modifier resolvedModifier = ComposedModifierKt.materializeModifier(impl, modifier);

            ComposeNodeCompanion.Companion.getClass();
            impl.startReusableNode();
            if (impl.getInserting()) {
                impl.createNode(ComposeUiNode.Companion.getConstructor());
            } else {
                impl.useNode();
            }
            ComposeNodeUpdater.setValueIfChanged(impl, policy, ComposeUiNode.Companion.getSetMeasurePolicy());
            ComposeNodeUpdater.setValueIfChanged(impl, localValues, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            ComposeNodeUpdater.setValueIfChanged(impl, compositeKey, ComposeUiNode.Companion.getSetCompositeKeyHash());
            ComposeNodeUpdater.setUnitValue(impl);
            ComposeNodeUpdater.setValueIfChanged(impl, resolvedModifier, ComposeUiNode.Companion.getSetModifier());

            RowItemScope rowScope = RowItemScope.INSTANCE;
            // A weight of 1.0 with fill set to false gives the name the space left after the other
            // children are measured, without forcing it to fill that space.
            IconWidgets.defaultText(asset.name, rowScope.weight(Modifier.Companion, 1.0f, false), 0L, 0, null, impl, 0, 28);

            // Each branch opens its own replaceable group with a distinct key, and empty branches
            // still open one. Flipping the condition therefore replaces that part of the slot
            // table instead of misreading the other branch's slots.
            if (asset.trust == TrustLevel.trusted) {
                impl.startReplaceableGroup(-524868288);
                TrustedIndicator.show(null, 0.0f, 0L, impl, 0, 7);
                impl.endReplaceGroup();
            } else {
                impl.startReplaceableGroup(-524823121);
                impl.endReplaceGroup();
            }

            if (secondary == null) {
                impl.startReplaceableGroup(-524800213);
                impl.endReplaceGroup();
            } else {
                impl.startReplaceableGroup(-524800212);
                WalletUtils4.UppercaseText(asset.getAsset().getInfo().label, null, null, impl, 0, 6);
                impl.endReplaceGroup();
            }

            // Both branches open a group, and the single endReplaceGroup below closes whichever
            // one was opened. The actions lambda gets the row scope and 6 plus this function's
            // actions bits (dirty & 112).
            if (resolvedActions == null) {
                impl.startReplaceableGroup(-524720574);
            } else {
                impl.startReplaceableGroup(1229999519);
                resolvedActions.invoke(rowScope, impl, 6 | (dirty & 112));
            }
            impl.endReplaceGroup();

            impl.endNode();
        } else {
            impl.skipToGroupEnd();
        }

        ScopeUpdateScope endRestartGroup = impl.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new ActionLambda3((byte)0, invalidationFlags, defaultFlags, asset, resolvedActions, modifier));
        }
    }

    /**
     * Shows the asset's display name through a TextLambda given f, which defaults to 44 when flag
     * 2 is set in i2. An optional overlay label from StringHelpers.overlayLabel goes through a
     * TextLambda given 20.0f, and LabelLayout arranges both at SwipeEdgePosition.EndBottom.
     */
    public static final void showSubtitle(final AmountSide asset, float f, float f2, Composer composer, final int i, final int i2) {
        asset.getClass();
        ComposerImpl impl = (ComposerImpl) composer;
        impl.startRestartGroup(-17404462);
        int i3 = i;
        if ((i & 6) == 0) {
            i3 |= impl.changed(asset) ? 4 : 2;
        }
        if ((i2 & 2) != 0) {
            i3 |= 48;
        } else if ((i & 48) == 0) {
            i3 |= impl.changed(f) ? 32 : 16;
        }
        // 384 marks f2's slot as settled, so f2 is never compared, and the 147/146 test covers
        // only the asset, f and the forced-run bit.
        int i4 = i3 | 384;
        if (impl.shouldExecute((i4 & 147) != 146, i4 & 1)) {
            if ((i2 & 2) != 0) {
                f = 44;
            }
            String nameForDisplay = StringHelpers.displayName(asset, impl);
            String str = StringHelpers.overlayLabel(asset.getAsset(), impl);
            ComposableLambda lambda2Content = null;
            // Without an overlay label the lambda stays null, and an empty group keeps the slot
            // layout stable.
            if (str != null) {
                impl.startReplaceableGroup(1194966910);
                lambda2Content = ComposableLambdaKt.rememberComposableLambda(405309102, true, new TextLambda(str, 20.0f, (byte)0), impl, 54);
                impl.endReplaceGroup();
            } else {
                impl.startReplaceableGroup(1195052532);
                impl.endReplaceGroup();
            }

            LabelLayout.layoutLabel(
                null,
                SwipeEdgePosition.EndBottom,
                0.0f,
                lambda2Content,
                ComposableLambdaKt.rememberComposableLambda(1988700236, true, new TextLambda(nameForDisplay, f, (byte)1), impl, 54),
                impl, 24624, 5
            );
            // f2 is reassigned only on a run that executes the body, and the restart lambda below
            // receives that value; on a skipped run f2 keeps the caller's value.
            f2 = 20.0f;
        } else {
            impl.skipToGroupEnd();
        }

        ScopeUpdateScope endRestartGroup = impl.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new ComposeUpdateLambda(asset, f, f2, i, i2));
        }
    }

    /**
     * Header for an asset with market data: it caches the formatted price, the quote label, the
     * market cap and the volume in four remembered slots, then passes a price lambda and a details
     * lambda to layoutContent. A formatting failure in any try block yields null for that string
     * instead of propagating.
     */
    public final static void showHeader(final AssetWithDetails vo, final ListCellPosition textStyleDefaults, final Function0 function0, Composer composer, final int i) {
        final AmountSide asset = vo.asset;
        Object unsetSentinel = Composer.Companion.getEmpty();
        ComposerImpl impl = (ComposerImpl) composer;
        impl.startRestartGroup(-524545910);
        int i2 = i | (impl.changedInstance(vo) ? 4 : 2) | (impl.changed(textStyleDefaults.ordinal()) ? 32 : 16)
                | (impl.changedInstance(function0) ? 256 : 128);
        if (impl.shouldExecute((i2 & 147) != 146, i2 & 1)) {
            final RequestBuilder volume = vo.volume;
            final RequestBuilder marketCap = vo.marketCap;
            final QuoteDetails quote = vo.rate;
            final Lazy valueFlow = asset.valueFlow;

            // The price is recomputed when the asset or the quote changes. Any Throwable thrown
            // while formatting, including one from reading the price of a null quote, is wrapped
            // in Failure and cached as null.
            boolean quoteChanged = impl.changed(asset);
            boolean composeQuoteChanged = impl.changed(quote);
            Object quotePrice = impl.rememberedValue();
            if ((quoteChanged | composeQuoteChanged) || quotePrice == unsetSentinel) {
                Object priceStr;
                try {
                    ResultCompanion companion = ResultSupport.COMPANION;
                    FormatOptions defaults = NumberFormatting.defaultOptions;
                    priceStr = NumberFormatting.formatCurrency((AssetResult) valueFlow.getValue(), quote.getPrice(), 252);
                } catch (Throwable t) {
                    ResultCompanion companion2 = ResultSupport.COMPANION;
                    priceStr = new Failure(t);
                }
                quotePrice = priceStr instanceof Failure ? null : priceStr;
                impl.updateRememberedValue(quotePrice);
            }
            String priceStr2 = (String) quotePrice;

            boolean composeQuoteChanged2 = impl.changed(quote);
            Object quoteLabel = impl.rememberedValue();
            if (composeQuoteChanged2 || quoteLabel == unsetSentinel) {
                quoteLabel = quote.label;
                impl.updateRememberedValue(quoteLabel);
            }
            String quoteLabelStr = (String) quoteLabel;

            boolean quoteChanged2 = impl.changed(asset);
            boolean marketCapChanged = impl.changed(marketCap);
            Object marketCapStr = impl.rememberedValue();
            if ((quoteChanged2 | marketCapChanged) || marketCapStr == unsetSentinel) {
                // The market cap and the volume follow the same pattern: a null source caches
                // null, and otherwise the lazy state is read and formatted against the asset's
                // value, with failures cached as null.
                if (marketCap != null) {
                    Object formatted;
                    try {
                        ResultCompanion companion3 = ResultSupport.COMPANION;
                        FormatOptions defaults = NumberFormatting.defaultOptions;
                        formatted = NumberFormatting.formatCurrency((AssetResult) valueFlow.getValue(), (CurrencyValue) ((Lazy) marketCap.state).getValue(), 252);
                    } catch (Throwable t) {
                        ResultCompanion companion4 = ResultSupport.COMPANION;
                        formatted = new Failure(t);
                    }
                    marketCapStr = formatted instanceof Failure ? null : formatted;
                } else {
                    marketCapStr = null;
                }
                impl.updateRememberedValue(marketCapStr);
            }
            String marketCapStr2 = (String) marketCapStr;

            boolean quoteChanged3 = impl.changed(asset);
            boolean volumeChanged = impl.changed(volume);
            Object volumeStr = impl.rememberedValue();
            if ((quoteChanged3 | volumeChanged) || volumeStr == unsetSentinel) {
                if (volume != null) {
                    Object formatted;
                    try {
                        ResultCompanion companion5 = ResultSupport.COMPANION;
                        FormatOptions defaults = NumberFormatting.defaultOptions;
                        formatted = NumberFormatting.formatCurrency((AssetResult) valueFlow.getValue(), (CurrencyValue) ((Lazy) volume.state).getValue(), 252);
                    } catch (Throwable t) {
                        ResultCompanion companion6 = ResultSupport.COMPANION;
                        formatted = new Failure(t);
                    }
                    volumeStr = formatted instanceof Failure ? null : formatted;
                } else {
                    volumeStr = null;
                }
                impl.updateRememberedValue(volumeStr);
            }
            String volumeStr2 = (String) volumeStr;

            ComposableLambda lambda1 = ComposableLambdaKt.rememberComposableLambda(-452271993, true, new SwitchLambda(vo, priceStr2, (byte)1), impl, 54);
            ComposableLambda lambda2 = ComposableLambdaKt.rememberComposableLambda(-530262264, true, new ComposeLambda8(vo, marketCapStr2, volumeStr2, quoteLabelStr, (byte)0), impl, 54);

            // The shift by 9 moves onClick's state from bits 7–9 to 16–18 and the style's state
            // from 4–6 to 13–15; 0x1b0 and defaultFlags 200 work as in showSubtitleRow.
            layoutContent(asset, lambda1, lambda2, null, textStyleDefaults, function0, null, null, impl,
                    0x1b0 | ((i2 << 9) & 458752) | ((i2 << 9) & 57344), 200);
        } else {
            impl.skipToGroupEnd();
        }

        ScopeUpdateScope endRestartGroup = impl.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new ComposeSlotLambda(vo, textStyleDefaults, function0, i, (byte)0));
        }
    }

    /**
     * Shows a colored status text for the trust level. Ordinals 0 and 1 render nothing, 2 shows a
     * string resource in the theme's error color, and 3 shows another in the warning color, with
     * each case inside its own keyed group.
     */
    public static final void showStatusLabel(final TrustLevel trustLevel, Composer composer, final int i) {
        ComposerImpl impl = (ComposerImpl) composer;
        impl.startRestartGroup(1480874548);
        int i2 = i | (impl.changed(trustLevel.ordinal()) ? 4 : 2);
        if (impl.shouldExecute((i2 & 3) != 2, i2 & 1)) {
            switch (trustLevel.ordinal()) {
                case 0: {
                    impl.startReplaceableGroup(1486270040);
                    impl.endReplaceGroup();
                    break;
                }
                case 1: {
                    impl.startReplaceableGroup(1486271672);
                    impl.endReplaceGroup();
                    break;
                }
                case 2: {
                    impl.startReplaceableGroup(1486273286);
                    String errorText = UtilHelpers.stringResource(impl, 2131953677);
                    AppColors colors = (AppColors) impl.consume(ThemeDefaults.defaultStyle);
                    IconWidgets.selectableText(errorText, null, null, 0, 0L, 0L, colors.statusColors.error(), impl, 0, 62);
                    impl.endReplaceGroup();
                    break;
                }
                case 3: {
                    impl.startReplaceableGroup(1486279447);
                    String warningText = UtilHelpers.stringResource(impl, 2131953344);
                    AppColors colors = (AppColors) impl.consume(ThemeDefaults.defaultStyle);
                    IconWidgets.selectableText(warningText, null, null, 0, 0L, 0L, colors.statusColors.warning(), impl, 0, 62);
                    impl.endReplaceGroup();
                    break;
                }
                // Any other ordinal throws the exception built by ComposeErrors.invalidState.
                default:
                    throw ComposeErrors.invalidState(impl, 1486268417, false);
            }
        } else {
            impl.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = impl.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new StatusLabelUpdater(trustLevel, i, (byte)2));
        }
    }

    /**
     * Builds a MemberSignature from a key: PlainKey joins the namespace and key directly, while
     * NamespacedKey puts '#' between them, so namespace "a" with key "b" gives "ab" or "a#b". The
     * getClass() calls throw NullPointerException on a null part, and any other key type goes to
     * Unreachable.fail and then returns null.
     */
    public static MemberSignature toCacheKey(final PositionComposables k) {
        if (k instanceof PlainKey) {
            PlainKey pl = (PlainKey) k;
            final String namespace = pl.namespace;
            final String key = pl.key;
            namespace.getClass();
            key.getClass();
            return new MemberSignature(namespace + key);
        }
        if (k instanceof NamespacedKey) {
            NamespacedKey ns = (NamespacedKey) k;
            final String namespace = ns.namespace;
            final String key = ns.key;
            namespace.getClass();
            key.getClass();
            return new MemberSignature(new StringBuilder(namespace).append('#').append(key).toString());
        }
        Unreachable.fail();
        return null;
    }

    /**
     * Wraps prefix and raw in a ParameterizedSource after passing raw.parameters.value to
     * DescriptorUtils.halfSizeCapped.
     */
    public static ParameterizedSource createSource(String prefix, ParameterizedBase raw) {
        DescriptorUtils.halfSizeCapped(raw.parameters.value);
        return new ParameterizedSource(prefix, raw);
    }

    /**
     * Uses the system Resources, so the density is the default display's and not a
     * context-specific one; 16 dp at density 2.0 gives 32.0 px.
     */
    public static final float dpToPx(float value) {
        return value * Resources.getSystem().getDisplayMetrics().density;
    }

    /**
     * The float product, 7.5 for 3 dp at density 2.5, is passed to RoundUtil.round for the integer
     * result.
     */
    public static final int dpToPxInt(int value) {
        return RoundUtil.round(value * Resources.getSystem().getDisplayMetrics().density);
    }

    /**
     * scaledDensity includes the user's font scale, so sp values grow with the system font size
     * setting.
     */
    public static final float spToPx(float value) {
        return value * Resources.getSystem().getDisplayMetrics().scaledDensity;
    }

    /**
     * Produces remembered ProvidedValues for the given NavKey array. A ProvidedThemeLambda is
     * remembered per array instance, and PaymentSupport.rememberKeyed receives an empty key list,
     * a compound of two providers built around a fresh ThemeBuilder, and that lambda as its
     * factory.
     */
    public static final ProvidedValues createTheme(final NavKey[] callbackArray, Composer composer) {
        Object[] arguments = new Object[0];

        ThemeBuilder builder = new ThemeBuilder(new ThemeSource(), (byte) 0);

        ComposerImpl comp = (ComposerImpl) composer;
        // changedInstance compares by reference, so a new array with equal contents still creates
        // a new lambda.
        boolean changed = comp.changedInstance(callbackArray);
        Object current = comp.rememberedValue();

        if (changed || current == Composer.Companion.getEmpty()) {
            current = new ProvidedThemeLambda(callbackArray, (byte) 0);
            comp.updateRememberedValue(current);
        }
        Function0 createFn = (Function0) current;

        ThemeEmpty empty = ThemeEmpty.INSTANCE;
        ProviderPair left = new ProviderPair(builder, empty, (byte) 27);
        DispatchLambda6 right = new DispatchLambda6(builder, empty, (byte) 22);
        ConfigHolder3 compound = new ConfigHolder3(left, right, false, (byte) 18);

        return (ProvidedValues) PaymentSupport.rememberKeyed(Arrays.copyOf(arguments, 0), compound, createFn, comp, 384);
    }
}
