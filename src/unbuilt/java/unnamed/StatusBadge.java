/*
 * Badge helpers for composables. BadgeContent maps a badge type string to an icon resource and an
 * optional tint factory. It then derives the icon and background colors from that tint, the
 * disabled flag and the theme, and draws the icon centered in a clipped 44-size box. badgeIconRes
 * is a separate plain lookup from a type string to an icon resource, returning null for null or
 * unknown input. BadgeContent follows the Compose restart-group protocol: its change flags and
 * default mask decide whether it redraws or skips, and it hands its arguments to the restart scope
 * for recomposition.
 */
package unnamed;

import java.util.Set;

import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;

public abstract class StatusBadge {
    // Icons listed here are drawn at the full badge size instead of the smaller icon size
    public static final Set emptyIdSet = ByteArrayUtils.setOf(new Integer[]{});

    /**
     * changedFlags carries per-parameter state in bits 0x6 (badgeType), 0x30 (modifier) and 0x180
     * (disabled). In defaultFlags, bit 2 means the modifier was omitted and bit 4 means disabled
     * was omitted.
     */
    public static final void BadgeContent(String badgeType, Modifier modifier, boolean disabled, Composer composer, int changedFlags, int defaultFlags) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(175766858);
        int dirty;
        // With no caller knowledge of badgeType, the composer decides between 4 (changed) and 2
        // (unchanged).
        if ((changedFlags & 6) == 0) {
            dirty = (composerImpl.changed(badgeType) ? 4 : 2) | changedFlags;
        } else {
            dirty = changedFlags;
        }
        int modifierDefault = defaultFlags & 2;
        int dirtyFlags;
        Modifier actualModifier;
        // An omitted modifier is marked 0x30 without asking the composer, since its default never
        // changes.
        if (modifierDefault != 0) {
            dirtyFlags = dirty | 0x30;
            actualModifier = modifier;
        } else {
            actualModifier = modifier;
            dirtyFlags = dirty | (composerImpl.changed(modifier) ? 32 : 16);
        }
        int disabledDefault = defaultFlags & 4;
        // An omitted disabled value is likewise marked 0x180.
        if (disabledDefault != 0) {
            dirtyFlags |= 0x180;
        } else if ((changedFlags & 0x180) == 0) {
            dirtyFlags |= composerImpl.changed(disabled) ? 256 : 128;
        }
        // Skips only when the masked flags equal 146. For example, badgeType unchanged (2),
        // modifier defaulted (0x30, masking to 16) and disabled defaulted (0x180, masking to 128)
        // give 146 and skip.
        if (composerImpl.shouldExecute((dirtyFlags & 0x93) != 146, dirtyFlags & 1)) {
            // Defaults are substituted only when the body runs; the restart scope then receives
            // the substituted values along with the original defaultFlags.
            if (modifierDefault != 0) {
                actualModifier = Modifier.Companion;
            }
            if (disabledDefault != 0) {
                disabled = false;
            }
            Color2 tint = null;
            // Icon resource and tint factory for the badge type; unknown types get the fallback icon without tint
            TaggedHolder2 badge = null;
            // Switching on a null String would throw NullPointerException, so a null type goes
            // straight to the fallback.
            if (badgeType != null) {
                switch (badgeType) {
                    case "zero_fee":
                        badge = new TaggedHolder2(2131231280, ServiceDefinitionDispatcher.colorBAltTwoFactory);
                        break;
                    case "senior":
                        badge = new TaggedHolder2(2131231276, ServiceDefinitionDispatcher.colorDFactory);
                        break;
                    case "migrate":
                        badge = new TaggedHolder2(2131231331, ServiceDefinitionDispatcher.colorAAltTwoFactory);
                        break;
                    case "mystery_raffle":
                        badge = new TaggedHolder2(2131231278, ServiceDefinitionDispatcher.raffleColorFactory);
                        break;
                    case "metamask":
                        badge = new TaggedHolder2(2131231191, ServiceDefinitionDispatcher.colorDAltFactory);
                        break;
                    case "legend":
                        badge = new TaggedHolder2(2131231275, ServiceDefinitionDispatcher.colorEFactory);
                        break;
                    case "keeper":
                        badge = new TaggedHolder2(2131231274, ServiceDefinitionDispatcher.colorAFactory);
                        break;
                    // ticket shares both icon and color factory with mystery_raffle.
                    case "ticket":
                        badge = new TaggedHolder2(2131231278, ServiceDefinitionDispatcher.raffleColorFactory);
                        break;
                    case "swap":
                        badge = new TaggedHolder2(2131231277, ServiceDefinitionDispatcher.colorBAltFactory);
                        break;
                    case "trusted":
                        badge = new TaggedHolder2(2131231279, ServiceDefinitionDispatcher.colorBFactory);
                        break;
                }
            }
            if (badge == null) {
                badge = new TaggedHolder2(2131231317, (Function2) null);
            }
            // size holds the icon resource and state holds the color factory, as built above.
            int iconRes = badge.size;
            Function2 colorFactory = (Function2) badge.state;
            long iconColor;
            // A disabled badge ignores the tint factory and uses the theme's primary background
            // color for the icon.
            if (disabled) {
                composerImpl.startReplaceableGroup(1408232787);
                iconColor = ((AppColors) composerImpl.consume(ThemeDefaults.defaultStyle)).backgroundColors.primary();
                composerImpl.endReplaceGroup();
            } else {
                composerImpl.startReplaceableGroup(705570719);
                // Different group keys for the null and non-null factory keep the slot layout
                // distinct, since only one path invokes the composable factory.
                if (colorFactory == null) {
                    composerImpl.startReplaceableGroup(705582095);
                } else {
                    composerImpl.startReplaceableGroup(1408234034);
                    // The factory is called as a composable with this composer and changed flags
                    // of 0.
                    tint = (Color2) colorFactory.invoke(composerImpl, 0);
                    long tintValue = tint.value;
                }
                composerImpl.endReplaceGroup();
                // tint stays null only when no factory exists, and then the theme color is used.
                if (tint == null) {
                    composerImpl.startReplaceableGroup(1408235155);
                    iconColor = ((AppColors) composerImpl.consume(ThemeDefaults.defaultStyle)).backgroundColors.primary();
                    composerImpl.endReplaceGroup();
                } else {
                    composerImpl.startReplaceableGroup(1408233667);
                    composerImpl.endReplaceGroup();
                    iconColor = tint.value;
                }
                composerImpl.endReplaceGroup();
            }
            long backgroundColor;
            // An enabled, tinted badge gets its icon color at 12% alpha as background; every other
            // case uses the theme's disabled state color.
            if (!disabled && colorFactory != null) {
                composerImpl.startReplaceableGroup(1408239965);
                composerImpl.endReplaceGroup();
                backgroundColor = Color2.copy(iconColor, 0.12F);
            } else {
                composerImpl.startReplaceableGroup(1408238901);
                backgroundColor = ((AppTheme) composerImpl.consume(ThemeDefaults.defaultStyle)).states.disabled;
                composerImpl.endReplaceGroup();
            }
            float fullSize = 44.0F;
            // Size 44 is applied first, then the rounded clip, then the background, so the fill
            // follows the clipped corners.
            Modifier boxModifier = ViewUtils3.then(Codecs.clip(SizeModifiers.size(actualModifier, 44.0F), RoundedCornerShapes.DEFAULT_CORNERS), backgroundColor, defaultShape.defaultShape);
            MeasurePolicy measurePolicy = ColorKt.boxPolicy$default(UiStyleHelper.CENTER, false);
            int hashCode = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            CompositionLocals localMap = composerImpl.getCurrentCompositionLocalMap();
            Modifier modifierCombined = ComposedModifiers.combined2(composerImpl, boxModifier);
            // Creates the box node on first composition and reuses it afterwards, then writes
            // policy, locals, key hash and modifier.
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(ComposeUiNode.Companion.getConstructor());
            } else {
                composerImpl.useNode();
            }
            BinaryUtils.set(composerImpl, measurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            BinaryUtils.set(composerImpl, localMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            BinaryUtils.set(composerImpl, hashCode, ComposeUiNode.Companion.getSetCompositeKeyHash());
            BinaryUtils.applyNodeUpdate(composerImpl);
            BinaryUtils.set(composerImpl, modifierCombined, ComposeUiNode.Companion.getSetModifier());
            // emptyIdSet is built from an empty array, so contains is false for every resource and
            // the icon is drawn at 24; no content description is given.
            IconComposables.icon(PainterResources.painterResource(iconRes, composerImpl, 0), null, !emptyIdSet.contains(Integer.valueOf(iconRes)) ? 24.0F : fullSize, iconColor, null, composerImpl, 8, 50);
            composerImpl.endNode();
        } else {
            composerImpl.skipToGroupEnd();
        }
        // endRestartGroup returns null when nothing needs restarting; otherwise the scope gets a
        // StringValue built from the current arguments.
        ScopeUpdateScope restartScope = composerImpl.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateScope(new StringValue(badgeType, actualModifier, disabled, changedFlags, defaultFlags));
        }
    }

    /**
     * Matching is exact and case-sensitive, and the first match wins. mystery_raffle and ticket
     * share one resource, as do flash and zero_fee. The resource returned for mystery_raffle here
     * is the one BadgeContent uses as its fallback icon.
     */
    public static final Integer badgeIconRes(String str) {
        if (str == null) {
            return null;
        }
        if (str.equals("mystery_raffle")) {
            return Integer.valueOf(2131231317);
        }
        if (str.equals("ticket")) {
            return Integer.valueOf(2131231317);
        }
        if (str.equals("checkmark")) {
            return Integer.valueOf(2131231095);
        }
        if (str.equals("flash")) {
            return Integer.valueOf(2131231164);
        }
        if (str.equals("fire")) {
            return Integer.valueOf(2131231161);
        }
        if (str.equals("clock")) {
            return Integer.valueOf(2131231105);
        }
        if (str.equals("zero_fee")) {
            return Integer.valueOf(2131231164);
        }
        return null;
    }
}
