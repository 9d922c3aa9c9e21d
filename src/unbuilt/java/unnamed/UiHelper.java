/*
 * Static helpers for building Android gradient shaders, a Compose checkbox, click modifiers, a
 * SQLite change count, key checks, link text, registry loading and view alpha. The gradient
 * builders call validateColorStops first, then pick a platform path by API level. Several helpers
 * take an int mask whose bits replace the named arguments with defaults, so callers pass unused
 * placeholder values together with the bit. The alpha accessors share the static
 * alphaReflectionEnabled flag. Once either accessor hits a NoSuchMethodError, the flag stays false
 * and both accessors use the plain View alpha from then on.
 */
package unnamed;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.ui.text.AnnotatedString;
import androidx.compose.ui.text.LinkAnnotation;
import androidx.compose.ui.text.SpanStyle;
import androidx.compose.ui.text.TextLinkStyles;
import androidx.compose.ui.graphics.painter.Painter;

import android.graphics.RadialGradient;
import android.graphics.SweepGradient;
import android.os.Build;
import android.view.KeyEvent;
import android.view.View;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.ServiceConfigurationError;
import java.util.logging.Level;
import java.util.logging.Logger;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.draw.AlphaKt;
import androidx.compose.ui.layout.MeasurePolicy;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.graphics.RectangleShapeKt;

public abstract class UiHelper {
    public static boolean reflectionUnavailable = false;
    public static boolean alphaReflectionEnabled = true;
    public static Field alphaField;

    /**
     * Colors are jk3 values whose field a holds the packed color. Stops may be null, and then the
     * platform spreads the colors evenly. Validation runs before either branch, so a bad color or
     * stop count throws before any shader is built.
     */
    public static final RadialGradient createRadialGradient(long center, float radius, List colors, ArrayList stops, int tileMode) {
        validateColorStops(colors, stops);
        // From API 29 the platform gradients accept long color values, so that path keeps the full
        // color. Older levels get colors narrowed to ints by toColorIntArray. tileMode is passed
        // as is on the new path, but is converted through cin.d on the old one.
        if (Build.VERSION.SDK_INT >= 29) {
            long[] colorLongs = toColorLongArray(colors);
            float[] stopArray = stops != null ? CollectionsKt.toFloatArray(stops) : null;
            return lq7.a.b(center, radius, colorLongs, stopArray, tileMode);
        }
        // The center offset packs x in the high 32 bits and y in the low 32 bits.
        return new RadialGradient(
            Float.intBitsToFloat((int) (center >> 32)),
            Float.intBitsToFloat((int) (center & 0xffffffffL)),
            radius, toColorIntArray(colors), toFloatStops(stops, colors),
            cin.d(tileMode));
    }

    /**
     * Same flow as the radial builder, without radius or tile mode: validate, then use long colors
     * on API 29+ or int colors below.
     */
    public static final SweepGradient createSweepGradient(long center, List colors, List stops) {
        validateColorStops(colors, stops);
        if (Build.VERSION.SDK_INT >= 29) {
            long[] colorLongs = toColorLongArray(colors);
            float[] stopArray = stops != null ? CollectionsKt.toFloatArray(stops) : null;
            return lq7.a.c(center, colorLongs, stopArray);
        }
        // Example: a center whose high word holds the bits of 10f (0x41200000) and whose low word
        // holds the bits of 0f decodes to x = 10, y = 0.
        return new SweepGradient(
            Float.intBitsToFloat((int) (center >> 32)),
            Float.intBitsToFloat((int) (center & 0xffffffffL)),
            toColorIntArray(colors), toFloatStops(stops, colors));
    }

