/*
 * Compose content lambda that draws one of two layouts chosen by kind. Kind 0 lays out a perps
 * operation pill in a row: a leading icon, then one text line built from string resources
 * according to the pill's action, side, leverage, amount and symbol, each with a compact and a
 * full variant. Any other kind draws a retry control between two dividers whose flags are compact
 * and its negation, and remembers the retry callback keyed on the holder. In both layouts, when
 * the composer allows skipping, nothing is redrawn and the previous output stays.
 */
package unnamed;
import kotlin.jvm.functions.Function3;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.res.PainterResources_androidKt;

public final class EarnStatusContent implements Function3 {
    /**
     * 0 selects the pill row; any other value selects the retry content.
     */
    public final byte kind;
    public final boolean compact;
    /**
     * Must be a PerpsOperationPill when kind is 0 and a PlaylistHolder otherwise, or the cast in
     * invoke throws ClassCastException.
     */
    public final Object state;

    /**
     * Arguments arrive as compact, state, kind, not in field order.
     */
    public EarnStatusContent(boolean z, Object obj, byte b) {
        this.kind = b;
        this.compact = z;
        this.state = obj;
    }

    /**
     * Arguments are the receiver scope, the Composer and the changed bitmask.
     */
    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        switch (this.kind) {
            case 0: {
                PerpsOperationPill pill = (PerpsOperationPill) this.state;
                RowContent rowScope = (RowContent) obj;
                Composer composerArg = (Composer) obj2;
                int changed = ((Integer) obj3).intValue();
                // getClass only checks that the scope is not null and throws if it is.
                rowScope.getClass();
                Composer composer = (Composer) composerArg;
                // The first flag is false only when changed & 17 equals 16: e.g. changed 16 passes
                // false so the composer may skip, while 0 or 17 passes true and the body runs.
                if (composer.shouldExecute((changed & 17) != 16, changed & 1)) {
                    // Compact shows an icon button tinted with the theme's primary icon colour;
                    // the full layout renders an icon sized 16.
                    if (this.compact) {
                        // Each branch opens its own replace group with a distinct key, so
                        // switching compact replaces the subtree instead of reusing mismatched
                        // slots.
                        composer.startReplaceGroup(179817449);
                        IconWidgets.iconButton(PainterResources_androidKt.painterResource(2131231125, composer, 0), null, 0.0f, ((AppColors) composer.consume(ThemeDefaults.defaultStyle)).iconColors.primary(), null, composer, 8, 54);
                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceGroup(180010238);
                        ClientFactory.renderIcon(6, 2, 0L, composer, SizeModifiers.size(Modifier.Companion, 16.0f));
                        composer.endReplaceGroup();
                    }
                    Pricing pricing = pill.side;
                    int i = pill.leverage;
                    String str = pill.amount;
                    String str2 = pill.symbol;
                    // LONG picks one side label; any other side picks the other.
                    String position = UtilHelpers.stringResource(composer, pricing == Pricing.LONG ? 2131953066 : 2131953067);
                    // Always formatted, even for leverage 0, because actions 0 and 7 use it
                    // directly.
                    String leverage = UtilHelpers.formatString(2131952986, new Object[]{Integer.valueOf(i)}, composer);
                    String leverageSuffix;
                    // Only positive leverage produces a suffix; e.g. leverage 0 passes an empty
                    // suffix to actions 1, 2 and 3.
                    if (i > 0) {
                        composer.startReplaceGroup(1230315733);
                        leverageSuffix = UtilHelpers.formatString(2131953047, new Object[]{leverage}, composer);
                        composer.endReplaceGroup();
                    } else {
                        // The empty group still gives this branch its own key, matching the
                        // structure of the other branch.
                        composer.startReplaceGroup(1230408733);
                        composer.endReplaceGroup();
                        leverageSuffix = "";
                    }
                    String str3;
                    // Ordinals 0 and 7 pass symbol, side, amount and leverage; 1 to 3 pass symbol,
                    // side and the suffix; 4 and 5 pass only the amount; 6, 8 and 9 are fixed
                    // strings. Each case picks a compact or full resource.
                    switch (pill.action.ordinal()) {
                        case 0:
                            composer.startReplaceGroup(870977603);
                            if (this.compact) {
                                str3 = UtilHelpers.formatString(2131953052, new Object[]{str2, position, str, leverage}, composer);
                            } else {
                                str3 = UtilHelpers.formatString(2131953053, new Object[]{str2, position, str, leverage}, composer);
                            }
                            composer.endReplaceGroup();
                            break;
                        case 1:
                            composer.startReplaceGroup(870999628);
                            if (this.compact) {
                                str3 = UtilHelpers.formatString(2131953041, new Object[]{str2, position, leverageSuffix}, composer);
                            } else {
                                str3 = UtilHelpers.formatString(2131953042, new Object[]{str2, position, leverageSuffix}, composer);
                            }
                            composer.endReplaceGroup();
                            break;
                        case 2:
                            composer.startReplaceGroup(871020206);
                            if (this.compact) {
                                str3 = UtilHelpers.formatString(2131953063, new Object[]{str2, position, leverageSuffix}, composer);
                            } else {
                                str3 = UtilHelpers.formatString(2131953064, new Object[]{str2, position, leverageSuffix}, composer);
                            }
                            composer.endReplaceGroup();
                            break;
                        case 3:
                            composer.startReplaceGroup(871009778);
                            if (this.compact) {
                                str3 = UtilHelpers.formatString(2131953045, new Object[]{str2, position, leverageSuffix}, composer);
                            } else {
                                str3 = UtilHelpers.formatString(2131953046, new Object[]{str2, position, leverageSuffix}, composer);
                            }
                            composer.endReplaceGroup();
                            break;
                        case 4:
                            composer.startReplaceGroup(871030598);
                            if (this.compact) {
                                str3 = UtilHelpers.formatString(2131953048, new Object[]{str}, composer);
                            } else {
                                str3 = UtilHelpers.formatString(2131953049, new Object[]{str}, composer);
                            }
                            composer.endReplaceGroup();
                            break;
                        case 5:
                            composer.startReplaceGroup(871039850);
                            if (this.compact) {
                                str3 = UtilHelpers.formatString(2131953050, new Object[]{str}, composer);
                            } else {
                                str3 = UtilHelpers.formatString(2131953051, new Object[]{str}, composer);
                            }
                            composer.endReplaceGroup();
                            break;
                        case 6:
                            composer.startReplaceGroup(871049096);
                            if (this.compact) {
                                str3 = UtilHelpers.stringResource(composer, 2131953037);
                            } else {
                                str3 = UtilHelpers.stringResource(composer, 2131953038);
                            }
                            composer.endReplaceGroup();
                            break;
                        case 7:
                            composer.startReplaceGroup(870988707);
                            if (this.compact) {
                                str3 = UtilHelpers.formatString(2131953060, new Object[]{str2, position, str, leverage}, composer);
                            } else {
                                str3 = UtilHelpers.formatString(2131953061, new Object[]{str2, position, str, leverage}, composer);
                            }
                            composer.endReplaceGroup();
                            break;
                        case 8:
                            composer.startReplaceGroup(871057346);
                            if (this.compact) {
                                str3 = UtilHelpers.stringResource(composer, 2131953054);
                            } else {
                                str3 = UtilHelpers.stringResource(composer, 2131953055);
                            }
                            composer.endReplaceGroup();
                            break;
                        case 9:
                            composer.startReplaceGroup(871065406);
                            if (this.compact) {
                                str3 = UtilHelpers.stringResource(composer, 2131953056);
                            } else {
                                str3 = UtilHelpers.stringResource(composer, 2131953057);
                            }
                            composer.endReplaceGroup();
                            break;
                        default:
                            // An ordinal beyond 9 is not handled and throws through
                            // ComposeErrors.groupError.
                            throw ComposeErrors.groupError(composer, 870978581, false);
                    }
                    // The line is drawn in the current text style with the theme's primary text
                    // colour.
                    StyleSpec textStyle = ((TextStyles) composer.consume(TextStyleDefaults.current)).textStyle;
                    TextComponent.render(str3, null, ((AppColors) composer.consume(ThemeDefaults.defaultStyle)).textColors.primary(), null, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, textStyle, composer, 0, 0, 131066);
                } else {
                    // Skipping keeps the previously composed output.
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            default: {
                PlaylistHolder holder = (PlaylistHolder) this.state;
                VisibilityOperator operator = (VisibilityOperator) obj;
                Composer composerArg = (Composer) obj2;
                int changed = ((Integer) obj3).intValue();
                // Null check on the scope, as in the pill branch.
                operator.getClass();
                Composer composer = (Composer) composerArg;
                if (composer.shouldExecute((changed & 17) != 16, changed & 1)) {
                    // Dividers before and after the control get opposite flags, so compact and
                    // full differ in which of the two gets true.
                    BannerComposables.ShowDivider(this.compact, composer, 0);
                    // A new callback is built only when the holder changed or no value is
                    // remembered yet; otherwise the remembered one is reused, so a stable holder
                    // keeps the same callback across recompositions.
                    boolean holderChanged = composer.changed(holder);
                    Object callback = composer.rememberedValue();
                    if (holderChanged || callback == SentinelHolder.unsetSentinel) {
                        // Binds the holder's retryEarn method as a no-argument callback.
                        UnansweredRequestsLoader loader = new UnansweredRequestsLoader(0, holder, PlaylistHolder.class, "retryEarn", "retryEarn()V", 0, (byte) 17);
                        composer.updateRememberedValue(loader);
                        callback = loader;
                    }
                    // Passed as a Function0, so whatever is stored in the remembered slot must
                    // implement it.
                    AlignmentCenter.render((Function0) (FunctionDescriptor) callback, null, composer, 0);
                    BannerComposables.ShowDivider(!this.compact, composer, 0);
                } else {
                    // Skipping keeps the dividers and control as previously composed.
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
