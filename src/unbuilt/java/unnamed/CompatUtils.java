/*
 * Groups unrelated static helpers. The static initializer builds four untracked Compose lambdas
 * once, and showProgressScreen emits a layout node holding a progress indicator. isSupportedWallet
 * and parseEthereumSignature check and decode wallet data. The gf routines do 52-bit limb
 * arithmetic: gfMultiply forms nine column sums of two five-limb values, and gfInvertInto reduces
 * them through gfSquare and gfUnpack, with wide values passed as {high, low} long pairs from
 * FieldOps2. getDynamiteClassLoader, synchronized on the class, finds or creates a loader thread
 * and caches it and its context class loader in the two static fields.
 */
package unnamed;

import android.os.Looper;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.foundation.layout.BoxKt;
import android.view.View;
import android.view.ViewParent;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;
import android.widget.TextView;

import com.peldevex.blockchain.model.legacy.WalletEntity;
import com.peldevex.ledgerkit.LedgerFailureException;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.foundation.layout.SizeKt;

public abstract class CompatUtils {
   /**
    * Each lambda gets a fixed composable key with tracked set to false; the three CodecBody
    * lambdas differ only in the byte their body is built with.
    */
   public static final ComposableLambda primaryCodec;
   public static final ComposableLambda secondaryCodec;
   public static final ComposableLambda tertiaryCodec;
   public static final ComposableLambda quaternaryCodec;
   /**
    * Written by getDynamiteClassLoader; it stays null while lookups fail, so each call retries
    * until a loader is found.
    */
   public static ClassLoader classLoader;
   /**
    * Thread found or created by the lookup; once set, later calls skip the thread-group search and
    * only read its loader.
    */
   public static Thread dynamiteThread;

   static {
      ComposableBody body = new ComposableBody((byte) 29);
      primaryCodec = ComposableLambdaKt.composableLambdaInstance(-1472088029, false, body);
      CodecBody firstBody = new CodecBody((byte) 0);
      secondaryCodec = ComposableLambdaKt.composableLambdaInstance(-803615780, false, firstBody);
      CodecBody secondBody = new CodecBody((byte) 1);
      tertiaryCodec = ComposableLambdaKt.composableLambdaInstance(-2049523717, false, secondBody);
      CodecBody thirdBody = new CodecBody((byte) 2);
      quaternaryCodec = ComposableLambdaKt.composableLambdaInstance(1838878156, false, thirdBody);
   }

