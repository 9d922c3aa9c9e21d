package unnamed;

import com.peldevex.tonkeeper.ui.screen.battery.recharge.list.holder.ComposableSingletons$LoadingHolderKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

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
        final b9b companion = b9b.b;
        switch (this.screenIndex) {
            default: {
                final ni7 composer = (ni7)composerArg;
                final int intValue = (int)changedArg;
                // (intValue & 3) != 2 is false only when the two low bits are exactly 0b10, for
                // example changed values of 2 or 6. When R returns false, every case except 3
                // calls U and returns without drawing. The same guard is repeated in each case.
                if (!composer.R(intValue & 0x1, (intValue & 0x3) != 0x2)) {
                    composer.U();
                    return Unit.INSTANCE;
                }
                return Unit.INSTANCE;
            }
            // Case 28 passes the theme's palette.fill as the fourth argument, where cases 24 and
            // 18 pass 0L.
            case 28: {
                final ni7 composer29 = (ni7)composerArg;
                final int intValue29 = (int)changedArg;
                if (!composer29.R(intValue29 & 0x1, (intValue29 & 0x3) != 0x2)) {
                    composer29.U();
                    return Unit.INSTANCE;
                }
                // The value from k(ThemeDefaults.defaultStyle) is cast to AppTheme here and in
                // cases 23, 16, 10, 8 and 0. Anything else provided there throws
                // ClassCastException.
                IconWidgets.sizedText(ResourceStrings.string(composer29, 2131952988), 0, 0L, ((AppTheme)composer29.k(ThemeDefaults.defaultStyle)).palette.fill, composer29, 0, 14);
                return Unit.INSTANCE;
            }
            case 27: {
                final ni7 composer2 = (ni7)composerArg;
                final int intValue2 = (int)changedArg;
                if (!composer2.R(intValue2 & 0x1, (intValue2 & 0x3) != 0x2)) {
                    composer2.U();
                    return Unit.INSTANCE;
                }
                IconWidgets.defaultText(ResourceStrings.string(composer2, 2131952997), null, 0L, 0, null, composer2, 0, 30);
                return Unit.INSTANCE;
            }
            // Cases 26, 7, 6 and the default run only the guard and emit nothing either way.
            case 26: {
                final ni7 composer3 = (ni7)composerArg;
                final int intValue3 = (int)changedArg;
                if (!composer3.R(intValue3 & 0x1, (intValue3 & 0x3) != 0x2)) {
                    composer3.U();
                    return Unit.INSTANCE;
                }
                return Unit.INSTANCE;
            }
            case 25: {
                final ni7 composer4 = (ni7)composerArg;
                final int intValue4 = (int)changedArg;
                if (!composer4.R(intValue4 & 0x1, (intValue4 & 0x3) != 0x2)) {
                    composer4.U();
                    return Unit.INSTANCE;
                }
                // Cases 25, 15, 14 and 13 share this shape and differ only in the pair of string
                // resources, passed as the first and third arguments.
                LayoutHelpers.LinkedCaption(ResourceStrings.string(composer4, 2131953014), null, ResourceStrings.string(composer4, 2131953015), composer4, 0, 2);
                return Unit.INSTANCE;
            }
            case 24: {
                final ni7 composer5 = (ni7)composerArg;
                final int intValue5 = (int)changedArg;
                if (!composer5.R(intValue5 & 0x1, (intValue5 & 0x3) != 0x2)) {
                    composer5.U();
                    return Unit.INSTANCE;
                }
                IconWidgets.sizedText(ResourceStrings.string(composer5, 2131952151), 0, 0L, 0L, composer5, 0, 30);
                return Unit.INSTANCE;
            }
            case 23: {
                final ni7 composer6 = (ni7)composerArg;
                final int intValue6 = (int)changedArg;
                if (!composer6.R(intValue6 & 0x1, (intValue6 & 0x3) != 0x2)) {
                    composer6.U();
                    return Unit.INSTANCE;
                }
                IconWidgets.iconButton(ComposeHelpers3.defaultCompose(2131231175, composer6, 0), null, 16.0f, ((AppTheme)composer6.k(ThemeDefaults.defaultStyle)).typography.tint, null, composer6, 392, 50);
                return Unit.INSTANCE;
            }
            case 22: {
                final ni7 composer7 = (ni7)composerArg;
                final int intValue7 = (int)changedArg;
                if (!composer7.R(intValue7 & 0x1, (intValue7 & 0x3) != 0x2)) {
                    composer7.U();
                    return Unit.INSTANCE;
                }
                // Cases 22, 19, 17, 12, 2 and 1 are separate indices with identical bodies.
                IconWidgets.drawDefaultIcon(composer7, 0);
                return Unit.INSTANCE;
            }
            case 21: {
                final ni7 composer8 = (ni7)composerArg;
                final int intValue8 = (int)changedArg;
                if (!composer8.R(intValue8 & 0x1, (intValue8 & 0x3) != 0x2)) {
                    composer8.U();
                    return Unit.INSTANCE;
                }
                WalletMapper.show(0.0f, 0.0f, 0, 31, 0L, 0L, composer8, null);
                return Unit.INSTANCE;
            }
            case 20: {
                final ni7 composer9 = (ni7)composerArg;
                final int intValue9 = (int)changedArg;
                if (!composer9.R(intValue9 & 0x1, (intValue9 & 0x3) != 0x2)) {
                    composer9.U();
                    return Unit.INSTANCE;
                }
                IconWidgets.iconButton(ComposeHelpers3.defaultCompose(2131231308, composer9, 0), null, 0.0f, 0L, null, composer9, 8, 62);
                return Unit.INSTANCE;
            }
            case 19: {
                final ni7 composer10 = (ni7)composerArg;
                final int intValue10 = (int)changedArg;
                if (!composer10.R(intValue10 & 0x1, (intValue10 & 0x3) != 0x2)) {
                    composer10.U();
                    return Unit.INSTANCE;
                }
                IconWidgets.drawDefaultIcon(composer10, 0);
                return Unit.INSTANCE;
            }
            case 18: {
                final ni7 composer11 = (ni7)composerArg;
                final int intValue11 = (int)changedArg;
                if (!composer11.R(intValue11 & 0x1, (intValue11 & 0x3) != 0x2)) {
                    composer11.U();
                    return Unit.INSTANCE;
                }
                IconWidgets.sizedText(ResourceStrings.string(composer11, 2131953072), 0, 0L, 0L, composer11, 0, 30);
                return Unit.INSTANCE;
            }
            case 17: {
                final ni7 composer12 = (ni7)composerArg;
                final int intValue12 = (int)changedArg;
                if (!composer12.R(intValue12 & 0x1, (intValue12 & 0x3) != 0x2)) {
                    composer12.U();
                    return Unit.INSTANCE;
                }
                IconWidgets.drawDefaultIcon(composer12, 0);
                return Unit.INSTANCE;
            }
            case 16: {
                final ni7 composer13 = (ni7)composerArg;
                final int intValue13 = (int)changedArg;
                if (!composer13.R(intValue13 & 0x1, (intValue13 & 0x3) != 0x2)) {
                    composer13.U();
                    return Unit.INSTANCE;
                }
                // Case 16 loads its image through ComposableUtils.loadImageResource, while the
                // other iconButton cases go through ComposeHelpers3.defaultCompose.
                IconWidgets.iconButton(ComposableUtils.loadImageResource(2131231307, composer13, 0), null, 0.0f, ((AppTheme)composer13.k(ThemeDefaults.defaultStyle)).shapes.tint, null, composer13, 8, 54);
                return Unit.INSTANCE;
            }
            case 15: {
                final ni7 composer14 = (ni7)composerArg;
                final int intValue14 = (int)changedArg;
                if (!composer14.R(intValue14 & 0x1, (intValue14 & 0x3) != 0x2)) {
                    composer14.U();
                    return Unit.INSTANCE;
                }
                LayoutHelpers.LinkedCaption(ResourceStrings.string(composer14, 2131952976), null, ResourceStrings.string(composer14, 2131952978), composer14, 0, 2);
                return Unit.INSTANCE;
            }
            case 14: {
                final ni7 composer15 = (ni7)composerArg;
                final int intValue15 = (int)changedArg;
                if (!composer15.R(intValue15 & 0x1, (intValue15 & 0x3) != 0x2)) {
                    composer15.U();
                    return Unit.INSTANCE;
                }
                LayoutHelpers.LinkedCaption(ResourceStrings.string(composer15, 2131953033), null, ResourceStrings.string(composer15, 2131953034), composer15, 0, 2);
                return Unit.INSTANCE;
            }
            case 13: {
                final ni7 composer16 = (ni7)composerArg;
                final int intValue16 = (int)changedArg;
                if (!composer16.R(intValue16 & 0x1, (intValue16 & 0x3) != 0x2)) {
                    composer16.U();
                    return Unit.INSTANCE;
                }
                LayoutHelpers.LinkedCaption(ResourceStrings.string(composer16, 2131953198), null, ResourceStrings.string(composer16, 2131953199), composer16, 0, 2);
                return Unit.INSTANCE;
            }
            case 12: {
                final ni7 composer17 = (ni7)composerArg;
                final int intValue17 = (int)changedArg;
                if (!composer17.R(intValue17 & 0x1, (intValue17 & 0x3) != 0x2)) {
                    composer17.U();
                    return Unit.INSTANCE;
                }
                IconWidgets.drawDefaultIcon(composer17, 0);
                return Unit.INSTANCE;
            }
            case 11: {
                final ni7 composer18 = (ni7)composerArg;
                final int intValue18 = (int)changedArg;
                if (!composer18.R(intValue18 & 0x1, (intValue18 & 0x3) != 0x2)) {
                    composer18.U();
                    return Unit.INSTANCE;
                }
                // Cases 11 and 5 differ only in the string resource.
                TextComponents.showEditableText(ResourceStrings.string(composer18, 2131952826), null, 0L, false, composer18, 0, 14);
                return Unit.INSTANCE;
            }
            case 10: {
                final ni7 composer19 = (ni7)composerArg;
                final int intValue19 = (int)changedArg;
                if (!composer19.R(intValue19 & 0x1, (intValue19 & 0x3) != 0x2)) {
                    composer19.U();
                    return Unit.INSTANCE;
                }
                // Size 6.0 is applied first, then the clip, then the background, each wrapping the
                // previous modifier.
                BoxLayoutPolicies.box(ViewUtils3.background(Codecs.clip(SizeModifiers.size(companion, 6.0f), RoundedCornerShapes.defaultShape), ((AppTheme)composer19.k(ThemeDefaults.defaultStyle)).palette.fill, Fqn.shape), composer19, 0);
                return Unit.INSTANCE;
            }
            case 9: {
                final ni7 composer20 = (ni7)composerArg;
                final int intValue20 = (int)changedArg;
                if (!composer20.R(intValue20 & 0x1, (intValue20 & 0x3) != 0x2)) {
                    composer20.U();
                    return Unit.INSTANCE;
                }
                ImageSlot.draw(ComposeHelpers3.defaultCompose(2131231282, composer20, 0), null, SizeModifiers.size(companion, 16.0f), 0L, composer20, 440, 8);
                return Unit.INSTANCE;
            }
            case 8: {
                final ni7 composer21 = (ni7)composerArg;
                final int intValue21 = (int)changedArg;
                if (!composer21.R(intValue21 & 0x1, (intValue21 & 0x3) != 0x2)) {
                    composer21.U();
                    return Unit.INSTANCE;
                }
                // The provider's value is cast to VectorIcon, so any other type throws
                // ClassCastException.
                ImageSlot.draw(VectorPainters.remember((VectorIcon)LazyDescriptors.lazyProvider11.getValue(), composer21), null, null, ((AppTheme)composer21.k(ThemeDefaults.defaultStyle)).shapes.tint, composer21, 56, 4);
                return Unit.INSTANCE;
            }
            case 7: {
                final ni7 composer22 = (ni7)composerArg;
                final int intValue22 = (int)changedArg;
                if (!composer22.R(intValue22 & 0x1, (intValue22 & 0x3) != 0x2)) {
                    composer22.U();
                    return Unit.INSTANCE;
                }
                return Unit.INSTANCE;
            }
            case 6: {
                final ni7 composer23 = (ni7)composerArg;
                final int intValue23 = (int)changedArg;
                if (!composer23.R(intValue23 & 0x1, (intValue23 & 0x3) != 0x2)) {
                    composer23.U();
                    return Unit.INSTANCE;
                }
                return Unit.INSTANCE;
            }
            case 5: {
                final ni7 composer24 = (ni7)composerArg;
                final int intValue24 = (int)changedArg;
                if (!composer24.R(intValue24 & 0x1, (intValue24 & 0x3) != 0x2)) {
                    composer24.U();
                    return Unit.INSTANCE;
                }
                TextComponents.showEditableText(ResourceStrings.string(composer24, 2131951898), null, 0L, false, composer24, 0, 14);
                return Unit.INSTANCE;
            }
            case 4: {
                final ni7 composer25 = (ni7)composerArg;
                final int intValue25 = (int)changedArg;
                if (!composer25.R(intValue25 & 0x1, (intValue25 & 0x3) != 0x2)) {
                    composer25.U();
                    return Unit.INSTANCE;
                }
                Spinner.showSpinner(null, 0.0f, composer25, 0, 3);
                return Unit.INSTANCE;
            }
            case 3: {
                // Case 3 has no guard and casts its arguments to zq3 and Integer, so callers using
                // index 3 must pass those types. It returns render's result as is, not Unit.
                return ComposableSingletons$LoadingHolderKt.render((zq3)composerArg, (Integer)changedArg);
            }
            case 2: {
                final ni7 composer26 = (ni7)composerArg;
                final int intValue26 = (int)changedArg;
                if (!composer26.R(intValue26 & 0x1, (intValue26 & 0x3) != 0x2)) {
                    composer26.U();
                    return Unit.INSTANCE;
                }
                IconWidgets.drawDefaultIcon(composer26, 0);
                return Unit.INSTANCE;
            }
            case 1: {
                final ni7 composer27 = (ni7)composerArg;
                final int intValue27 = (int)changedArg;
                if (!composer27.R(intValue27 & 0x1, (intValue27 & 0x3) != 0x2)) {
                    composer27.U();
                    return Unit.INSTANCE;
                }
                IconWidgets.drawDefaultIcon(composer27, 0);
                return Unit.INSTANCE;
            }
            case 0: {
                final ni7 composer28 = (ni7)composerArg;
                final int intValue28 = (int)changedArg;
                if (!composer28.R(intValue28 & 0x1, (intValue28 & 0x3) != 0x2)) {
                    composer28.U();
                    return Unit.INSTANCE;
                }
                IconWidgets.iconButton(ComposeHelpers3.defaultCompose(2131231216, composer28, 0), null, 0.0f, ((AppTheme)composer28.k(ThemeDefaults.defaultStyle)).palette.tint, null, composer28, 8, 54);
                return Unit.INSTANCE;
            }
        }
    }
}
