/*
 * Collects unrelated static helpers: Compose UI functions, a builder for token detail screen
 * sections, and arithmetic on binary-polynomial field elements held in long arrays.
 * WalletActionButton wraps its title, subtitle and click handlers in a remembered lambda and
 * passes it to ContentSurface, which draws it through VortexFieldElement.drawSurface$default.
 * buildTokenDetails turns an AssetDetailsResponse plus optional balance, event and activity data
 * into an AssetDetailsSections, leaving each section null when its data is missing or disabled.
 * The field routines chain as multiplyAndReduce = multiplyFieldElements (Karatsuba over
 * multiplyChunk) then reduceFieldElement, and squareRepeatedly loops square-and-reduce.
 * rememberInsetsState and insetsForView share one static WeakHashMap, so each View maps to a
 * single WeakCache.
 */
package unnamed;

import android.view.View;

import com.peldevex.blockchain.model.legacy.BalanceEntity;
import com.peldevex.blockchain.model.legacy.TokenEntity;
import com.peldevex.blockchain.model.legacy.WalletCurrency;
import com.peldevex.wallet.data.token.entities.AccountTokenEntity;

import java.math.BigDecimal;
import java.math.MathContext;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.WeakHashMap;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.text.StringsKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Modifier;
import com.ionspin.kotlin.bignum.integer.BigInteger;

public abstract class WalletUtils3 {
   /**
    * These six style lambdas are built once when the class loads and shared by every caller; the
    * byte tag passed to each lambda class is that class's own selector.
    */
   public static final ComposableLambda bodyStyle = ComposableLambdaKt.composableLambdaInstance(-755467979, false, new StyleLambdas((byte) 28));
   public static final ComposableLambda captionStyle = ComposableLambdaKt.composableLambdaInstance(1600960020, false, new StyleLambdas((byte) 29));
   public static final ComposableLambda labelStyle = ComposableLambdaKt.composableLambdaInstance(-1245756916, false, new LabelStyleLambdas((byte) 0));
   public static final ComposableLambda hintStyle = ComposableLambdaKt.composableLambdaInstance(-2139691827, false, new LabelStyleLambdas((byte) 1));
   public static final ComposableLambda titleStyle = ComposableLambdaKt.composableLambdaInstance(522913200, false, new TitleStyleLambdas((byte) 20));
   public static final ComposableLambda subtitleStyle = ComposableLambdaKt.composableLambdaInstance(1795745441, false, new TitleStyleLambdas((byte) 21));

