/*
 * Static helpers covering several areas: fixed-length unsigned arithmetic on int-array numbers, a
 * header list kept as interleaved name and value strings with validation, Base64 URL conversions,
 * file and FileProvider helpers, and two Compose screen functions. The arithmetic helpers treat
 * every int as an unsigned 32-bit word and return the carry or borrow out of the top word, so
 * callers can chain them; word counts are passed in and are not checked against array sizes.
 * renderDialogContent collects loading and account state from the view model and shows RenderPair
 * while loading. Once an account is present, it launches two effects and lays out scrollable
 * content inside a full-size box.
 */
package unnamed;
import androidx.compose.runtime.State;

import android.content.Context;
import androidx.compose.runtime.SnapshotStateKt;
import android.net.Uri;

import androidx.core.content.FileProvider;

import java.io.File;
import java.io.IOException;
import java.math.BigInteger;
import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.text.StringsKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.foundation.ScrollKt;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.State;
import androidx.compose.ui.focus.FocusManager;
import androidx.compose.ui.platform.CompositionLocalsKt;

public abstract class NatAndCodecUtils {
   /**
    * Built once in the static initializer from a ScreenContent3 instance; secondaryParams is built
    * the same way from a PreviewSwitchLambda.
    */
   public static final ComposableLambda primaryParams;
   public static final ComposableLambda secondaryParams;

   // Multi-word numbers below are stored as little-endian arrays of 32-bit words.
   public static int incrementNat16(int[] words) {
      // Works on exactly 16 words whatever the array length; returns 1 only when all 16 words
      // wrapped to zero, for example when the input was all 0xFFFFFFFF.
      for(int i = 0; i < 16; ++i) {
         ++words[i];
         if(words[i] != 0) {
            return 0;
         }
      }

      return 1;
   }

   /**
    * Adds one starting at word start, stopping at the first word that does not wrap; returns 1
    * when words start to length-1 all overflowed. It is used to carry into the upper words.
    */
   public static int incrementNatFrom(int[] words, int length, int start) {
      for(int i = start; i < length; ++i) {
         ++words[i];
         if(words[i] != 0) {
            return 0;
         }
      }

      return 1;
   }

   /**
    * Same loop and result as incrementNatFrom.
    */
   public static int incrementNatRange(int[] words, int length, int start) {
      for(int i = start; i < length; ++i) {
         ++words[i];
         if(words[i] != 0) {
            return 0;
         }
      }

      return 1;
   }

   /**
    * Needs length of at least 1, because word 0 is read before the length is checked.
    */
   public static boolean isOne(int[] words, int length) {
      if(words[0] != 1) {
         return false;
      } else {
         for(int i = 1; i < length; ++i) {
            if(words[i] != 0) {
               return false;
            }
         }

         return true;
      }
   }

   /**
    * Returns true for length 0.
    */
   public static boolean isZero(int[] words, int length) {
      for(int i = 0; i < length; ++i) {
         if(words[i] != 0) {
            return false;
         }
      }

      return true;
   }

   /**
    * getUriForFile only resolves the file if a FileProvider is registered under the authority
    * "<package name>.provider".
    */
   public static final Uri getFileUri(Context context, File file) {
      Uri uri = FileProvider.getUriForFile(context, context.getPackageName() + ".provider", file);
      return uri;
   }

   /**
    * The top bit of carry shifts into bit 0 of word 0, and the top bit of the last word is
    * returned. Example: source {0x80000000, 0} gives target {0, 1} and returns 0.
    */
   public static int shiftLeft1(int length, int carry, int[] source, int[] target) {
      for(int i = 0; i < length; ++i) {
         int word = source[i];
         target[i] = carry >>> 31 | word << 1;
         carry = word;
      }

      return carry >>> 31;
   }

   public static int shiftLeft3(int length, int[] source, int[] target) {
      int previous = 0;

      for(int i = 0; i < length; ++i) {
         int word = source[i];
         // In Java a shift count of -3 is masked to 29, so this moves the previous word's top 3
         // bits into the low bits of this one.
         target[i] = previous >>> -3 | word << 3;
         previous = word;
      }

      // Returns the 3 bits shifted out of the top word, a value from 0 to 7.
      return previous >>> -3;
   }

