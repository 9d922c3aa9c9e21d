/*
 * Bundles many unrelated three-argument lambdas behind one class, and the variant byte picks the
 * body. Most variants are composable content blocks: they take a receiver scope, a ComposerImpl
 * and a changed-flags int, emit UI nodes and return Unit. Variants 8 to 11 are retry predicates
 * over a context, a request and either a response or a Throwable, and they return a Boolean.
 * Variant 3 returns whatever its delegate returns, and variant 12 is a measure block that returns
 * the layout result. Each branch casts its arguments without checking, so callers must pass the
 * types the chosen variant expects.
 */
package unnamed;
import androidx.compose.ui.layout.Placeable;
import androidx.compose.ui.text.style.TextAlign;
import io.ktor.client.request.HttpRequestBuilder;
import kotlin.jvm.functions.Function3;

import com.peldevex.tonkeeper.ui.screen.staking.rewards.ComposableSingletons$StakingRewardsHistoryComposableKt;

import java.net.SocketTimeoutException;
import java.util.List;
import java.util.concurrent.CancellationException;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.layout.MeasureScope;
import androidx.compose.ui.unit.Constraints;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import com.peldevex.tonkeeper.R;
import androidx.compose.runtime.SnapshotStateKt;

public final class ScreenContentRenderer implements Function3 {

   /**
    * Set once at construction. Any byte outside 0 to 12 runs the default icon-button branch.
    */
   public final byte variant;

   public ScreenContentRenderer(byte b) {
      this.variant = b;
   }

