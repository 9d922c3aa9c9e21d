/*
 * Gathers several static helpers and one per-instance client builder. renderIcon is a Compose
 * function: it resolves the modifier and color from the defaults bitmask, records which arguments
 * changed, and then either draws through v2g.a or skips. It also registers a restart lambda so it
 * can be recomposed on its own. getLabelName and format turn label codes and label objects into
 * display text, and toArrayList avoids copying lists that are already ArrayLists. buildClient
 * switches on the clientType byte fixed at construction to create one of several clients; for type
 * 0 it first builds a sign-in option Bundle.
 */
package unnamed;
import com.google.android.gms.common.internal.ClientSettings;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Looper;
import android.os.Parcelable;
import android.text.SpannableString;

import androidx.appcompat.widget.AppCompatTextView;

import com.peldevex.blockchain.model.legacy.Wallet$Label;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;

import kotlin.text.StringsKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Modifier;

public final class ClientFactory {
    /**
     * Both lambdas are created once, at class load, from RefillScreenLambda modes 5 and 6. The
     * integer passed with each is its key for the Compose runtime and must stay stable between
     * builds.
     */
    public static final ComposableLambda firstOptions;
    public static final ComposableLambda secondOptions;
    /**
     * Read only by buildClient. Values 0 to 9 are handled there; any other value makes it throw
     * UnsupportedOperationException.
     */
    public final byte clientType;
    public static DeferredDeepLinkCallback registry;

    static {
        RefillScreenLambda firstBlock = new RefillScreenLambda((byte) 5);
        firstOptions = ComposableLambdaKt.composableLambdaInstance(759698998, false, firstBlock);
        RefillScreenLambda secondBlock = new RefillScreenLambda((byte) 6);
        secondOptions = ComposableLambdaKt.composableLambdaInstance(486633673, false, secondBlock);
    }

    public ClientFactory(byte kind) {
        this.clientType = kind;
    }

    /**
     * Bit 1 of defaults means the caller left the modifier out, and Modifier.Companion is used instead. Bit 2
     * means the color was left out, and the theme's primary color is used instead.
     */
    public static final void renderIcon(int flags, int defaults, long colorFallback, Composer composer, Modifier modifier) {
        ComposerImpl composer2 = (ComposerImpl) composer;
        // Every path reaches endRestartGroup further down, which closes the group opened here.
        composer2.startRestartGroup(63662699);
        int optionsOrder = defaults & 1;
        int index;
        // Bits 1 and 2 of index (mask 6) hold the modifier's change state. They are 6 when the
        // modifier is defaulted, 4 when the composer reports a change and 2 when it is unchanged.
        // Values the caller already set in flags are kept.
        if (optionsOrder != 0) {
            index = flags | 6;
        } else if ((flags & 6) == 0) {
            index = flags | (composer2.changed(modifier) ? 4 : 2);
        } else {
            index = flags;
        }
        Modifier modifier4 = modifier;
        // Bits 4 and 5 (mask 48) hold the color's state: 32 when changed, 16 when unchanged. A
        // defaulted color always counts as unchanged, because the theme supplies it.
        if ((flags & 48) == 0) {
            int modifier3 = (defaults & 2) == 0 && composer2.changed(colorFallback) ? 32 : 16;
            index |= modifier3;
        }

        // Work can be skipped only when the masked value is exactly 18, meaning bit 0 is clear and
        // both arguments are known unchanged. For example, flags 0 and defaults 3 give index 6 |
        // 16 = 22, and 22 & 19 = 18, so the composer may skip.
        if (composer2.shouldExecute((index & 19) != 18, index & 1)) {
            composer2.startDefaults();
            // Defaults are computed only on the first composition (bit 0 of flags clear) or after
            // they are invalidated. Otherwise skipToGroupEnd keeps the values resolved earlier.
            if ((flags & 1) == 0 || composer2.getDefaultsInvalid()) {
                if (optionsOrder != 0) {
                    modifier4 = Modifier.Companion;
                }

                if ((defaults & 2) != 0) {
                    colorFallback = ((AppColors) composer2.consume(ThemeDefaults.defaultStyle)).accentColors.primary();
                    // -113 equals ~112 and clears the color's change bits 16, 32 and 64, because
                    // the value now comes from the theme rather than from the caller.
                    index &= -113;
                }
            } else {
                composer2.skipToGroupEnd();
                if ((defaults & 2) != 0) {
                    index &= -113;
                }
            }

            composer2.endDefaults();
            // Only the modifier bits (index & 14) and the color bits (index & 112) are forwarded
            // as change flags, together with the constant 384.
            v2g.a(modifier4, colorFallback, 2.0F, 0L, 0, 0.0F, composer2, 384 | (index & 112) | (index & 14), 56);
        } else {
            // Nothing relevant changed, so the previous output is reused.
            composer2.skipToGroupEnd();
        }

        ScopeUpdateScope scope = composer2.endRestartGroup();
        // endRestartGroup returns null when the group needs no restart. Otherwise the lambda
        // re-runs this function with the original flags and defaults plus the resolved modifier
        // and color.
        if (scope != null) {
            scope.updateScope(new RenderIconRestartLambda(flags, defaults, colorFallback, modifier4));
        }

    }