   /**
    * Shifts left by two bits in place; -2 acts as a shift of 30, and the 2 bits pushed out of the
    * top word are returned.
    */
   public static int shiftLeft2InPlace(int[] words, int length) {
      int previous = 0;

      for(int i = 0; i < length; ++i) {
         int word = words[i];
         words[i] = previous >>> -2 | word << 2;
         previous = word;
      }

      return previous >>> -2;
   }

   /**
    * Returns 0, or -1 when subtrahend is greater than minuend.
    */
   public static int subtractNat(int length, int[] minuend, int[] subtrahend, int[] result) {
      long borrow = 0L;

      for(int i = 0; i < length; ++i) {
         // Masking with 0xFFFFFFFF reads each word as unsigned; diff stays in long range, so the
         // high half holds the borrow.
         long diff = (minuend[i] & 4294967295L) - (subtrahend[i] & 4294967295L) + borrow;
         result[i] = (int)diff;
         // The arithmetic shift leaves 0 or -1. Example: 0 - 1 gives diff -1, the word 0xFFFFFFFF
         // and a borrow of -1.
         borrow = diff >> 32;
      }

      return (int)borrow;
   }

   /**
    * Subtracts value from word 0 and one more from word 1, which takes value + 2^32 from the
    * number as a whole; needs length of at least 2.
    */
   public static void subtractWordWithBorrow(int[] words, int length, int value) {
      long diff = (words[0] & 4294967295L) - (value & 4294967295L);
      words[0] = (int)diff;
      diff = (words[1] & 4294967295L) - 1L + (diff >> 32);
      words[1] = (int)diff;
      // A borrow left over after word 1 is passed upward from word 2; decrementNat's final result
      // is not used here.
      if(diff >> 32 != 0L) {
         decrementNat(words, length, 2);
      }
   }

   /**
    * Subtracts from target[offset] to target[offset+length-1] only, leaving the other words
    * unchanged; returns 0 or -1.
    */
   public static int subtractAtOffset(int length, int offset, int[] subtrahend, int[] target) {
      long borrow = 0L;

      for(int i = 0; i < length; ++i) {
         int index = offset + i;
         long diff = (target[index] & 4294967295L) - (subtrahend[i] & 4294967295L) + borrow;
         target[index] = (int)diff;
         borrow = diff >> 32;
      }

      return (int)borrow;
   }

   /**
    * target = target - subtrahend over length words; returns 0 or -1 as the borrow.
    */
   public static int subtractInPlace(int length, int[] subtrahend, int[] target) {
      long borrow = 0L;

      for(int i = 0; i < length; ++i) {
         long diff = (target[i] & 4294967295L) - (subtrahend[i] & 4294967295L) + borrow;
         target[i] = (int)diff;
         borrow = diff >> 32;
      }

      return (int)borrow;
   }

   /**
    * Builds a big-endian byte array of 4*length bytes and reads it as a non-negative magnitude.
    */
   public static BigInteger toBigInteger(int[] words, int length) {
      byte[] bytes = new byte[length << 2];

      for(int i = 0; i < length; ++i) {
         int word = words[i];
         // Zero words can be skipped because the new byte array starts zeroed.
         if(word != 0) {
            // The byte offset counts down from the top; with length 2, word 0 goes to offset 4 and
            // word 1 to offset 0.
            jco.c(bytes, word, length - 1 - i << 2);
         }
      }

      return new BigInteger(1, bytes);
   }

