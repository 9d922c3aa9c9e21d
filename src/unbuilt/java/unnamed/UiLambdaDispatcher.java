/*
 * Packs many small two-argument lambdas into one Function2 that switches on a byte kind fixed at
 * construction and always feeds each body the same stored string. Most kinds are composable
 * bodies: the receiver is the Composer, the second argument is the Integer change flags, and the
 * body either draws the string with a chosen widget, style and color or skips its group. Kinds 4,
 * 5 and 10 are Koin definition bodies that take a Scope and a ParametersHolder and return the
 * built object. Any other kind runs the default body, which matches kind 26.
 */
package unnamed;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.jvm.internal.Reflection;
import androidx.compose.ui.text.style.TextAlign;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.internal.ReflectionFactory;
import kotlin.Lazy;

import android.net.ConnectivityManager;

import com.walletconnect.android.internal.common.di.KeyServerModuleKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class UiLambdaDispatcher implements Function2 {
    /**
     * Chooses the branch in invoke; values 0 to 28 have their own case, and every other byte,
     * including negatives, falls to default.
     */
    public final byte kind;
    /**
     * The one piece of data every branch uses, whether as displayed text, as a format argument, or
     * as an input to the object a Koin kind builds.
     */
    public final String text;

    /**
     * Arguments come in the order text then kind, and the kind is stored as given with no range
     * check.
     */
    public UiLambdaDispatcher(String str, byte b) {
        this.kind = b;
        this.text = str;
    }

    // The int argument is ignored.
    public UiLambdaDispatcher(String str, int unused, byte b) {
        this.kind = b;
        this.text = str;
    }

    /**
     * receiver and second are cast separately in each branch, so a mismatched pair, such as a
     * Scope passed to a composable kind, fails with ClassCastException. Composable kinds return
     * Unit, and Koin kinds return the object their body builds.
     */
    @Override
    public final Object invoke(Object receiver, Object second) {
        // The empty Modifier, used as the starting point for the full-width and padded modifiers
        // built in kinds 0, 6 and 25.
        Modifier modifierCompanion = Modifier.Companion;

        // Each kind selects one composable body or one Koin factory body.
        switch (this.kind) {
            // Kind 0 draws the text at full width in the theme's label1 style and primary text
            // color.
            case 0: {
                Composer composer = (Composer) receiver;
                // Worked flags: 2 gives shouldExecute(false, 0), which lets the composer skip when
                // it is allowed to; 3 gives (true, 1) and 0 gives (true, 0), both reporting the
                // parameters as changed.
                int flags = ((Integer) second).intValue();
                // shouldExecute and skipToGroupEnd are called on ComposerImpl, so the receiver
                // must be that concrete class and not just any Composer.
                ComposerImpl composerImpl = (ComposerImpl) composer;

                // Runs the body unless the composer allows skipping it.
                if (composerImpl.shouldExecute((flags & 3) != 2, flags & 1)) {
                    // Typography and colors are read through consume, so the nearest provided
                    // theme values apply here.
                    TextStyle labelStyle = ((TypographyStyles) composerImpl.consume(AppTheme.localTypography)).label1;
                    long colorStart = ((AppColors) composerImpl.consume(ThemeDefaults.defaultStyle)).textColors.primary();

                    Modifier filledSize = SizeKt.fillMaxWidth(modifierCompanion, 1.0f);
                    // The arguments between the text and the style keep the widget's neutral
                    // values, and the trailing integers after the composer are passed through as
                    // the callee's flag masks.
                    TextComponent.text(
                            this.text,
                            filledSize,
                            colorStart,
                            null,
                            0L,
                            null,
                            null,
                            0L,
                            null,
                            0L,
                            5,
                            false,
                            1,
                            0,
                            null,
                            labelStyle,
                            composerImpl,
                            48,
                            24960,
                            110584
                    );
                } else {
                    // When the body is skipped, the composer still has to move past this group so
                    // that the groups after it keep their positions.
                    composerImpl.skipToGroupEnd();
                }

                // Composable kinds return Unit, because their only effect is what they record on
                // the composer.
                return Unit.INSTANCE;
            }

            // Kind 1 draws dialog content for the text with a size of 16f. Kinds 16, 18 and 23
            // make the same call with 24f, 32f and 24f, and kind 16 also passes 0 where the others
            // pass 384.
            case 1: {
                int flags = ((Integer) second).intValue();
                ComposerImpl composerImpl = (ComposerImpl) receiver;
                if (composerImpl.shouldExecute((flags & 3) != 2, flags & 1)) {
                    IconWidgets.dialogContent(this.text, null, 16.0f, null, null, null, null, null, null, composerImpl, 384, 2042);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }

            case 2: {
                int flags = ((Integer) second).intValue();
                ComposerImpl composerImpl = (ComposerImpl) receiver;
                if (composerImpl.shouldExecute((flags & 3) != 2, flags & 1)) {
                    // Kind 2 shows the text as a title, passing 0 as the flags.
                    TitleText.showTitle(this.text, composerImpl, 0);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }

            // Kinds 3, 8, 9, 13, 17, 20, 21 and 22 each hand the text to one composable and do no
            // skip check of their own. Their flags only have to be a non-null Integer, since the
            // cast and getClass throw otherwise, and the callee receives updateChangedFlags(1).
            case 3: {
                Composer composer = (Composer) receiver;
                ((Integer) second).getClass();
                LabelTextKt.LabelText(this.text, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            }

            // Kind 4 is a Koin definition body: the text, Scope and ParametersHolder go to
            // KeyServerModuleKt.c, and its result is returned as the built instance.
            case 4:
                return KeyServerModuleKt.c(this.text, (Scope) receiver, (ParametersHolder) second);

            // Kind 5 has the same shape as kind 4 but builds through KeyServerModuleKt.d.
            case 5:
                return KeyServerModuleKt.d(this.text, (Scope) receiver, (ParametersHolder) second);

            // Kind 6 draws full-width text in body2 style, aligned by the third entry of
            // TextAlign.values(), and colored with the primary background color instead of a text
            // color.
            case 6: {
                int flags = ((Integer) second).intValue();
                ComposerImpl composerImpl = (ComposerImpl) receiver;
                if (composerImpl.shouldExecute((flags & 3) != 2, flags & 1)) {
                    TextStyle bodyStyle = ((TypographyStyles) composerImpl.consume(AppTheme.localTypography)).body2;
                    long accentSurfaceColor = ((AppColors) composerImpl.consume(ThemeDefaults.defaultStyle)).backgroundColors.primary();

                    Modifier filledSize = SizeKt.fillMaxWidth(modifierCompanion, 1.0f);
                    TextAlign textAlign = TextAlign.Companion.values().get(2);
                    TextComponent.text(
                            this.text,
                            filledSize,
                            accentSurfaceColor,
                            null,
                            0L,
                            null,
                            null,
                            0L,
                            textAlign,
                            0L,
                            0,
                            false,
                            0,
                            0,
                            null,
                            bodyStyle,
                            composerImpl,
                            48,
                            0,
                            130040
                    );
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }

            // Kind 7 draws the text at natural width in body3 style and the secondary text color,
            // with no modifier passed.
            case 7: {
                int flags = ((Integer) second).intValue();
                ComposerImpl composerImpl = (ComposerImpl) receiver;
                if (composerImpl.shouldExecute((flags & 3) != 2, flags & 1)) {
                    TextStyle accentContentStyle = ((TypographyStyles) composerImpl.consume(AppTheme.localTypography)).body3;
                    long accentColor = ((AppColors) composerImpl.consume(ThemeDefaults.defaultStyle)).textColors.secondary();

                    TextComponent.text(
                            this.text,
                            null,
                            accentColor,
                            null,
                            0L,
                            null,
                            null,
                            0L,
                            null,
                            0L,
                            0,
                            false,
                            0,
                            0,
                            null,
                            accentContentStyle,
                            composerImpl,
                            0,
                            0,
                            131066
                    );
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }

            case 8: {
                Composer composer = (Composer) receiver;
                ((Integer) second).getClass();
                ComposableHelpers.ErrorLabel(this.text, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            }

            case 9: {
                Composer composer = (Composer) receiver;
                ((Integer) second).getClass();
                FieldElement.BulletItem(this.text, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            }

            // Kind 10 is a Koin definition body that builds a ChainClientProvider. It pulls
            // ClientConfig and ClientSettings from the scope and builds a user agent from the
            // text. It then wraps these in two NodeStore objects, forces one lazy value so that
            // network monitoring starts, and returns the provider over the outer store.
            case 10: {
                Scope scope = (Scope) receiver;
                ParametersHolder parametersHolder = (ParametersHolder) second;
                // getClass works as a null check here and again after the two lookups, so a null
                // scope, parameters, config or settings throws NullPointerException before
                // anything is built.
                scope.getClass();
                parametersHolder.getClass();

                // Both lookups pass a null qualifier and null parameters, so each type is resolved
                // by its class alone.
                ClientConfig clientConfig = (ClientConfig) scope.get(Reflection.getOrCreateKotlinClass(ClientConfig.class), null, null);
                ClientSettings clientSettings = (ClientSettings) scope.get(Reflection.getOrCreateKotlinClass(ClientSettings.class), null, null);

                clientConfig.getClass();
                clientSettings.getClass();

                // The inner NodeStore gets a PlatformAdapter built with 12, the user agent made
                // from the text, and the resolved config and settings.
                PlatformAdapter platformAdapter = new PlatformAdapter((byte) 12);
                String fullUrl = TonUtils.buildUserAgent(this.text);
                NodeStore chainDef = new NodeStore(platformAdapter, fullUrl, clientConfig, clientSettings);

                // The outer store is filled field by field: lock points at the inner store,
                // pending and cache are lazy values made by ByteSerializerArg 20 and 21, and
                // storage is read back from the inner store's lock field.
                NodeStore store = new NodeStore();
                store.lock = chainDef;
                // LazyThreadSafetyMode.NONE does no locking, so these values must first be read
                // from one thread, or their initializers may run more than once.
                store.pending = LazyKt.lazy(LazyThreadSafetyMode.NONE, new ByteSerializerArg((byte) 20));
                Lazy serializer = LazyKt.lazy(LazyThreadSafetyMode.NONE, new ByteSerializerArg((byte) 21));
                store.cache = serializer;
                store.storage = (PlatformAdapter) chainDef.lock;

                // Reading cache here runs its initializer at once instead of on first use, and the
                // result must be a Clock or the cast throws.
                Clock clock = (Clock) serializer.getValue();
                clock.getClass();

                q6k callbackLazy = clock.callback;
                // Only the call that flips started from false to true emits and registers; later
                // calls on the same Clock do neither.
                try {
                    // Publishes the current state once, then listens for network changes.
                    if (clock.started.compareAndSet(false, true)) {
                        NetworkStatusCallback callback = (NetworkStatusCallback) callbackLazy.getValue();
                        // The device counts as online when ConnectivityManager reports an active
                        // network; with none, NetworkUnavailable is emitted before the callback is
                        // registered.
                        boolean isOnline = callback.connectivityManager.getActiveNetwork() != null;
                        callback.statusFlow.tryEmit(isOnline ? NetworkAvailable.INSTANCE : NetworkUnavailable.INSTANCE);
                        ((ConnectivityManager) clock.connectivityManager.getValue())
                                .registerDefaultNetworkCallback((NetworkStatusCallback) callbackLazy.getValue());
                    }
                } catch (Exception e) {
                    new ExceptionCallback(e, (byte) 18);
                }

                // The provider receives the outer store, whose lock field leads to the inner one.
                return new ChainClientProvider(store);
            }

            // Kind 11 passes the text to FloatSpec.text with every optional argument left at a
            // zero or null value.
            case 11: {
                int flags = ((Integer) second).intValue();
                ComposerImpl composerImpl = (ComposerImpl) receiver;
                if (composerImpl.shouldExecute((flags & 3) != 2, flags & 1)) {
                    FloatSpec.text(this.text, null, null, 0L, 0.0f, null, composerImpl, 0);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }

            // Kind 12 draws the text at natural width in body2 style, colored with the secondary
            // background color.
            case 12: {
                int flags = ((Integer) second).intValue();
                ComposerImpl composerImpl = (ComposerImpl) receiver;
                if (composerImpl.shouldExecute((flags & 3) != 2, flags & 1)) {
                    TextStyle bodyStyle = ((TypographyStyles) composerImpl.consume(AppTheme.localTypography)).body2;
                    long surfaceColor = ((AppColors) composerImpl.consume(ThemeDefaults.defaultStyle)).backgroundColors.secondary();

                    TextComponent.text(
                            this.text,
                            null,
                            surfaceColor,
                            null,
                            0L,
                            null,
                            null,
                            0L,
                            null,
                            0L,
                            2,
                            false,
                            1,
                            0,
                            null,
                            bodyStyle,
                            composerImpl,
                            0,
                            24960,
                            110586
                    );
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }

            // Kind 13 shows the text as a caption.
            case 13: {
                Composer composer = (Composer) receiver;
                ((Integer) second).getClass();
                CaptionTextKt.CaptionText(this.text, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            }

            // Kind 14 shows the text as selectable text with default options; kind 19 makes the
            // identical call.
            case 14: {
                int flags = ((Integer) second).intValue();
                ComposerImpl composerImpl = (ComposerImpl) receiver;
                if (composerImpl.shouldExecute((flags & 3) != 2, flags & 1)) {
                    IconWidgets.selectableText(this.text, null, null, 0, 0L, 0L, 0L, composerImpl, 0, 126);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }

            // Kind 15 draws a linked caption whose first argument is a fixed string resource and
            // whose third argument is the text.
            case 15: {
                int flags = ((Integer) second).intValue();
                ComposerImpl composerImpl = (ComposerImpl) receiver;
                if (composerImpl.shouldExecute((flags & 3) != 2, flags & 1)) {
                    LayoutHelpers.LinkedCaption(
                            StringResources_androidKt.stringResource(2131952699, composerImpl, 0),
                            null,
                            this.text,
                            composerImpl,
                            0,
                            2
                    );
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }

            // Kind 16 draws dialog content at 24f and differs from kind 23 only in passing 0
            // instead of 384.
            case 16: {
                int flags = ((Integer) second).intValue();
                ComposerImpl composerImpl = (ComposerImpl) receiver;
                if (composerImpl.shouldExecute((flags & 3) != 2, flags & 1)) {
                    IconWidgets.dialogContent(this.text, null, 24.0f, null, null, null, null, null, null, composerImpl, 0, 2042);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }

            // Kind 17 shows the text as a section title.
            case 17: {
                Composer composer = (Composer) receiver;
                ((Integer) second).getClass();
                KeyConverter.SectionTitle(this.text, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            }

            // Kind 18 draws dialog content at 32f, the largest size used among these calls.
            case 18: {
                int flags = ((Integer) second).intValue();
                ComposerImpl composerImpl = (ComposerImpl) receiver;
                if (composerImpl.shouldExecute((flags & 3) != 2, flags & 1)) {
                    IconWidgets.dialogContent(this.text, null, 32.0f, null, null, null, null, null, null, composerImpl, 384, 2042);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }

            case 19: {
                int flags = ((Integer) second).intValue();
                ComposerImpl composerImpl = (ComposerImpl) receiver;
                if (composerImpl.shouldExecute((flags & 3) != 2, flags & 1)) {
                    IconWidgets.selectableText(this.text, null, null, 0, 0L, 0L, 0L, composerImpl, 0, 126);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }

            // Kind 20 shows the text through BytesAndUi.showTitle.
            case 20: {
                Composer composer = (Composer) receiver;
                ((Integer) second).getClass();
                BytesAndUi.showTitle(this.text, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            }

            // Kind 21 shows the text through CommonHelpersKt.TitleText.
            case 21: {
                Composer composer = (Composer) receiver;
                ((Integer) second).getClass();
                CommonHelpersKt.TitleText(this.text, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            }

            // Kind 22 shows the text as a section label.
            case 22: {
                Composer composer = (Composer) receiver;
                ((Integer) second).getClass();
                TradeTargets.SectionLabel(this.text, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            }

            case 23: {
                int flags = ((Integer) second).intValue();
                ComposerImpl composerImpl = (ComposerImpl) receiver;
                if (composerImpl.shouldExecute((flags & 3) != 2, flags & 1)) {
                    IconWidgets.dialogContent(this.text, null, 24.0f, null, null, null, null, null, null, composerImpl, 384, 2042);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }

            // Kind 24 passes the text to IconWidgets.defaultText with default options.
            case 24: {
                int flags = ((Integer) second).intValue();
                ComposerImpl composerImpl = (ComposerImpl) receiver;
                if (composerImpl.shouldExecute((flags & 3) != 2, flags & 1)) {
                    IconWidgets.defaultText(this.text, null, 0L, 0, null, composerImpl, 0, 30);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }

            // Kind 25 draws an empty-state block with a padded modifier, a fixed title resource,
            // and a message that depends on whether the text is empty.
            case 25: {
                int flags = ((Integer) second).intValue();
                ComposerImpl composerImpl = (ComposerImpl) receiver;
                if (composerImpl.shouldExecute((flags & 3) != 2, flags & 1)) {
                    Modifier bottomPadded = PaddingModifiers.padding(modifierCompanion, 0.0f, 0.0f, 0.0f, 64.0f, 7);
                    String emptyHistory = StringResources_androidKt.stringResource(2131953026, composerImpl, 0);
                    String message;

                    // Uses the generic message when there is no text to format in.
                    if (this.text.length() == 0) {
                        // For example, an empty text takes this branch and shows the generic
                        // resource, while "abc" takes the other branch and is formatted into a
                        // second resource.
                        message = JsonFields.stringResourceInGroup(composerImpl, -1670971144, 2131953024, composerImpl, false);
                    } else {
                        // The non-empty lookup runs inside its own replace group, keyed
                        // differently from the key passed in the other branch, so the composer can
                        // tell the two apart when the text switches between empty and non-empty.
                        composerImpl.startReplaceGroup(-1670880593);
                        message = StringResources_androidKt.stringResource(2131953025, new Object[]{this.text}, composerImpl, 0);
                        composerImpl.endReplaceGroup();
                    }

                    // The padded modifier, the title, the message and EmptyStateType.Empty all go
                    // to LottieStatusContent.
                    ComposeUtilsKt3.LottieStatusContent(
                            bottomPadded, emptyHistory, message, EmptyStateType.Empty, null, null, null, null, null, composerImpl, 12585984, 368
                    );
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }

            // Kind 26 shows the text as a note block, and the default case runs the same call.
            case 26: {
                int flags = ((Integer) second).intValue();
                ComposerImpl composerImpl = (ComposerImpl) receiver;
                if (composerImpl.shouldExecute((flags & 3) != 2, flags & 1)) {
                    LayoutHelpers.NoteBlock(this.text, null, composerImpl, 0, 6);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }

            // Kind 27 draws a linked caption built from two fixed string resources, with the text
            // passed as its second argument between them.
            case 27: {
                int flags = ((Integer) second).intValue();
                ComposerImpl composerImpl = (ComposerImpl) receiver;
                if (composerImpl.shouldExecute((flags & 3) != 2, flags & 1)) {
                    String stringResource = StringResources_androidKt.stringResource(2131953014, composerImpl, 0);
                    String description = StringResources_androidKt.stringResource(2131953015, composerImpl, 0);
                    LayoutHelpers.LinkedCaption(stringResource, this.text, description, composerImpl, 0, 0);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }

            // Kind 28 draws a linked caption with the text first and both other strings null.
            case 28: {
                int flags = ((Integer) second).intValue();
                ComposerImpl composerImpl = (ComposerImpl) receiver;
                if (composerImpl.shouldExecute((flags & 3) != 2, flags & 1)) {
                    LayoutHelpers.LinkedCaption(
                            this.text, null, null, composerImpl, 0, 6
                    );
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }

            // This case is reached for any kind not matched above, negative or above 28, and it
            // draws the same note block as kind 26.
            default: {
                int flags = ((Integer) second).intValue();
                ComposerImpl composerImpl = (ComposerImpl) receiver;
                if (composerImpl.shouldExecute((flags & 3) != 2, flags & 1)) {
                    LayoutHelpers.NoteBlock(this.text, null, composerImpl, 0, 6);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