   /**
    * Restartable composable: when the composer does not skip, it emits one layout node holding a
    * progress indicator sized 24, then registers a restart lambda with the modifier and flags.
    */
   public static final void showProgressScreen(Modifier modifier, Composer composer, int flags) {
      ComposerImpl composerImpl = (ComposerImpl)composer;
      composerImpl.startRestartGroup(-1818040700);
      // Or-ing 6 forces bit 1, so the skip test depends only on bit 0 of flags: flags 0 gives
      // changed 6, changed & 3 is 2 and the first argument is false; flags 1 gives 7 and true.
      int changed = flags | 6;

      if (composerImpl.shouldExecute((changed & 3) != 2, changed & 1)) {
         // The modifier argument is replaced by the bare Modifier before use, and in this branch
         // that replaced value is what the restart lambda captures.
         modifier = (Modifier)Modifier.Companion;
         // The box modifier is built outward: full width, then the padding helper with 32, then
         // the height limit with 350, and it is materialized against the composer before the node
         // starts.
         Modifier widthModifier = SizeKt.fillMaxWidth(modifier, 1.0F);
         Modifier boxModifier = ChainAssetUtils.paddingHorizontalVerticalDefault(widthModifier, 32.0F, 0.0F, 2);
         boxModifier = SizeModifiers.limitHeight(boxModifier, 0.0F, 350.0F, 1);
         MeasurePolicy colorValue = BoxKt.maybeCachedBoxMeasurePolicy(UiStyleHelper.defaultAlignment, false);
         // Key hash and composition locals are read before startReusableNode and are written into
         // the node afterwards by BinaryUtils.update, together with the box measure policy.
         int keyHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
         CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
         boxModifier = ComposedModifierKt.materializeModifier(composerImpl, boxModifier);
         SettingsDefaults2.DEFAULT_SETTING.getClass();
         composerImpl.startReusableNode();
         // A new node is created only while the composer is inserting; during recomposition the
         // existing node is reused through useNode.
         if (composerImpl.getInserting()) {
            composerImpl.createNode(ComposeUiNode.Companion.getConstructor());
         } else {
            composerImpl.useNode();
         }

         // The measure policy, locals and key hash are set and committed before the modifier is
         // applied.
         BinaryUtils.update(composerImpl, colorValue, UiStyleHelper.colorSetter);
         BinaryUtils.update(composerImpl, localMap, UiStyleHelper.localMapSetter);
         BinaryUtils.update(composerImpl, keyHash, UiStyleHelper.hashSetter);
         BinaryUtils.commit(composerImpl);
         BinaryUtils.update(composerImpl, boxModifier, UiStyleHelper.modifierSetter);
         // The indicator's modifier starts from the bare Modifier sized 24, not from the box
         // modifier.
         boxModifier = SizeModifiers.size(modifier, 24.0F);
         ClientFactory.progressIndicator(6, 2, 0L, composerImpl, boxModifier);
         // Closes the node opened by startReusableNode; both branches then reach endRestartGroup,
         // so the groups stay balanced.
         composerImpl.endNode();
      } else {
         // When skipping, nothing is emitted and the modifier argument stays as it was passed.
         composerImpl.skipToGroupEnd();
      }

      // A non-null scope gets an ActionLambda7 holding the modifier and the original flags, not
      // the or-ed value.
      ScopeUpdateScope scope = composerImpl.endRestartGroup();
      if (scope != null) {
         scope.updateScope(new ActionLambda7(modifier, flags, (byte) 2));
      }

   }

   /**
    * True only for wallets whose version is V5R1 and whose type ordinal is 0, 2 or 8. For example,
    * a V5R1 wallet of ordinal 3 and any wallet of another version both give false. Version is
    * compared by reference. A null entity, or a V5R1 entity with a null type, throws
    * NullPointerException.
    */
   public static final boolean isSupportedWallet(WalletEntity entity) {
      if (entity.version == WalletVersion2.V5R1) {
         WalletNetwork1 type = entity.type;
         byte supported;
         // Ordinals past 8 reach default and count as unsupported.
         switch (type.ordinal()) {
            case 0:
               supported = 1;
               break;
            case 1:
            default:
               supported = 0;
               break;
            case 2:
               supported = 1;
               break;
            case 3:
               supported = 0;
               break;
            case 4:
               supported = 0;
               break;
            case 5:
               supported = 0;
               break;
            case 6:
               supported = 0;
               break;
            case 7:
               supported = 0;
               break;
            case 8:
               supported = 1;
         }

         if (supported != 0) {
            return true;
         }
      }

      return false;
   }

   public static void attachInputParent(EditorInfo info, InputConnection connection, TextView view) {
      // With a null connection or existing hint text nothing runs; info is read only when
      // connection is non-null, so it must then be non-null.
      if (connection != null && info.hintText == null) {
         // Walks up the view parents without acting on them.
         for(ViewParent parent = view.getParent(); parent instanceof View; parent = parent.getParent()) {
         }
      }

   }

   /**
    * Reads the first 65 bytes: the recovery byte at index 0, r from the range 1 to 33 and s from
    * 33 to 65. Any later bytes are ignored, and a null array throws NullPointerException.
    */
   public static EthereumSignature parseEthereumSignature(byte[] data) throws LedgerFailureException {
      int length = data.length;
      // Short input fails with LedgerFailureException before any copy, so the slices never run
      // past the array.
      if (length < 65) {
         throw new LedgerFailureException(new ErrorMessage2("Truncated Ethereum signature"), null, 6);
      } else {
         // Masking turns the signed byte into 0 to 255, e.g. byte -1 becomes 255.
         int recovery = data[0] & 255;
         byte[] r = ArrayUtils4.copyRange(data, 1, 33);
         byte[] s = ArrayUtils4.copyRange(data, 33, 65);
         return new EthereumSignature(r, recovery, s);
      }
   }