   /**
    * Each lambda parameter gets a three-bit slot in changed and dirty: onDismiss uses values 2 and
    * 4, onErrorDismiss uses 16 and 32.
    */
   public static final void RenderPair(Function0 onDismiss, Function0 onErrorDismiss, Composer composer, int changed) {
      ComposerImpl composerImpl = (ComposerImpl)composer;
      composerImpl.startRestartGroup(-1981377282);
      int dirty;
      // When the caller gave no state for the slot, ask the composer: 4 means changed, 2 means
      // unchanged.
      if((changed & 6) == 0) {
         if(composerImpl.changedInstance(onDismiss)) {
            dirty = 4;
         } else {
            dirty = 2;
         }

         dirty = changed | dirty;
      } else {
         dirty = changed;
      }

      if((changed & 48) == 0) {
         int secondBits;
         if(composerImpl.changedInstance(onErrorDismiss)) {
            secondBits = 32;
         } else {
            secondBits = 16;
         }

         dirty |= secondBits;
      }

      // 19 keeps both "unchanged" bits plus bit 0, so the body is skipped only when both lambdas
      // are marked unchanged (18) and bit 0 is clear.
      if(composerImpl.shouldExecute((dirty & 19) != 18, dirty & 1)) {
         WalletUtils3.ContentSurface(bzo.e(SizeKt.fillMaxSize(Modifier.Companion, 1.0F), bzo.e), ComposableLambdaKt.rememberComposableLambda(535272611, true, new ArgLambda(onErrorDismiss, onDismiss, (byte)3), composerImpl, 54), PlaceholderContent.INSTANCE, composerImpl, 432, 0);
      } else {
         composerImpl.skipToGroupEnd();
      }

      // The restart lambda re-invokes RenderPair with the same arguments and the caller's original
      // changed bits.
      ScopeUpdateScope scope = composerImpl.endRestartGroup();
      if(scope != null) {
         scope.updateScope(new ComposeScreenFunction(onDismiss, onErrorDismiss, changed, (byte)5));
      }

   }

