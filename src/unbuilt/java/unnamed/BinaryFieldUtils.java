/*
 * Combines Compose UI helpers with binary-field arithmetic and flow wrappers. showBadge and
 * moonSwitch are restartable composables: each folds its parameters' change state into a dirty
 * mask, runs or skips its body, and registers a lambda to restart the group. The arithmetic treats
 * long arrays as binary polynomials with word 0 least significant. multiplyModulus forms an
 * eight-word product through multiplyFieldElements, toFieldElement and multiplyAccumulate, then
 * reduceField folds it back to four words. squareField and squareNTimes expand and then reduce in
 * the same way.
 */
package unnamed;
import androidx.compose.foundation.shape.CornerBasedShape;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;

import java.util.concurrent.CancellationException;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.StateFlow;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.Modifier;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;

public abstract class BinaryFieldUtils {
  public static final ComposableHolder defaultSwitchStyle;

  public static AppComponents sharedState = null;

  public static final void showBadge(SessionRequest request, ListCellPosition style, Function0 onClick, Composer parent, int changed) {
 request.getClass();
 ComposerImpl composer = (ComposerImpl) parent;
 composer.startRestartGroup(-1177082809);
 // Each parameter adds 4, 32 or 256 when the composer sees it changed, and 2, 16 or 128 otherwise.
 int dirty = changed | (composer.changed(request) ? 4 : 2) | (composer.changed(style.ordinal()) ? 32 : 16) | (composer.changedInstance(onClick) ? 256 : 128);
 // 0x93 keeps bit 0 and the three unchanged bits, so the value equals 146 only when all three
 // parameters are unchanged and bit 0 is clear.
 if (composer.shouldExecute((dirty & 0x93) != 146, dirty & 1)) {
  // Shifting left by 6 moves style's bits (0x70) to 0x1c00, which is surface's fourth parameter
  // slot. onClick and request reach the content only through the remembered lambda.
  ModalSheet.surface(null, null, 0L, style, null, null, null, ComposableLambdaKt.rememberComposableLambda(-1053864937, true, new ScreenContentLambda9(onClick, request, (byte)2), composer, 54), composer, dirty << 6 & 0x1c00 | 0xc00000, 119);
 } else {
  composer.skipToGroupEnd();
 } 
 ScopeUpdateScope scope = composer.endRestartGroup();
 if (scope != null)
  scope.updateScope(new ComposeSlotLambda(request, style, onClick, changed, (byte)6)); 
}

