/*
 * Selects and runs one small Compose UI body per instance, keyed by the byte screenIndex given at
 * construction. invoke receives the composer and the changed bitmask from its caller. Almost every
 * branch casts them, asks the composer whether the body must run, and otherwise skips to the group
 * end. A branch that runs emits a single element: a text from a string resource, an icon or icon
 * button from a drawable resource, a caption pair, a spinner, a sized box, or the shared default
 * icon. Colors come from the AppColors value read from ThemeDefaults.defaultStyle, and index 3
 * hands off to the loading holder's render.
 */
package unnamed;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.ui.Modifier;

import com.peldevex.tonkeeper.ui.screen.battery.recharge.list.holder.ComposableSingletons$LoadingHolderKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.ui.res.PainterResources_androidKt;

/**
 * One Function2 class serves many small composable bodies, and screenIndex picks which one invoke
 * runs. Indices 0 to 28 have their own case, and any other byte falls to the default branch, which
 * draws nothing.
 */
public final class ComposableScreenLambda implements Function2 {
    /**
     * This is set once in the constructor, so a given instance always runs the same branch.
     */
    public final byte screenIndex;

    /**
     * The index is stored unchecked, so a value such as 29 or -5 is accepted here and only shows
     * its effect when invoke falls to the default branch.
     */
    public ComposableScreenLambda(byte screenIndex) {
        this.screenIndex = screenIndex;
    }