   /**
    * dirty gets one three-bit slot per parameter starting at bit 1: viewModel 2/4, onDismiss
    * 16/32, onErrorDismiss 128/256, onResult 1024/2048, originNetworkGroup 8192/16384, onAction
    * 65536/131072, then two slots at 524288 and 4194304.
    */
   public static final void renderDialogContent(TokenRepositoryImpl viewModel, Function0 onDismiss, Function0 onErrorDismiss, Function1 onResult, String originNetworkGroup, Function0 onAction, Function2 onSubmit, Composer composer, int changed) {
      ComposerImpl composerImpl = (ComposerImpl)composer;
      composerImpl.startRestartGroup(146828590);
      int dirty = changed | (composerImpl.changedInstance(viewModel) ? 4 : 2) | (composerImpl.changedInstance(onDismiss) ? 32 : 16) | (composerImpl.changedInstance(onErrorDismiss) ? 256 : 128)
            | (composerImpl.changedInstance(onResult) ? 2048 : 1024) | (composerImpl.changed(originNetworkGroup) ? 16384 : 8192) | (composerImpl.changedInstance(onAction) ? 131072 : 65536)
            | (composerImpl.changedInstance(null) ? 1048576 : 524288) | (composerImpl.changedInstance(onSubmit) ? 8388608 : 4194304);
      ScopeUpdateScope scope;
      RenderDialogAction action;
      // 4793490 is the sum of every slot's "unchanged" bit; any parameter reported changed clears
      // its bit and forces the body to run.
      if(composerImpl.shouldExecute((4793491 & dirty) != 4793490, dirty & 1)) {
         FocusManager compositionLocalValue = (FocusManager)composerImpl.consume(CompositionLocalsKt.getLocalFocusManager());
         Object remembered = composerImpl.rememberedValue();
         Object empty = Composer.Companion.getEmpty();
         // The focus requester object is created once and reused from the remembered slot on later
         // recompositions.
         if(remembered == empty) {
            remembered = new i67();
            composerImpl.updateRememberedValue(remembered);
         }

         i67 focusRequester = (i67)remembered;
         State accountState = SnapshotStateKt.collectAsState(viewModel.accountFlow, null, composerImpl, 0, 1);
         // While loading is true, only RenderPair is shown and the function returns early. It
         // still closes its restart group and registers a restart so it can recompose when loading
         // ends.
         if((Boolean)SnapshotStateKt.collectAsState(viewModel.loadingFlow, null, composerImpl, 0, 1).getValue()) {
            composerImpl.startReplaceGroup(1894421275);
            // Shifting right by 3 moves onDismiss to bits 1–3 and onErrorDismiss to bits 4–6;
            // masking with 126 keeps only these, matching RenderPair's slots.
            RenderPair(onDismiss, onErrorDismiss, composerImpl, dirty >> 3 & 126);
            composerImpl.endReplaceGroup();
            scope = composerImpl.endRestartGroup();
            if(scope != null) {
               action = new RenderDialogAction(viewModel, onDismiss, onErrorDismiss, onResult, originNetworkGroup, onAction, onSubmit, changed, (byte)0);
               scope.updateScope(action);
            }

            return;
         }

         // The non-loading path gets its own keyed group, so moving between the two branches
         // replaces one group with the other.
         composerImpl.startReplaceGroup(1894506804);
         composerImpl.endReplaceGroup();
         AccountWithDetails account = (AccountWithDetails)accountState.getValue();
         // With no account yet, nothing is drawn, but the restart is still registered so the
         // screen recomposes when the state emits one.
         if(account == null) {
            scope = composerImpl.endRestartGroup();
            if(scope != null) {
               action = new RenderDialogAction(viewModel, onDismiss, onErrorDismiss, onResult, originNetworkGroup, onAction, onSubmit, changed, (byte)1);
               scope.updateScope(action);
            }

            return;
         }

         CoinAmountState amountState = CoinAmountStates.create(composerImpl, account.asset.rate);
         int viewModelBits = dirty & 14;
         // 57344 masks the originNetworkGroup slot and 16384 means changed. The viewModel slot is
         // trusted when it reads 4, and otherwise the composer is asked again.
         int invalid = ((57344 & dirty) == 16384 ? 1 : 0) | (viewModelBits != 4 && !composerImpl.changedInstance(viewModel) ? 0 : 1);
         Object groupEffect = composerImpl.rememberedValue();
         if(invalid != 0 || groupEffect == empty) {
            groupEffect = new SuspendLambdaTask(originNetworkGroup, viewModel, null, (byte)7);
            composerImpl.updateRememberedValue(groupEffect);
         }

         // The effect restarts whenever originNetworkGroup changes; its block is rebuilt only when
         // the group or view model changed.
         EffectsKt.LaunchedEffect(originNetworkGroup, (Function2)groupEffect, composerImpl, 0);
         String firstText = StringResources_androidKt.stringResource(2131952074, composerImpl, 0);
         String secondText = StringResources_androidKt.stringResource(2131952193, composerImpl, 0);
         Unit unit = Unit.INSTANCE;
         // non-short-circuit ORs keep every composer comparison in order
         boolean inputsChanged = (dirty & 7168) == 2048 | ((29360128 & dirty) == 8388608 | ((viewModelBits == 4 || composerImpl.changedInstance(viewModel)) | composerImpl.changed(amountState)))
               | composerImpl.changed(firstText) | composerImpl.changed(secondText);
         // The send coroutine is rebuilt when onResult (mask 7168, value 2048), onSubmit (mask
         // 29360128, value 8388608), the view model, the amount state or either string changed.
         Object sendEffect = composerImpl.rememberedValue();
         if(inputsChanged || sendEffect == empty) {
            WalletSendCoroutine coroutine = new WalletSendCoroutine(viewModel, amountState, onSubmit, onResult, firstText, secondText, null);
            composerImpl.updateRememberedValue(coroutine);
            sendEffect = coroutine;
         }

         // Keyed on Unit, the effect starts its block when it enters composition and does not
         // restart because a newer block was remembered.
         EffectsKt.LaunchedEffect(unit, (Function2)sendEffect, composerImpl, 0);
         Modifier modifierCompanion = Modifier.Companion;
         Modifier boxModifier = SizeKt.fillMaxSize(modifierCompanion, 1.0F);
         MeasurePolicy measurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), false);
         // These values are read before startReusableNode, because the node setters below use
         // them.
         int hashCode = Long.hashCode(composerImpl.getCompositeKeyHashCode());
         CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
         Modifier materializedModifier = ComposedModifierKt.materializeModifier(composerImpl, boxModifier);
         composerImpl.startReusableNode();
         // A new layout node is created on first insertion; on recomposition the existing node is
         // reused.
         if(composerImpl.getInserting()) {
            composerImpl.createNode(ComposeUiNode.Companion.getConstructor());
         } else {
            composerImpl.useNode();
         }