   // One 52-bit reduction step: adds a multiple of the modulus and shifts the sum right by 52 bits.
   public static final long[] gfSquare(long[] limbs) {
      long second = limbs[1];
      UnsignedLongsCompanion companion = UnsignedLongs.Companion;
      // Input arrives as {high, low}, so limbs[1] is the low word; the quotient is that word times
      // a fixed constant, kept to the limb mask.
      long quotient = second * 1439961107955227L & FieldParams.limbMask;
      // The quotient times modulus limb 0 is added as a full wide product before the shift.
      long[] sum = FieldOps2.add(limbs, FieldOps2.mulWide(quotient, ((long[])FieldParams.modulus.limbs)[0]));
      long high = sum[0];
      // Returns the sum shifted right 52 bits as {high, low}, with the quotient third so
      // gfInvertInto can multiply it by higher modulus limbs.
      return new long[]{high >>> 52, sum[1] >>> 52 | high << 12, quotient};
   }

   // Splits a 128-bit value into its part above 52 bits and its low 52 bits.
   public static final long[] gfUnpack(long[] limbs) {
      // Same {high, low} input and 52-bit shift as gfSquare, but no quotient is added; the third
      // word is the low word masked to the limb mask. E.g. low 2^52 + 5 with high 0 carries 1 into
      // the middle word.
      long high = limbs[0];
      UnsignedLongsCompanion companion = UnsignedLongs.Companion;
      long low = limbs[1];
      return new long[]{high >>> 52, low >>> 52 | high << 12, FieldParams.limbMask & low};
   }

   // Reduces an 18-limb product into five 52-bit limbs.
   public static final void gfInvertInto(long[] input, long[] output) {
      // input holds pairs as {low, high} at indexes 2k and 2k + 1, as gfMultiply stores them, so
      // each pair is swapped into {high, low} before adding.
      long second = input[1];
      UnsignedLongsCompanion companion = UnsignedLongs.Companion;
      // The chain must run in order: each step adds the previous carry, the next input column and
      // quotients times modulus limbs. The quotient of step i times limb j lands in column i + j;
      // e.g. column 4 adds step0's quotient times limb 4, step2's times limb 2 and step3's times
      // limb 1.
      long[] step0 = gfSquare(new long[]{second, input[0]});
      long[] sum0 = FieldOps2.add(step0, new long[]{input[3], input[2]});
      long quotient0 = step0[2];
      UInt64Array modulus = FieldParams.modulus;
      long[] step1 = gfSquare(FieldOps2.add(sum0, FieldOps2.mulWide(quotient0, modulus.getLimb(1))));
      long[] step2 = gfSquare(FieldOps2.add(FieldOps2.add(step1, new long[]{input[5], input[4]}), FieldOps2.add(FieldOps2.mulWide(step0[2], modulus.getLimb(2)), FieldOps2.mulWide(step1[2], modulus.getLimb(1)))));
      long[] step3 = gfSquare(FieldOps2.add(FieldOps2.add(step2, new long[]{input[7], input[6]}), FieldOps2.add(FieldOps2.mulWide(step1[2], modulus.getLimb(2)), FieldOps2.mulWide(step2[2], modulus.getLimb(1)))));
      long[] step4 = gfSquare(FieldOps2.add(FieldOps2.add(step3, new long[]{input[9], input[8]}),
              FieldOps2.add(FieldOps2.mulWide(step0[2], modulus.getLimb(4)), FieldOps2.add(FieldOps2.mulWide(step2[2], modulus.getLimb(2)), FieldOps2.mulWide(step3[2], modulus.getLimb(1))))));
      // From column 5 on, gfUnpack is used, so no more quotients arise; each step keeps its low
      // 52-bit part as an output limb and carries the rest on.
      long[] step5 = gfUnpack(FieldOps2.add(step4,
              FieldOps2.add(new long[]{input[11], input[10]},
              FieldOps2.add(FieldOps2.mulWide(step1[2], modulus.getLimb(4)), FieldOps2.add(FieldOps2.mulWide(step3[2], modulus.getLimb(2)), FieldOps2.mulWide(step4[2], modulus.getLimb(1)))))));
      long[] step6 = gfUnpack(FieldOps2.add(step5,
              FieldOps2.add(new long[]{input[13], input[12]}, FieldOps2.add(FieldOps2.mulWide(step2[2], modulus.getLimb(4)), FieldOps2.mulWide(step4[2], modulus.getLimb(2))))));
      long[] step7 = gfUnpack(FieldOps2.add(step6, FieldOps2.add(new long[]{input[15], input[14]}, FieldOps2.mulWide(step3[2], modulus.getLimb(4)))));
      long[] step8 = gfUnpack(FieldOps2.add(step7, FieldOps2.add(new long[]{input[17], input[16]}, FieldOps2.mulWide(step4[2], modulus.getLimb(4)))));
      // The top two output limbs come from step8's shifted carry and its low part; output needs at
      // least five slots and input at least eighteen.
      long middle = step8[1];
      long low = step8[2];
      output[0] = step5[2];
      output[1] = step6[2];
      output[2] = step7[2];
      output[3] = low;
      output[4] = middle;
   }

