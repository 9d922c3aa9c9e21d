/*
 * Holds static helpers that share no state except cache, which only getCached reads and writes.
 * One helper draws a Compose dropdown menu whose scale and alpha animate from an expanded-state
 * transition, with its content on a surface. Another orders longs that pack a float with two flag
 * bits. The rest build a digest descriptor, detect a wallet contract version from code names, and
 * return StatsCalculator entries from a lazily created shared InstanceCache.
 */
package unnamed;

import java.util.List;

import kotlin.jvm.functions.Function1;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.MutableState;

public abstract class WalletUtils {
    /**
     * Created on the first getCached call and reused afterwards, always under the WalletUtils
     * class lock.
     */
    public static InstanceCache cache;

    public static final void drawMenu(ModifierChain modifier,
                                      MenuTransitionState expandedState,
                                      MutableState transformOriginState,
                                      ScrollPosition scrollState,
                                      OutlineShape shape,
                                      long containerColor,
                                      float shadowElevation,
                                      ComposableContent content,
                                      Composer composer,
                                      int changed) {
        Composer composerImpl = (Composer) composer;
        composerImpl.startRestartGroup(848986741);
        // Each parameter slot gets its higher bit when changed and its lower bit when unchanged,
        // e.g. 4 or 2 for modifier and 32 or 16 for expandedState; transformOriginState's slot
        // comes only from changed.
        int dirty = changed | (composerImpl.changed(modifier) ? 4 : 2) | (composerImpl.changed(expandedState) ? 32 : 16)
                | (composerImpl.changed(scrollState) ? 2048 : 1024)
                | (composerImpl.changed(shape) ? 16384 : 8192) | (composerImpl.changed(containerColor) ? 131072 : 65536)
                | (composerImpl.changed(0.0F) ? 1048576 : 524288)
                | (composerImpl.changed(shadowElevation) ? 8388608 : 4194304)
                | (composerImpl.changed(null) ? 67108864 : 33554432)
                | (composerImpl.changedInstance(content) ? 536870912 : 268435456);
        // The first argument is false only when every slot holds just its unchanged bit and bit 0
        // is clear; shouldExecute then chooses between running the body and skipToGroupEnd.
        if (composerImpl.shouldExecute((dirty & 0x12492493) != 306783378, dirty & 1)) {
            // The transition follows expandedState, and both animated values below read its
            // current and target booleans.
            StateTransition transition = TransitionFactory.rememberTransition(expandedState, "DropDownMenu", composerImpl,
                    (dirty >> 3 & 0xe | 0x30) & 0x7e);
            MotionSpec scaleSpec = MotionSpecs.resolve(MotionToken.FastSpatial, composerImpl);
            MotionSpec alphaSpec = MotionSpecs.resolve(MotionToken.FastEffects, composerImpl);
            TransitionStateHolder currentState = transition.currentState;
            MutableState targetState = transition.targetState;

            // scale animates between 0.8 and 1
            boolean currentExpanded = (Boolean) currentState.read();
            composerImpl.startReplaceGroup(143964305);
            float initialScaleValue = currentExpanded ? 1.0F : 0.8F;
            composerImpl.endReplaceGroup();
            Float initialScale = initialScaleValue;
            MutableState targetCell = (MutableState) targetState;
            boolean targetExpanded = (Boolean) targetCell.getValue();
            composerImpl.startReplaceGroup(143964305);
            float targetScaleValue = targetExpanded ? 1.0F : 0.8F;
            composerImpl.endReplaceGroup();
            Float targetScale = targetScaleValue;
            transition.segment();
            composerImpl.startReplaceGroup(-745957716);
            composerImpl.endReplaceGroup();
            ValueConverter floatConverter = Converters.floatConverter;
            AnimatedValue scale = TransitionFactory.animateValue(transition, initialScale, targetScale, scaleSpec,
                    floatConverter, composerImpl, 0);

            // alpha animates between 0 and 1
            boolean currentVisible = (Boolean) transition.currentState.read();
            composerImpl.startReplaceGroup(892761509);
            float initialAlphaValue = currentVisible ? 1.0F : 0.0F;
            composerImpl.endReplaceGroup();
            Float initialAlpha = initialAlphaValue;
            boolean targetVisible = (Boolean) targetCell.getValue();
            composerImpl.startReplaceGroup(892761509);
            float targetAlphaValue = targetVisible ? 1.0F : 0.0F;
            composerImpl.endReplaceGroup();
            Float targetAlpha = targetAlphaValue;
            transition.segment();
            composerImpl.startReplaceGroup(2839488);
            composerImpl.endReplaceGroup();
            AnimatedValue alpha = TransitionFactory.animateValue(transition, initialAlpha, targetAlpha, alphaSpec,
                    floatConverter, composerImpl, 0);

            boolean inInspection = (Boolean) composerImpl.consume(InspectionMode.local);
            // The layer lambda is rebuilt when inspection mode, either animated value or
            // expandedState changes ((dirty & 0x70) == 32 is expandedState's changed bit), or on
            // first composition when the slot is EMPTY.
            boolean invalid = composerImpl.changed(inInspection) | composerImpl.changed(scale)
                    | ((dirty & 0x70) == 32) | composerImpl.changed(alpha);
            Object remembered = composerImpl.rememberedValue();
            if (invalid || remembered == RememberSlot.EMPTY) {
                GraphicsLayerLambda layerLambda = new GraphicsLayerLambda(inInspection, expandedState,
                        transformOriginState, scale, alpha, (byte) 1);
                composerImpl.updateRememberedValue(layerLambda);
                remembered = layerLambda;
            }
            Function1 layerBlock = (Function1) remembered;
            ModifierChain layeredModifier = LayerModifiers.withLayer(Modifier.Companion, layerBlock);
            ComposableContent menuContent = LambdaFactory.lambda(-1463404422,
                    new DropDownMenuContent(modifier, scrollState, content), composerImpl);
            int shifted9 = dirty >> 9;
            int shifted6 = dirty >> 6;
            // The shifts move the change bits of shape, containerColor, shadowElevation and
            // further slots of dirty into the slot positions passed to SurfaceContainer.draw.
            SurfaceContainer.draw(layeredModifier, shape, containerColor, 0L, 0.0F, shadowElevation, menuContent,
                    composerImpl,
                    shifted9 & 0x380 | (shifted9 & 0x70 | 0xc00000) | 0xe000 & shifted6 | 0x70000 & shifted6
                            | shifted6 & 0x380000,
                    8);
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope restartScope = composerImpl.endRestartGroup();
        // The registered DropDownMenuRestart captures every argument together with the original
        // changed value, not dirty.
        if (restartScope != null) {
            restartScope.updateScope(new DropDownMenuRestart(modifier, expandedState, transformOriginState, scrollState,
                    shape, containerColor, shadowElevation, content, changed));
        }
    }

    /**
     * Orders by the first flag (bit 0), then by the float in the high 32 bits, with the second
     * flag (bit 1) deciding instead when both floats are non-negative and the flags differ. E.g.
     * floats 2.0 and 5.0 with no flags give -1; if only the first value has bit 1 and both floats
     * are non-negative, the result is -1 whatever the floats; with a negative float, bit 1 is
     * ignored.
     */
    public static final int compareEncoded(long val1, long val2) {
        boolean isRaw1 = hasFirstFlag(val1);
        int sign;

        // a value with the first flag set orders before one without it
        if (isRaw1 != hasFirstFlag(val2)) {
            if (isRaw1) {
                return -1;
            } else {
                return +1;
            }
        }

        // Math.signum of a NaN difference is NaN, which the int cast turns into 0.
        sign = (int) Math.signum(getHighFloat(val1) - getHighFloat(val2));

        // Math.min with a NaN operand returns NaN, which is not below 0, so such pairs still reach
        // the second-flag check.
        if (Math.min(getHighFloat(val1), getHighFloat(val2)) < 0) {
            return sign;
        }

        if (hasSecondFlag(val1) == hasSecondFlag(val2)) {
            return sign;
        }
        // otherwise the value with the second flag set orders first
        else {
            if (hasSecondFlag(val1)) {
                return -1;
            } else {
                return +1;
            }
        }
    }

    public static DigestDescriptor wrapDigest(Digest2 message) {
        message.getDigestSize();
        // The descriptor carries the digest's algorithm name with key 7.
        return new DigestDescriptor(message.getAlgorithmName(), (byte) 7);
    }

    // the float is stored in the upper 32 bits
    public static final float getHighFloat(long value) {
        return Float.intBitsToFloat((int) (value >> 32));
    }

    public static final boolean hasSecondFlag(long value) {
        return (value & 2L) != 0L;
    }

    public static final boolean hasFirstFlag(long value) {
        return (value & 1L) != 0L;
    }

    public static WalletVersion2 detectWalletVersion(WalletKey walletKey, String stateInit, List<String> code) {
        // Checks run in this order and the first match wins; List.contains compares whole
        // elements, so ["wallet_v4r2", "wallet_v3r2"] gives V4R2, and "wallet_v5_beta" is tested
        // before the plain v5 names. A null list yields UNKNOWN.
        WalletVersion2 walletVersion = code == null ? WalletVersion2.UNKNOWN :
                code.contains("walletTg") ? WalletVersion2.WALLET_TG :
                        code.contains("wallet_v5_beta") ? WalletVersion2.V5BETA :
                                code.contains("wallet_v5") || code.contains("wallet_v5r1") ? WalletVersion2.V5R1 :
                                        code.contains("wallet_v4r2") ? WalletVersion2.V4R2 :
                                                code.contains("wallet_v3r2") ? WalletVersion2.V3R2 :
                                                        code.contains("wallet_v3r1") ? WalletVersion2.V3R1 :
                                                                code.contains("wallet_v4r1") ? WalletVersion2.V4R1 :
                                                                        WalletVersion2.UNKNOWN;

        // Every UNKNOWN result, including one from a null code list, is logged with 4, true, the
        // wallet key and stateInit before returning.
        if (walletVersion == WalletVersion2.UNKNOWN) {
            Logger3.log(4, true, walletKey.getKey(), stateInit);
            return WalletVersion2.UNKNOWN;
        }

        return walletVersion;
    }

    public static synchronized StatsCalculator getCached(String tag) {
        byte mask = (byte) (0 | 1);
        byte required = (byte) (mask | 2);

        if (required != 3) {
            StringBuilder missing = new StringBuilder();
            if ((required & 1) == 0) missing.append(" enableFirelog");
            if ((required & 2) == 0) missing.append(" firelogEventType");
            throw new IllegalStateException("Missing required properties:" + missing);
        }

        // The config pairs the tag with 1, and the cache lookup returns its entry cast to
        // StatsCalculator.
        StatsConfig config = new StatsConfig(tag, 1);

        // This block takes the same class lock the synchronized method already holds, so it
        // re-enters it; the cache is created once, with key 2, and then shared by every tag.
        synchronized (WalletUtils.class) {
            InstanceCache existing = cache;
            if (existing == null) {
                existing = new InstanceCache((byte) 2);
                cache = existing;
            }
            return (StatsCalculator) existing.get(config);
        }
    }
}
