/*
 * Compose UI for a payment details screen, plus helpers for charset encoding, JSON name/type
 * lists, locale lookup, reflective sealed-class checks and payment authorization. TitleText and
 * PaymentDetails both follow Compose's restart-group protocol. Each one works out per-parameter
 * change bits, skips when nothing changed, and registers a lambda to run itself again.
 * PaymentDetails turns the view model's flows into state, builds detail-row lists from the
 * request, config, quote, selected token and duration, and passes them to DetailsScreen. It then
 * opens a token picker only when one is requested. Two static fields are shared: converter, used
 * for fee amounts, and reflectionCache, filled lazily by getReflectionCache.
 */
package unnamed;
import kotlinx.serialization.json.JsonPrimitive;
import kotlinx.serialization.json.JsonArray;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.style.TextAlign;
import kotlinx.serialization.json.JsonObject;
import kotlinx.serialization.json.JsonElement;

import android.content.Context;
import android.content.res.Resources;
import android.os.Build;
import android.os.LocaleList;

import java.lang.reflect.Method;
import java.nio.ByteBuffer;
import java.nio.CharBuffer;
import java.nio.charset.Charset;
import java.nio.charset.CharsetEncoder;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;

import kotlin.KotlinNothingValueException;
import kotlin.Pair;
import kotlin.TuplesKt;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.text.StringsKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Modifier;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import com.ionspin.kotlin.bignum.integer.BigInteger;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;

public abstract class CommonHelpersKt {

    /**
     * Built once when the class loads. PaymentDetails uses it to turn the fee and extra amounts
     * into decimal values before formatting.
     */
    public static final KeyType converter;
    /**
     * Null until the first call to getReflectionCache, which fills it. Later calls return the same
     * instance.
     */
    public static LedgerSigningHelper reflectionCache;

    static {
        converter = new KeyType(6);
    }