   /**
    * Column k of the result sums left[i] times right[j] over all i + j = k, giving nine 128-bit
    * columns from two five-limb inputs; e.g. column 1 is left[0]*right[1] + left[1]*right[0].
    */
   public static long[] gfMultiply(long[] left, long[] right) {
      long[] product = new long[18];
      long first = left[0];
      UnsignedLongsCompanion companion = UnsignedLongs.Companion;
      long[] term = FieldOps2.mulWide(first, right[0]);
      long high0 = term[0];
      long low0 = term[1];
      term = FieldOps2.add(FieldOps2.mulWide(left[0], right[1]), FieldOps2.mulWide(left[1], right[0]));
      long high1 = term[0];
      long low1 = term[1];
      term = FieldOps2.add(FieldOps2.mulWide(left[0], right[2]), FieldOps2.add(FieldOps2.mulWide(left[1], right[1]), FieldOps2.mulWide(left[2], right[0])));
      long high2 = term[0];
      long low2 = term[1];
      term = FieldOps2.add(FieldOps2.add(FieldOps2.mulWide(left[0], right[3]), FieldOps2.mulWide(left[1], right[2])), FieldOps2.add(FieldOps2.mulWide(left[2], right[1]), FieldOps2.mulWide(left[3], right[0])));
      long high3 = term[0];
      long low3 = term[1];
      term = FieldOps2.add(FieldOps2.mulWide(left[0], right[4]), FieldOps2.add(FieldOps2.add(FieldOps2.mulWide(left[1], right[3]), FieldOps2.mulWide(left[2], right[2])), FieldOps2.add(FieldOps2.mulWide(left[3], right[1]), FieldOps2.mulWide(left[4], right[0]))));
      long high4 = term[0];
      long low4 = term[1];
      term = FieldOps2.add(FieldOps2.add(FieldOps2.mulWide(left[1], right[4]), FieldOps2.mulWide(left[2], right[3])), FieldOps2.add(FieldOps2.mulWide(left[3], right[2]), FieldOps2.mulWide(left[4], right[1])));
      long high5 = term[0];
      long low5 = term[1];
      term = FieldOps2.add(FieldOps2.mulWide(left[2], right[4]), FieldOps2.add(FieldOps2.mulWide(left[3], right[3]), FieldOps2.mulWide(left[4], right[2])));
      long high6 = term[0];
      long low6 = term[1];
      term = FieldOps2.add(FieldOps2.mulWide(left[3], right[4]), FieldOps2.mulWide(left[4], right[3]));
      long high7 = term[0];
      long low7 = term[1];
      term = FieldOps2.mulWide(left[4], right[4]);
      long high8 = term[0];
      long low8 = term[1];
      // Each column is stored low word first at index 2k and high word at 2k + 1, the reverse of
      // FieldOps2's {high, low} order, which is the layout gfInvertInto reads.
      product[0] = low0;
      product[1] = high0;
      product[2] = low1;
      product[3] = high1;
      product[4] = low2;
      product[5] = high2;
      product[6] = low3;
      product[7] = high3;
      product[8] = low4;
      product[9] = high4;
      product[10] = low5;
      product[11] = high5;
      product[12] = low6;
      product[13] = high6;
      product[14] = low7;
      product[15] = high7;
      product[16] = low8;
      product[17] = high8;
      return product;
   }