         NodeUpdater.set(composerImpl, measurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
         NodeUpdater.set(composerImpl, localMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
         NodeUpdater.set(composerImpl, hashCode, ComposeUiNode.Companion.getSetCompositeKeyHash());
         // The modifier is applied after reconcile and the other setters, as the last property
         // written to the node.
         NodeUpdater.reconcile(composerImpl);
         NodeUpdater.set(composerImpl, materializedModifier, ComposeUiNode.Companion.getSetModifier());
         // The first lambda gets the dismiss callbacks and the account; the second gets the view
         // model, focus requester, account, amount state, focus manager and onAction.
         WalletUtils3.ContentSurface(zjo.f(ScrollKt.verticalScroll(bzo.e(bzo.e(SizeKt.fillMaxSize(modifierCompanion, 1.0F), bzo.d), bzo.e), ScrollKt.rememberScrollState(0, composerImpl, 0, 1), true, null, false), p5o.i(composerImpl), null),
               ComposableLambdaKt.rememberComposableLambda(54427363, true, new ComposeLambda9(onErrorDismiss, onDismiss, account), composerImpl, 54),
               ComposableLambdaKt.rememberComposableLambda(-1861988878, true, new ComposeLambdaHolder(viewModel, focusRequester, account, amountState, compositionLocalValue, onAction, (byte)9), composerImpl, 54), composerImpl, 432, 0);
         // Closes the box node opened by startReusableNode; it must pair with that call on this
         // path.
         composerImpl.endNode();
      } else {
         composerImpl.skipToGroupEnd();
      }

      scope = composerImpl.endRestartGroup();
      if(scope == null) {
         return;
      }

      // Restart tag 2 marks the normal exit; tags 0 and 1 mark the early returns for loading and
      // for a missing account.
      action = new RenderDialogAction(viewModel, onDismiss, onErrorDismiss, onResult, originNetworkGroup, onAction, onSubmit, changed, (byte)2);
      scope.updateScope(action);
   }

   /**
    * result = first + second over length words; returns the carry out of the top word, 0 or 1.
    * result may be the same array as either input.
    */
   public static int addNat(int length, int[] first, int[] second, int[] result) {
      long carry = 0L;

      for(int i = 0; i < length; ++i) {
         long sum = (first[i] & 4294967295L) + (second[i] & 4294967295L) + carry;
         result[i] = (int)sum;
         // The unsigned shift moves bit 32 of the sum into the carry; two words plus a carry of 1
         // never exceed 2^33 - 1.
         carry = sum >>> 32;
      }

      return (int)carry;
   }

   /**
    * Adds value to word 0 and one more to word 1, adding value + 2^32 overall; needs length of at
    * least 2, and the carry out of the top word is dropped.
    */
   public static void addWordWithCarry(int[] words, int length, int value) {
      long sum = (words[0] & 4294967295L) + (value & 4294967295L);
      words[0] = (int)sum;
      sum = (words[1] & 4294967295L) + 1L + (sum >>> 32);
      words[1] = (int)sum;
      if(sum >>> 32 != 0L) {
         incrementNatFrom(words, length, 2);
      }
   }

   /**
    * Accumulates into target, so target = first + second + target. Three words plus a carry stay
    * below 3 * 2^32, so the returned carry is 0, 1 or 2.
    */
   public static int addThreeNats(int length, int[] first, int[] second, int[] target) {
      long carry = 0L;

      for(int i = 0; i < length; ++i) {
         long sum = (first[i] & 4294967295L) + (second[i] & 4294967295L) + (target[i] & 4294967295L) + carry;
         target[i] = (int)sum;
         carry = sum >>> 32;
      }

      return (int)carry;
   }

