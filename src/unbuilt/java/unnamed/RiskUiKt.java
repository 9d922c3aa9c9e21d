/*
 * Compose screens that show a list of risk findings for a pending action. RiskWarningCard draws a
 * header bar, an icon and title chosen by the highest risk level in the list, the findings, and
 * confirm and dismiss buttons; RiskActionRow passes the same findings to DropdownMenu.render with
 * a remembered dismiss callback. ErrorMessageList draws one row per entry, building an amount text
 * and a short subject from the entry's risk type, with formatAmount for the amounts. Each
 * composable works out dirty bits from changed, skips when the composer allows, and registers a
 * lambda that reruns it with its original arguments.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.Modifier;
import com.ionspin.kotlin.bignum.integer.BigInteger;
import androidx.compose.runtime.CompositionLocal;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class RiskUiKt {
   public static final int DEFAULT_ORDINAL;

   static {
      DEFAULT_ORDINAL = 0;
      CoinNetwork chain = MainnetChain.INSTANCE;
      Token token = new Token("eth/mainnet/erc20/0xa0b86991c6218b36c1d19d4a2e9eb0ce3606eb48", chain, TokenAddresses.parse(Address.Companion, "0xa0b86991c6218b36c1d19d4a2e9eb0ce3606eb48", chain), ChainStandard.Erc20, "", "USDC", "USD Coin", new KeyType(6));
      kotlin.collections.CollectionsKt.listOf(new Spend(token, new BigInteger(50000000)));
      ConnectorKind connectorKind = ConnectorKind.Wallet;
   }

   /**
    * Each parameter has a three-bit slot in changed: items bits 4-6, onConfirm bits 7-9, onDismiss
    * bits 10-12; the shape slot (bits 1-3) is never checked and shape only goes to the restart
    * lambda. Every element of items must be a WalletSession2, since maxRiskLevel and
    * ErrorMessageList cast to it.
    */
   public static final void RiskWarningCard(ColumnScope shape, ArrayList items, Function0 onConfirm, Function0 onDismiss, Composer composer, int changed) {
      ComposerImpl composerImpl = (ComposerImpl) composer;
      composerImpl.startRestartGroup(-302352948);
      int dirty;
      if ((changed & 48) == 0) {
         // Bit 6 picks the test for items: changedInstance when set, equality-based changed
         // otherwise; the answer becomes 32 (changed) or 16 (unchanged) and is ORed onto changed.
         dirty = (((changed & 64) == 0 ? composerImpl.changed(items) : composerImpl.changedInstance(items)) ? 32 : 16) | changed;
      } else {
         dirty = changed;
      }

      if ((changed & 384) == 0) {
         // Callbacks are compared by instance: 256 if onConfirm is a different object, 128 if it
         // is the same.
         dirty |= composerImpl.changedInstance(onConfirm) ? 256 : 128;
      }

      if ((changed & 3072) == 0) {
         dirty |= composerImpl.changedInstance(onDismiss) ? 2048 : 1024;
      }

      // 1169 keeps bit 0 and the low bit of each pair: 1024 + 128 + 16 + 1; the first argument is
      // false only when all three inputs reported unchanged and bit 0 is clear, i.e. dirty & 1169
      // == 1168.
      if (composerImpl.shouldExecute((dirty & 1169) != 1168, dirty & 1)) {
         // maxRiskLevel returns null for an empty list, and null is not Danger, so an empty list
         // gets the non-danger icon, title and button colors.
         boolean isDanger = maxRiskLevel(items) == ScreenState.Danger;
         Integer iconRes = 2131231108;
         long textColor = Color2.transparent;
         // Moves the onDismiss changed bits into the slot the callee expects.
         int dismissFlags = dirty << 9 & 3670016;
         // onDismiss is the seventh argument here and also of the dismiss button below, so the
         // same dismissFlags serve both calls.
         JsonItemsKt.topBar("", null, null, null, null, iconRes, onDismiss, null, 0.0F, null, textColor, 0L, 0L, null, composerImpl, dismissFlags | 6, 6, 15262);
         Modifier.Companion modifier = Modifier.Companion;
         NullableSerializer.space(composerImpl, SizeModifiers.height(modifier, 20.0F));
         Painter painter;
         // Each branch has its own replace group key, so the painter slot stays in step when
         // isDanger flips between compositions.
         if (isDanger) {
            composerImpl.startReplaceGroup(1496608750);
            painter = PainterResources_androidKt.painterResource(2131231150, composerImpl, 0);
            composerImpl.endReplaceGroup();
         } else {
            composerImpl.startReplaceGroup(1496611532);
            painter = PainterResources_androidKt.painterResource(2131231146, composerImpl, 0);
            composerImpl.endReplaceGroup();
         }

         IconWidgets.iconButton(painter, null, 66.0F, Color2.unspecified, null, composerImpl, 3464, 50);
         Gf2mUtils.drawTitledText(null, UtilHelpers.stringResource(composerImpl, isDanger ? 2131952785 : 2131952787), UtilHelpers.stringResource(composerImpl, 2131952786), null, null, 0L, composerImpl, 0, 57);
         NullableSerializer.space(composerImpl, SizeModifiers.height(modifier, 16.0F));
         // Shifts the items slot from bits 4-6 down to bits 1-3, where ErrorMessageList reads its
         // only parameter; e.g. 32 >> 3 & 14 = 4, meaning changed.
         ErrorMessageList(items, composerImpl, dirty >> 3 & 14);
         String confirmLabel = JsonFields.spacedString(16.0F, 2131951900, composerImpl, composerImpl, modifier);
         ButtonColorSet confirmColors;
         if (isDanger) {
            composerImpl.startReplaceGroup(1496635387);
            CompositionLocal themeLocal = LocalStyleProvider.themeLocal;
            // In the danger case all four confirm-button colors come from the accent palette of
            // the current theme, read from the composition local each time.
            confirmColors = new ButtonColorSet(((AppColors) composerImpl.consume(themeLocal)).accentColors.primary(), ((AppColors) composerImpl.consume(themeLocal)).accentColors.onMain(), ((AppColors) composerImpl.consume(themeLocal)).accentColors.muted(), ((AppColors) composerImpl.consume(themeLocal)).accentColors.onMain());
            composerImpl.endReplaceGroup();
         } else {
            composerImpl.startReplaceGroup(1496636542);
            confirmColors = FlowValueKt.primaryColors(composerImpl);
            composerImpl.endReplaceGroup();
         }

         // onConfirm is this button's seventh argument, so its bits 7-9 move to 19-21; e.g. 256 <<
         // 12 = 1048576.
         ViewTreeViewModelHelper.button(confirmLabel, null, false, false, confirmColors, null, onConfirm, composerImpl, dirty << 12 & 3670016, 46);
         ViewTreeViewModelHelper.button(UtilHelpers.stringResource(composerImpl, 2131951821), null, false, false, FlowValueKt.secondaryColors(composerImpl), null, onDismiss, composerImpl, dismissFlags, 46);
         NullableSerializer.space(composerImpl, SizeModifiers.height(modifier, 16.0F));
      } else {
         composerImpl.skipToGroupEnd();
      }

      // A non-null scope means Compose can run this call again on its own; the lambda keeps the
      // original arguments and the unmodified changed value for that rerun.
      ScopeUpdateScope restartScope = composerImpl.endRestartGroup();
      if (restartScope != null) {
         restartScope.updateScope(new RiskCardLambda(shape, items, onConfirm, onDismiss, changed, (byte) 15));
      }
   }

   /**
    * Unlike RiskWarningCard, every parameter is checked against the composer whatever changed
    * holds, and the answers are ORed with changed: items in bits 1-2, onConfirm in 4-5, onDismiss
    * in 7-8.
    */
   public static final void RiskActionRow(ArrayList items, Function0 onConfirm, Function0 onDismiss, Composer composer, int changed) {
      ComposerImpl composerImpl = (ComposerImpl) composer;
      composerImpl.startRestartGroup(1293670503);
      int dirty = (composerImpl.changed(items) ? 4 : 2) | changed | (composerImpl.changedInstance(onConfirm) ? 32 : 16) | (composerImpl.changedInstance(onDismiss) ? 256 : 128);
      // Same test as in ListItemContent: false only when items, onConfirm and onDismiss all
      // reported unchanged (2, 16 and 128) and bit 0 is clear.
      if (composerImpl.shouldExecute((dirty & 147) != 146, dirty & 1)) {
         // 896 covers bits 7-9, so this holds only when the composer reported a new onDismiss
         // instance (256); 128 means the same instance and the remembered wrapper is reused.
         boolean dismissChanged = (dirty & 896) == 256;
         Object onDismissRequest = composerImpl.rememberedValue();
         if (dismissChanged || onDismissRequest == Composer.Companion.getEmpty()) {
            // The wrapper around onDismiss is remembered, so rememberLaunchScope gets the same
            // instance until onDismiss changes.
            onDismissRequest = new DispatchLambda(onDismiss, (byte) 0);
            composerImpl.updateRememberedValue(onDismissRequest);
         }

         MenuState menuState = PositionMappingKt.rememberLaunchScope((Function0) onDismissRequest, composerImpl, 0);
         // The menu's content is a remembered composable lambda that captures items, onConfirm and
         // the menu state, so the menu can draw the findings and trigger the confirm callback.
         DropdownMenu.render(menuState, null, false, ComposableLambdaKt.rememberComposableLambda(-1079262607, true, new ComposeLambda12(items, onConfirm, menuState, (byte) 14), composerImpl, 54), composerImpl, 3080);
      } else {
         composerImpl.skipToGroupEnd();
      }

      ScopeUpdateScope restartScope = composerImpl.endRestartGroup();
      if (restartScope != null) {
         restartScope.updateScope(new ContentLambda4(items, onConfirm, onDismiss, changed, (byte) 5));
      }
   }

   /**
    * Each entry must be a WalletSession2: clock gives the row's level, account the risk detail
    * that decides both texts, and tokenStore the asset used to format amounts.
    */
   public static final void ErrorMessageList(ArrayList items, Composer composer, int changed) {
      ComposerImpl composerImpl = (ComposerImpl) composer;
      composerImpl.startRestartGroup(199638905);
      int dirty;
      // Bit 3 picks the test for items, changedInstance when set and changed otherwise; the answer
      // is 4 or 2 in bits 1-2.
      if ((changed & 6) == 0) {
         dirty = (((changed & 8) == 0 ? composerImpl.changed(items) : composerImpl.changedInstance(items)) ? 4 : 2) | changed;
      } else {
         dirty = changed;
      }

      // Skippable only when items reported unchanged (2) and bit 0 is clear.
      if (composerImpl.shouldExecute((dirty & 3) != 2, dirty & 1)) {
         int index = 0;
         for (Object element : items) {
            int nextIndex = index + 1;
            String subject = null;
            // index counts up from 0, so it can only be negative after int overflow past
            // Integer.MAX_VALUE entries.
            if (index < 0) {
               ListUtils.throwIndexOverflow();
               throw null;
            }

            WalletSession2 entry = (WalletSession2) element;
            ScreenState level = entry.clock;
            WarningRisk risk = entry.account;
            composerImpl.startReplaceGroup(1222651762);
            AssetType asset = entry.tokenStore;
            String amountText;
            // With no asset there is no amount text, and the group opened just above is still
            // closed here, so group starts and ends stay balanced on this path.
            if (asset == null) {
               composerImpl.endReplaceGroup();
               amountText = null;
            } else {
               // WarningItem puts its two amounts into one string resource; InfoItem does the same
               // when it has a second amount; CautionItem and NoticeItem format one amount; any
               // other type gets null.
               if (risk instanceof WarningItem) {
                  composerImpl.startReplaceGroup(-1852690635);
                  Object[] args = new Object[2];
                  WarningItem warningItem = (WarningItem) risk;
                  args[0] = formatAmount(asset, warningItem.amount, composerImpl);
                  args[1] = formatAmount(asset, warningItem.second, composerImpl);
                  amountText = UtilHelpers.formatString(2131952745, args, composerImpl);
                  composerImpl.endReplaceGroup();
               } else if (risk instanceof InfoItem) {
                  composerImpl.startReplaceGroup(-1598625740);
                  InfoItem infoItem = (InfoItem) risk;
                  BigInteger amount = infoItem.amount;
                  BigInteger secondAmount = infoItem.secondAmount;
                  // Without a second amount only the first is formatted, e.g. an InfoItem with one
                  // amount yields just that formatted value.
                  if (secondAmount == null) {
                     composerImpl.startReplaceGroup(-1852682202);
                     amountText = formatAmount(asset, amount, composerImpl);
                     composerImpl.endReplaceGroup();
                  } else {
                     composerImpl.startReplaceGroup(-1852680800);
                     amountText = UtilHelpers.formatString(2131952745, new Object[]{formatAmount(asset, amount, composerImpl), formatAmount(asset, secondAmount, composerImpl)}, composerImpl);
                     composerImpl.endReplaceGroup();
                  }

                  composerImpl.endReplaceGroup();
               } else if (risk instanceof CautionItem) {
                  composerImpl.startReplaceGroup(-1852675546);
                  amountText = formatAmount(asset, ((CautionItem) risk).amount, composerImpl);
                  composerImpl.endReplaceGroup();
               } else if (risk instanceof NoticeItem) {
                  composerImpl.startReplaceGroup(-1852673274);
                  amountText = formatAmount(asset, ((NoticeItem) risk).amount, composerImpl);
                  composerImpl.endReplaceGroup();
               } else {
                  // An empty group still gives this branch its own key, so the group layout stays
                  // consistent whatever type the risk has.
                  composerImpl.startReplaceGroup(-1598260437);
                  composerImpl.endReplaceGroup();
                  amountText = null;
               }

               // Closes the outer group opened before the asset check, matching the early close in
               // the no-asset path.
               composerImpl.endReplaceGroup();
            }

            // The first matching instanceof wins; most types pass one string field through
            // UiUtils.abbreviateHex, while NoteItem, LinkItem, MalformedFieldException, TipItem
            // and RecordItem use theirs unchanged.
            if (risk instanceof WarningItem) {
               composerImpl.startReplaceGroup(-1297287812);
               subject = UiUtils.abbreviateHex(((WarningItem) risk).value);
               composerImpl.endReplaceGroup();
            } else if (risk instanceof OwnerChangeEvent) {
               composerImpl.startReplaceGroup(-1297285796);
               subject = UiUtils.abbreviateHex(((OwnerChangeEvent) risk).value);
               composerImpl.endReplaceGroup();
            } else if (risk instanceof DangerItem) {
               composerImpl.startReplaceGroup(-1297283940);
               subject = UiUtils.abbreviateHex(((DangerItem) risk).value);
               composerImpl.endReplaceGroup();
            } else if (risk instanceof ReminderItem) {
               composerImpl.startReplaceGroup(-1297281796);
               subject = UiUtils.abbreviateHex(((ReminderItem) risk).value);
               composerImpl.endReplaceGroup();
            } else if (risk instanceof AllocateEvent) {
               composerImpl.startReplaceGroup(-1297279556);
               subject = UiUtils.abbreviateHex(((AllocateEvent) risk).value);
               composerImpl.endReplaceGroup();
            } else if (risk instanceof ListedItems) {
               composerImpl.startReplaceGroup(-1297276578);
               Iterable values = ((ListedItems) risk).value;
               // collectionSizeOrDefault uses the real size when values is a Collection and 10
               // otherwise, only to size the new list.
               ArrayList abbreviated = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(values, 10));
               for (String value : (Iterable<String>) values) {
                  abbreviated.add(UiUtils.abbreviateHex(value));
               }

               // A limit of -1 means no limit, so "..." is never appended and every value is
               // joined, e.g. three values give "a, b, c".
               subject = CollectionsKt.joinToString(abbreviated, ", ", "", "", -1, "...", null);
               composerImpl.endReplaceGroup();
            } else if (risk instanceof MarketplaceMoveMessage) {
               composerImpl.startReplaceGroup(-1297273538);
               Iterable accounts = ((MarketplaceMoveMessage) risk).accounts;
               // Same as for ListedItems: each account string is abbreviated, then all of them are
               // joined with ", " and no truncation.
               ArrayList abbreviated = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(accounts, 10));
               for (String account : (Iterable<String>) accounts) {
                  abbreviated.add(UiUtils.abbreviateHex(account));
               }

               subject = CollectionsKt.joinToString(abbreviated, ", ", "", "", -1, "...", null);
               composerImpl.endReplaceGroup();
            } else if (risk instanceof NoteItem) {
               composerImpl.startReplaceGroup(-1297271818);
               composerImpl.endReplaceGroup();
               subject = ((NoteItem) risk).value;
            } else if (risk instanceof WrongActorException) {
               composerImpl.startReplaceGroup(-1297270052);
               subject = UiUtils.abbreviateHex(((WrongActorException) risk).actor);
               composerImpl.endReplaceGroup();
            } else if (risk instanceof LinkItem) {
               composerImpl.startReplaceGroup(-1297268362);
               composerImpl.endReplaceGroup();
               subject = ((LinkItem) risk).value;
            } else if (risk instanceof HandsMessageException) {
               composerImpl.startReplaceGroup(-1297266468);
               subject = UiUtils.abbreviateHex(((HandsMessageException) risk).detail);
               composerImpl.endReplaceGroup();
            } else if (risk instanceof StateInitMismatchException) {
               composerImpl.startReplaceGroup(-1297264292);
               subject = UiUtils.abbreviateHex(((StateInitMismatchException) risk).address);
               composerImpl.endReplaceGroup();
            } else if (risk instanceof MalformedFieldException) {
               composerImpl.startReplaceGroup(-1297262732);
               composerImpl.endReplaceGroup();
               subject = ((MalformedFieldException) risk).fieldName;
            } else if (risk instanceof HintItem) {
               composerImpl.startReplaceGroup(-1297261092);
               subject = UiUtils.abbreviateHex(((HintItem) risk).value);
               composerImpl.endReplaceGroup();
            } else if (risk instanceof TipItem) {
               composerImpl.startReplaceGroup(-1297259340);
               composerImpl.endReplaceGroup();
               subject = ((TipItem) risk).value;
            } else if (risk instanceof UnknownAccountEvent) {
               composerImpl.startReplaceGroup(-1297257508);
               subject = UiUtils.abbreviateHex(((UnknownAccountEvent) risk).value);
               composerImpl.endReplaceGroup();
            } else if (risk instanceof LimitItem) {
               composerImpl.startReplaceGroup(-1297255524);
               subject = UiUtils.abbreviateHex(((LimitItem) risk).value);
               composerImpl.endReplaceGroup();
            } else if (risk instanceof RecordItem) {
               composerImpl.startReplaceGroup(-1297253676);
               composerImpl.endReplaceGroup();
               subject = ((RecordItem) risk).value;
            } else if (risk instanceof NoticeItem) {
               composerImpl.startReplaceGroup(-1297251972);
               subject = UiUtils.abbreviateHex(((NoticeItem) risk).value);
               composerImpl.endReplaceGroup();
            } else if (risk instanceof UnlistedMoveException) {
               composerImpl.startReplaceGroup(-1297250084);
               subject = UiUtils.abbreviateHex(((UnlistedMoveException) risk).movedItem);
               composerImpl.endReplaceGroup();
            } else if (risk instanceof InfoItem) {
               composerImpl.startReplaceGroup(-1297248132);
               subject = UiUtils.abbreviateHex(((InfoItem) risk).value);
               composerImpl.endReplaceGroup();
            } else if (risk instanceof ApprovalItem) {
               composerImpl.startReplaceGroup(-1297246340);
               subject = UiUtils.abbreviateHex(((ApprovalItem) risk).value);
               composerImpl.endReplaceGroup();
            } else if (risk instanceof TokenMoveError) {
               composerImpl.startReplaceGroup(-1297244484);
               subject = UiUtils.abbreviateHex(((TokenMoveError) risk).tokenName);
               composerImpl.endReplaceGroup();
            } else if (risk instanceof MarketplaceNotice) {
               composerImpl.startReplaceGroup(-1297242308);
               subject = UiUtils.abbreviateHex(((MarketplaceNotice) risk).marketplace);
               composerImpl.endReplaceGroup();
            } else if (risk instanceof CautionItem) {
               composerImpl.startReplaceGroup(-1297240516);
               subject = UiUtils.abbreviateHex(((CautionItem) risk).value);
               composerImpl.endReplaceGroup();
            } else if (risk instanceof DecimalMismatchException) {
               composerImpl.startReplaceGroup(-1297238628);
               subject = UiUtils.abbreviateHex(((DecimalMismatchException) risk).subject);
               composerImpl.endReplaceGroup();
            } else {
               // Any other type leaves subject null and gets only an empty group under its own
               // key.
               composerImpl.startReplaceGroup(-1559618643);
               composerImpl.endReplaceGroup();
            }

            ListCellPosition.Companion arrangement = ListCellPosition.Companion;
            int size = items.size();
            // The row's position is derived from the list size and this entry's index, and its
            // content lambda captures the entry, amountText, subject and level.
            ModalSheet.listRow(null, null, 0L, ListCellPosition.of(size, index), null, null, null, ComposableLambdaKt.rememberComposableLambda(-1488670124, true, new RowContent(entry, amountText, subject, level, (byte) 12), composerImpl, 54), composerImpl, 12582912, 119);
            index = nextIndex;
         }
      } else {
         composerImpl.skipToGroupEnd();
      }

      ScopeUpdateScope restartScope = composerImpl.endRestartGroup();
      if (restartScope != null) {
         // Rerun lambda keeps items and the original changed value.
         restartScope.updateScope(new ProtoFieldCollector(items, changed));
      }
   }

   /**
    * Amounts found in SizedCaches.SIZES get a string resource filled with the asset's symbol
    * instead of a number; any other amount goes to NumberFormatting.formatAuto. Each branch has
    * its own group key inside an outer group that is always closed before returning.
    */
   public static final String formatAmount(AssetType asset, BigInteger amount, Composer composer) {
      ComposerImpl composerImpl = (ComposerImpl) composer;
      composerImpl.startReplaceGroup(-1533521974);
      BigInteger largeCache = SizedCaches.LARGE_CACHE;
      String text;
      if (SizedCaches.SIZES.contains(amount)) {
         composerImpl.startReplaceGroup(414077217);
         text = UtilHelpers.formatString(2131952777, new Object[]{asset.symbol()}, composerImpl);
         composerImpl.endReplaceGroup();
      } else {
         composerImpl.startReplaceGroup(414160824);
         composerImpl.endReplaceGroup();
         FormatOptions options = NumberFormatting.defaultOptions;
         text = NumberFormatting.formatAuto(TextStyleUtils.getFontFamilyResolver(asset, amount), asset, 28);
      }

      composerImpl.endReplaceGroup();
      return text;
   }

   /**
    * A null risk counts as Warning; DangerousItem and DecimalMismatchException map to Danger,
    * PayloadException to Info, and every other type to Warning.
    */
   public static final ScreenState riskLevelOf(WarningRisk risk) {
      ScreenState level;
      if (risk == null) {
         level = ScreenState.Warning;
      } else if (!(risk instanceof DangerousItem) && !(risk instanceof DecimalMismatchException)) {
         if (risk instanceof PayloadException) {
            level = ScreenState.Info;
         } else {
            level = ScreenState.Warning;
         }
      } else {
         level = ScreenState.Danger;
      }

      return level;
   }

   /**
    * Returns the greatest clock by compareTo, keeping the earlier one on ties; an empty list
    * yields null. The first clock must not be null when more entries follow, as compareTo is
    * called on it.
    */
   public static final ScreenState maxRiskLevel(List items) {
      Iterator iterator = items.iterator();
      ScreenState maxLevel;
      if (!iterator.hasNext()) {
         maxLevel = null;
      } else {
         maxLevel = ((WalletSession2) iterator.next()).clock;
         while (iterator.hasNext()) {
            ScreenState level = ((WalletSession2) iterator.next()).clock;
            if (maxLevel.compareTo(level) < 0) {
               maxLevel = level;
            }
         }
      }

      return maxLevel;
   }
}
