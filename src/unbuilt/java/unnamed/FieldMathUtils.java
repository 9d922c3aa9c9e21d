/*
 * Static helpers: a Compose particle effect, two small formatting helpers, a key parser, and
 * carry-less arithmetic on binary polynomials held in arrays of 64-bit words. drawParticles
 * remembers per-particle arrays, a seeded random source and per-layer buckets across
 * recompositions, emits a box layout, and hands all of them to a frame callback. initParticle
 * refills one particle slot from the random source. multiplyField and squareField produce wide
 * products that reduceWide folds back to four words, and multiplyModulus and squareRepeated chain
 * these steps. None of the routines check array lengths, so callers must size arrays for the words
 * each one indexes.
 */
package unnamed;
import androidx.compose.runtime.MutableFloatState;
import okio.ByteString;

import java.math.BigDecimal;
import java.math.BigInteger;
import java.util.ArrayList;
import java.util.Locale;

import kotlin.jvm.functions.Function1;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.animation.core.AnimationSpec;
import androidx.compose.runtime.MutableFloatState;
import androidx.compose.runtime.PrimitiveSnapshotStateKt;
import androidx.compose.runtime.SnapshotStateKt;

public abstract class FieldMathUtils {

   /**
    * Composable that draws an animated particle field. changed and changed1 carry the caller's
    * per-parameter change bits, and defaults marks parameters left at their default. The dirty
    * values built below combine both so that the body can be skipped when nothing it compares has
    * changed.
    */
   public static final void drawParticles(Modifier modifier, int particleCount, float scale, long color, float[] layers, int trailSteps, int minLifetime, int maxLifetime, float minSpeed, float maxSpeed, int seed, float spread, float fade, Composer composer, int changed, int changed1, int defaults) {
      ComposerImpl composerImpl = (ComposerImpl)composer;
      composerImpl.startRestartGroup(717236621);
      // When bit 2 of defaults is set, the count is not compared and both of its change bits are
      // set. Otherwise the composer compares it and records 32 for changed or 16 for unchanged,
      // unless the caller already filled those bits.
      int countDefault = defaults & 2;
      int dirty;
      if(countDefault != 0) {
         dirty = changed | 0x30;
      } else if((changed & 0x30) == 0) {
         dirty = changed | (composerImpl.changed(particleCount) ? 32 : 16);
      } else {
         dirty = changed;
      }

      int dirtyFlags = dirty | 0x180 | (composerImpl.changed(color) ? 2048 : 1024) | 0x36db2000;
      int dirty1 = changed1 | 6;
      // Spread follows the same scheme, using bit 0x800 of defaults and bits 0x30 of changed1.
      int spreadDefault = defaults & 0x800;
      if(spreadDefault != 0) {
         dirty1 = 54;
      } else if((changed1 & 0x30) == 0) {
         dirty1 |= composerImpl.changed(spread) ? 32 : 16;
      }

      int dirty1Flags = dirty1 | 0x180;
      int usedTrailSteps;
      float[] usedLayers;
      // The body runs unless every masked parameter slot reports unchanged, which is what the
      // comparison against the fixed patterns tests. When the body is skipped, the else branch
      // keeps the caller's values for the restart lambda.
      if(composerImpl.shouldExecute((0x12492493 & dirtyFlags) != 306783378 || (dirty1Flags & 0x93) != 146, dirtyFlags & 1)) {
         composerImpl.startDefaults();
         int params;
         float[] layerValues;
         // When bit 1 of changed is set and the composer's defaults are still valid, the default
         // group is skipped and the layers argument is used as given.
         if((changed & 1) != 0 && !composerImpl.getDefaultsInvalid()) {
            composerImpl.skipToGroupEnd();
            params = dirtyFlags & ~0xe000;
            layerValues = layers;
         } else {
            // Defaults are 2000 particles, layers 0.3, 0.6 and 1.0, 30 trail steps, fade 0.15,
            // spread 10, speeds 4 to 10, lifetimes 1000 to 3000, scale 1 and seed 1337. Count and
            // spread take these values only when their own default bit is set.
            if(countDefault != 0) {
               particleCount = 2000;
            }

            layerValues = new float[]{0.3F, 0.6F, 1.0F};
            trailSteps = 30;
            fade = 0.15F;
            spread = spreadDefault != 0 ? 10.0F : spread;
            maxSpeed = 10.0F;
            maxLifetime = 3000;
            scale = 1.0F;
            minSpeed = 4.0F;
            minLifetime = 1000;
            params = dirtyFlags & ~0xe000;
            seed = 1337;
         }

         composerImpl.endDefaults();
         int layerCount = layerValues.length;
         // At least one layer is required, because layerCount divides the particle count when the
         // buckets are sized and is passed on to the frame callback. An empty array logs and
         // returns before any state is remembered.
         if(layerCount < 1) {
            Logger3.log("Failed requirement.");
            return;
         }

         // countFlags equals 32 only when particleCount was reported as changed. Every
         // per-particle slot below then rebuilds its value at the new size instead of reusing the
         // remembered one.
         int countFlags = params & 0x70;
         int stateInvalid = countFlags == 32 ? 1 : 0;
         // Remembered slots are read in a fixed order on every composition. The random state, the
         // seven arrays, the buckets and the states must keep this sequence, or each would receive
         // another slot's value.
         Object stateValue = composerImpl.rememberedValue();
         Object empty = Composer.Companion.getEmpty();
         if(stateInvalid != 0 || stateValue == empty) {
            // The state comes from seed alone. For 1337, x is 1337, v is ~1337 = -1338 and addend
            // is 1337 << 10 = 1369088, while y, z and w are zero.
            int inverted = ~seed;
            int addend = seed << 10;
            RandomState state = new RandomState();
            stateValue = state;
            state.x = seed;
            state.y = 0;
            state.z = 0;
            state.w = 0;
            state.v = inverted;
            state.addend = addend;
            if((seed | inverted) == 0) {
               Logger3.log("Initial state must have at least one non-zero element.");
               return;
            }

            // discard the first outputs so that nearby seeds diverge
            for(int warmup = 0; warmup < 64; ++warmup) {
               state.nextInt();
            }

            composerImpl.updateRememberedValue(stateValue);
         }

         RandomSource random = (RandomSource)stateValue;
         int xsInvalid = countFlags == 32 ? 1 : 0;
         Object xsValue = composerImpl.rememberedValue();
         if(xsInvalid != 0 || xsValue == empty) {
            // These arrays start zero-filled and are sized to particleCount. The same flag
            // rebuilds all of them, so the parallel arrays always share one length.
            xsValue = new float[particleCount];
            composerImpl.updateRememberedValue(xsValue);
         }

         float[] xs = (float[])xsValue;
         int ysInvalid = countFlags == 32 ? 1 : 0;
         Object ysValue = composerImpl.rememberedValue();
         if(ysInvalid != 0 || ysValue == empty) {
            ysValue = new float[particleCount];
            composerImpl.updateRememberedValue(ysValue);
         }

         float[] ys = (float[])ysValue;
         int velocityXInvalid = countFlags == 32 ? 1 : 0;
         Object velocityXValue = composerImpl.rememberedValue();
         if(velocityXInvalid != 0 || velocityXValue == empty) {
            velocityXValue = new float[particleCount];
            composerImpl.updateRememberedValue(velocityXValue);
         }

         float[] velocityX = (float[])velocityXValue;
         int velocityYInvalid = countFlags == 32 ? 1 : 0;
         Object velocityYValue = composerImpl.rememberedValue();
         if(velocityYInvalid != 0 || velocityYValue == empty) {
            velocityYValue = new float[particleCount];
            composerImpl.updateRememberedValue(velocityYValue);
         }

         float[] velocityY = (float[])velocityYValue;
         int lifetimesInvalid = countFlags == 32 ? 1 : 0;
         Object lifetimesValue = composerImpl.rememberedValue();
         if(lifetimesInvalid != 0 || lifetimesValue == empty) {
            lifetimesValue = new int[particleCount];
            composerImpl.updateRememberedValue(lifetimesValue);
         }

         int[] lifetimes = (int[])lifetimesValue;
         int agesInvalid = countFlags == 32 ? 1 : 0;
         Object agesValue = composerImpl.rememberedValue();
         if(agesInvalid != 0 || agesValue == empty) {
            agesValue = new int[particleCount];
            composerImpl.updateRememberedValue(agesValue);
         }

         int[] ages = (int[])agesValue;
         int layerIndicesInvalid = countFlags == 32 ? 1 : 0;
         Object layerIndicesValue = composerImpl.rememberedValue();
         if(layerIndicesInvalid != 0 || layerIndicesValue == empty) {
            layerIndicesValue = new int[particleCount];
            composerImpl.updateRememberedValue(layerIndicesValue);
         }

         int[] layerIndices = (int[])layerIndicesValue;
         // Buckets also depend on layerCount: there is one list per layer, each with initial
         // capacity count / layerCount + 64. For 2000 particles and three layers that is 666 + 64
         // = 730.
         boolean bucketsInvalid = countFlags == 32 | composerImpl.changed(layerCount);
         Object bucketsValue = composerImpl.rememberedValue();
         if(bucketsInvalid || bucketsValue == empty) {
            ArrayList[] buckets = new ArrayList[layerCount];
            bucketsValue = buckets;

            for(int layer = 0; layer < layerCount; ++layer) {
               buckets[layer] = new ArrayList<>(particleCount / layerCount + 64);
            }

            composerImpl.updateRememberedValue(bucketsValue);
         }

         ArrayList[] layerBuckets = (ArrayList[])bucketsValue;
         Object activeValue = composerImpl.rememberedValue();
         // The active flag starts true and is remembered once, so unlike the arrays it survives
         // count changes.
         if(activeValue == empty) {
            activeValue = androidx.compose.runtime.SnapshotStateKt.mutableStateOf(Boolean.TRUE, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
            composerImpl.updateRememberedValue(activeValue);
         }

         MutableState activeState = (MutableState)activeValue;
         // A repeating 0-to-1 float animation with a 1000 ms linear tween. It is passed to the
         // frame callback and compared in drawInvalid.
         AnimationSpec clock = InfiniteTransitions.animateFloat(InfiniteTransitions.rememberInfiniteTransition("clock", composerImpl, 0), 0.0F, 1.0F, AnimationSpecs.infiniteRepeatable(AnimationSpecs.tween(1000, 0, Easing.LINEAR, 2), null, 6), "clockAnim", composerImpl, 29112, 0);
         Object timeValue = composerImpl.rememberedValue();
         // Time and accumulator are float states created once at zero and handed to the frame
         // callback, so their values persist across recompositions and count changes.
         if(timeValue == empty) {
            timeValue = androidx.compose.runtime.PrimitiveSnapshotStateKt.mutableFloatStateOf(0.0F);
            composerImpl.updateRememberedValue(timeValue);
         }

         MutableFloatState timeState = (MutableFloatState)timeValue;
         Object accumulatorValue = composerImpl.rememberedValue();
         if(accumulatorValue == empty) {
            accumulatorValue = androidx.compose.runtime.PrimitiveSnapshotStateKt.mutableFloatStateOf(0.0F);
            composerImpl.updateRememberedValue(accumulatorValue);
         }

         MutableFloatState accumulatorState = (MutableFloatState)accumulatorValue;
         // One trail step expressed as a fraction. 30 steps give 1/30 ≈ 0.0333, and zero or
         // negative step counts fall back to 1 so there is no division by zero.
         float stepFraction = 1.0F / (trailSteps >= 1 ? trailSteps : 1);
         // The click setter over activeState is remembered once and applied to the outer modifier,
         // so every recomposition passes the same function instance.
         Object setterValue = composerImpl.rememberedValue();
         if(setterValue == empty) {
            setterValue = new StateSetterFunction(activeState, (byte)16);
            composerImpl.updateRememberedValue(setterValue);
         }

         Modifier observedModifier = MessageUtils.withOnClick(modifier, (Function1)setterValue);
         // Inline box layout: a node is created while inserting and reused otherwise. The measure
         // policy, composition locals, key hash and modifier are then written into it before the
         // node ends.
         MeasurePolicy measurePolicy = BoxLayouts.measurePolicy(UiConstants.topStart, false);
         int keyHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
         CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
         Modifier materialized = ComposedModifierKt.materializeModifier(composerImpl, observedModifier);
         composerImpl.startReusableNode();
         if(composerImpl.getInserting()) {
            composerImpl.createNode(ComposeUiNode.Companion.getConstructor());
         } else {
            composerImpl.useNode();
         }

         BinaryUtils.set(composerImpl, measurePolicy, UiConstants.setMeasurePolicy);
         BinaryUtils.set(composerImpl, localMap, UiConstants.setCompositionLocalMap);
         BinaryUtils.set(composerImpl, keyHash, UiConstants.setCompositeKeyHash);
         BinaryUtils.updateCompositeKeyHash(composerImpl);
         BinaryUtils.set(composerImpl, materialized, UiConstants.setModifier);
         Modifier canvasModifier = SizeKt.fillMaxSize(Modifier.Companion, 1.0F);
         // The frame callback is rebuilt when spread, count, color, layers, stepFraction,
         // layerCount, the clock, or any remembered array, bucket set or random source changes.
         // Otherwise the remembered callback is reused with the values it captured earlier.
         boolean drawInvalid = (dirty1Flags & 0x70) == 32 | (countFlags == 32 | composerImpl.changedInstance(xs) | composerImpl.changedInstance(random) | composerImpl.changedInstance(ys) | composerImpl.changedInstance(velocityX) | composerImpl.changedInstance(velocityY)
               | composerImpl.changedInstance(lifetimes) | composerImpl.changedInstance(ages) | composerImpl.changedInstance(layerIndices) | composerImpl.changed(layerCount) | composerImpl.changed(clock) | composerImpl.changed(stepFraction)) | composerImpl.changedInstance(layerBuckets)
               | (params & 0x1c00) == 2048 | composerImpl.changedInstance(layerValues);
         Object drawValue = composerImpl.rememberedValue();
         Object onDraw;
         int usedCount;
         if(!drawInvalid && drawValue != empty) {
            onDraw = drawValue;
            usedLayers = layerValues;
            usedTrailSteps = trailSteps;
            usedCount = particleCount;
         } else {
            // The new callback holds references to every remembered array and state, along with
            // the current settings.
            onDraw = new ParticleFrame10(stepFraction, usedCount = particleCount, ages, lifetimes, xs, velocityX, ys, velocityY, scale, spread, layerCount, layerBuckets, usedTrailSteps = trailSteps, fade, layerIndices, color,
                  usedLayers = layerValues, activeState, random, minSpeed, maxSpeed, minLifetime, maxLifetime, accumulatorState, clock, timeState);
            composerImpl.updateRememberedValue(onDraw);
         }

         EffectHolder.start(canvasModifier, (Function1)onDraw, composerImpl, 6);
         composerImpl.endNode();
         // usedCount carries the possibly defaulted count out of the branch, so the restart lambda
         // replays it.
         particleCount = usedCount;
      } else {
         // On a skipped composition the given layers and trail steps are kept, so the restart
         // lambda receives the caller's original arguments.
         composerImpl.skipToGroupEnd();
         usedLayers = layers;
         usedTrailSteps = trailSteps;
      }

      ScopeUpdateScope scope = composerImpl.endRestartGroup();
      // A null scope means nothing read here can invalidate this group. Otherwise ParticleFrame
      // re-invokes this function with the same arguments and change masks.
      if(scope != null) {
         scope.updateScope(new ParticleFrame(modifier, particleCount, scale, color, usedLayers, usedTrailSteps, minLifetime, maxLifetime, minSpeed, maxSpeed, seed, spread, fade, changed, changed1, defaults));
      }

   }

   /**
    * Appends value with a plus sign before it unless the builder is empty, so appending a and then
    * b gives a+b. An empty value still adds the separator, giving a+.
    */
   public static final void appendPlusSeparated(String value, StringBuilder builder) {
      if(builder.length() > 0) {
         builder.append('+');
      }

      builder.append(value);
   }

   /**
    * Copies the asset's id, name, symbol, icon URL and type into an AssetItem and adds two display
    * strings. The first is the quote price turned into a BigDecimal and formatted for currency,
    * and the second is the change formatted by PercentFormatter.
    */
   public static final AssetItem buildRequestConfig(MarketItem item, String currency) {
      AssetInfo asset = item.asset;
      String id = asset.id;
      String name = asset.name;
      String symbol = asset.symbol;
      String iconUrl = asset.iconUrl;
      AssetType type = asset.type;
      MarketQuote quote;
      String price = NumberFormats.formatAmount(currency, new BigDecimal((quote = item.quote).price), null, false, false, 44).toString();
      String change = PercentFormatter.format(quote.change);
      return new AssetItem(id, name, symbol, iconUrl, price, change, type);
   }

   /**
    * Resets slot index of the parallel particle arrays. Position is a random fraction of width and
    * height, direction is a random angle from 0 to 2π radians, and speed is a lerp over the speed
    * bounds, which cos and sin split into the two velocity components.
    */
   public static final void initParticle(float[] xs, RandomSource random, float[] ys, float minSpeed, float maxSpeed, float[] velocityX, float[] velocityY, int minLifetime, int maxLifetime, int[] lifetimes, int[] ages, int[] layerIndices, int layerRange, int index, float width, float height) {
      xs[index] = random.nextFloat() * width;
      ys[index] = random.nextFloat() * height;
      float angle = (float)(random.nextFloat() * 6.283185307179586);
      float speed = MathUtils.lerp(maxSpeed, minSpeed, random.nextFloat(), minSpeed);
      double angleRadians = angle;
      velocityX[index] = (float)Math.cos(angleRadians) * speed;
      velocityY[index] = (float)Math.sin(angleRadians) * speed;
      // The lifetime is minLifetime plus a random offset whose bound is clamped to at least 1, so
      // maxLifetime ≤ minLifetime still makes a valid call; with 1000 and 3000 the bound is 2000.
      // The starting age is drawn below the new lifetime, so particles begin at scattered points
      // in their life.
      ages[index] = random.nextInt(lifetimes[index] = random.nextInt(Math.max(1, maxLifetime - minLifetime)) + minLifetime);
      layerIndices[index] = random.nextInt(layerRange);
   }

   /**
    * Adds two seven-word polynomials by xor, word by word. Each index is read before it is
    * written, so z may be the same array as x or y, and all three arrays need at least seven
    * elements.
    */
   public static void xorVectors(long[] x, long[] y, long[] z) {
      z[0] = x[0] ^ y[0];
      z[1] = x[1] ^ y[1];
      z[2] = x[2] ^ y[2];
      z[3] = x[3] ^ y[3];
      z[4] = x[4] ^ y[4];
      z[5] = x[5] ^ y[5];
      z[6] = x[6] ^ y[6];
   }

   /**
    * Decodes bytes as a SigningInput5 message. It returns a ParsedKey only when the transaction
    * exists and has a primary or secondary part or extras data starting with either scheme prefix,
    * SCHEMES accepts the lowercased recipient, and the chain id is positive and fits in 32 bits.
    * Every other case returns null.
    */
   public static ParsedKey parseKeyBytes(byte[] bytes) {
      SigningInput5 input = (SigningInput5)SigningInput5.descriptor.decode(bytes);
      TransactionBody transaction = input.transaction;
      if(transaction != null) {
         KeyExtras extras = transaction.extras;
         ByteString data;
         if(extras != null) {
            data = extras.data;
         } else {
            data = null;
         }

         if(transaction.primary != null || transaction.secondary != null || data != null && data.startsWith(ParsedKey.SCHEME_A) || data != null && data.startsWith(ParsedKey.SCHEME_B)) {
            String address = input.toAddress.toLowerCase(Locale.ROOT);
            // The chain id bytes are read as an unsigned big-endian number. Bytes 01 00 give 256
            // and empty bytes give 0, which is rejected. Five bytes 01 00 00 00 00 give 2^32,
            // whose bit length of 33 is also rejected.
            BigInteger chainId = new BigInteger(1, input.chainId.toByteArray());
            if(ParsedKey.SCHEMES.accepts(address) && chainId.signum() > 0 && chainId.bitLength() <= 32) {
               return new ParsedKey(chainId.longValue(), address);
            }
         }
      }

      return null;
   }

   // Splits four 64-bit words into 49-bit limbs.
   public static void reduceBits(long[] x, long[] z) {
      long x0 = x[0];
      long x1 = x[1];
      long x2 = x[2];
      long x3 = x[3];
      z[0] = x0 & 0x1ffffffffffffL;
      // Each limb takes the bits left over from the previous word plus the next word's low bits.
      // For example, x0 >>> 49 supplies the top 15 bits of x0, and x1 << 15 places x1 above them.
      z[1] = (x0 >>> 49 ^ x1 << 15) & 0x1ffffffffffffL;
      z[2] = (x1 >>> 34 ^ x2 << 30) & 0x1ffffffffffffL;
      // The top limb is not masked and keeps bits 147 upward of x. For reduced inputs, where x[3]
      // holds only bit 192, that is 46 bits, below the 49-bit limb width.
      z[3] = x2 >>> 19 ^ x3 << 45;
   }

   // Carry-less multiplication of x and y (Karatsuba over 49-bit limbs) into an eight-word product.
   public static void multiplyField(long[] x, long[] y, long[] zz) {
      long[] xLimbs = new long[4];
      long[] yLimbs = new long[4];
      reduceBits(x, xLimbs);
      reduceBits(y, yLimbs);
      // table is shared by every multiplyComb call below, and its index 0 is never written, so it
      // stays zero. Each multiplyComb xors into zz, so zz must be all zeros on entry;
      // multiplyModulus passes a fresh array.
      long[] table = new long[8];
      multiplyComb(table, xLimbs[0], yLimbs[0], zz, 0);
      multiplyComb(table, xLimbs[1], yLimbs[1], zz, 1);
      multiplyComb(table, xLimbs[2], yLimbs[2], zz, 2);
      multiplyComb(table, xLimbs[3], yLimbs[3], zz, 3);

      // Xoring each word with the one below it turns the separate limb products into the sums the
      // Karatsuba middle terms need. The loop runs downward so each step still reads the lower
      // word before that word is updated.
      for(int i = 5; i > 0; --i) {
         zz[i] ^= zz[i - 1];
      }

      multiplyComb(table, xLimbs[0] ^ xLimbs[1], yLimbs[0] ^ yLimbs[1], zz, 1);
      multiplyComb(table, xLimbs[2] ^ xLimbs[3], yLimbs[2] ^ yLimbs[3], zz, 3);

      // The same combination at a distance of two limbs, for the upper level of the split, again
      // running downward for the same reason.
      for(int i = 7; i > 1; --i) {
         zz[i] ^= zz[i - 2];
      }

      long x02 = xLimbs[0] ^ xLimbs[2];
      long x13 = xLimbs[1] ^ xLimbs[3];
      long y02 = yLimbs[0] ^ yLimbs[2];
      long y1 = yLimbs[1];
      long y13 = yLimbs[3] ^ y1;
      // At the top level, the product of the two half-sums goes in at limb 3, and the products of
      // each half-sum pair are xored into limbs 2 to 5 below.
      multiplyComb(table, x02 ^ x13, y02 ^ y13, zz, 3);
      long[] partial = new long[3];
      multiplyComb(table, x02, y02, partial, 0);
      multiplyComb(table, x13, y13, partial, 1);
      long p0 = partial[0];
      long p1 = partial[1];
      long p2 = partial[2];
      long z2 = zz[2] ^ p0;
      zz[2] = z2;
      long z3 = zz[3] ^ (p0 ^ p1);
      zz[3] = z3;
      long z4 = zz[4] ^ (p1 ^ p2);
      zz[4] = z4;
      long z5 = zz[5] ^ p2;
      zz[5] = z5;
      long z0 = zz[0];
      long z1 = zz[1];
      long z6 = zz[6];
      long z7 = zz[7];
      // Repacks 49-bit limbs into 64-bit words. Limb i starts at bit 49·i, so limb 1's low 15 bits
      // fill bits 49 to 63 of word 0 and its remaining bits shift down by 15 into word 1. zz[7] is
      // cleared because a product of two 193-bit values has at most 385 bits, which fits in seven
      // words.
      zz[0] = z0 ^ z1 << 49;
      zz[1] = z1 >>> 15 ^ z2 << 34;
      zz[2] = z2 >>> 30 ^ z3 << 19;
      zz[3] = z3 >>> 45 ^ z4 << 4 ^ z5 << 53;
      zz[4] = z4 >>> 60 ^ z6 << 38 ^ z5 >>> 11;
      zz[5] = z6 >>> 26 ^ z7 << 23;
      zz[6] = z7 >>> 41;
      zz[7] = 0L;
   }

   // Multiplies two 49-bit limbs with a 3-bit window table and xors the result into zz at offset.
   public static void multiplyComb(long[] table, long x, long y, long[] zz, int offset) {
      // For i from 1 to 7, entry i holds y times i as carry-less polynomials, so one lookup
      // multiplies y by three bits of x. Entry 0 must already be zero.
      table[1] = y;
      long y3 = table[3] = (table[2] = y << 1) ^ y;
      table[5] = (table[4] = y << 2) ^ y;
      table[7] = (table[6] = y3 << 1) ^ y;
      // The low six bits of x are handled first with two lookups. The loop then covers bits 6 to
      // 50 in 15-bit chunks at shifts 36, 21 and 6.
      int bits = (int)x;
      long first = table[bits & 7];
      long lo = table[bits >>> 3 & 7] << 3 ^ first;
      long hi = 0L;
      int shift = 36;

      do {
         int chunk = (int)(x >>> shift);
         long product = table[chunk & 7] ^ table[chunk >>> 3 & 7] << 3 ^ table[chunk >>> 6 & 7] << 6 ^ table[chunk >>> 9 & 7] << 9
               ^ table[chunk >>> 12 & 7] << 12;
         lo ^= product << shift;
         // A negative shift distance uses only its low six bits, so >>> -36 acts as >>> 28 and
         // recovers exactly the bits that << 36 pushed out of lo.
         hi ^= product >>> -shift;
         shift -= 15;
      } while(shift > 0);

      // The product of two 49-bit limbs has up to 97 bits and is split at bit 49. The low limb is
      // xored into zz[offset] and the rest into zz[offset + 1].
      zz[offset] ^= 0x1ffffffffffffL & lo;
      zz[offset + 1] ^= lo >>> 49 ^ hi << 15;
   }

   /**
    * Squaring moves each bit i to bit 2i. interleaveBits is given the three low words, and bit
    * 192, which is bit 0 of x[3], lands at bit 384, which is bit 0 of zz[6].
    */
   public static void squareField(long[] x, long[] zz) {
      ByteCodec.interleaveBits(3, x, zz);
      zz[6] = x[3] & 1L;
   }

   /**
    * Computes the full product into a fresh zeroed eight-word buffer, as multiplyField requires,
    * then reduces it into z. Because the product never touches z directly, z may alias x or y.
    */
   public static void multiplyModulus(long[] x, long[] y, long[] z) {
      long[] tt = new long[8];
      multiplyField(x, y, tt);
      reduceWide(tt, z);
   }

   // Reduces a seven-word product back to four words.
   public static void reduceWide(long[] xx, long[] z) {
      long x0 = xx[0];
      long x1 = xx[1];
      long x2 = xx[2];
      long x3 = xx[3];
      long x4 = xx[4];
      long x5 = xx[5];
      long x6 = xx[6];
      long t4 = x4 ^ x6 >>> 50;
      long t3 = x3 ^ (x6 >>> 1 ^ x6 << 14) ^ x5 >>> 50;
      // carry holds the bits of t3 above its bit 0, which sit above bit 192 of the value. They are
      // folded into z[0] twice, once unshifted and once shifted left by 15.
      long carry = t3 >>> 1;
      z[0] = x0 ^ t4 << 63 ^ carry ^ carry << 15;
      z[1] = t3 >>> 50 ^ (x1 ^ x5 << 63 ^ (t4 >>> 1 ^ t4 << 14));
      z[2] = x2 ^ x6 << 63 ^ (x5 >>> 1 ^ x5 << 14) ^ t4 >>> 50;
      // Only bit 0 of t3 stays in z[3], so the result occupies 193 bits, and everything above was
      // folded into z[0] through z[2]. xx[7] is never read.
      z[3] = 1L & t3;
   }

   // Squares x count times (at least once) and stores the reduced result in z.
   public static void squareRepeated(int count, long[] x, long[] z) {
      // x is fully read into tt before z is first written, so x and z may be the same array. For
      // count 3 the result is x squared three times, which is x to the eighth power.
      long[] tt = new long[8];
      squareField(x, tt);

      while(true) {
         reduceWide(tt, z);
         if(--count <= 0) {
            return;
         }

         squareField(z, tt);
      }
   }

   /**
    * Two composable lambda singletons with distinct group keys, built from SpecContent variants 4
    * and 5.
    */
   public static final ComposableLambda defaultSpec = ComposableLambdaKt.composableLambdaInstance(-917979447, false, new SpecContent((byte)4));
   public static final ComposableLambda fastSpec = ComposableLambdaKt.composableLambdaInstance(1428298638, false, new SpecContent((byte)5));
   public static final int countA = 9;
   public static final int countB = 6;
   public static final int countC = 10;
   public static final int countD = 5;
   public static final int countE = 15;
}