   /**
    * Adds addend into target starting at word offset; returns the carry out of word offset +
    * length - 1 without passing it higher.
    */
   public static int addAtOffset(int length, int offset, int[] addend, int[] target) {
      long carry = 0L;

      for(int i = 0; i < length; ++i) {
         long sum = (addend[i] & 4294967295L) + (target[offset + i] & 4294967295L) + carry;
         target[offset + i] = (int)sum;
         carry = sum >>> 32;
      }

      return (int)carry;
   }

   /**
    * target = target + addend over length words; returns 0 or 1.
    */
   public static int addInPlace(int length, int[] addend, int[] target) {
      long carry = 0L;

      for(int i = 0; i < length; ++i) {
         long sum = (addend[i] & 4294967295L) + (target[i] & 4294967295L) + carry;
         target[i] = (int)sum;
         carry = sum >>> 32;
      }

      return (int)carry;
   }

   /**
    * Adds one word at position index and passes any carry upward to the end; the final carry is
    * not returned.
    */
   public static void addWordAt(int length, int value, int index, int[] words) {
      long sum = (value & 4294967295L) + (words[index] & 4294967295L);
      words[index] = (int)sum;
      if(sum >>> 32 != 0L) {
         incrementNatFrom(words, length, index + 1);
      }
   }

   /**
    * Returns 1 only if the carry passes through every word up to length-1.
    */
   public static int addWordToArray(int[] words, int length, int value) {
      long sum = (value & 4294967295L) + (words[0] & 4294967295L);
      words[0] = (int)sum;
      int carry;
      if(sum >>> 32 == 0L) {
         carry = 0;
      } else {
         carry = incrementNatFrom(words, length, 1);
      }

      return carry;
   }

   /**
    * Names and values share one list in pairs, name first; only the value is trimmed before
    * storing.
    */
   public static final void addHeader(fx7 builder, String name, String value) {
      ArrayList namesAndValues = builder.c;
      namesAndValues.add(name);
      namesAndValues.add(StringsKt.trim(value).toString());
   }

   /**
    * The header object gets the pair list as one array, in the same order as the list.
    */
   public static final hx7 buildHeaders(fx7 builder) {
      return new hx7((String[])builder.c.toArray(new String[0]));
   }

   /**
    * Pair index i maps to array slot 2i; getOrNull gives null past the end, and an index error is
    * then raised through CheckThrows.
    */
   public static final String nameAt(hx7 headers, int index) {
      String name = (String)kotlin.collections.ArraysKt.getOrNull(headers.c, index * 2);
      if(name != null) {
         return name;
      }

      CheckThrows.indexOutOfBounds(tnk.o("name[", index, ']'));
      return null;
   }

   /**
    * A fresh builder's list is filled from the header array, so the pairs can be edited and
    * rebuilt.
    */
   public static final fx7 toBuilder(hx7 headers) {
      fx7 builder = new fx7((byte)0);
      gk3.u(builder.c, headers.c);
      return builder;
   }

   /**
    * Values sit at slot 2i+1, just after their names.
    */
   public static final String valueAt(hx7 headers, int index) {
      String value = (String)kotlin.collections.ArraysKt.getOrNull(headers.c, index * 2 + 1);
      if(value != null) {
         return value;
      }

      CheckThrows.indexOutOfBounds(tnk.o("value[", index, ']'));
      return null;
   }

   /**
    * Returns -1 only when every word from start up wrapped to 0xFFFFFFFF, that is, when the borrow
    * ran out of the top.
    */
   public static int decrementNat(int[] words, int length, int start) {
      for(int i = start; i < length; ++i) {
         --words[i];
         if(words[i] != -1) {
            return 0;
         }
      }

      return -1;
   }