  /**
   * Draws a 50x30 switch whose track color and thumb position animate with checked. Change bits
   * the caller gives for checked (mask 6) and onCheckedChange (mask 0x180) are used as they are;
   * otherwise the composer is asked.
   */
  public static final void moonSwitch(int $changed, Composer parent, Modifier modifier, Function0 onCheckedChange, boolean checked) {
 ComposerImpl $composer = (ComposerImpl) parent;
 $composer.startRestartGroup(340508370);
 // The modifier slot is always 48, which includes the 0x10 bit the skip test expects. As a result,
 // only checked and onCheckedChange decide whether the body runs.
 int $dirty = (($changed & 6) == 0 ? ($composer.changed(checked) ? 4 : 2) | $changed : $changed) | 48;
 if (($changed & 0x180) == 0)
  $dirty |= $composer.changedInstance(onCheckedChange) ? 256 : 128; 
 Modifier resultModifier;
 if ($composer.shouldExecute(($dirty & 0x93) != 146, $dirty & 1)) {
  long target;
  if (checked) {
   $composer.startReplaceGroup(-627703801);
   target = ((ThemeColors)$composer.consume(ThemeDefaults.defaultStyle)).activeColor.value;
   $composer.endReplaceGroup();
  } else {
   $composer.startReplaceGroup(-627625402);
   target = ((ThemeColors)$composer.consume(ThemeDefaults.defaultStyle)).inactiveColor.value;
   $composer.endReplaceGroup();
  } 
  ContentSource trackColor = ColorStateHelper.animateColor(target, null, "moonSwitchTrackColor", $composer, 384, 10);
  // The offset is 2.5 dp unchecked and 21.5 dp checked. A 26 dp thumb in the 50 dp track therefore
  // leaves 2.5 dp at the left or the right edge (2.5 + 26 + 21.5 = 50).
  ContentSource thumbOffset = ComposeStateSaver.animateDp(checked ? 21.5F : 2.5F, null, "moonSwitchThumbOffset", $composer, 384, 10);
  Modifier.Companion companion = Modifier.Companion;
  Object empty = Composer.Companion.getEmpty();
  Modifier toggle;
  if (onCheckedChange != null) {
   $composer.startReplaceGroup(-627156310);
   InteractionConfig role = new InteractionConfig(2);
   // This is true when onCheckedChange's changed bit (256 within 0x380) is set. The adapter is
   // rebuilt for a new callback and reused otherwise.
   boolean invalid = ($dirty & 0x380) == 256;
   Object it = $composer.rememberedValue();
   if (invalid || it == empty) {
    it = new FunctionAdapter2(onCheckedChange, (byte)12);
    $composer.updateRememberedValue(it);
   } 
   Function1 onValueChange = (Function1) it;
   toggle = new SwitchToggleElement(checked, null, true, true, role, onValueChange);
   $composer.endReplaceGroup();
  } else {
   $composer.startReplaceGroup(-626926817);
   Object it = $composer.rememberedValue();
   if (it == empty) {
    it = new KoinModuleInitializer((byte)26);
    $composer.updateRememberedValue(it);
   } 
   // Without a callback the switch only gets semantics, from a lambda remembered once for the
   // group.
   toggle = ToggleInteractions.withSemantics(companion, false, (Function1)it);
   $composer.endReplaceGroup();
  } 
  Modifier sized = SizeModifiers.size(toggle, 50.0F, 30.0F);
  CornerBasedShape circleShape = RoundedCornerShapes.DEFAULT_CORNERS;
  PercentCorner corner = new PercentCorner(50.0F);
  // RoundedCornerShape(50) rounds at 50 percent, so the 30 dp tall track becomes a pill with 15 dp
  // end radii.
  Modifier clipped = Codecs.clip(sized, RoundedCornerShapeKt.RoundedCornerShape(50));
  long trackColorValue = ((Color2) trackColor.getValue()).value;
  Fqn rectangle = RectShapes.RECTANGLE;
  Modifier background = BackgroundModifiers.background(clipped, trackColorValue, rectangle);
  MeasurePolicy layoutPolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), false);
  int compositeKeyHash = Long.hashCode($composer.getCompositeKeyHashCode());
  CompositionLocalMap localMap = $composer.getCurrentCompositionLocalMap();
  Modifier materialized = ComposedModifierKt.materializeModifier($composer, background);
  ComposeNodeCompanion.DEFAULT_SETTING.getClass();
  // The layout node is created on first composition and reused after that. Policy, locals, key
  // hash and modifier are written only when they differ.
  $composer.startReusableNode();
  if ($composer.getInserting()) {
   $composer.createNode(ComposeUiNode.Companion.getConstructor());
  } else {
   $composer.useNode();
  } 
  ComposeNodeUpdater.setValueIfChanged($composer, layoutPolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
  ComposeNodeUpdater.setValueIfChanged($composer, localMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
  ComposeNodeUpdater.setValueIfChanged($composer, compositeKeyHash, ComposeUiNode.Companion.getSetCompositeKeyHash());
  ComposeNodeUpdater.setUnitValue($composer);
  ComposeNodeUpdater.setValueIfChanged($composer, materialized, ComposeUiNode.Companion.getSetModifier());
  // Thumb: a 26x26 white circle shifted by the animated offset.
  BoxKt.Box(BackgroundModifiers.background(Codecs.clip(SizeModifiers.squareSize(PriceRanges.offset(companion, ((DpBox) thumbOffset.getValue()).value, 2.0F), 26.0F), circleShape), Color2.white, rectangle), $composer, 0);
  $composer.endNode();
  // After a run, Modifier.Companion goes to the restart lambda; after a skip, the incoming
  // modifier is passed on.
  resultModifier = companion;
 } else {
  $composer.skipToGroupEnd();
  resultModifier = modifier;
 } 
 ScopeUpdateScope updateScope = $composer.endRestartGroup();
 if (updateScope != null)
  updateScope.updateScope(new ComposeLambda14((byte)2, $changed, resultModifier, onCheckedChange, checked)); 
}

  static {
 ByteCodec content = new ByteCodec((byte)6);
 defaultSwitchStyle = new ComposableHolder(false, 838257714, content);
}

  /**
   * Each z[i] is written only after x[i] and y[i] are read, so z may be x or y.
   */
  public static void addFieldElements(long[] x, long[] y, long[] z) {
 z[0] = x[0] ^ y[0];
 z[1] = x[1] ^ y[1];
 z[2] = x[2] ^ y[2];
 z[3] = x[3] ^ y[3];
 z[4] = x[4] ^ y[4];
 z[5] = x[5] ^ y[5];
 z[6] = x[6] ^ y[6];
 z[7] = x[7] ^ y[7];
}