   public static final void WalletActionButton(Modifier modifier, String title, String subtitle, Function0 onClick, Function0 onSecondaryClick, ComposableLambda content, Composer composer, int changed, int defaults) {
      // Throws NullPointerException when title is null, because title has no default bit in the
      // defaults mask.
      title.getClass();
      ComposerImpl composerImpl = (ComposerImpl) composer;
      composerImpl.startRestartGroup(316780823);
      // Each argument contributes its "changed" state to the dirty bit mask.
      int modifierDefault = defaults & 1;
      int dirty;
      // A defaulted modifier forces its changed pair to 6, so it is never compared; the same
      // pattern gives subtitle, onClick and onSecondaryClick their own defaults bits (4, 8 and
      // 0x10).
      if (modifierDefault != 0) {
         dirty = changed | 6;
      } else if ((changed & 6) == 0) {
         dirty = (composerImpl.changed(modifier) ? 4 : 2) | changed;
      } else {
         dirty = changed;
      }

      // Each parameter owns a pair of bits, three positions apart (6, 0x30, 0x180, 0xc00, 0x6000,
      // 0x30000); 2 in the low bit of a pair means unchanged and 4 means changed. The check runs
      // only when the caller left the pair at zero.
      if ((changed & 0x30) == 0) {
         dirty |= composerImpl.changed(title) ? 32 : 16;
      }

      int subtitleDefault = defaults & 4;
      String resolvedSubtitle = subtitle;
      if (subtitleDefault != 0) {
         dirty |= 0x180;
      } else if ((changed & 0x180) == 0) {
         dirty |= composerImpl.changed(subtitle) ? 256 : 128;
      }

      int onClickDefault = defaults & 8;
      Function0 resolvedOnClick = onClick;
      if (onClickDefault != 0) {
         dirty |= 0xc00;
      } else if ((changed & 0xc00) == 0) {
         dirty |= composerImpl.changedInstance(onClick) ? 2048 : 1024;
      }

      int secondaryDefault = defaults & 0x10;
      if (secondaryDefault != 0) {
         dirty |= 0x6000;
      } else if ((changed & 0x6000) == 0) {
         dirty |= composerImpl.changedInstance(onSecondaryClick) ? 16384 : 8192;
      }

      if ((0x30000 & changed) == 0) {
         dirty |= composerImpl.changedInstance(content) ? 131072 : 65536;
      }

      Function0 resolvedSecondary;
      Modifier resolvedModifier;
      // 0x12493 keeps bit 0 plus the low bit of each of the six pairs, so the body is skipped only
      // when every parameter reads as unchanged or defaulted (all those bits give 0x12492).
      if (composerImpl.shouldExecute((0x12493 & dirty) != 74898, dirty & 1)) {
         if (modifierDefault != 0) {
            modifier = Modifier.Companion;
         }

         // Starts at null so a defaulted onSecondaryClick resolves to null; it is overwritten
         // below only when the caller supplied one.
         resolvedSecondary = null;
         if (subtitleDefault != 0) {
            resolvedSubtitle = null;
         }

         if (onClickDefault != 0) {
            resolvedOnClick = null;
         }

         if (secondaryDefault == 0) {
            resolvedSecondary = onSecondaryClick;
         }

         ComposableLambda body = ComposableLambdaKt.rememberComposableLambda(1405899410, true, new WalletActionButtonContent(resolvedOnClick, resolvedSecondary, title, resolvedSubtitle), composerImpl, 54);
         resolvedModifier = modifier;
         // Remaps the mask for ContentSurface: modifier keeps its pair (dirty & 0xe), header's
         // slot is fixed to 0x30 so ContentSurface skips its changedInstance check, and content's
         // pair moves from 0x30000 down to the 0x180 slot (>> 9).
         ContentSurface(resolvedModifier, body, content, composerImpl, dirty & 0xe | 0x30 | dirty >> 9 & 0x380, 0);
      } else {
         composerImpl.skipToGroupEnd();
         resolvedModifier = modifier;
         // On a skip the raw arguments are kept, so the restart object below captures the same
         // values the last run used.
         resolvedSecondary = onSecondaryClick;
      }

      ScopeUpdateScope scope = composerImpl.endRestartGroup();
      if (scope != null) {
         // Captures the resolved arguments together with the original changed and defaults masks,
         // so a recomposition of this scope can call the function again with them.
         scope.updateScope(new WalletActionButtonUpdate(resolvedModifier, title, resolvedSubtitle, resolvedOnClick, resolvedSecondary, content, changed, defaults));
      }
   }

   public static final void ContentSurface(Modifier modifier, Function2 header, ComposableLambda content, Composer composer, int changed, int defaults) {
      ComposerImpl composerImpl = (ComposerImpl) composer;
      composerImpl.startRestartGroup(-259236048);
      int modifierDefault = defaults & 1;
      int dirty;
      if (modifierDefault != 0) {
         dirty = changed | 6;
      } else if ((changed & 6) == 0) {
         dirty = (composerImpl.changed(modifier) ? 4 : 2) | changed;
      } else {
         dirty = changed;
      }

      int headerDefault = defaults & 2;
      if (headerDefault != 0) {
         dirty |= 0x30;
      } else if ((changed & 0x30) == 0) {
         dirty |= composerImpl.changedInstance(header) ? 32 : 16;
      }

      if ((changed & 0x180) == 0) {
         dirty |= composerImpl.changedInstance(content) ? 256 : 128;
      }

      // 0x93 covers bit 0 and the low bit of the three parameter pairs; 146 (0x92) means all three
      // are unchanged.
      if (composerImpl.shouldExecute((dirty & 0x93) != 146, dirty & 1)) {
         if (modifierDefault != 0) {
            modifier = Modifier.Companion;
         }

         if (headerDefault != 0) {
            header = LambdaDefaults.noOp;
         }

         // The null, null, 0L arguments and mask 7 follow Kotlin's $default convention, which lets
         // the surface use its own defaults for its first three parameters.
         VortexFieldElement.drawSurface$default(null, null, 0L, ComposableLambdaKt.rememberComposableLambda(1790676050, true, new ContentLambda4(modifier, header, content, (byte) 1), composerImpl, 54), composerImpl, 3072, 7);
      } else {
         composerImpl.skipToGroupEnd();
      }

      ScopeUpdateScope scope = composerImpl.endRestartGroup();
      if (scope != null) {
         scope.updateScope(new ContentUpdate(modifier, header, content, changed, defaults));
      }
   }