    /**
     * Except for index 3, composerArg must be an ni7 and changedArg a boxed int. Any other type
     * throws ClassCastException, and a null changedArg throws NullPointerException when it is
     * unboxed.
     */
    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        // Only cases 10 and 9 read companion, as the base for their size modifiers.
        final Modifier companion = Modifier.Companion;
        // The switch reads screenIndex before any argument is cast, so each branch does its own
        // casting, and the index 3 branch never touches ComposerImpl or the int unboxing used
        // elsewhere.
        switch (this.screenIndex) {
            default: {
                // Each case repeats these two casts with its own local names, so a composer of
                // another Composer class fails here with ClassCastException before any UI work.
                final ComposerImpl composer = (ComposerImpl)composerArg;
                // Casting an Object to int compiles to a cast to Integer followed by unboxing, so
                // a Long or Short changed value throws ClassCastException rather than being
                // converted.
                final int intValue = (int)changedArg;
                // (intValue & 3) != 2 is false only when the two low bits are exactly 0b10, for
                // example changed values of 2 or 6. When R returns false, every case except 3
                // calls U and returns without drawing. The same guard is repeated in each case.
                if (!composer.shouldExecute((intValue & 0x3) != 0x2, intValue & 0x1)) {
                    // skipToGroupEnd lets Compose keep what this group emitted in the previous
                    // composition, so returning Unit right after it leaves the existing UI in
                    // place.
                    composer.skipToGroupEnd();
                    return Unit.INSTANCE;
                }
                // Reached when the guard passes for an index with no case of its own; nothing is
                // emitted, and Unit is returned as in every other branch except 3.
                return Unit.INSTANCE;
            }
            // Case 28 passes the theme's palette.fill as the fourth argument, where cases 24 and
            // 18 pass 0L.
            case 28: {
                // Case 28 reads string 2131952988 and tints it with fill.primary, the same color
                // source that case 10 uses for its box background.
                final ComposerImpl composer29 = (ComposerImpl)composerArg;
                final int intValue29 = (int)changedArg;
                // For changed = 3, shouldExecute gets true and 1; for changed = 2 it gets false
                // and 0, and for changed = 6 again false and 0, since only the low two bits and
                // bit 0 are read.
                if (!composer29.shouldExecute((intValue29 & 0x3) != 0x2, intValue29 & 0x1)) {
                    composer29.skipToGroupEnd();
                    return Unit.INSTANCE;
                }
                // The value from k(ThemeDefaults.defaultStyle) is cast to AppTheme here and in
                // cases 23, 16, 10, 8 and 0. Anything else provided there throws
                // ClassCastException.
                IconWidgets.sizedText(ResourceStrings.string(composer29, 2131952988), 0, 0L, ((AppColors) composer29.consume(ThemeDefaults.defaultStyle)).fill.primary(), composer29, 0, 14);
                return Unit.INSTANCE;
            }
            case 27: {
                final ComposerImpl composer2 = (ComposerImpl)composerArg;
                final int intValue2 = (int)changedArg;
                if (!composer2.shouldExecute((intValue2 & 0x3) != 0x2, intValue2 & 0x1)) {
                    composer2.skipToGroupEnd();
                    return Unit.INSTANCE;
                }
                // Case 27 alone calls defaultText, passing only its string resource and the
                // composer, with null, 0L and 0 elsewhere and 30 as the final value.
                IconWidgets.defaultText(ResourceStrings.string(composer2, 2131952997), null, 0L, 0, null, composer2, 0, 30);
                return Unit.INSTANCE;
            }
            // Cases 26, 7, 6 and the default run only the guard and emit nothing either way.
            case 26: {
                final ComposerImpl composer3 = (ComposerImpl)composerArg;
                final int intValue3 = (int)changedArg;
                if (!composer3.shouldExecute((intValue3 & 0x3) != 0x2, intValue3 & 0x1)) {
                    composer3.skipToGroupEnd();
                    return Unit.INSTANCE;
                }
                return Unit.INSTANCE;
            }
            case 25: {
                final ComposerImpl composer4 = (ComposerImpl)composerArg;
                final int intValue4 = (int)changedArg;
                if (!composer4.shouldExecute((intValue4 & 0x3) != 0x2, intValue4 & 0x1)) {
                    composer4.skipToGroupEnd();
                    return Unit.INSTANCE;
                }
                // Cases 25, 15, 14 and 13 share this shape and differ only in the pair of string
                // resources, passed as the first and third arguments.
                LayoutHelpers.LinkedCaption(ResourceStrings.string(composer4, 2131953014), null, ResourceStrings.string(composer4, 2131953015), composer4, 0, 2);
                return Unit.INSTANCE;
            }
            case 24: {
                final ComposerImpl composer5 = (ComposerImpl)composerArg;
                final int intValue5 = (int)changedArg;
                if (!composer5.shouldExecute((intValue5 & 0x3) != 0x2, intValue5 & 0x1)) {
                    composer5.skipToGroupEnd();
                    return Unit.INSTANCE;
                }
                // Cases 24 and 18 make this same sizedText call with 0L in both long positions and
                // 30 at the end, changing only the string resource, while case 28 ends with 14
                // instead.
                IconWidgets.sizedText(ResourceStrings.string(composer5, 2131952151), 0, 0L, 0L, composer5, 0, 30);
                return Unit.INSTANCE;
            }
            case 23: {
                final ComposerImpl composer6 = (ComposerImpl)composerArg;
                final int intValue6 = (int)changedArg;
                if (!composer6.shouldExecute((intValue6 & 0x3) != 0x2, intValue6 & 0x1)) {
                    composer6.skipToGroupEnd();
                    return Unit.INSTANCE;
                }
                // Of the four iconButton cases, only 23 passes an explicit 16.0f and the trailing
                // pair 392, 50; cases 0 and 16 pass 0.0f with 8, 54, and case 20 passes 0.0f with
                // 8, 62.
                IconWidgets.iconButton(PainterResources_androidKt.painterResource(2131231175, composer6, 0), null, 16.0f, ((AppColors) composer6.consume(ThemeDefaults.defaultStyle)).iconColors.primary(), null, composer6, 392, 50);
                return Unit.INSTANCE;
            }
            case 22: {
                final ComposerImpl composer7 = (ComposerImpl)composerArg;
                final int intValue7 = (int)changedArg;
                if (!composer7.shouldExecute((intValue7 & 0x3) != 0x2, intValue7 & 0x1)) {
                    composer7.skipToGroupEnd();
                    return Unit.INSTANCE;
                }
                // Cases 22, 19, 17, 12, 2 and 1 are separate indices with identical bodies.
                IconWidgets.drawDefaultIcon(composer7, 0);
                return Unit.INSTANCE;
            }
            case 21: {
                final ComposerImpl composer8 = (ComposerImpl)composerArg;
                final int intValue8 = (int)changedArg;
                if (!composer8.shouldExecute((intValue8 & 0x3) != 0x2, intValue8 & 0x1)) {
                    composer8.skipToGroupEnd();
                    return Unit.INSTANCE;
                }
                // Case 21 calls WalletMapper.show with zero in every numeric slot except 31, 0L in
                // both long slots and null as the last argument, so it reads no resource or theme
                // value.
                WalletMapper.show(0.0f, 0.0f, 0, 31, 0L, 0L, composer8, null);
                return Unit.INSTANCE;
            }
            case 20: {
                final ComposerImpl composer9 = (ComposerImpl)composerArg;
                final int intValue9 = (int)changedArg;
                if (!composer9.shouldExecute((intValue9 & 0x3) != 0x2, intValue9 & 0x1)) {
                    composer9.skipToGroupEnd();
                    return Unit.INSTANCE;
                }
                // Case 20 is the only iconButton case with no theme color: it passes 0L where
                // cases 0, 16 and 23 pass iconColors.primary.
                IconWidgets.iconButton(PainterResources_androidKt.painterResource(2131231308, composer9, 0), null, 0.0f, 0L, null, composer9, 8, 62);
                return Unit.INSTANCE;
            }
            case 19: {
                final ComposerImpl composer10 = (ComposerImpl)composerArg;
                final int intValue10 = (int)changedArg;
                if (!composer10.shouldExecute((intValue10 & 0x3) != 0x2, intValue10 & 0x1)) {
                    composer10.skipToGroupEnd();
                    return Unit.INSTANCE;
                }
                IconWidgets.drawDefaultIcon(composer10, 0);
                return Unit.INSTANCE;
            }
            case 18: {
                final ComposerImpl composer11 = (ComposerImpl)composerArg;
                final int intValue11 = (int)changedArg;
                if (!composer11.shouldExecute((intValue11 & 0x3) != 0x2, intValue11 & 0x1)) {
                    composer11.skipToGroupEnd();
                    return Unit.INSTANCE;
                }
                IconWidgets.sizedText(ResourceStrings.string(composer11, 2131953072), 0, 0L, 0L, composer11, 0, 30);
                return Unit.INSTANCE;
            }
            case 17: {
                final ComposerImpl composer12 = (ComposerImpl)composerArg;
                final int intValue12 = (int)changedArg;
                if (!composer12.shouldExecute((intValue12 & 0x3) != 0x2, intValue12 & 0x1)) {
                    composer12.skipToGroupEnd();
                    return Unit.INSTANCE;
                }
                IconWidgets.drawDefaultIcon(composer12, 0);
                return Unit.INSTANCE;
            }
            // Cases 16 and 0 make the same iconButton call, themed with iconColors.primary and
            // ending in 8, 54, and differ only in painter resource, 2131231307 here and 2131231216
            // there.
            case 16: {
                final ComposerImpl composer13 = (ComposerImpl)composerArg;
                final int intValue13 = (int)changedArg;
                if (!composer13.shouldExecute((intValue13 & 0x3) != 0x2, intValue13 & 0x1)) {
                    composer13.skipToGroupEnd();
                    return Unit.INSTANCE;
                }
                // Case 16 loads its image through ComposableUtils.loadImageResource, while the
                // other iconButton cases go through ComposeHelpers3.defaultCompose.
                IconWidgets.iconButton(PainterResources_androidKt.painterResource(2131231307, composer13, 0), null, 0.0f, ((AppColors) composer13.consume(ThemeDefaults.defaultStyle)).iconColors.primary(), null, composer13, 8, 54);
                return Unit.INSTANCE;
            }
            case 15: {
                final ComposerImpl composer14 = (ComposerImpl)composerArg;
                final int intValue14 = (int)changedArg;
                if (!composer14.shouldExecute((intValue14 & 0x3) != 0x2, intValue14 & 0x1)) {
                    composer14.skipToGroupEnd();
                    return Unit.INSTANCE;
                }
                LayoutHelpers.LinkedCaption(ResourceStrings.string(composer14, 2131952976), null, ResourceStrings.string(composer14, 2131952978), composer14, 0, 2);
                return Unit.INSTANCE;
            }
            case 14: {
                final ComposerImpl composer15 = (ComposerImpl)composerArg;
                final int intValue15 = (int)changedArg;
                if (!composer15.shouldExecute((intValue15 & 0x3) != 0x2, intValue15 & 0x1)) {
                    composer15.skipToGroupEnd();
                    return Unit.INSTANCE;
                }
                LayoutHelpers.LinkedCaption(ResourceStrings.string(composer15, 2131953033), null, ResourceStrings.string(composer15, 2131953034), composer15, 0, 2);
                return Unit.INSTANCE;
            }
            case 13: {
                final ComposerImpl composer16 = (ComposerImpl)composerArg;
                final int intValue16 = (int)changedArg;
                if (!composer16.shouldExecute((intValue16 & 0x3) != 0x2, intValue16 & 0x1)) {
                    composer16.skipToGroupEnd();
                    return Unit.INSTANCE;
                }
                LayoutHelpers.LinkedCaption(ResourceStrings.string(composer16, 2131953198), null, ResourceStrings.string(composer16, 2131953199), composer16, 0, 2);
                return Unit.INSTANCE;
            }
            case 12: {
                final ComposerImpl composer17 = (ComposerImpl)composerArg;
                final int intValue17 = (int)changedArg;
                if (!composer17.shouldExecute((intValue17 & 0x3) != 0x2, intValue17 & 0x1)) {
                    composer17.skipToGroupEnd();
                    return Unit.INSTANCE;
                }
                IconWidgets.drawDefaultIcon(composer17, 0);
                return Unit.INSTANCE;
            }
            // showEditableText gets null, 0L and false for its optional arguments and 14 as the
            // final value, both in this case and in case 5.
            case 11: {
                final ComposerImpl composer18 = (ComposerImpl)composerArg;
                final int intValue18 = (int)changedArg;
                if (!composer18.shouldExecute((intValue18 & 0x3) != 0x2, intValue18 & 0x1)) {
                    composer18.skipToGroupEnd();
                    return Unit.INSTANCE;
                }
                // Cases 11 and 5 differ only in the string resource.
                TextComponents.showEditableText(ResourceStrings.string(composer18, 2131952826), null, 0L, false, composer18, 0, 14);
                return Unit.INSTANCE;
            }
            case 10: {
                final ComposerImpl composer19 = (ComposerImpl)composerArg;
                final int intValue19 = (int)changedArg;
                if (!composer19.shouldExecute((intValue19 & 0x3) != 0x2, intValue19 & 0x1)) {
                    composer19.skipToGroupEnd();
                    return Unit.INSTANCE;
                }
                // Size 6.0 is applied first, then the clip, then the background, each wrapping the
                // previous modifier.
                BoxKt.Box(ViewUtils3.background(Codecs.clip(SizeModifiers.size(companion, 6.0f), RoundedCornerShapes.DEFAULT_CORNERS), ((AppColors) composer19.consume(ThemeDefaults.defaultStyle)).fill.primary(), Fqn.shape), composer19, 0);
                return Unit.INSTANCE;
            }
            case 9: {
                final ComposerImpl composer20 = (ComposerImpl)composerArg;
                final int intValue20 = (int)changedArg;
                if (!composer20.shouldExecute((intValue20 & 0x3) != 0x2, intValue20 & 0x1)) {
                    composer20.skipToGroupEnd();
                    return Unit.INSTANCE;
                }
                // Case 9 sizes the icon with a 16.0 size modifier built on Modifier.Companion and
                // passes 0L for the tint, whereas case 8 passes no modifier and the theme's
                // iconColors.primary.
                IconComponent.icon(PainterResources_androidKt.painterResource(2131231282, composer20, 0), null, SizeModifiers.size(companion, 16.0f), 0L, composer20, 440, 8);
                return Unit.INSTANCE;
            }
            // Case 8 gets its image from LazyDescriptors.lazyProvider11 through
            // VectorPainters.remember, rather than from a drawable resource id as case 9 does.
            case 8: {
                final ComposerImpl composer21 = (ComposerImpl)composerArg;
                final int intValue21 = (int)changedArg;
                if (!composer21.shouldExecute((intValue21 & 0x3) != 0x2, intValue21 & 0x1)) {
                    composer21.skipToGroupEnd();
                    return Unit.INSTANCE;
                }
                // The provider's value is cast to VectorIcon, so any other type throws
                // ClassCastException.
                IconComponent.icon(VectorPainters.remember((VectorIcon)LazyDescriptors.lazyProvider11.getValue(), composer21), null, null, ((AppColors) composer21.consume(ThemeDefaults.defaultStyle)).iconColors.primary(), composer21, 56, 4);
                return Unit.INSTANCE;
            }
            case 7: {
                final ComposerImpl composer22 = (ComposerImpl)composerArg;
                final int intValue22 = (int)changedArg;
                if (!composer22.shouldExecute((intValue22 & 0x3) != 0x2, intValue22 & 0x1)) {
                    composer22.skipToGroupEnd();
                    return Unit.INSTANCE;
                }
                return Unit.INSTANCE;
            }
            case 6: {
                final ComposerImpl composer23 = (ComposerImpl)composerArg;
                final int intValue23 = (int)changedArg;
                if (!composer23.shouldExecute((intValue23 & 0x3) != 0x2, intValue23 & 0x1)) {
                    composer23.skipToGroupEnd();
                    return Unit.INSTANCE;
                }
                return Unit.INSTANCE;
            }
            case 5: {
                final ComposerImpl composer24 = (ComposerImpl)composerArg;
                final int intValue24 = (int)changedArg;
                if (!composer24.shouldExecute((intValue24 & 0x3) != 0x2, intValue24 & 0x1)) {
                    composer24.skipToGroupEnd();
                    return Unit.INSTANCE;
                }
                TextComponents.showEditableText(ResourceStrings.string(composer24, 2131951898), null, 0L, false, composer24, 0, 14);
                return Unit.INSTANCE;
            }
            case 4: {
                final ComposerImpl composer25 = (ComposerImpl)composerArg;
                final int intValue25 = (int)changedArg;
                if (!composer25.shouldExecute((intValue25 & 0x3) != 0x2, intValue25 & 0x1)) {
                    composer25.skipToGroupEnd();
                    return Unit.INSTANCE;
                }
                // Case 4 shows a spinner with a null first argument and 0.0f, and reads no string,
                // painter or theme value.
                Spinner.showSpinner(null, 0.0f, composer25, 0, 3);
                return Unit.INSTANCE;
            }
            case 3: {
                // Case 3 has no guard and casts its arguments to zq3 and Integer, so callers using
                // index 3 must pass those types. It returns render's result as is, not Unit.
                return ComposableSingletons$LoadingHolderKt.render((Composer)composerArg, (Integer)changedArg);
            }
            // Six indices, 22, 19, 17, 12, 2 and 1, all call drawDefaultIcon with the composer and
            // 0, so changing that icon changes every one of them.
            case 2: {
                final ComposerImpl composer26 = (ComposerImpl)composerArg;
                final int intValue26 = (int)changedArg;
                if (!composer26.shouldExecute((intValue26 & 0x3) != 0x2, intValue26 & 0x1)) {
                    composer26.skipToGroupEnd();
                    return Unit.INSTANCE;
                }
                IconWidgets.drawDefaultIcon(composer26, 0);
                return Unit.INSTANCE;
            }
            case 1: {
                final ComposerImpl composer27 = (ComposerImpl)composerArg;
                final int intValue27 = (int)changedArg;
                if (!composer27.shouldExecute((intValue27 & 0x3) != 0x2, intValue27 & 0x1)) {
                    composer27.skipToGroupEnd();
                    return Unit.INSTANCE;
                }
                IconWidgets.drawDefaultIcon(composer27, 0);
                return Unit.INSTANCE;
            }
            case 0: {
                final ComposerImpl composer28 = (ComposerImpl)composerArg;
                final int intValue28 = (int)changedArg;
                if (!composer28.shouldExecute((intValue28 & 0x3) != 0x2, intValue28 & 0x1)) {
                    composer28.skipToGroupEnd();
                    return Unit.INSTANCE;
                }
                // Java evaluates arguments left to right, so painterResource runs before consume,
                // and reordering the arguments would change the order of these calls within the
                // composition.
                IconWidgets.iconButton(PainterResources_androidKt.painterResource(2131231216, composer28, 0), null, 0.0f, ((AppColors) composer28.consume(ThemeDefaults.defaultStyle)).iconColors.primary(), null, composer28, 8, 54);
                return Unit.INSTANCE;
            }
        }
    }
}