    /**
     * Maps a label code to a localized string, and returns an empty string for a null context.
     * Codes 1, 10, 11 and 12 have their own strings. Codes 7 and 9 leave the switch and get the
     * string returned after it. Every other code gets the default branch's string.
     */
    public static String getLabelName(int i, Context context) {
        if (context == null) {
            return "";
        } else {
            switch (i) {
                case 1 -> {
                    return context.getString(2131952096);
                }

                case 7, 9 -> {
                }

                case 10 -> {
                    return context.getString(2131952100);
                }

                case 11 -> {
                    return context.getString(2131952099);
                }

                case 12 -> {
                    return context.getString(2131952097);
                }

                default -> {
                    return context.getString(2131951973);
                }
            }

            return context.getString(2131952098);
        }
    }

    /**
     * Builds the text for a label, sizing and tinting any icon from view's current text size and
     * color. When maxLength is above zero it cuts a longer name and appends an ellipsis, so
     * "Savings" with maxLength 4 becomes "Savi…". Zero or less leaves the name whole.
     */
    public static final CharSequence format(Wallet$Label $this$format, Context context, AppCompatTextView view, int maxLength) {
        if ($this$format == null) {
            throw new NullPointerException("$this$format");
        } else if (context == null) {
            throw new NullPointerException("context");
        } else if (view == null) {
            throw new NullPointerException("baseTextView");
        } else {
            float baseTextSize = view.getTextSize();
            int baseTextColor = view.getCurrentTextColor();
            boolean isDefault = $this$format.isDefault();
            Object labelTextFormat;
            // A default label ignores its emoji and name and uses one fixed string.
            if (isDefault) {
                labelTextFormat = context.getString(2131953715);
            } else {
                CharSequence name = $this$format.emoji;
                String label = $this$format.name;
                if (maxLength > 0 && label.length() > maxLength) {
                    label = label.substring(0, maxLength) + "\u2026";
                }

                ResourceLoader loader = ResourceLoader.INSTANCE;
                ComponentDelegate hash = ResourceLoader.categoryKind;
                // A null emoji key or a null categoryKind both throw NullPointerException with the
                // message "name".
                if (name == null) {
                    throw new NullPointerException("name");
                } else if (hash == null) {
                    throw new NullPointerException("name");
                } else {
                    boolean isCustom = StringsKt.startsWith(name, "custom_", false);
                    ConcurrentHashMap emojiIds = (ConcurrentHashMap) hash.emojiIds;

                    // Custom keys are looked up by their transformed form, others as they are
                    if (isCustom ? !emojiIds.containsKey(StringsKt.d0(name)) : !emojiIds.containsKey(name)) {
                        // When the key is not in the map, the result is plain text made of the
                        // key, a space and the label; key "k" and label "Main" give "k Main".
                        Object[] formatArgs = { name, label };
                        labelTextFormat = String.format("%s %s", formatArgs);
                    } else {
                        // A known key with no resource id gives just the label, with no icon.
                        Integer category = hash.getResourceId(name);
                        if (category != null) {

                            Drawable drawableIcon = ViewUtils.getTintedDrawable(context, category.intValue(), baseTextColor);

                            // The icon is a square as wide as the text size, moved down by 3sp
                            // converted to pixels. For a 42px text size and a 9px offset, the
                            // bounds are (0, 9, 42, 51).
                            float top = ContentHelpers.spToPx(3.0F);
                            int wrappedTextSize = (int)baseTextSize;
                            int height = (int)(baseTextSize + top);
                            drawableIcon.setBounds(0, (int)top, wrappedTextSize, height);

                            AlignedImageSpan imgSpan = new AlignedImageSpan(drawableIcon, 0, (byte)0);

                            // The first character of "X " is only a placeholder that the image
                            // span covers, and the space separates the icon from the label. Flag
                            // 33 is SPAN_EXCLUSIVE_EXCLUSIVE, so text inserted at either edge does
                            // not join the span.
                            SpannableString ss = new SpannableString(StringConcat.concat("X ", label));
                            ss.setSpan(imgSpan, 0, 1, 33);

                            labelTextFormat = ss;
                        } else {
                            labelTextFormat = label;
                        }
                    }
                }
            }

            return (CharSequence)labelTextFormat;
        }
    }