    // Rounded checkbox: a padded, optionally clickable box holding the tick icon when checked.
    public static final void checkbox(boolean checked, Modifier modifier, Function1 onCheckedChange, boolean enabled, Composer composer, int changed, int defaults) {
        // Any change to the params, the group key or the order of group calls breaks recomposition
        // matching for this restart group.
        ComposerImpl startRestartGroup = (ComposerImpl) composer;
        startRestartGroup.startRestartGroup(-1073954891);
        int checkedChanged;
        // Slot 0 of changed covers checked. 4 means it differs from the last call and 2 means it
        // is the same, and a caller-provided value is kept as is.
        if ((changed & 6) == 0) {
            checkedChanged = (startRestartGroup.changed(checked) ? 4 : 2) | changed;
        } else {
            checkedChanged = changed;
        }
        // 48 marks slot 1 (modifier) as static, so the modifier alone never forces the body to run
        // again.
        int i_changed = checkedChanged | 48;
        int handlerDefault = defaults & 4;
        Function1 checkedChangeHandler;
        // Bit 4 of defaults means the handler was omitted. Its slot is then marked static (384),
        // and it becomes null inside the body.
        if (handlerDefault != 0) {
            i_changed = checkedChanged | 432;
            checkedChangeHandler = onCheckedChange;
        } else if ((changed & 384) == 0) {
            checkedChangeHandler = onCheckedChange;
            i_changed |= startRestartGroup.changedInstance(onCheckedChange) ? 256 : 128;
        } else {
            checkedChangeHandler = onCheckedChange;
        }
        // Bit 8 of defaults means enabled was omitted. The slot is marked static (3072), and
        // enabled becomes true in the body.
        int enabledDefault = defaults & 8;
        if (enabledDefault != 0) {
            i_changed |= 3072;
        } else if ((changed & 3072) == 0) {
            i_changed |= startRestartGroup.changed(enabled) ? 2048 : 1024;
        }
        Modifier resultModifier;
        // The body is skipped only when bit 0 (force) is clear and every slot reads same or
        // static. Example: 2 + 48 + 128 + 1024 = 1202, and 1202 & 1171 = 1170, so it skips.
        if (startRestartGroup.shouldExecute((i_changed & 1171) != 1170, i_changed & 1)) {
            if (handlerDefault != 0) {
                checkedChangeHandler = null;
            }
            if (enabledDefault != 0) {
                enabled = true;
            }
            long innerColor;
            // Each branch opens its own replace group, so switching checked swaps the group
            // cleanly instead of misaligning the slot table.
            if (checked) {
                startRestartGroup.startReplaceGroup(-978502004);
                innerColor = ((AppColors) startRestartGroup.consume(ThemeDefaults.defaultStyle)).accentColors.main();
                startRestartGroup.endReplaceGroup();
            } else {
                startRestartGroup.startReplaceGroup(-978432564);
                startRestartGroup.endReplaceGroup();
                innerColor = BackgroundModifiers.transparent;
            }
            ProvidableCompositionLocal themeLocal = ThemeDefaults.defaultStyle;
            long borderColor = ((AppColors) startRestartGroup.consume(themeLocal)).surfaceColors.divider();
            // A disabled checkbox is drawn at 48% opacity. It still renders, and the enabled flag
            // is also passed to the click modifier.
            float f = enabled ? 1.0f : 0.48f;
            startRestartGroup.startReplaceGroup(-1278481386);
            Modifier modifierCompanion = Modifier.Companion;
            Modifier modifierA = PaddingModifiers.padding(modifierCompanion, 3.0f);
            // With a null handler no click modifier is added, so the box only displays state.
            if (checkedChangeHandler != null) {
                startRestartGroup.startReplaceGroup(2133903866);
                // The remembered callback is rebuilt only when checked or the handler changed, or
                // on first composition. Otherwise the same instance is reused. Example: checked
                // going from false to true sets slot 0 to 4, so a new lambda captures true.
                boolean checkedInvalid = (i_changed & 14) == 4;
                boolean handlerInvalid = (i_changed & 896) == 256;
                Object objM = startRestartGroup.rememberedValue();
                if ((checkedInvalid | handlerInvalid) || objM == Composer.Companion.getEmpty()) {
                    objM = new BooleanCallbackLambda(checkedChangeHandler, checked, (byte) 2);
                    startRestartGroup.updateRememberedValue(objM);
                }
                // Mask 14 sets bits 2 and 4, so label and role become null. Bit 1 is clear, so the
                // enabled value passes through.
                modifierA = clickableWithLocalIndication(modifierA, enabled, null, null, (Function0) objM, 14);
                startRestartGroup.endReplaceGroup();
            } else {
                startRestartGroup.startReplaceGroup(2134047644);
                startRestartGroup.endReplaceGroup();
            }
            startRestartGroup.endReplaceGroup();
            // The outer box aligns top-start and carries the padding and click handling. The
            // visible square is emitted as its child node below.
            MeasurePolicy outerPolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), false);
            int iHashCode = Long.hashCode(startRestartGroup.getCompositeKeyHashCode());
            CompositionLocalMap compositionLocals = startRestartGroup.getCurrentCompositionLocalMap();
            Modifier modifierF = ComposedModifierKt.materializeModifier(startRestartGroup, modifierA);
            startRestartGroup.startReusableNode();
            boolean inserting = startRestartGroup.getInserting();
            Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
            // While inserting, a new node is created from nodeFactory. Otherwise the existing node
            // is kept, and the NodeUpdater.set calls below update only its properties.
            if (inserting) {
                startRestartGroup.createNode(nodeFactory);
            } else {
                startRestartGroup.useNode();
            }
            Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            NodeUpdater.set(startRestartGroup, outerPolicy, setMeasurePolicy);
            Function2 setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            NodeUpdater.set(startRestartGroup, compositionLocals, setLocals);
            Integer hashCodeValue = iHashCode;
            Function2 setHashCode = ComposeUiNode.Companion.getSetCompositeKeyHash();
            NodeUpdater.set(startRestartGroup, hashCodeValue, setHashCode);
            NodeUpdater.reconcile(startRestartGroup);
            Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
            NodeUpdater.set(startRestartGroup, modifierF, setModifier);
            // Square of 22 with alpha applied, clipped to a 6-radius rounded shape and filled with
            // innerColor. d9o.a then gets width 0 when checked and 2 when unchecked, plus the
            // divider color and the same rounded shape.
            Modifier boxModifier = d9o.a(BackgroundModifiers.background(ClipKt.clip(AlphaKt.alpha(SizeModifiers.size(modifierCompanion, 22.0f), f), BackgroundModifiers.roundedCornerShape(6.0f)), innerColor, RectangleShapeKt.getRectangleShape()),
                    checked ? 0.0f : 2.0f, borderColor, BackgroundModifiers.roundedCornerShape(6.0f));
            // The inner box centers its content, so the 16-size tick sits in the middle of the
            // 22-size square.
            MeasurePolicy innerPolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getCenter(), false);
            int iHashCode2 = Long.hashCode(startRestartGroup.getCompositeKeyHashCode());
            CompositionLocalMap compositionLocals2 = startRestartGroup.getCurrentCompositionLocalMap();
            Modifier modifierF2 = ComposedModifierKt.materializeModifier(startRestartGroup, boxModifier);
            // Child node setup reuses the same factory and setters as the outer node.
            startRestartGroup.startReusableNode();
            if (startRestartGroup.getInserting()) {
                startRestartGroup.createNode(nodeFactory);
            } else {
                startRestartGroup.useNode();
            }
            NodeUpdater.set(startRestartGroup, innerPolicy, setMeasurePolicy);
            NodeUpdater.set(startRestartGroup, compositionLocals2, setLocals);
            NodeUpdater.set(startRestartGroup, Integer.valueOf(iHashCode2), setHashCode);
            NodeUpdater.set(startRestartGroup, modifierF2, setModifier);
            // The tick icon is composed only when checked. Its painter comes from the lazy
            // descriptor and its tint is the accent onMain color.
            if (checked) {
                startRestartGroup.startReplaceGroup(-385027420);
                Painter painter = vd8.a((pm5) LazyDescriptors.lazyProvider5.getValue(), startRestartGroup);
                long tint = ((AppColors) startRestartGroup.consume(themeLocal)).accentColors.onMain();
                nb8.a(painter, null, SizeModifiers.size(modifierCompanion, 16.0f), tint, startRestartGroup, 440, 0);
                startRestartGroup.endReplaceGroup();
            } else {
                startRestartGroup.startReplaceGroup(-384747335);
                startRestartGroup.endReplaceGroup();
            }
            // The first endNode closes the inner square and the second closes the outer box, the
            // reverse of the order they were opened in.
            startRestartGroup.endNode();
            startRestartGroup.endNode();
            resultModifier = modifierCompanion;
        } else {
            startRestartGroup.skipToGroupEnd();
            resultModifier = modifier;
        }
        // endRestartGroup returns null when there is nothing to restart. Otherwise the scope
        // reruns the checkbox with the same changed and defaults masks.
        ScopeUpdateScope recomposeScope = startRestartGroup.endRestartGroup();
        if (recomposeScope != null) {
            recomposeScope.updateScope(new RecomposeLambda(checked, resultModifier, checkedChangeHandler, enabled, changed, defaults));
        }
    }

    /**
     * Bit 1 of i forces enabled to true, bit 2 makes the label null and bit 4 makes the role null.
     * The element gets no interaction source or indication of its own.
     */
    public static Modifier clickableWithLocalIndication(Modifier modifier, boolean z, String str, gdh role, Function0 onClick, int i) {
        boolean enabled = (i & 1) != 0 ? true : z;
        String label = (i & 2) != 0 ? null : str;
        gdh clickRole = (i & 4) != 0 ? null : role;
        return modifier.d(new gf3(null, null, true, enabled, label, clickRole, onClick));
    }

    /**
     * Only bit 64 of i is read here, and it drops the long-click handler.
     */
    public static Modifier combinedClickableWithDefaults(Modifier modifier, uyb interactionSource, Function0 onLongClick, Function0 onClick, int i) {
        Function0 longClick = (i & 64) != 0 ? null : onLongClick;
        return modifier.d(new il3(interactionSource, null, null, null, onClick, longClick, false, true));
    }

    /**
     * Bits 2, 4 and 8 null out the label, role and long-click label. Bit 64 does not drop the long
     * click here; it becomes the final constructor flag.
     */
    public static Modifier combinedClickableWithLocalIndication(Modifier modifier, String str, gdh role, String str2, Function0 onLongClick, Function0 onClick, int i) {
        String label = (i & 2) != 0 ? null : str;
        gdh clickRole = (i & 4) != 0 ? null : role;
        String longClickLabel = (i & 8) != 0 ? null : str2;
        return modifier.d(new il3(null, clickRole, label, longClickLabel, onClick, onLongClick, true, (i & 64) != 0));
    }

    /**
     * A non-null indication is passed into gf3 together with the interaction source. A null
     * indication produces gf3 with no indication.
     */
    public static final Modifier clickable(Modifier modifier, uyb interactionSource, vh8 indication, boolean z, gdh role, Function0 function0) {
        Modifier element;
        if (indication != null) {
            element = new gf3(interactionSource, indication, false, z, null, role, function0);
        } else if (indication == null) {
            element = new gf3(interactionSource, null, false, z, null, role, function0);
        } else {
            Modifier modifierCompanion = Modifier.Companion;
            element = interactionSource != null
                    ? sh8.a(modifierCompanion, interactionSource, indication).d(new gf3(interactionSource, null, false, z, null, role, function0))
                    : jvo.c(modifierCompanion, new hf3(indication, z, role, function0));
        }
        return modifier.d(element);
    }

    /**
     * Bit 4 of i defaults enabled to true and bit 16 defaults the role to null before delegating
     * to clickable.
     */
    public static Modifier clickableWithDefaults(Modifier modifier, uyb interactionSource, vh8 indication, boolean z, gdh role, Function0 function0, int i) {
        return clickable(modifier, interactionSource, indication, (i & 4) != 0 ? true : z, (i & 16) != 0 ? null : role, function0);
    }

    /**
     * SQLite's changes() gives the row count touched by the most recent INSERT, UPDATE or DELETE
     * on this connection. The long result is narrowed to int.
     */
    public static final int countChanges(tjh connection) {
        akh statementPrepare = connection.N0("SELECT changes()");
        long changes;
        try {
            statementPrepare.I0();
            changes = statementPrepare.getLong(0);
        } catch (Throwable th) {
            // On failure, the statement is closed with the original throwable passed to uzn.c, and
            // then that throwable propagates.
            try {
                throw th;
            } finally {
                uzn.c(statementPrepare, th);
            }
        }
        // On the success path the statement is closed with a null cause before the count is
        // returned.
        uzn.c(statementPrepare, null);
        return (int) changes;
    }

    /**
     * Returns true when the event's key, taken through cuo.g, equals any one of the four ec9
     * constants compared here.
     */
    public static final boolean isDirectionalKey(KeyEvent keyEvent) {
        long key = cuo.g(keyEvent);
        int i = ec9.O;
        return ec9.a(key, ec9.h) || ec9.a(key, ec9.r) || ec9.a(key, ec9.E) || ec9.a(key, ec9.q);
    }

    /**
     * Output order matches input order, with each jk3 color narrowed through sto.p. An empty list
     * gives an empty array.
     */
    public static final int[] toColorIntArray(List colors) {
        int size = colors.size();
        int[] iArr = new int[size];
        for (int i = 0; i < size; i++) {
            iArr[i] = sto.p(((jk3) colors.get(i)).a);
        }
        return iArr;
    }

    /**
     * Returns null when stops is null, which leaves the platform to space the colors evenly.
     */
    public static final float[] toFloatStops(List stops, List colors) {
        if (stops != null) {
            return CollectionsKt.toFloatArray(stops);
        }
        return null;
    }

    /**
     * Like toColorIntArray, but each color is kept as a long through daj.F for the API 29+
     * gradient constructors.
     */
    public static final long[] toColorLongArray(List colors) {
        int size = colors.size();
        long[] jArr = new long[size];
        for (int i = 0; i < size; i++) {
            jArr[i] = daj.F(((jk3) colors.get(i)).a);
        }
        return jArr;
    }

    /**
     * Without stops at least two colors are required, and with stops the two lists must have equal
     * length. Example: 3 colors with null stops pass, 1 color with null stops fails, and 3 colors
     * with 2 stops fail.
     */
    public static final void validateColorStops(List colors, List stops) {
        if (stops == null) {
            if (colors.size() < 2) {
                CheckThrows.illegalArgument("colors must have length of at least 2 if colorStops is omitted.");
                return;
            }
        } else if (colors.size() != stops.size()) {
            CheckThrows.illegalArgument("colors and colorStops arguments must have equal length.");
            return;
        }
    }

    /**
     * The link style is the text style's span style recolored with color.
     */
    public static final void appendTermsOfUseLink(AnnotatedString.Builder builder, String str, TextStyle textStyle, long color) {
        SpanStyle linkStyle = AmountParser.spanStyleWithColor(textStyle, color);
        int index = builder.pushLink(new LinkAnnotation.Url("https://changelly.com/terms-of-use", new TextLinkStyles(linkStyle, null, null, null), null));
        // The pop sits in finally, so the link span covers exactly str and the builder's style
        // stack stays balanced even if append throws.
        try {
            builder.append(str);
        } finally {
            builder.pop(index);
        }
    }

    public static vcn loadExtensionRegistry() {
        ClassLoader classLoader = UiHelper.class.getClassLoader();
        if (vcn.class.equals(vcn.class)) {
            try {
                // The class is looked up by name with initialization on, through this class's own
                // loader. A ClassNotFoundException simply moves on to the list-based lookup.
                Class<?> cls = Class.forName("com.google.protobuf.BlazeGeneratedExtensionRegistryLiteLoader", true, classLoader);
                try {
                    if (cls.getConstructor(null).newInstance(null) != null) {
                        throw new ClassCastException();
                    }
                    throw null;
                } catch (ReflectiveOperationException e) {
                    throw new IllegalStateException(e);
                }
            } catch (ClassNotFoundException ignored) {
                // No generated loader present; fall back to the service list below.
            }
        }
        Iterator it;
        try {
            it = Arrays.asList(new UiHelper[0]).iterator();
        } catch (Throwable th) {
            throw new ServiceConfigurationError(th.getMessage(), th);
        }
        ArrayList arrayList = new ArrayList();
        while (it.hasNext()) {
            try {
                if (it.next() != null) {
                    throw new ClassCastException();
                }
                throw null;
            } catch (ServiceConfigurationError e2) {
                Logger.getLogger(ucn.class.getName()).logp(Level.SEVERE, "com.google.protobuf.GeneratedExtensionRegistryLoader", "load", "Unable to load " + vcn.class.getSimpleName(), (Throwable) e2);
            }
        }
        // No entries gives null and one entry is returned directly. More than one is merged
        // through the static combine method, found by reflection.
        int size = arrayList.size();
        if (size == 1) {
            return (vcn) arrayList.get(0);
        }
        if (size == 0) {
            return null;
        }
        try {
            return (vcn) vcn.class.getMethod("combine", Collection.class).invoke(null, arrayList);
        } catch (ReflectiveOperationException e3) {
            arg.p(e3);
            return null;
        }
    }

    // Falls back to the plain view alpha once the transition alpha API turns out to be missing.
    public float getViewAlpha(View view) {
        if (alphaReflectionEnabled) {
            try {
                return z5m.a(view);
            } catch (NoSuchMethodError e) {
                alphaReflectionEnabled = false;
            }
        }
        return view.getAlpha();
    }

    /**
     * This shares the fallback flag with getViewAlpha, so a failure on either path makes both use
     * the plain View alpha.
     */
    public void setViewAlpha(View view, float f) {
        if (alphaReflectionEnabled) {
            try {
                z5m.b(view, f);
                return;
            } catch (NoSuchMethodError e) {
                alphaReflectionEnabled = false;
            }
        }
        view.setAlpha(f);
    }
}