   // Finds or starts the "GmsDynamite" thread and returns its context class loader.
   public static synchronized ClassLoader getDynamiteClassLoader() {
      // Returns the cached loader when set; a null result is also stored, so later calls search
      // again.
      ClassLoader loader = classLoader;
      if (loader == null) {
         Thread thread = dynamiteThread;
         loader = null;
         lookup: {
            // A previously found or created thread skips the search and is only asked for its
            // loader.
            if (thread == null) {
               ThreadGroup mainGroup = Looper.getMainLooper().getThread().getThreadGroup();
               // Without a main thread group, no thread is recorded and null is returned.
               if (mainGroup == null) {
                  thread = null;
               } else {
                  // The Void.class lock is held through search and creation, serializing this with
                  // any other code that locks the same object.
                  synchronized (Void.class) {
                     ready: {
                        Throwable error;
                        failed: {
                           ThreadGroup group;
                           try {
                              int groupCount = mainGroup.activeGroupCount();
                              ThreadGroup[] groups = new ThreadGroup[groupCount];
                              mainGroup.enumerate(groups);
                              int threadIndex = 0;
                              int groupIndex = 0;
                              // Searches the main group's children for one named dynamiteLoader,
                              // and creates it under the main group when none is found.
                              while (true) {
                                 if (groupIndex >= groupCount) {
                                    group = null;
                                    break;
                                 }
                                 group = groups[groupIndex];
                                 if ("dynamiteLoader".equals(group.getName())) {
                                    break;
                                 }
                                 groupIndex++;
                              }
                              if (group == null) {
                                 group = new ThreadGroup(mainGroup, "dynamiteLoader");
                              }
                              // A GmsDynamite thread already in that group is reused; only when
                              // none exists is a LoaderThread created and started with a null
                              // context class loader.
                              int threadCount = group.activeCount();
                              Thread[] threads = new Thread[threadCount];
                              group.enumerate(threads);
                              while (true) {
                                 if (threadIndex >= threadCount) {
                                    thread = null;
                                    break;
                                 }
                                 thread = threads[threadIndex];
                                 if ("GmsDynamite".equals(thread.getName())) {
                                    break;
                                 }
                                 threadIndex++;
                              }
                              if (thread != null) {
                                 break ready;
                              }
                           } catch (SecurityException e) {
                              error = e;
                              thread = null;
                              break failed;
                           }
                           try {
                              thread = new LoaderThread(group, "GmsDynamite");
                           } catch (SecurityException e) {
                              error = e;
                              break failed;
                           }
                           try {
                              thread.setContextClassLoader(null);
                              thread.start();
                              break ready;
                           } catch (SecurityException e) {
                              // If setContextClassLoader or start fails, the constructed thread is
                              // kept and still recorded below.
                              error = e;
                           }
                        }
                        int capacity = String.valueOf(error.getMessage()).length() + 39;
                        new StringBuilder(capacity);
                     }
                  }
               }
               // The outcome is recorded even after a failure; a null thread ends the lookup with
               // a null loader.
               dynamiteThread = thread;
               if (thread == null) {
                  break lookup;
               }
            }
            // The loader is read while holding the thread's monitor; a SecurityException leaves it
            // null, so nothing is cached.
            synchronized (thread) {
               try {
                  loader = dynamiteThread.getContextClassLoader();
               } catch (SecurityException e) {
                  int capacity = String.valueOf(e.getMessage()).length() + 41;
                  new StringBuilder(capacity);
               }
            }
         }
         classLoader = loader;
      }

      return loader;
   }
}