    /**
     * Returns the same object when it is already an ArrayList, so later changes to the result also
     * change the caller's list. Any other List is copied into a new ArrayList. A null list throws
     * NullPointerException.
     */
    public static final ArrayList toArrayList(List $this$toArrayList) {
        if ($this$toArrayList == null) {
            throw new NullPointerException("$this$toArrayList");
        } else {
            if ($this$toArrayList instanceof ArrayList) {
                return (ArrayList)$this$toArrayList;
            } else {
                Collection coll = (Collection)$this$toArrayList;

                ArrayList list = new ArrayList((Collection)coll);
                return list;
            }
        }
    }

    /**
     * options must have the type that the current clientType expects, or the cast throws
     * ClassCastException. Types 2 to 7 and 9 also cast both listeners to y6n.
     */
    public tp7 buildClient(Context context, Looper looper, ClientSettings settings, Object options, aq7 connectedListener, bq7 connectionFailedListener) {
        tp7 client;

        switch (this.clientType) {
            case 0:
                SettingsKey typedOptions = (SettingsKey) options;

                // The account is stored with putParcelable, so a non-null account that is not
                // Parcelable fails on this cast.
                Object account = settings.getAccount();

                Integer clientSessionId = settings.zab();
                Bundle signInOptionsBundle = new Bundle();

                // The requested account is taken from settings. The session id is written only when
                // settings supplies one.
                signInOptionsBundle.putParcelable("com.google.android.gms.signin.internal.clientRequestedAccount", (Parcelable) account);
                if (clientSessionId != null) {
                    signInOptionsBundle.putInt("com.google.android.gms.common.internal.ClientSettings.sessionId", clientSessionId.intValue());
                }

                // The remaining sign-in options are fixed: they do not depend on options or
                // settings, and typedOptions is only cast, never read.
                signInOptionsBundle.putBoolean("com.google.android.gms.signin.internal.offlineAccessRequested", false);
                signInOptionsBundle.putBoolean("com.google.android.gms.signin.internal.idTokenRequested", false);
                signInOptionsBundle.putString("com.google.android.gms.signin.internal.serverClientId", null);
                signInOptionsBundle.putBoolean("com.google.android.gms.signin.internal.usePromptModeForAuthCode", true);
                signInOptionsBundle.putBoolean("com.google.android.gms.signin.internal.forceCodeForRefreshToken", false);
                signInOptionsBundle.putString("com.google.android.gms.signin.internal.hostedDomain", null);
                signInOptionsBundle.putString("com.google.android.gms.signin.internal.logSessionId", null);
                signInOptionsBundle.putBoolean("com.google.android.gms.signin.internal.waitForAccessTokenRefresh", false);

                client = new csi(context, looper, settings, signInOptionsBundle, connectedListener, connectionFailedListener);
                break;
            case 1:
                // Type 1 never returns a client; it throws the exception that gz0.h returns for
                // options.
                throw gz0.h(options);
            case 2:
                j60 typedOptionsPublic = (j60) options;
                // Each client type passes its own integer constant to its constructor unchanged.
                client = new h8n(context, looper, 308, settings, (y6n) connectedListener, (y6n) connectionFailedListener);
                break;
            case 3:
                j60 typedOptions2 = (j60) options;

                client = new w6n(context, looper, 449, settings, (y6n) connectedListener, (y6n) connectionFailedListener);
                break;
            case 4:
                j60 typedOptions3 = (j60) options;

                client = new f7n(context, looper, 483, settings, (y6n) connectedListener, (y6n) connectionFailedListener);
                break;
            case 5:
                NullableStringValue typedOptionsNullable = (NullableStringValue) options;

                client = new g8n(context, looper, settings, typedOptionsNullable, (y6n) connectedListener, (y6n) connectionFailedListener);
                break;
            case 6:
                j60 typedOptions4 = (j60) options;

                client = new gbo(context, looper, 19, settings, (y6n) connectedListener, (y6n) connectionFailedListener);
                break;
            case 7:
                j60 typedOptions5 = (j60) options;

                client = new zpn(context, looper, 457, settings, (y6n) connectedListener, (y6n) connectionFailedListener);
                break;
            case 8:
                j60 typedOptions6 = (j60) options;

                client = new hno(context, looper, 51, settings, connectedListener, connectionFailedListener);
                break;
            case 9:
                j60 typedOptions7 = (j60) options;

                client = new n0p(context, looper, 113, settings, (y6n) connectedListener, (y6n) connectionFailedListener);
                break;
            default:
                throw new UnsupportedOperationException("buildClient must be implemented");
        }

        return client;
    }
}