    /**
     * Draws text as a full-width label. It uses the current typography's label1 style, the theme's
     * primary text color, and the third entry of TextAlign.values().
     */
    public static final void TitleText(String text, Composer composer, int changed) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(931822290);
        // Bits 1 to 3 describe the text parameter: 4 means it changed since the last composition
        // and 2 means it is the same. For example, with changed = 0 and an unchanged text, flags =
        // 2, so (flags & 3) == 2 and the body may be skipped.
        int flags = changed | (composerImpl.changed(text) ? 4 : 2);
        if (composerImpl.shouldExecute((flags & 3) != 2, flags & 1)) {
            Modifier modifier = ChainAssetUtils.padding(SizeKt.fillMaxWidth(Modifier.Companion, 1.0F), 32.0F, 0.0F, 2);
            TextStyle style = ((TypographyStyles) composerImpl.consume(AppTheme.localTypography)).label1;
            // flags & 0xe forwards only the text's change bits, so Text can skip its own work when
            // the text is unchanged.
            TextComponent.Text(text, modifier, ((AppColors) composerImpl.consume(ThemeDefaults.defaultStyle)).textColors.primary(), null, 0L, null, null, 0L,
                    TextAlign.Companion.values().get(2), 0L, 0, false, 0, 0, null, style,
                    composerImpl, flags & 0xe | 0x30, 0, 130040);
        } else {
            // When inputs are unchanged, the output from the previous composition is kept as it
            // is.
            composerImpl.skipToGroupEnd();
        }
        // endRestartGroup returns null when nothing read inside the group can trigger
        // recomposition. In that case no restart lambda is needed.
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            // The restart lambda calls TitleText again with the same text and the caller's
            // original changed bits.
            scope.updateScope(new UiLambdaDispatcher(text, changed, (byte) 21));
        }
    }

    /**
     * Renders payment details from the view model's state and forwards the four callbacks to
     * DetailsScreen and the token picker. Each parameter has a 3-bit slot in flags: viewModel uses
     * 0xe, onDismiss 0x70, onCheckBalance 0x380, onEdit 0x1c00, and onTokenSelected 0xe000.
     */
    public static final void PaymentDetails(PriceCache viewModel, Function0 onDismiss, Function0 onCheckBalance, Function0 onEdit,
            Function2 onTokenSelected, Composer composer, int changed) {
        Object empty = Composer.Companion.getEmpty();
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(995568535);
        int flags;
        // Caller-supplied bits for a slot take priority. The composer is asked only when the slot
        // is still zero.
        if ((changed & 6) == 0) {
            flags = (composerImpl.changed(viewModel) ? 4 : 2) | changed;
        } else {
            flags = changed;
        }
        if ((changed & 0x30) == 0) {
            // For onDismiss, 32 marks a new lambda instance and 16 marks the same one. The other
            // callbacks follow the same pattern, one slot higher each.
            flags |= composerImpl.changedInstance(onDismiss) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            flags |= composerImpl.changedInstance(onCheckBalance) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            flags |= composerImpl.changedInstance(onEdit) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            flags |= composerImpl.changedInstance(onTokenSelected) ? 16384 : 8192;
        }
        // 0x2493 covers bit 0 plus the "same" bit of all five slots (2 + 16 + 128 + 1024 + 8192 =
        // 9362). The body may be skipped only when every parameter reported "same".
        if (composerImpl.shouldExecute((flags & 0x2493) != 9362, flags & 1)) {
            // Each flow is collected as Compose state. An emission on any of them recomposes this
            // function.
            MutableState configState = (MutableState) SnapshotStateKt.collectAsState(viewModel.configFlow, null, composerImpl, 0, 1);
            MutableState detailsState = (MutableState) SnapshotStateKt.collectAsState(viewModel.detailsFlow, null, composerImpl, 0, 1);
            State requestState = SnapshotStateKt.collectAsState(viewModel.requestFlow, null, composerImpl, 0, 1);
            MutableState quoteState = (MutableState) SnapshotStateKt.collectAsState(viewModel.quoteFlow, null, composerImpl, 0, 1);
            State tokensState = SnapshotStateKt.collectAsState(viewModel.tokensFlow, null, composerImpl, 0, 1);
            MutableState selectedTokenState = (MutableState) SnapshotStateKt.collectAsState(viewModel.selectedTokenFlow, null, composerImpl, 0, 1);
            MutableState statusState = (MutableState) SnapshotStateKt.collectAsState(viewModel.statusFlow, null, composerImpl, 0, 1);
            State modeState = SnapshotStateKt.collectAsState(viewModel.modeFlow, null, composerImpl, 0, 1);
            MutableState selectionState = (MutableState) SnapshotStateKt.collectAsState(viewModel.selectionFlow, null, composerImpl, 0, 1);
            PaymentRequest request = (PaymentRequest) requestState.getValue();
            String selectedId = null;
            PaymentAsset asset;
            if (request != null) {
                asset = request.asset;
            } else {
                asset = null;
            }
            // The empty sentinel appears only on the first composition. pickerOpen is created
            // there as false and reused afterwards.
            Object pickerSlot = composerImpl.rememberedValue();
            if (pickerSlot == empty) {
                pickerSlot = androidx.compose.runtime.SnapshotStateKt.mutableStateOf(Boolean.FALSE, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
                composerImpl.updateRememberedValue(pickerSlot);
            }
            MutableState pickerOpen = (MutableState) pickerSlot;
            TokenList tokens = (TokenList) tokensState.getValue();
            boolean canPick;
            // Picking is offered only when a token list with items exists and the mode is
            // SyncMode.None.
            if (tokens != null && tokens.hasItems() && (SyncMode) modeState.getValue() == SyncMode.None) {
                canPick = true;
            } else {
                canPick = false;
            }
            // Only a token that is available and not disabled counts as selected
            TokenOption selectedToken = (TokenOption) selectedTokenState.getValue();
            if (selectedToken == null || !selectedToken.isAvailable() || selectedToken.isDisabled()) {
                selectedToken = null;
            }
            // A value of 4 in the viewModel slot means a different model instance. The start
            // action is then rebuilt so that it captures the new model.
            int modelFlags = flags & 0xe;
            int modelChanged = modelFlags == 4 ? 1 : 0;
            Object startSlot = composerImpl.rememberedValue();
            if (modelChanged != 0 || startSlot == empty) {
                startSlot = new ModelStartAction(viewModel, (byte) 27);
                composerImpl.updateRememberedValue(startSlot);
            }
            LifecycleEffects.onStart((Function0) startSlot, composerImpl, 0);
            Modifier modifier = ModifierInsets.apply(Modifier.Companion, ModifierInsets.SYSTEM_BARS);
            String symbol;
            if (asset != null) {
                symbol = asset.symbol;
            } else {
                symbol = null;
            }
            // The asset symbol fills the title format, or an empty string when there is no
            // request.
            String title = StringResources.format(2131952901, new Object[]{symbol == null ? "" : symbol}, composerImpl);
            String imageUrl;
            if (asset == null) {
                // Each branch opens and closes its own replace group, even when empty. This keeps
                // the composer's slot table aligned when the branch taken changes between
                // compositions.
                composerImpl.startReplaceGroup(-2060606210);
                composerImpl.endReplaceGroup();
                imageUrl = null;
            } else {
                composerImpl.startReplaceGroup(-1036302493);
                imageUrl = AssetImages.imageUrl(asset);
                composerImpl.endReplaceGroup();
            }
            PaymentRequest currentRequest = (PaymentRequest) requestState.getValue();
            List rows;
            // Rows are built only when a request is present. The config state is read and
            // dereferenced without a null check.
            if (currentRequest == null) {
                composerImpl.startReplaceGroup(-2060532988);
                composerImpl.endReplaceGroup();
                rows = null;
            } else {
                composerImpl.startReplaceGroup(-2060532987);
                PaymentConfig config = (PaymentConfig) configState.getValue();
                Money money = currentRequest.asset.toMoney();
                FeeOverride override = config.override;
                BigInteger amount;
                // The override amount is used when an override with a non-null amount exists.
                // Otherwise config.amount is used.
                if (override == null || (amount = override.amount) == null) {
                    amount = config.amount;
                }
                // The same rate formats both the main amount and the optional secondary amount.
                Rate rate = RateCalculator.rateFor(money, amount);
                String amountLabel = StringResources.get(composerImpl, 2131952961);
                AmountFormatterConfig formatterConfig = AmountFormatter.CONFIG;
                String amountText = AmountFormatter.formatAmount(rate, money, 28);
                SecondaryAmount secondary = currentRequest.secondary;
                // A secondary text appears only when the request carries a secondary amount.
                String secondaryText = secondary != null ? AmountFormatter.formatSecondary(rate, secondary.getValue(), 220) : null;
                DetailRow amountRow = new DetailRow(amountLabel, amountText, secondaryText, null, null, null, 248);
                String feeLabel = StringResources.get(composerImpl, 2131952960);
                BigInteger feeAmount = config.fee.amount;
                KeyType converter = CommonHelpersKt.converter;
                DecimalValue feeValue = converter.convert(feeAmount).value;
                DisplayCurrency currency = PaymentDefaults.CURRENCY;
                String feeText = AmountFormatter.formatDecimal(feeValue, currency, PaymentDefaults.settings(), 116);
                DetailRow feeRow = new DetailRow(feeLabel, feeText, null, null, null, null, 252);
                BigInteger extra = config.extra;
                DetailRow extraRow;
                // The extra row exists only when config.extra is set. Its value goes through the
                // same converter and currency as the fee.
                if (extra == null) {
                    composerImpl.startReplaceGroup(466711804);
                    composerImpl.endReplaceGroup();
                    extraRow = null;
                } else {
                    composerImpl.startReplaceGroup(466711805);
                    String extraLabel = StringResources.get(composerImpl, 2131952563);
                    String extraText = AmountFormatter.formatDecimal(converter.convert(extra).value, currency, PaymentDefaults.settings(), 60);
                    extraRow = new DetailRow(extraLabel, extraText, null, null, null, null, 252);
                    composerImpl.endReplaceGroup();
                }
                FeeOverride currentOverride = config.override;
                DetailRow overrideRow;
                // The override row shows the override's label, not its amount.
                if (currentOverride == null) {
                    composerImpl.startReplaceGroup(466865347);
                    composerImpl.endReplaceGroup();
                    overrideRow = null;
                } else {
                    composerImpl.startReplaceGroup(466865348);
                    String overrideTitle = StringResources.get(composerImpl, 2131953240);
                    String overrideLabel = currentOverride.label;
                    overrideRow = new DetailRow(overrideTitle, overrideLabel, null, null, null, null, 252);
                    composerImpl.endReplaceGroup();
                }
                // listOfNotNull drops the absent rows. The result always starts with the amount
                // and fee rows and has 2 to 4 entries.
                rows = ArrayUtils.listOfNotNull(new DetailRow[]{amountRow, feeRow, extraRow, overrideRow});
                composerImpl.endReplaceGroup();
            }
            // Without a request, DetailsScreen still receives a non-null, empty list.
            if (rows == null) {
                rows = EmptyItems.INSTANCE;
            }
            Quote quote = (Quote) quoteState.getValue();
            QuoteDetails quoteDetails;
            if (quote != null) {
                quoteDetails = quote.details;
            } else {
                quoteDetails = null;
            }
            // The compact flag changes how QuoteText.describe words the quote subtitle.
            boolean compact = ((PaymentConfig) configState.getValue()).compact;
            composerImpl.startReplaceGroup(97826278);
            List tokenRows;
            // No usable selected token means no quote or count rows, even if a quote exists.
            if (selectedToken == null) {
                tokenRows = EmptyItems.INSTANCE;
                composerImpl.endReplaceGroup();
            } else {
                BigInteger balance = selectedToken.balance;
                Number count;
                // A count exists only for a positive balance. For example, a balance of 3 gives
                // count 3, while 0, a negative balance, or null gives no count row.
                if (balance != null) {
                    int balanceCount = balance.intValue(false);
                    count = balanceCount;
                    if (balanceCount <= 0) {
                        count = null;
                    }
                } else {
                    count = null;
                }
                String countText;
                if (count == null) {
                    composerImpl.startReplaceGroup(-1939877532);
                    composerImpl.endReplaceGroup();
                    countText = null;
                } else {
                    composerImpl.startReplaceGroup(-1939877531);
                    Object[] args = new Object[1];
                    int intValue = count.intValue();
                    args[0] = intValue;
                    // The plural resource picks its form from intValue, and the same number fills
                    // the format argument.
                    countText = StringResources.plural(2131820544, intValue, args, composerImpl);
                    composerImpl.endReplaceGroup();
                }
                DetailRow quoteRow;
                if (quoteDetails == null) {
                    composerImpl.startReplaceGroup(-1939802419);
                    composerImpl.endReplaceGroup();
                    quoteRow = null;
                } else {
                    composerImpl.startReplaceGroup(-1939802418);
                    String quoteLabel = StringResources.get(composerImpl, 2131952906);
                    String quoteName = quoteDetails.label;
                    String quoteSubtitle = QuoteText.describe(quoteDetails.primary, quoteDetails.secondary, compact, composerImpl);
                    quoteRow = new DetailRow(quoteLabel, quoteName, null, quoteSubtitle, null, null, 244);
                    composerImpl.endReplaceGroup();
                }
                DetailRow countRow;
                if (countText == null) {
                    composerImpl.startReplaceGroup(-1939513995);
                    composerImpl.endReplaceGroup();
                    countRow = null;
                } else {
                    composerImpl.startReplaceGroup(-1939513994);
                    String countLabel = StringResources.get(composerImpl, 2131953498);
                    String countValue = StringResources.format(2131952895, new Object[]{countText}, composerImpl);
                    String countSubtitle = StringResources.format(2131952958, new Object[]{countText}, composerImpl);
                    countRow = new DetailRow(countLabel, countValue, null, countSubtitle, null, null, 244);
                    composerImpl.endReplaceGroup();
                }
                // Holds 0 to 2 rows, since both the quote row and the count row are optional.
                tokenRows = ArrayUtils.listOfNotNull(new DetailRow[]{quoteRow, countRow});
                composerImpl.endReplaceGroup();
            }
            PaymentConfig durationConfig = (PaymentConfig) configState.getValue();
            composerImpl.startReplaceGroup(1017154969);
            Long durationSeconds = durationConfig.durationSeconds;
            List durationRows;
            if (durationSeconds != null) {
                long seconds = durationSeconds;
                String durationLabel = StringResources.get(composerImpl, 2131952896);
                // Whole minutes, rounded up, at least one
                long minutes = (seconds + 59L) / 60L;
                // Example: 61 s gives (61 + 59) / 60 = 2 minutes. 0 s gives 0, and -120 s gives
                // -1; both are shown as 1.
                String durationText = StringResources.format(2131953203, new Object[]{minutes < 1L ? 1L : minutes}, composerImpl);
                String durationSubtitle = StringResources.get(composerImpl, 2131952897);
                durationRows = CollectionsKt.listOf(new DetailRow(durationLabel, durationText, null, durationSubtitle, null, null, 244));
            } else {
                durationRows = EmptyItems.INSTANCE;
            }
            composerImpl.endReplaceGroup();
            // Token rows come first and the duration row last.
            List allRows = CollectionsKt.plus(tokenRows, durationRows);
            boolean hasQuote = (Quote) quoteState.getValue() != null;
            // The footer and actions lambdas are remembered under fixed keys. They read the state
            // objects directly, so they see later values without being rebuilt.
            ComposableContent footer = ComposableLambdaKt.rememberComposableLambda(-1612662248, true, new PaymentFooterContent(canPick, selectedToken, quoteState, pickerOpen, statusState, configState, selectedTokenState), composerImpl, 54);
            ComposableContent actions = ComposableLambdaKt.rememberComposableLambda(1675970269, true, new PaymentActionsContent(viewModel, quoteState, detailsState, (byte) 17), composerImpl, 54);
            // DetailsScreen takes the title as its second argument, so each callback's slot moves
            // up by 3 bits. For example, onDismiss bits move from 0x70 to 0x380 and onEdit bits
            // from 0x1c00 to 0xe000. viewModel stays in 0xe.
            int shifted = flags << 3;
            ComposeUtilsKt4.DetailsScreen(viewModel, title, onDismiss, onCheckBalance, onEdit, modifier, imageUrl, asset, rows, allRows, hasQuote,
                    footer, null, null, null, null, null, null, actions, composerImpl,
                    shifted & 0xe000 | (modelFlags | shifted & 0x380 | shifted & 0x1c00), 100663344, 258048);
            TokenList currentTokens = (TokenList) tokensState.getValue();
            // The picker sheet appears only while pickerOpen is true, a token list exists, and
            // picking is allowed. Setting pickerOpen to false removes it on the next composition.
            if ((Boolean) pickerOpen.getValue() && currentTokens != null && canPick) {
                composerImpl.startReplaceGroup(-2057809885);
                composerImpl.startReplaceGroup(-1036210702);
                ArrayList options = currentTokens.getItems();
                // Uses the list size as the initial capacity, or 10 when the input is not a
                // Collection.
                int capacity = CollectionsKt.collectionSizeOrDefault(options, 10);
                ArrayList items = new ArrayList<>(capacity);
                for (TokenOption option : (ArrayList<TokenOption>) options) {
                    items.add(TokenPicker.toItem(option, false, composerImpl, 1));
                }
                boolean callbackChanged = true;
                composerImpl.endReplaceGroup();
                TokenOption current = (TokenOption) selectedTokenState.getValue();
                if (current != null) {
                    selectedId = current.getId();
                }
                // The select action is rebuilt when the token list instance or the view model
                // changes, so it never refers to a stale list or model.
                boolean selectChanged = composerImpl.changedInstance(currentTokens) | modelFlags == 4;
                Object selectSlot = composerImpl.rememberedValue();
                if (selectChanged || selectSlot == empty) {
                    selectSlot = new TokenSelectAction(currentTokens, viewModel, (byte) 26);
                    composerImpl.updateRememberedValue(selectSlot);
                }
                Function1 onSelect = (Function1) selectSlot;
                Object closeSlot = composerImpl.rememberedValue();
                // The close action captures only pickerOpen, which is itself remembered, so it is
                // created once and never rebuilt.
                if (closeSlot == empty) {
                    closeSlot = new ClosePickerAction(pickerOpen, (byte) 16);
                    composerImpl.updateRememberedValue(closeSlot);
                }
                Function0 onClose = (Function0) closeSlot;
                boolean confirmChanged = composerImpl.changed(selectionState) | composerImpl.changedInstance(currentTokens)
                        | ((flags & 0xe000) != 16384 ? false : callbackChanged);
                Object confirmSlot = composerImpl.rememberedValue();
                if (confirmChanged || confirmSlot == empty) {
                    confirmSlot = new TokenConfirmAction(currentTokens, onTokenSelected, selectionState, (byte) 0);
                    composerImpl.updateRememberedValue(confirmSlot);
                }
                TokenPicker.Sheet(items, selectedId, onSelect, onClose, (Function1) confirmSlot, composerImpl, 3072);
                composerImpl.endReplaceGroup();
            } else {
                composerImpl.startReplaceGroup(-2057273461);
                composerImpl.endReplaceGroup();
            }
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            // The restart lambda calls PaymentDetails again with the same view model, callbacks
            // and original changed bits.
            scope.updateScope(new RestartDispatcher((byte) 9, changed, viewModel, onDismiss, onCheckBalance, onEdit, onTokenSelected));
        }
    }

    /**
     * Encodes the characters from startIndex (inclusive) to endIndex (exclusive). Non-String input
     * goes through the encoder itself. String input uses String.getBytes with the encoder's
     * charset, which replaces unmappable characters instead of applying the encoder's own error
     * settings. Any exception is rethrown unchecked.
     */
    public static final byte[] encodeToBytes(CharsetEncoder encoder, CharSequence input, int startIndex, int endIndex) {
        try {
            if (!(input instanceof String)) {
                ByteBuffer outputBuffer = encoder.encode(CharBuffer.wrap(input, startIndex, endIndex));
                // The backing array is returned as is only when it starts at offset 0 and its
                // length equals the bytes produced. Otherwise exactly remaining() bytes are copied
                // out.
                byte[] array = outputBuffer.hasArray() && outputBuffer.arrayOffset() == 0 ? outputBuffer.array() : null;
                if (array == null || array.length != outputBuffer.remaining()) {
                    array = new byte[outputBuffer.remaining()];
                    outputBuffer.get(array);
                }
                return array;
            }
            // The whole string is encoded without making a substring copy.
            if (startIndex == 0 && endIndex == ((String) input).length()) {
                byte[] bytes = ((String) input).getBytes(encoder.charset());
                return bytes;
            }
            String substring = ((String) input).substring(startIndex, endIndex);
            byte[] bytes = substring.getBytes(encoder.charset());
            return bytes;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Converts a JSON array of objects into (name, type) pairs. For example,
     * [{"name":"a","type":"b"}] gives [(a, b)] and an empty array gives an empty list. A non-array
     * value, any non-object item, or any item without string name and type fields makes the whole
     * result null.
     */
    public static ArrayList toNameTypePairs(JsonElement value) {
        JsonArray params;
        if (value instanceof JsonArray) {
            params = (JsonArray) value;
        } else {
            params = null;
        }
        if (params != null) {
            ArrayList list = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(params, 10));
            for (JsonElement item : (List<JsonElement>) params) {
                JsonObject jsonObject;
                if (item instanceof JsonObject) {
                    jsonObject = (JsonObject) item;
                } else {
                    jsonObject = null;
                }
                if (jsonObject == null) {
                    return null;
                }
                String name = getStringValue(jsonObject, "name");
                if (name == null) {
                    return null;
                }
                String type = getStringValue(jsonObject, "type");
                if (type == null) {
                    return null;
                }
                list.add(TuplesKt.to(name, type));
            }
            return list;
        }
        return null;
    }

    public static final String charsetName(Charset charset) {
        String name = charset.name();
        return name;
    }

    /**
     * On API 33 and above, reads system locales through the "locale" system service. Below that,
     * it reads them from the system Resources configuration rather than the context's. Falls back
     * to ErrorNotifier.getPrimaryLocale when no first locale is found, including when the service
     * is null.
     */
    public static final Locale currentLocale(Context context) {
        LocaleListCompat fromPlatform = LocaleListCompat.EMPTY;
        if (Build.VERSION.SDK_INT >= 33) {
            final Object systemService = context.getSystemService("locale");
            if (systemService != null) {
                fromPlatform = LocaleListCompat.wrap(ApiCompat.getSystemLocales2(systemService));
            }
        } else {
            LocaleList localeList = Resources.getSystem().getConfiguration().getLocales();
            fromPlatform = LocaleListCompat.forLanguageTags(localeList.toLanguageTags());
        }
        Locale locale = fromPlatform.getLocale(0);
        if (locale != null) {
            return locale;
        }
        return ErrorNotifier.getPrimaryLocale(context);
    }

    // Looks up the sealed/record reflection methods once; they are null on runtimes without them
    public static LedgerSigningHelper getReflectionCache() {
        LedgerSigningHelper cache = reflectionCache;
        if (cache == null) {
            LedgerSigningHelper ledgerSigningHelper;
            try {
                // All four lookups run in one try block. If any one of them throws, all four are
                // stored as null.
                ledgerSigningHelper = new LedgerSigningHelper(Class.class.getMethod("isSealed", new Class[0]),
                        Class.class.getMethod("getPermittedSubclasses", new Class[0]),
                        Class.class.getMethod("isRecord", new Class[0]),
                        Class.class.getMethod("getRecordComponents", new Class[0]), (byte) 29);
            } catch (NoSuchMethodException e) {
                ledgerSigningHelper = new LedgerSigningHelper(null, null, null, null, (byte) 29);
            }
            reflectionCache = ledgerSigningHelper;
            return ledgerSigningHelper;
        }
        return cache;
    }

    /**
     * Returns null when Class.isSealed is unavailable on this runtime. Otherwise it returns that
     * method's result for clazz, and any invocation failure is rethrown unchecked.
     */
    public static Boolean isSealed(Class<?> clazz) {
        try {
            Method method = (Method) getReflectionCache().primary;
            if (method == null) {
                return null;
            }
            Object object = method.invoke(clazz, new Object[0]);
            return (Boolean) object;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Returns normally only when all of these hold: the network's chain id is in allowedChainIds,
     * the network has a numeric chain id equal to the authorization's, the address matches
     * payments.code ignoring case, and the nonce is zero or more. Every other case throws through
     * fail.
     */
    public static void checkAuthorization(CoinNetwork network, Authorization authorization, LocaleTable payments) {
        if (payments.allowedChainIds.contains(network.getChain().info.chainId)) {
            ChainIdentifiable identifiable;
            if (network instanceof NumericIdentifiable) {
                identifiable = (NumericIdentifiable) network;
            } else {
                identifiable = null;
            }
            if (identifiable != null && authorization.chainId == identifiable.getChainId()
                    && StringsKt.equals(authorization.address.value, payments.code, true)
                    && authorization.nonce.compareTo(BigInteger.Companion.getZERO()) >= 0) {
                return;
            }
        }
        fail("payment authorization");
        // fail always throws, so this line is not reached.
        throw new KotlinNothingValueException();
    }

    /**
     * Always throws, wrapping a ValidationError that carries the message.
     */
    public static void fail(String message) {
        throw new WrappedErrorException(new ValidationError(message));
    }

    /**
     * Returns content only for a JSON string primitive. A missing field, a number, a boolean, JSON
     * null (a JsonPrimitive whose isString is false), an object or an array all give null.
     */
    public static String getStringValue(JsonObject jsonObject, String field) {
        Object element = jsonObject.get(field);
        JsonPrimitive primitive;
        if (element instanceof JsonPrimitive) {
            primitive = (JsonPrimitive) element;
        } else {
            primitive = null;
        }
        if (primitive != null) {
            if (!primitive.isString()) {
                primitive = null;
            }
            if (primitive != null) {
                return primitive.getContent();
            }
        }
        return null;
    }

    /**
     * Produces the JSON shape that toNameTypePairs reads. Each pair becomes an object with "name"
     * and then "type", and LinkedHashMap keeps that key order.
     */
    public static JsonArray toJsonArray(List pairs) {
        ArrayList items = new ArrayList<>();
        for (Pair pair : (List<Pair>) pairs) {
            String name = (String) pair.getFirst();
            String type = (String) pair.getSecond();
            LinkedHashMap map = new LinkedHashMap<>();
            JsonElement previousName = (JsonElement) JsonFields.putString(name, "name", map);
            JsonElement previousType = (JsonElement) JsonFields.putString(type, "type", map);
            items.add(new JsonObject(map));
        }
        return new JsonArray(items);
    }

    // Rethrows a checked exception without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so thrown propagates unchanged whether checked or
        // not, and the method never returns. Its RuntimeException return type lets callers write
        // throw in front of the call.
        throw (T) thrown;
    }
}