  // Splits four 64-bit words into 59-bit limbs.
  public static void toFieldElement(long[] z, long[] z2) {
 // Limbs start at bits 0, 59, 118 and 177. The first three are masked to 59 bits (2^59 - 1), and
 // the last keeps bits 177 to 240, which covers any value below 2^233 that reduceField returns.
 long z0 = z[0];
 long z1 = z[1];
 long z2_ = z[2];
 long z3 = z[3];
 z2[0] = z0 & 576460752303423487L;
 z2[1] = 576460752303423487L & (z1 << 5 ^ z0 >>> 59);
 z2[2] = 576460752303423487L & (z2_ << 10 ^ z1 >>> 54);
 z2[3] = z3 << 15 ^ z2_ >>> 49;
}

  /**
   * Product of two four-word values into eight words, unreduced. z must be zeroed first, because
   * every step xors into it. Each limb product fills two consecutive 59-bit slots, and the xor
   * sweeps with the (a0^a1)(b0^b1)-style middle products combine them Karatsuba-style.
   */
  public static void multiplyFieldElements(long[] x, long[] y, long[] z) {
 long[] a = new long[4];
 long[] b = new long[4];
 toFieldElement(x, a);
 toFieldElement(y, b);
 // Scratch for multiplyAccumulate; slot 0 is never written, so it stays zero as the lookups need.
 long[] table = new long[8];
 multiplyAccumulate(table, a[0], b[0], z, 0);
 multiplyAccumulate(table, a[1], b[1], z, 1);
 multiplyAccumulate(table, a[2], b[2], z, 2);
 multiplyAccumulate(table, a[3], b[3], z, 3);
 for (int k = 5; k > 0; k--) {
  z[k] = z[k] ^ z[k - 1];
 }
 multiplyAccumulate(table, a[0] ^ a[1], b[0] ^ b[1], z, 1);
 multiplyAccumulate(table, a[2] ^ a[3], b[2] ^ b[3], z, 3);
 for (int k = 7; k > 1; k--) {
  z[k] = z[k] ^ z[k - 2];
 }
 long a0 = a[0] ^ a[2];
 long a1 = a[1] ^ a[3];
 long b0 = b[0] ^ b[2];
 long b1 = b[1] ^ b[3];
 multiplyAccumulate(table, a0 ^ a1, b0 ^ b1, z, 3);
 long[] tt = new long[3];
 multiplyAccumulate(table, a0, b0, tt, 0);
 multiplyAccumulate(table, a1, b1, tt, 1);
 long t0 = tt[0];
 long t1 = tt[1];
 long t2 = tt[2];
 long z2 = z[2] ^ t0;
 z[2] = z2;
 long z3 = z[3] ^ (t0 ^ t1);
 z[3] = z3;
 long z4 = z[4] ^ (t1 ^ t2);
 z[4] = z4;
 long z5 = z[5] ^ t2;
 z[5] = z5;
 // All slots are read into locals before z is overwritten, since each packed word takes bits from
 // two slots.
 long z0 = z[0];
 long z1 = z[1];
 long z6 = z[6];
 long z7 = z[7];
 // Packs the 59-bit limbs back into 64-bit words.
 z[0] = z0 ^ z1 << 59;
 z[1] = z1 >>> 5 ^ z2 << 54;
 z[2] = z2 >>> 10 ^ z3 << 49;
 z[3] = z3 >>> 15 ^ z4 << 44;
 z[4] = z4 >>> 20 ^ z5 << 39;
 z[5] = z5 >>> 25 ^ z6 << 34;
 z[6] = z6 >>> 30 ^ z7 << 29;
 z[7] = z7 >>> 35;
}

  // Carry-less product of x and y, xored into z[zOff] and z[zOff + 1].
  public static void multiplyAccumulate(long[] table, long x, long y, long[] z, int zOff) {
 int j;
 // Builds the carry-less multiples of y by 1 to 7; table[0] must already be zero.
 table[1] = y;
 table[2] = y << 1;
 table[3] = table[2] ^ y;
 table[4] = y << 2;
 table[5] = table[4] ^ y;
 table[6] = table[3] << 1;
 table[7] = table[6] ^ y;
 int i = (int)x;
 // Bits 0 to 5 of x are used as two 3-bit digits. For x = 3, y = 5: table[3] = 10 ^ 5 = 15, the
 // higher windows are zero, and 15 is xored into z[zOff].
 long lo = table[i & 0x7] ^ table[i >>> 3 & 0x7] << 3;
 long hi = 0L;
 // The windows start at bits 54, 48 and so on down to 6. With y below 2^59, a 6-bit digit shifts
 // it by at most 5 bits, so tj fits in 64 bits.
 int k = 54;
 do {
  j = (int)(x >>> k);
  long tj = table[j & 0x7] ^ table[j >>> 3 & 0x7] << 3;
  lo ^= tj << k;
  // Java masks long shift counts to six bits, so shifting by -k shifts by 64 - k and catches the
  // bits pushed past bit 63.
  hi ^= tj >>> -k;
  k -= 6;
 } while (k > 0);
 // The low 59 bits go to slot zOff and the bits above go to slot zOff + 1, matching the limb
 // spacing.
 z[zOff] ^= 0x7FFFFFFFFFFFFFFL & lo;
 z[zOff + 1] ^= lo >>> 59 ^ hi << 5;
}