   /**
    * Converts URL-safe characters back to '+' and '/' before decoding.
    */
   public static final byte[] decodeBase64Url(String encoded) {
      String plusReplaced = encoded.replace('-', '+');
      String normalized = plusReplaced.replace('_', '/');
      // Adds padding to reach a multiple of four: remainder 1 adds 3, 2 adds 2, 3 adds 1. Example:
      // a 6-character input adds 2.
      int remainder = normalized.length() % 4;
      int padding;
      if(remainder != 1) {
         if(remainder != 2) {
            if(remainder != 3) {
               padding = 0;
            } else {
               padding = 1;
            }
         } else {
            padding = 2;
         }
      } else {
         padding = 3;
      }

      // padStart places the '=' characters in front; each '=' is then replaced by 'A', the
      // zero-valued Base64 digit.
      List decoded = ibi.q(ibi.m(ebi.d(ibi.m(yjj.G(kotlin.text.StringsKt.replace(StringsKt.padStart(normalized, normalized.length() + padding, '='), "=", "A",
            false), 4, new FunctionDispatcher((byte)21)), new FunctionDispatcher((byte)22))), new SwitchFunction12((byte)4)));
      int padCount = 0;

      // Only '=' characters already in the input are counted, so that many trailing bytes are
      // dropped after decoding.
      for(int i = 0; i < normalized.length(); ++i) {
         if(normalized.charAt(i) == '=') {
            ++padCount;
         }
      }

      return CollectionsKt.toByteArray(CollectionsKt.dropLast(decoded, padCount));
   }

   /**
    * Each byte is turned into one char before grouping into 3-character blocks.
    */
   public static final String encodeBase64Url(byte[] bytes) {
      int length = bytes.length;
      char[] chars = new char[length];

      for(int i = 0; i < length; ++i) {
         chars[i] = (char)bytes[i];
      }

      String text = new String(chars);
      // Remainder 1 needs 2 filler characters and remainder 2 needs 1; e.g. a 4-byte input gets 2
      // NUL characters appended before encoding.
      int remainder = text.length() % 3;
      int padding = 1;
      if(remainder != 1) {
         if(remainder != 2) {
            padding = 0;
         }
      } else {
         padding = 2;
      }

      String encoded = yjj.I(padding,
            ibi.l(ibi.m(ebi.d(ibi.m(ibi.m(yjj.G(yy2.k(text, kotlin.text.StringsKt.repeat("\0", Math.max(0, padding))), 3,
            new FunctionDispatcher((byte)17)), new FunctionDispatcher((byte)18)), new FunctionDispatcher((byte)19))), new FunctionDispatcher((byte)20)), "", null, 62));
      // The padding count becomes that many '=' characters, added with padStart.
      return StringsKt.padStart(encoded, encoded.length() + padding, '=');
   }

   /**
    * Checks from the top word down and returns false at the first mismatch; length 0 gives true.
    */
   public static boolean isEqualNat(int length, int[] first, int[] second) {
      for(int i = length - 1; i >= 0; --i) {
         if(first[i] != second[i]) {
            return false;
         }
      }

      return true;
   }

   /**
    * Returns the existing file unchanged. Otherwise it creates parent directories and then the
    * file, and returns null if creation throws or the file still does not exist.
    */
   public static final File getOrCreateFile(File directory, String name) {
      File file = new File(directory, name);
      if(!file.exists()) {
         try {
            File parent = file.getParentFile();
            if(parent != null) {
               parent.mkdirs();
            }

            file.createNewFile();
            if(file.exists()) {
               return file;
            }
         } catch (IOException e) {
            // creation failed; report it as a missing file
         }

         return null;
      } else {
         return file;
      }
   }

   /**
    * Creates all missing directories on the path; an existing path is returned as is.
    */
   public static final File getOrCreateDirectory(File parent, String path) {
      File directory = new File(parent, path);
      if(!directory.exists()) {
         directory.mkdirs();
      }

      return directory;
   }

   /**
    * Accepts only values with signum 0 or more and bitLength no greater than bits. For any other
    * value it calls arg.q() and returns null.
    */
   public static int[] toNat(int bits, BigInteger value) {
      if(value.signum() >= 0 && value.bitLength() <= bits) {
         // Rounds bits up to whole words: 256 and 255 both give 8 words, 257 gives 9.
         int[] words = new int[bits + 31 >> 5];

         // intValue takes the low 32 bits. The loop stops when the value reaches zero, so unused
         // high words stay zero, and zero gives an all-zero array.
         for(int i = 0; value.signum() != 0; ++i) {
            words[i] = value.intValue();
            value = value.shiftRight(32);
         }

         return words;
      } else {
         arg.q();
         return null;
      }
   }