   @Override
   public final Object invoke(Object obj, Object obj2, Object obj3) {
      switch (this.variant) {
         case 0:
            ColumnScope shapeSpec = (ColumnScope) obj;
            ComposerImpl composer = (ComposerImpl) obj2;
            int intValue = ((Integer) obj3).intValue();
            // getClass() serves only as a null check on the receiver and throws
            // NullPointerException for null. The scope is otherwise unused here.
            shapeSpec.getClass();
            // Compose change flags: the first argument is false only when the bits under mask 17
            // equal exactly 16. With flags 16 the composer may skip to the group end, while flags
            // 17 or 0 force the body to run.
            if (!composer.shouldExecute((intValue & 17) != 16, intValue & 1)) {
               composer.skipToGroupEnd();
            } else {
               // Column-style measure policy built from AlignmentCenter.c and start alignment. It
               // becomes the node's measure policy below.
               MeasurePolicy measurePolicy = RememberHelper.rememberPair(AlignmentCenter.c, Alignment.Companion.getStart(), composer, 0);
               // The 64-bit composite key hash is folded to an int with Long.hashCode before it is
               // stored on the node.
               int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
               CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
               Modifier modifier = ComposedModifierKt.materializeModifier(composer, Modifier.Companion);
               SettingsDefaults2.DEFAULT_SETTING.getClass();
               // Node emission is bracketed: startReusableNode, then create or reuse, then the
               // property setters, then endNode. endNode must close what this call opened.
               composer.startReusableNode();
               // While inserting, which is the first composition at this spot, a new node is built
               // from the ComposeUiNode constructor. On recomposition the existing node is reused.
               if (composer.getInserting()) {
                  composer.createNode(ComposeUiNode.Companion.getConstructor());
               } else {
                  composer.useNode();
               }
               BinaryUtils.setValueIfChanged(composer, measurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
               BinaryUtils.setValueIfChanged(composer, localMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
               BinaryUtils.setValueIfChanged(composer, keyHash, ComposeUiNode.Companion.getSetCompositeKeyHash());
               BinaryUtils.setUnitValue(composer);
               BinaryUtils.setValueIfChanged(composer, modifier, ComposeUiNode.Companion.getSetModifier());
               // Remember pattern: STATIC_SENTINEL marks an empty slot, so the callback is created
               // on the first composition and the same instance is read back on every later one.
               // Slots are read by position, so the remembered reads here must happen in the same
               // order every time.
               Object object = ConfigFlag.STATIC_SENTINEL;
               Object remembered = composer.rememberedValue();
               if (remembered == object) {
                  remembered = new DependencyFactory2((byte) 29);
                  composer.updateRememberedValue(remembered);
               }
               Function0 onBatteryClick = (Function0) remembered;
               // The two rows differ in codec, title, boolean flag (false here, true below) and
               // remembered callback. Their second text is identical.
               SerializationUtils.a(BigNatUtil.fallbackCodecA, "Keeper Battery", "≈ 0.13 - 0.27 TON $0.07", false, onBatteryClick, composer, 28086);
               Object remembered2 = composer.rememberedValue();
               if (remembered2 == object) {
                  remembered2 = new DependencyFactory2((byte) 27);
                  composer.updateRememberedValue(remembered2);
               }
               Function0 onTonClick = (Function0) remembered2;
               SerializationUtils.a(BigNatUtil.fallbackCodecB, "TON", "≈ 0.13 - 0.27 TON $0.07", true, onTonClick, composer, 28086);
               // Closes the column node opened above, so both rows are emitted inside it.
               composer.endNode();
            }
            break;
         case 1:
            ColumnScope shapeSpec2 = (ColumnScope) obj;
            ComposerImpl composer2 = (ComposerImpl) obj2;
            int intValue2 = ((Integer) obj3).intValue();
            shapeSpec2.getClass();
            if (!composer2.shouldExecute((intValue2 & 17) != 16, intValue2 & 1)) {
               composer2.skipToGroupEnd();
            } else {
               // Full-size box whose content placement comes from the ColorKt.c policy built with
               // UiStyleHelper.CENTER.
               Modifier fillModifier = SizeModifiers.fillMaxSize(Modifier.Companion, 1.0f);
               ColorValue boxPolicy = ColorKt.c(UiStyleHelper.CENTER, false);
               int keyHash2 = Long.hashCode(composer2.getCompositeKeyHashCode());
               CompositionLocalMap localMap2 = composer2.getCurrentCompositionLocalMap();
               Modifier modifier2 = ComposedModifierKt.materializeModifier(composer2, fillModifier);
               SettingsDefaults2.DEFAULT_SETTING.getClass();
               composer2.startReusableNode();
               if (composer2.getInserting()) {
                  composer2.createNode(ComposeUiNode.Companion.getConstructor());
               } else {
                  composer2.useNode();
               }
               BinaryUtils.setValueIfChanged(composer2, boxPolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
               BinaryUtils.setValueIfChanged(composer2, localMap2, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
               BinaryUtils.setValueIfChanged(composer2, keyHash2, ComposeUiNode.Companion.getSetCompositeKeyHash());
               BinaryUtils.setUnitValue(composer2);
               BinaryUtils.setValueIfChanged(composer2, modifier2, ComposeUiNode.Companion.getSetModifier());
               // Empty-state text from R.string.no_dapps, in the theme's h3 style and secondary
               // text color. It is aligned by the third entry of TextAlign.Companion.values().
               String emptyText = UtilHelpers.stringResource(composer2, R.string.no_dapps);
               TextStyle textStyle = ((TypographyStyles) composer2.consume(AppTheme.localTypography)).h3;
               long textColor = ((AppColors) composer2.consume(ThemeDefaults.defaultStyle)).textColors.secondary();
               TextComponent.text(emptyText, null, textColor, null, 0L, null, null, 0L, TextAlign.Companion.values().get(2), 0L, 0, false, 0, 0, null, textStyle, composer2, 0, 0, 130042);
               composer2.endNode();
            }
            break;
         case 2:
            ComposeScope composeScope = (ComposeScope) obj;
            ComposerImpl composer3 = (ComposerImpl) obj2;
            int intValue3 = ((Integer) obj3).intValue();
            composeScope.getClass();
            if (!composer3.shouldExecute((intValue3 & 17) != 16, intValue3 & 1)) {
               composer3.skipToGroupEnd();
            } else {
               // Only delegates. The scope is null-checked and not forwarded.
               MarketMoversKt.c(null, composer3, 0);
            }
            break;
         case 3:
            // Returns the delegate's result directly instead of Unit and does no skip check of its
            // own.
            return ComposableSingletons$StakingRewardsHistoryComposableKt.b((ComposeScope) obj, (Composer) obj2, ((Integer) obj3).intValue());
         case 4:
            ComposeScope composeScope2 = (ComposeScope) obj;
            ComposerImpl composer4 = (ComposerImpl) obj2;
            int intValue4 = ((Integer) obj3).intValue();
            composeScope2.getClass();
            if (!composer4.shouldExecute((intValue4 & 17) != 16, intValue4 & 1)) {
               composer4.skipToGroupEnd();
            } else {
               // Full-width box padded by 16 through ChainAssetUtils.padding.
               Modifier paddedModifier = ChainAssetUtils.padding(SizeModifiers.fillMaxWidth(Modifier.Companion, 1.0f), 16.0f);
               ColorValue boxPolicy2 = ColorKt.c(UiStyleHelper.CENTER, false);
               int keyHash3 = Long.hashCode(composer4.getCompositeKeyHashCode());
               CompositionLocalMap localMap3 = composer4.getCurrentCompositionLocalMap();
               Modifier modifier3 = ComposedModifierKt.materializeModifier(composer4, paddedModifier);
               SettingsDefaults2.DEFAULT_SETTING.getClass();
               composer4.startReusableNode();
               if (composer4.getInserting()) {
                  composer4.createNode(ComposeUiNode.Companion.getConstructor());
               } else {
                  composer4.useNode();
               }
               BinaryUtils.setValueIfChanged(composer4, boxPolicy2, ComposeUiNode.Companion.getSetMeasurePolicy());
               BinaryUtils.setValueIfChanged(composer4, localMap3, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
               BinaryUtils.setValueIfChanged(composer4, keyHash3, ComposeUiNode.Companion.getSetCompositeKeyHash());
               BinaryUtils.setUnitValue(composer4);
               BinaryUtils.setValueIfChanged(composer4, modifier3, ComposeUiNode.Companion.getSetModifier());
               // A 24-size v2g.a element colored from the theme's l.a, with 2.0f as its third
               // argument.
               v2g.a(SizeModifiers.size(Modifier.Companion, 24.0f), ((AppTheme) composer4.consume(ThemeDefaults.defaultStyle)).l.a, 2.0f, 0L, 0, 0.0f, composer4, 390, 56);
               composer4.endNode();
            }
            break;
         case 5:
            Resizer resizer = (Resizer) obj;
            ComposerImpl composer5 = (ComposerImpl) obj2;
            int intValue5 = ((Integer) obj3).intValue();
            resizer.getClass();
            if (!composer5.shouldExecute((intValue5 & 17) != 16, intValue5 & 1)) {
               composer5.skipToGroupEnd();
            } else {
               // Delegates to k4n.a once the skip check passes. The Resizer receiver is only
               // null-checked.
               k4n.a(composer5, 0);
            }
            break;
         case 6:
            ColumnScope shapeSpec3 = (ColumnScope) obj;
            ComposerImpl composer6 = (ComposerImpl) obj2;
            int intValue6 = ((Integer) obj3).intValue();
            shapeSpec3.getClass();
            if (!composer6.shouldExecute((intValue6 & 17) != 16, intValue6 & 1)) {
               composer6.skipToGroupEnd();
            } else {
               // Same column node setup as variant 0. Its content is one text field per ScopeOwner
               // entry.
               MeasurePolicy measurePolicy2 = RememberHelper.rememberPair(AlignmentCenter.c, Alignment.Companion.getStart(), composer6, 0);
               int keyHash4 = Long.hashCode(composer6.getCompositeKeyHashCode());
               CompositionLocalMap localMap4 = composer6.getCurrentCompositionLocalMap();
               Modifier modifier4 = ComposedModifierKt.materializeModifier(composer6, Modifier.Companion);
               SettingsDefaults2.DEFAULT_SETTING.getClass();
               composer6.startReusableNode();
               if (composer6.getInserting()) {
                  composer6.createNode(ComposeUiNode.Companion.getConstructor());
               } else {
                  composer6.useNode();
               }
               BinaryUtils.setValueIfChanged(composer6, measurePolicy2, ComposeUiNode.Companion.getSetMeasurePolicy());
               BinaryUtils.setValueIfChanged(composer6, localMap4, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
               BinaryUtils.setValueIfChanged(composer6, keyHash4, ComposeUiNode.Companion.getSetCompositeKeyHash());
               BinaryUtils.setUnitValue(composer6);
               BinaryUtils.setValueIfChanged(composer6, modifier4, ComposeUiNode.Companion.getSetModifier());
               Object object2 = ConfigFlag.STATIC_SENTINEL;
               Object rememberedOwners = composer6.rememberedValue();
               if (rememberedOwners == object2) {
                  // The entry list is remembered once, so the loop sees the same entries on every
                  // recomposition.
                  rememberedOwners = ScopeOwner.ENTRIES;
                  composer6.updateRememberedValue(rememberedOwners);
               }
               List scopeOwners = (List) rememberedOwners;
               // A replace group wraps the loop so the per-entry remembered slots sit in their own
               // group. endReplaceGroup must follow the loop and come before endNode.
               composer6.startReplaceGroup(1784992324);
               for (ScopeOwner scopeOwner : (List<ScopeOwner>) scopeOwners) {
                  Object remembered3 = composer6.rememberedValue();
                  if (remembered3 == object2) {
                     // Per-entry state seeded from ctk.c(scopeOwner) with structural equality, so
                     // writing an equal value does not count as a change.
                     remembered3 = androidx.compose.runtime.SnapshotStateKt.mutableStateOf(ctk.c(scopeOwner), androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
                     composer6.updateRememberedValue(remembered3);
                  }
                  MutableState mutableState = (MutableState) remembered3;
                  Object remembered4 = composer6.rememberedValue();
                  if (remembered4 == object2) {
                     // Per-entry Boolean flag that starts false. The content lambda and the click
                     // callback below share it.
                     remembered4 = androidx.compose.runtime.SnapshotStateKt.mutableStateOf(Boolean.FALSE, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
                     composer6.updateRememberedValue(remembered4);
                  }
                  MutableState mutableState2 = (MutableState) remembered4;
                  String str = scopeOwner.c;
                  // The content lambda is remembered and captures both states and the entry.
                  ComposableLambda itemContent = ComposableLambdaKt.rememberComposableLambda(-1780453853, true, new ComposeSlotLambda(mutableState, mutableState2, scopeOwner, (byte) 15), composer6, 54);
                  Object remembered5 = composer6.rememberedValue();
                  if (remembered5 == object2) {
                     // The callback is created only on the first composition, so on later passes
                     // it still refers to that same flag state.
                     remembered5 = new RenderFlowSource(mutableState2, (byte) 16);
                     composer6.updateRememberedValue(remembered5);
                  }
                  TradeOrderUtils.OutlinedTextField(null, str, null, 0L, 0L, null, null, null, itemContent, false, false, 0, 0, (Function0) remembered5, null, 0.0f, null, composer6, 100663296, 3072, 122621);
               }
               composer6.endReplaceGroup();
               composer6.endNode();
            }
            break;
         case 7:
            String str2 = (String) obj;
            ComposerImpl composer7 = (ComposerImpl) obj2;
            int intValue7 = ((Integer) obj3).intValue();
            str2.getClass();
            // When the caller supplies no change bits for the string (mask 6 is zero), the
            // composer is asked: 4 marks the string changed and 2 marks it unchanged.
            if ((intValue7 & 6) == 0) {
               intValue7 |= composer7.changed(str2) ? 4 : 2;
            }
            // Skip is possible only when the bits under mask 19 equal exactly 18. For example,
            // caller flags 16 with an unchanged string become 18 and may skip. Caller flags 0
            // become 2 or 4, so the body always runs.
            if (!composer7.shouldExecute((intValue7 & 19) != 18, intValue7 & 1)) {
               composer7.skipToGroupEnd();
            } else {
               TextStyle textStyle2 = ((TypographyStyles) composer7.consume(AppTheme.localTypography)).h1;
               // (intValue7 & 14) forwards the string's change bits to the text call, ORed with
               // fixed bits.
               TextComponent.text(str2, null, 0L, null, ColorUtils3.i(44), null, FontWeight.s, 0L, null, 0L, 0, false, 0, 0, null, textStyle2, composer7, (intValue7 & 14) | 1597440, 0, 130990);
            }
            break;
         case 8:
            l98 retryContext = (l98) obj;
            r88 request = (r88) obj2;
            CoroutineRunner response = (CoroutineRunner) obj3;
            retryContext.getClass();
            request.getClass();
            response.getClass();
            // Retries on any response status of 500 or above, so 503 retries and 404 does not.
            // Context and request are only null-checked.
            return Boolean.valueOf(response.e().c >= 500);
         case 9:
            l98 retryContext2 = (l98) obj;
            HttpRequestBuilder requestData = (HttpRequestBuilder) obj2;
            Throwable error = (Throwable) obj3;
            retryContext2.getClass();
            requestData.getClass();
            error.getClass();
            // Retries after any failure except a CancellationException, so a cancelled call is not
            // retried.
            return Boolean.valueOf(!(error instanceof CancellationException));
         case 10:
            l98 retryContext3 = (l98) obj;
            HttpRequestBuilder requestData2 = (HttpRequestBuilder) obj2;
            Throwable error2 = (Throwable) obj3;
            retryContext3.getClass();
            requestData2.getClass();
            error2.getClass();
            Logger5 logger5 = c98.a;
            // The unwrapped cause drives the timeout checks, but the cancellation check below
            // looks at the original error.
            Throwable cause = BinaryFieldUtils.unwrapCancellation(error2);
            // Returns false when the cause is a RequestTimeoutException, an e14 or a
            // SocketTimeoutException, or when the call was cancelled. Every other failure returns
            // true.
            return Boolean.valueOf(
                  !(cause instanceof RequestTimeoutException) && !(cause instanceof e14) && !(cause instanceof SocketTimeoutException)
                        && !(error2 instanceof CancellationException));
         case 11:
            l98 retryContext4 = (l98) obj;
            r88 request2 = (r88) obj2;
            CoroutineRunner response2 = (CoroutineRunner) obj3;
            retryContext4.getClass();
            request2.getClass();
            response2.getClass();
            // Unlike variant 8, the status must also be below 600: 500 and 599 retry, while 499
            // and 600 do not.
            int status = response2.e().c;
            return Boolean.valueOf(500 <= status && status < 600);
         case 12:
            MeasureScope measureScope = (MeasureScope) obj;
            FieldArithmetic fieldArithmetic = (FieldArithmetic) obj2;
            Constraints constraints = (Constraints) obj3;
            measureScope.getClass();
            fieldArithmetic.getClass();
            long constraintsValue = constraints.a;
            int contentSize = fieldArithmetic.negate(Constraints.g(constraintsValue));
            // Example: if contentSize is 40, s0(2.0f) is 4 and s0(24.0f) is 48, the padded size 44
            // is raised to 48 before ConstraintsUtil.g applies the constraints.
            int paddedSize = measureScope.s0(2.0f) + contentSize;
            // square side: content plus padding, at least 24, kept within the constraints
            int size = ConstraintsUtil.g(Math.max(paddedSize, measureScope.s0(24.0f)), constraintsValue);
            // The child is measured with constraints copied from the incoming ones, with size
            // passed for both size arguments. The layout takes the placeable's c and d as its own
            // dimensions and places it through PlaceableSizeWrapper.
            Placeable placeable = fieldArithmetic.lift(Constraints.a(constraints.a, size, size, 0, 0, 12));
            return MeasureScope.g0(measureScope, placeable.c, placeable.d, new PlaceableSizeWrapper(placeable, (byte) 9));
         default:
            String str3 = (String) obj;
            ComposerImpl composer8 = (ComposerImpl) obj2;
            int intValue8 = ((Integer) obj3).intValue();
            // The string receiver is only null-checked. The block never reads its value.
            str3.getClass();
            if (!composer8.shouldExecute((intValue8 & 17) != 16, intValue8 & 1)) {
               composer8.skipToGroupEnd();
            } else {
               // Only the third of the four padding values is nonzero, at 4.0f.
               Modifier endPadding = ChainAssetUtils.paddingFourSidesDefault(Modifier.Companion, 0.0f, 0.0f, 4.0f, 0.0f, 11);
               // Icon button showing ic_3dots, with 16.0f as its third argument and the theme's
               // d.b color.
               IconWidgets.iconButton(ImageResources.loadImageResource(R.drawable.ic_3dots, composer8, 0), endPadding, 16.0f, ((AppTheme) composer8.consume(ThemeDefaults.defaultStyle)).d.b, null, composer8, 440, 48);
            }
            break;
      }
      // Composable branches break out to here and return Unit. Cases 3 and 8 to 12 return earlier
      // with their own values.
      return Unit.INSTANCE;
   }
}