  /**
   * z receives four reduced words and may be x or y, since the product goes to a separate buffer.
   */
  public static void multiplyModulus(long[] x, long[] y, long[] z) {
 long[] tt = new long[8];
 multiplyFieldElements(x, y, tt);
 reduceField(tt, z);
}

  /**
   * All eight words are read first, so z2 may be z. Folding uses x^233 = x^74 + 1: bit 0 of z[4]
   * (position 256) moves to positions 23 and 97, which is z4 << 23 into word 0 and z4 << 33 into
   * word 1.
   */
  public static void reduceField(long[] z, long[] z2) {
 long z0 = z[0];
 long z1 = z[1];
 long z2_ = z[2];
 long z3 = z[3];
 long z4 = z[4];
 long z5 = z[5];
 long z6 = z[6];
 long z7 = z[7];
 z5 ^= z7 >>> 31;
 z4 ^= (z7 >>> 41 ^ z7 << 33) ^ z6 >>> 31;
 z3 ^= (z7 << 23 ^ (z6 >>> 41 ^ z6 << 33)) ^ z5 >>> 31;
 // After words 5 to 7 are folded, positions 233 to 255 sit above bit 41 of word 3. They fold to
 // position 0 and, through carry << 10, to position 74.
 long carry = z3 >>> 41;
 z0 ^= (z4 << 23) ^ carry;
 z1 ^= z5 << 23 ^ (z4 >>> 41 ^ z4 << 33) ^ (carry << 10);
 z2_ ^= (z6 << 23 ^ (z5 >>> 41 ^ z5 << 33)) ^ z4 >>> 31;
 z3 &= 0x1FFFFFFFFFFL;
 z2[0] = z0;
 z2[1] = z1;
 z2[2] = z2_;
 z2[3] = z3;
}

  public static void squareField(long[] x, long[] z) {
 long[] tt = new long[8];
 ErrorFactory.expandBits(4, x, tt);
 reduceField(tt, z);
}

  /**
   * Runs expand and reduce x times, and at least once, because the count is tested after the first
   * reduction. x = 3 gives three passes; x = 0 gives one.
   */
  public static void squareNTimes(int x, long[] z, long[] z2) {
 long[] tt = new long[8];
 ErrorFactory.expandBits(4, z, tt);
 while (true) {
  reduceField(tt, z2);
  if (--x <= 0)
   break; 
  ErrorFactory.expandBits(4, z2, tt);
 } 
}

  /**
   * Follows causes past CancellationException layers; for example, a cancellation caused by an
   * IOException yields the IOException. It returns the original exception if the chain ends in
   * null or a cancellation is its own cause.
   */
  public static final Throwable unwrapCancellation(Throwable exception) {
 exception.getClass();
 Throwable e = exception;
 while (e instanceof CancellationException) {
  if (e.equals(e.getCause()))
   return exception; 
  e = e.getCause();
 } 
 return (e != null) ? e : exception;
}

  /**
   * getClass null-checks the flows; the method only wraps them with transform and collects
   * nothing.
   */
  public static final MappedFlow combineWithState(Flow $this$combineWithState, StateFlow state, ComposeLambda transform) {
 $this$combineWithState.getClass();
 state.getClass();
 return new MappedFlow($this$combineWithState, transform, state, (byte)7);
}

  public static final ZippedFlow zipFlowWithStates(Flow flow1, StateFlow flow2, StateFlow flow3, ComposableFunction4 transform3) {
 flow1.getClass();
 flow2.getClass();
 flow3.getClass();
 return new ZippedFlow(flow1, transform3, flow2, flow3, (byte)2);
}

  public static final TransformingFlow2 combineFourFlows(Flow flow1, StateFlow flow2, StateFlow flow3, StateFlow flow4, Combiner transform) {
 flow1.getClass();
 flow2.getClass();
 flow3.getClass();
 flow4.getClass();
 return new TransformingFlow2(flow1, transform, flow2, flow3, flow4, (byte)2);
}
}