   /**
    * Adds two elements word by word with XOR. Each z[i] is written only after x[i] and y[i] are
    * read, so z may be the same array as x or y.
    */
   public static void xorFieldElements(long[] x, long[] y, long[] z) {
      z[0] = x[0] ^ y[0];
      z[1] = x[1] ^ y[1];
      z[2] = x[2] ^ y[2];
      z[3] = y[3] ^ x[3];
   }

   /**
    * Throws NullPointerException when response or currency is null. new BigDecimal also throws
    * NumberFormatException on any malformed numeric string in the overview or trading data.
    */
   public static AssetDetailsSections buildTokenDetails(AssetDetailsResponse response, String currency, boolean hidden, AccountTokenEntity tokenEntity, AccountWithDetails account, List events, List activity, AccountItem2 accountItem) {
      response.getClass();
      currency.getClass();
      BalanceInfo balance;
      // Balance source priority: account first, then tokenEntity, else no balance. An account with
      // unavailable details gives null even when tokenEntity is present.
      if (account != null) {
         QuoteDetails quote = account.quote;
         if (account.getDetails().isAvailable()) {
            if (hidden) {
               // When hidden, the amount is masked as three asterisks separated by thin spaces
               // (U+2009). The fiat part is masked only when a quote exists and stays empty
               // otherwise.
               String fiat = quote == null ? "" : "*\u2009*\u2009*";
               balance = new BalanceInfo(null, "*\u2009*\u2009*", fiat);
            } else {
               String amount = NumberFormatting.formatAmount(account.getBalanceInfo(), account.token.getSymbol(), 28);
               String fiat = quote != null ? NumberFormatting.formatFiat(account.getBalanceInfo(), quote.getCurrencyCode(), 252) : "";
               balance = new BalanceInfo(null, amount, fiat);
            }
         } else {
            balance = null;
         }
      } else if (tokenEntity != null) {
         BalanceEntity balanceEntity = tokenEntity.balance;
         // A token balance is shown only when strictly positive; zero or negative balances give a
         // null balance section.
         if (balanceEntity.value.isPositive()) {
            TokenEntity token = balanceEntity.token;
            if (hidden) {
               balance = new BalanceInfo(token, "*\u2009*\u2009*", "*\u2009*\u2009*");
            } else {
               String amount = CurrencyFormatter.formatCoins(token.symbol, balanceEntity.value, null, 252).toString();
               TokenRateEntity rate = tokenEntity.rate;
               WalletCurrency walletCurrency;
               // Falls back to WalletCurrency.DEFAULT when the token has no rate or the rate has
               // no currency, so fiat formatting always gets a code.
               if (rate == null || (walletCurrency = rate.currency) == null) {
                  walletCurrency = WalletCurrency.DEFAULT;
               }

               String fiat = CurrencyFormatter.formatCoinsRoundUp(walletCurrency.code, tokenEntity.getFiat(), 28).toString();
               balance = new BalanceInfo(token, amount, fiat);
            }
         } else {
            balance = null;
         }
      } else {
         balance = null;
      }

      AssetDetails details = response.details;
      AssetToken assetToken = response.token;

      AboutInfo about = details.about;
      String aboutText = about.text;
      String trimmedAbout;
      AboutSection aboutSection;
      // The text is trimmed before the blank test, so an about text of only spaces yields no
      // section, as does a disabled about block.
      if (aboutText != null && (trimmedAbout = StringsKt.trim(aboutText).toString()) != null && about.enabled && !StringsKt.isBlank(trimmedAbout)) {
         aboutSection = new AboutSection(trimmedAbout);
      } else {
         aboutSection = null;
      }

      OverviewInfo overview = details.overview;
      OverviewSection overviewSection;
      if (!overview.enabled) {
         overviewSection = null;
      } else {
         int decimals = assetToken.decimals;
         String marketCap = overview.marketCap;
         String marketCapText;
         if (marketCap != null) {
            marketCapText = CurrencyFormatter.formatDecimalOptions(currency, new BigDecimal(marketCap), null, false, true, 28).toString();
         } else {
            marketCapText = null;
         }

         String circulatingSupply = overview.circulatingSupply;
         String circulatingText;
         if (circulatingSupply != null) {
            // Supplies are passed as strings together with the token's decimals and formatted with
            // an empty symbol.
            circulatingText = CurrencyFormatter.formatCoins("", CoinsFactory.create(decimals, circulatingSupply), null, 124).toString();
         } else {
            circulatingText = null;
         }

         String totalSupply = overview.totalSupply;
         String totalText;
         if (totalSupply != null) {
            totalText = CurrencyFormatter.formatCoins("", CoinsFactory.create(decimals, totalSupply), null, 124).toString();
         } else {
            totalText = null;
         }

         // Items are added in a fixed order (market cap, circulating supply, total supply) and
         // only when their value is present. If all three are absent the section is null even when
         // overview is enabled.
         ListBuilder items = kotlin.collections.CollectionsKt.createListBuilder();
         if (marketCapText != null) {
            items.add(new OverviewItem(2131952496, marketCapText, 2131952497));
         }

         if (circulatingText != null) {
            items.add(new OverviewItem(2131953635, circulatingText, 2131953636));
         }

         if (totalText != null) {
            items.add(new OverviewItem(2131951852, totalText, 2131951853));
         }

         ListBuilder builtItems = kotlin.collections.CollectionsKt.build(items);
         if (builtItems.isEmpty()) {
            overviewSection = null;
         } else {
            overviewSection = new OverviewSection(builtItems);
         }
      }

      TradingInfo trading = details.trading;
      DataSource source = response.source;
      TradingSection tradingSection = null;
      // A trading section is built only when trading is enabled, max, current and target are all
      // present, and max is nonzero; any other case leaves tradingSection null.
      if (trading.enabled) {
         String maxText = trading.maxValue;
         if (maxText != null) {
            BigDecimal max = new BigDecimal(maxText);
            String currentText = trading.currentValue;
            if (currentText != null) {
               BigDecimal current = new BigDecimal(currentText);
               String targetText = trading.targetValue;
               if (targetText != null) {
                  BigDecimal target = new BigDecimal(targetText);
                  if (max.compareTo(BigDecimal.ZERO) != 0) {
                     RoundingMode mode = RoundingMode.HALF_EVEN;
                     // Dividing with MathContext.DECIMAL64 avoids ArithmeticException on
                     // non-terminating quotients such as 1/3. The ratio is then clamped to [0, 1]:
                     // with max 200, current 50 gives 0.25, while target 300 gives 1.5, clamped to
                     // 1.0; negative values clamp to 0.
                     float currentProgress = RangeUtils.coerceIn(current.divide(max, MathContext.DECIMAL64).floatValue(), 0.0F, 1.0F);
                     float targetProgress = RangeUtils.coerceIn(target.divide(max, MathContext.DECIMAL64).floatValue(), 0.0F, 1.0F);
                     String maxFormatted = CurrencyFormatter.formatDecimalOptions(currency, max, null, false, true, 28).toString();
                     String currentFormatted = CurrencyFormatter.formatDecimalOptions(currency, current, null, false, true, 28).toString();
                     String targetFormatted = CurrencyFormatter.formatDecimalOptions(currency, target, null, false, true, 28).toString();
                     String label = trading.label;
                     String labelText = label != null ? StringFormatter.format(label) : null;
                     String sourceName = source.name;
                     String sourceLink = source.link.toString();
                     // A blank source link becomes null, so no link text is shown.
                     String sourceLinkText = !StringsKt.isBlank(sourceLink) ? sourceLink : null;
                     tradingSection = new TradingSection(maxFormatted, labelText, currentProgress, targetProgress, currentFormatted, targetFormatted, sourceName, sourceLinkText);
                  }
               }
            }
         }
      }

      RecentEventsSection eventsSection;
      if (events != null && !events.isEmpty()) {
         TokenEntity eventsToken = TextWidth.toTokenEntity(assetToken);
         // At most three entries are shown. With 5 events, 3 are shown and hasMoreEvents is true;
         // with exactly 3, hasMoreEvents is false. Activity follows the same rule.
         List shownEvents = CollectionsKt.take(events, 3);
         boolean hasMoreEvents = events.size() > 3;
         eventsSection = new RecentEventsSection(shownEvents, hasMoreEvents, hidden, eventsToken);
      } else {
         eventsSection = null;
      }

      RecentActivitySection activitySection;
      if (activity != null && !activity.isEmpty()) {
         List shownActivity = CollectionsKt.take(activity, 3);
         boolean hasMoreActivity = activity.size() > 3;
         activitySection = new RecentActivitySection(shownActivity, hasMoreActivity, accountItem, hidden);
      } else {
         activitySection = null;
      }

      LinksInfo linksInfo = details.links;
      List links = linksInfo.links;
      LinksSection linksSection;
      if (links == null || !linksInfo.enabled || links.isEmpty()) {
         linksSection = null;
      } else {
         // collectionSizeOrDefault returns the list's size for a collection, so the output list is
         // presized to one item per link.
         ArrayList linkItems = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(links, 10));
         for (LinkInfo link : (List<LinkInfo>) links) {
            String linkTitle = link.title;
            String linkUrl = link.url;
            LinkType type = link.type;
            int icon;
            // Enum ordinals 2 through 8 pick an icon directly; every other ordinal falls through
            // to the host and title heuristic, which reuses those seven icon ids plus one
            // fallback.
            switch (type.ordinal()) {
               case 2:
                  icon = 2131231314;
                  break;
               case 3:
                  icon = 2131231351;
                  break;
               case 4:
                  icon = 2131231157;
                  break;
               case 5:
                  icon = 2131231188;
                  break;
               case 6:
                  icon = 2131231121;
                  break;
               case 7:
                  icon = 2131231174;
                  break;
               case 8:
                  icon = 2131231172;
                  break;
               default: {
                  // Guess the icon from the link's host or title.
                  Locale locale = Locale.ROOT;
                  // Lowercasing with Locale.ROOT keeps the match independent of the device locale,
                  // for example Turkish dotted and dotless i.
                  String name = (linkTitle == null ? "" : linkTitle).toLowerCase(locale);
                  String url = (linkUrl == null ? "" : linkUrl).toLowerCase(locale);
                  String afterScheme = StringsKt.substringAfter(url, "://", url);
                  String beforePath = StringsKt.substringBefore(afterScheme, '/', afterScheme);
                  String host = StringsKt.substringBefore(beforePath, ':', beforePath);
                  // Checks run in order and the first match wins, so a title such as "telegram
                  // github" gets the Telegram-branch icon. The title "x" must match exactly, while
                  // the other names match as substrings.
                  if (TextWidth.matchesDomain(host, "t.me") || TextWidth.matchesDomain(host, "telegram.org") || StringsKt.contains(name, "telegram", false)) {
                     icon = 2131231314;
                  } else if (TextWidth.matchesDomain(host, "x.com") || TextWidth.matchesDomain(host, "twitter.com") || name.equals("x")
                        || StringsKt.contains(name, "twitter", false)) {
                     icon = 2131231351;
                  } else if (TextWidth.matchesDomain(host, "github.com") || StringsKt.contains(name, "github", false)) {
                     icon = 2131231174;
                  } else if (TextWidth.matchesDomain(host, "discord.gg") || TextWidth.matchesDomain(host, "discord.com")
                        || StringsKt.contains(name, "discord", false)) {
                     icon = 2131231121;
                  } else if (TextWidth.matchesDomain(host, "facebook.com") || StringsKt.contains(name, "facebook", false)) {
                     icon = 2131231157;
                  } else if (TextWidth.matchesDomain(host, "instagram.com") || StringsKt.contains(name, "instagram", false)) {
                     icon = 2131231188;
                  } else if (TextWidth.matchesDomain(host, "getgems.io") || StringsKt.contains(name, "getgems", false)) {
                     icon = 2131231172;
                  } else {
                     icon = 2131231175;
                  }
                  break;
               }
            }

            linkItems.add(new LinkItem(linkTitle, icon, linkUrl));
         }

         linksSection = new LinksSection(linkItems);
      }