   /**
    * Returns the low bit of word 0, 1 for odd and 0 for even.
    */
   public static int isOdd(int[] words) {
      return words[0] & 1;
   }

   /**
    * Compares from the top word down as unsigned words; equal numbers give true.
    */
   public static boolean isGreaterOrEqualNat(int length, int[] first, int[] second) {
      for(int i = length - 1; i >= 0; --i) {
         // flipping the sign bit turns a signed comparison into an unsigned one
         int firstWord = first[i] ^ Integer.MIN_VALUE;
         // Example: 0x80000000 and 1 become 0 and 0x80000001 (negative), so the first compares as
         // larger.
         int secondWord = second[i] ^ Integer.MIN_VALUE;
         if(firstWord < secondWord) {
            return false;
         }

         if(firstWord > secondWord) {
            return true;
         }
      }

      return true;
   }

   /**
    * An empty name goes to CheckThrows.illegalArgument; otherwise every char must lie in '!'..'~'
    * (0x21 to 0x7E).
    */
   public static final void checkHeaderName(String name) {
      if (name.length() > 0) {
         int length = name.length();
         int index = 0;

         while (index < length) {
            char item = name.charAt(index);
            // Space (0x20), control chars, DEL and non-ASCII chars all fall outside this range and
            // are rejected.
            if ('!' <= item && item < '\u007f') {
               ++index;
               continue;
            }

            StringBuilder builder = new StringBuilder("Unexpected char 0x");
            kotlin.text.CharsKt.checkRadix(16);
            // Single-digit hex gets a leading zero, so a tab is shown as "09".
            String hex = Integer.toString(item, 16);
            yy2.w(index, hex.length() < 2 ? "0".concat(hex) : hex, " at ", " in header name: ", builder);
            String message = builder.append(name).toString();
            throw new IllegalArgumentException(message.toString());
         }

         return;
      }

      CheckThrows.illegalArgument("name is empty");
   }

   /**
    * Allows tab and chars from ' ' to '~'; the first char outside that set raises an
    * IllegalArgumentException with its hex code and index.
    */
   public static final void checkHeaderValue(String value, String name) {
      int length = value.length();

      for (int index = 0; index < length; ++index) {
         char item = value.charAt(index);
         if (item != '\t' && (' ' > item || item >= '\u007f')) {
            StringBuilder builder = new StringBuilder("Unexpected char 0x");
            kotlin.text.CharsKt.checkRadix(16);
            String hex = Integer.toString(item, 16);
            yy2.w(index, hex.length() < 2 ? "0".concat(hex) : hex, " at ", " in ", builder);
            // The rejected value text is appended to the message only when k5n.m(name) is false.
            String message = builder.append(name).append(" value").append(k5n.m(name) ? "" : ": ".concat(value)).toString();
            throw new IllegalArgumentException(message.toString());
         }
      }

   }

   /**
    * target = source + 1. After the first word that does not wrap, the remaining words are copied
    * unchanged; returns 1 when every source word was 0xFFFFFFFF.
    */
   public static int incrementCopy(int length, int[] source, int[] target) {
      int i = 0;

      while(i < length) {
         int word = target[i] = source[i] + 1;
         ++i;
         if(word != 0) {
            // The carry has stopped, so the remaining words need only copying, not addition.
            for(; i < length; ++i) {
               target[i] = source[i];
            }

            return 0;
         }
      }

      return 1;
   }

   static {
      // The two composable lambdas are built once at class load and shared by every use of the
      // fields.
      ScreenContent3 primaryContent = new ScreenContent3((byte)20);
      primaryParams = ComposableLambdaKt.composableLambdaInstance(679519897, false, primaryContent);
      PreviewSwitchLambda secondaryContent = new PreviewSwitchLambda((byte)12);
      secondaryParams = ComposableLambdaKt.composableLambdaInstance(497756943, false, secondaryContent);
   }
}