      return new AssetDetailsSections(balance, aboutSection, overviewSection, tradingSection, eventsSection, activitySection, linksSection);
   }

   public static WeakCache rememberInsetsState(Composer composer) {
      ProvidableCompositionLocal viewKey = ResourceKeys.viewKey;
      ComposerImpl composerImpl = (ComposerImpl) composer;
      View view = (View) composerImpl.consume(viewKey);
      // Repeated calls for the same View return the same WeakCache, so the remembered callback is
      // rebuilt only when the view or its cache instance changes.
      WeakCache insets = insetsForView(view);
      boolean invalid = composerImpl.changedInstance(insets) | composerImpl.changedInstance(view);
      Object callback = composerImpl.rememberedValue();
      // The sentinel marks that nothing has been remembered yet at this slot, which happens on the
      // first composition.
      if (invalid || callback == SentinelHolder.unsetSentinel) {
         callback = new CallbackDispatcher(insets, view, (byte) 7);
         composerImpl.updateRememberedValue(callback);
      }

      CoroutineScopeHolder.effect(insets, (Function1) callback, composerImpl);
      return insets;
   }

   public static WeakCache insetsForView(View view) {
      WeakHashMap cache = WeakCache.cache;
      WeakCache insets;
      // Locking the shared static map makes the lookup and insert atomic, so two threads asking
      // for the same View cannot create two caches. WeakHashMap drops an entry once its View key
      // is no longer strongly reachable.
      synchronized (cache) {
         Object existing = cache.get(view);
         if (existing == null) {
            existing = new WeakCache(view);
            cache.put(view, existing);
         }

         insets = (WeakCache) existing;
      }

      return insets;
   }

   /**
    * Precondition: zz needs length at least 8 and zz[0] must be 0 on entry. multiplyChunk uses
    * zz[1..7] as its lookup table and reads zz[0] as the zero multiple; zz[0] is only written at
    * the end. multiplyAndReduce satisfies this with a fresh array.
    */
   public static void multiplyFieldElements(long[] x, long[] y, long[] zz) {
      long x0 = x[0];
      // Splits each two-word operand into a 57-bit low half and the next 57 bits, built from x[1]
      // shifted up 7 and the top 7 bits of x[0].
      long xHigh = (x[1] << 7 ^ x0 >>> 57) & 0x1ffffffffffffffL;
      long xLow = x0 & 0x1ffffffffffffffL;
      long y0 = y[0];
      long yHigh = (y0 >>> 57 ^ y[1] << 7) & 0x1ffffffffffffffL;
      long yLow = y0 & 0x1ffffffffffffffL;
      long[] products = new long[6];
      // Karatsuba: low, high and cross products of the 57-bit halves.
      multiplyChunk(zz, xLow, yLow, products, 0);
      multiplyChunk(zz, xHigh, yHigh, products, 2);
      // Carry-less arithmetic makes addition XOR, so the cross product uses (xLow ^ xHigh)·(yLow ^
      // yHigh).
      multiplyChunk(zz, xLow ^ xHigh, yLow ^ yHigh, products, 4);
      long mid = products[1] ^ products[2];
      long low = products[0];
      long high = products[3];
      // The middle term is the cross product minus the low and high products, all by XOR. mid
      // merges the upper half of the low product with the lower half of the high product, since
      // both land at the same 57-bit position.
      long middleLow = products[4] ^ low ^ mid;
      long middleHigh = mid ^ (products[5] ^ high);
      // Repacks the 57-bit-aligned pieces into 64-bit words: offsets 57, 114 and 171 appear as
      // shifts 57, 50 (57-7) and 43 (57-14) across word boundaries, giving a product of up to 227
      // bits in zz[0..3].
      zz[0] = low ^ middleLow << 57;
      zz[1] = middleLow >>> 7 ^ middleHigh << 50;
      zz[2] = middleHigh >>> 14 ^ high << 43;
      zz[3] = high >>> 21;
   }

   /**
    * Carry-less multiplication of a 57-bit x by y using a table of the eight products i·y for i =
    * 0..7. table[0] must already be 0, and the table is rewritten on each call.
    */
   public static void multiplyChunk(long[] table, long x, long y, long[] out, int offset) {
      table[1] = y;
      long y3 = table[3] = (table[2] = y << 1) ^ y;
      table[5] = (table[4] = y << 2) ^ y;
      table[7] = (table[6] = y3 << 1) ^ y;
      // Bits 0-2 of x come straight from the table. The loop then takes nine bits per pass (three
      // 3-bit windows) at shifts 48, 39, 30, 21, 12 and 3, stopping when shift drops to -6, which
      // covers all 57 bits.
      long lo = table[(int) x & 7];
      long hi = 0L;
      int shift = 48;
      do {
         int bits = (int) (x >>> shift);
         long part = table[bits & 7] ^ table[bits >>> 3 & 7] << 3 ^ table[bits >>> 6 & 7] << 6;
         lo ^= part << shift;
         // Java masks shift counts to 6 bits, so >>> -shift equals >>> (64 - shift) and moves the
         // bits that overflowed lo into hi.
         hi ^= part >>> -shift;
         shift -= 9;
      } while (shift > 0);

      out[offset] = 0x1ffffffffffffffL & lo;
      // y << 7 >> 63 is all ones exactly when bit 56 of y is set. It selects a fixed mask of x
      // bits to restore terms that shifted past bit 63 of the table entries. The result is split
      // into the low 57 bits and the remainder shifted to line up above them.
      out[offset + 1] = ((x & 0x100804020100800L & y << 7 >> 63) >>> 8 ^ hi) << 7 ^ lo >>> 57;
   }

   public static void multiplyAndReduce(long[] x, long[] y, long[] z) {
      // Eight words are needed because multiplyFieldElements uses the buffer as its lookup table;
      // only tt[0..3] hold the product that is reduced.
      long[] tt = new long[8];
      multiplyFieldElements(x, y, tt);
      reduceFieldElement(tt, z);
   }

   public static String appendSuffix(String value, BigInteger suffix) {
      value.getClass();
      // Appends "/" and the suffix: "abc" with suffix 5 gives "abc/5". A null suffix returns value
      // unchanged, and a null value throws NullPointerException.
      return suffix != null ? new StringBuilder(value).append("/").append(suffix).toString() : value;
   }

   // Reduces a product modulo x^113 + x^9 + 1.
   public static void reduceFieldElement(long[] xx, long[] z) {
      long x0 = xx[0];
      long x1 = xx[1];
      long x2 = xx[2];
      long x3 = xx[3];
      // Folds the top word into lower words at shifts 15/24 and 40/49, then folds folded2 the same
      // way. All four inputs are read into locals first, so z may be the same array as xx.
      long folded2 = x2 ^ (x3 >>> 40 ^ x3 >>> 49);
      long folded1 = x1 ^ (x3 << 15 ^ x3 << 24) ^ (folded2 >>> 40 ^ folded2 >>> 49);
      // The bits of folded1 at 49 and above are folded into z[0] as carry ^ carry << 9. z[1] keeps
      // 49 bits, so the result fits in 64 + 49 = 113 bits.
      long carry = folded1 >>> 49;
      z[0] = x0 ^ (folded2 << 15 ^ folded2 << 24) ^ carry ^ carry << 9;
      z[1] = 0x1ffffffffffffL & folded1;
   }

   /**
    * Squares x and reduces, then repeats on z. The loop always performs at least one squaring, so
    * count 0 or negative behaves like count 1, and count 3 gives x to the power 8.
    */
   public static void squareRepeatedly(int count, long[] x, long[] z) {
      long[] tt = new long[4];
      ErrorMapper3.squareInto(2, x, tt);
      while (true) {
         reduceFieldElement(tt, z);
         if (--count <= 0) {
            return;
         }

         ErrorMapper3.squareInto(2, z, tt);
      }
   }

   public static TextHolder createEmpty(int unused, String text) {
      // The int argument is ignored; the text always gets zero insets on all four sides.
      return new TextHolder(new EdgeInsets(0, 0, 0, 0), text);
   }
}
