/*
 * Shared class that backs many small interface implementations, with one static instance per tag
 * byte, and holds several static helpers. Its main job turns a session signing request into a
 * SignRequest. buildSignRequest dispatches on the SessionData2 subtype, buildRequestForType maps
 * WalletMessageType to ConfirmMessageKind, buildRequest assembles account config, message and dApp
 * details, and toFeeKind turns the session risk into a Verdict. Other members build JVM
 * constructor descriptors and qualified-name sets, add a phase ahead of the HTTP receive phase,
 * create flexible types and return fixed values. getFlagValue is the only instance method that
 * reads tag.
 */
package unnamed;
import okhttp3.ResponseBody;
import kotlinx.serialization.json.JsonArray;
import kotlinx.serialization.json.JsonElementKt;
import com.google.firebase.components.ComponentContainer;
import io.ktor.client.HttpClient;
import kotlin.jvm.functions.Function3;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import android.net.Uri;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.Executors;

import kotlin.text.StringsKt;
import com.ionspin.kotlin.bignum.integer.BigInteger;

public final class TagValue implements Transformer4, Mapper, Cancellable, kotlin.coroutines.CoroutineContext.Key, Validator, Supplier,
        ScrollListener, FloatRange, MiaDefaults, ResourceSource, Converter, Emptiable, TextMeasure,
        Sized, Named, Typefaces, Measurement {
    /**
     * Shared instances keyed by tag. Only 27 and 28 get their own branch in getFlagValue; every
     * other tag takes its default branch.
     */
    public static final TagValue tagOne = new TagValue((byte) 1);
    public static final TagValue tagTwo = new TagValue((byte) 2);
    public static final TagValue tagThree = new TagValue((byte) 3);
    public static final TagValue tagFour = new TagValue((byte) 4);
    public static final TagValue tagFive = new TagValue((byte) 5);
    public static final TagValue tagSix = new TagValue((byte) 6);
    public static final TagValue tagEight = new TagValue((byte) 8);
    public static final TagValue tagTwentySeven = new TagValue((byte) 27);
    public static final TagValue tagTwentyEight = new TagValue((byte) 28);
    public static final TagValue tagTwentyNine = new TagValue((byte) 29);
    public static TagValue lastInstance;
    public final byte tag;

    /**
     * Ignores its argument and fixes tag 16, which getFlagValue treats like any tag other than 27
     * or 28.
     */
    public TagValue(DefaultMarker defaultMarker) {
        this.tag = (byte) 16;
    }

    public TagValue(byte b) {
        this.tag = b;
    }

    /**
     * Wraps each parameter list into a constructor descriptor, e.g. "I" becomes "<init>(I)V"; the
     * output keeps input order and length, and empty input gives an empty array.
     */
    public static String[] toConstructorDescriptors(String... strArr) {
        ArrayList arrayList = new ArrayList(strArr.length);
        for (String str : strArr) {
            arrayList.add("<init>(" + str + ")V");
        }
        return (String[]) arrayList.toArray(new String[0]);
    }

    /**
     * Joins the owner and each member with a dot, e.g. ("java/lang/String", "length()I") gives
     * "java/lang/String.length()I". The LinkedHashSet drops duplicates and keeps first-seen order.
     */
    public static LinkedHashSet qualifyNames(String str, String... strArr) {
        LinkedHashSet linkedHashSet = new LinkedHashSet();
        for (String str2 : strArr) {
            linkedHashSet.add(new StringBuilder(str).append('.').append(str2).toString());
        }
        return linkedHashSet;
    }

    /**
     * Prefixes "java/lang/" to the class name and passes a copy of the member names on to
     * qualifyNames.
     */
    public static LinkedHashSet javaLangNames(String str, String... strArr) {
        str.getClass();
        return qualifyNames("java/lang/".concat(str), Arrays.copyOf(strArr, strArr.length));
    }

    /**
     * Same as javaLangNames with a "java/util/" prefix; a null class name throws from concat.
     */
    public static LinkedHashSet javaUtilNames(String str, String... strArr) {
        return qualifyNames("java/util/".concat(str), Arrays.copyOf(strArr, strArr.length));
    }

    /**
     * Builds a SignRequest from an already chosen message kind. The account config comes from the
     * network base URL and str3, the message text and kind are carried together, and the dApp
     * details come from the session topic, app name, URL host and risk verdict.
     */
    public static SignRequest buildRequest(String str, CoinNetwork coinNetwork, String str2, ConfirmMessageKind messageKind, String str3, WcSession wcSession, SigningMode signingMode) {
        String baseUrl = coinNetwork.getBaseUrl();
        AccountConfig accountConfig = new AccountConfig(baseUrl, str3, null, null, false, 28);
        ViewModelTypeF responseHandlerF = new ViewModelTypeF(str2, messageKind);
        String str4 = wcSession.topic;
        WcAppData wcAppData = wcSession.appData;
        Uri parse = Uri.parse(wcAppData.url);
        parse.getClass();
        String host = parse.getHost();
        // getHost returns null when the URL has no authority part, such as a bare relative string;
        // an empty host is used then, so ChatItem always gets a non-null host.
        if (host == null) {
            host = "";
        }
        String str5 = wcAppData.name;
        RiskLevel riskLevel = wcSession.risk;
        // The verdict stays null when the session has no risk level.
        ChatItem chatItem = new ChatItem(str, str4, str5, host, riskLevel != null ? toFeeKind(riskLevel) : null);
        return new SignRequest(accountConfig, responseHandlerF, signingMode, chatItem, null, null, 48);
    }

    /**
     * Maps by ordinal position: 0 Default, 1 Legacy, 2 Personal, 3 Typed, 4 Transaction. Any other
     * ordinal calls Unreachable.fail and, if that returns, yields null. Reordering
     * WalletMessageType changes this mapping.
     */
    public static SignRequest buildRequestForType(String str, CoinNetwork coinNetwork, String str2, WalletMessageType walletMessageType, String str3, WcSession wcSession, SigningMode signingMode) {
        ConfirmMessageKind messageKind;
        int ordinal = walletMessageType.ordinal();
        if (ordinal != 0) {
            if (ordinal == 1) {
                messageKind = ConfirmMessageKind.Legacy;
            } else if (ordinal == 2) {
                messageKind = ConfirmMessageKind.Personal;
            } else if (ordinal == 3) {
                messageKind = ConfirmMessageKind.Typed;
            } else if (ordinal != 4) {
                Unreachable.fail();
                return null;
            } else {
                messageKind = ConfirmMessageKind.Transaction;
            }
        } else {
            messageKind = ConfirmMessageKind.Default;
        }
        return buildRequest(str, coinNetwork, str2, messageKind, str3, wcSession, signingMode);
    }

    /**
     * Maps by ordinal position: 0 Valid, 1 Invalid, 2 Scam, 3 Unknown. Other ordinals call
     * Unreachable.fail and then return null, so reordering RiskLevel changes the verdicts.
     */
    public static Verdict toFeeKind(RiskLevel riskLevel) {
        int ordinal = riskLevel.ordinal();
        if (ordinal != 0) {
            if (ordinal != 1) {
                if (ordinal != 2) {
                    if (ordinal == 3) {
                        return Verdict.Unknown;
                    }
                    Unreachable.fail();
                    return null;
                }
                return Verdict.Scam;
            }
            return Verdict.Invalid;
        }
        return Verdict.Valid;
    }

    @Override
    public void installBeforeReceiveHandler(HttpClient httpClientConfig, SuspendLambda function3) {
        try {
            Function3 suspendFunction3 = (Function3) function3;
            MoonPayBridge moonPayBridge = new MoonPayBridge("BeforeReceive", (byte) 4);
            InterceptorPipeline interceptorPipeline = httpClientConfig.pipeline;
            MoonPayBridge moonPayBridge2 = DispatchKeys.RECEIVE;
            interceptorPipeline.getClass();
            moonPayBridge2.getClass();
            // The phase is inserted only when containsPhase reports it missing; if RECEIVE itself
            // is missing, PipelineException is thrown instead.
            if (!interceptorPipeline.containsPhase(moonPayBridge)) {
                int indexOfPhase = interceptorPipeline.indexOfPhase(moonPayBridge2);
                if (indexOfPhase == -1) {
                    throw new PipelineException("Phase " + moonPayBridge2 + " was not registered for this pipeline", (byte) 5);
                }
                // Inserting at RECEIVE's index pushes RECEIVE back one place: [A, RECEIVE, B] with
                // index 1 becomes [A, BeforeReceive, RECEIVE, B].
                interceptorPipeline.phases.add(indexOfPhase, new PhaseEntry(moonPayBridge, new PassThroughInterceptor()));
            }
            // This runs whether or not the phase was just inserted, so each call adds the function
            // again.
            interceptorPipeline.addInterceptor(moonPayBridge, new CatchingSuspendLambda(suspendFunction3, null, (byte) 0));
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public KotlinTypeRef createFlexibleType(TransferEntry transferEntry, String str, SimpleType simpleType, SimpleType simpleType2) {
        transferEntry.getClass();
        str.getClass();
        simpleType.getClass();
        simpleType2.getClass();
        if (!str.equals("kotlin.jvm.PlatformType")) {
            return ErrorTypes.createErrorType(ErrorTypeKind.ERROR_FLEXIBLE_TYPE, str, simpleType.toString(), simpleType2.toString());
        }
        if (!transferEntry.supports(TypeFeatures.FLEXIBLE_TYPES)) {
            return AmountParser.makeFlexible(simpleType, simpleType2);
        }
        FlexibleType flexibleType = new FlexibleType(simpleType, simpleType2, 0);
        TypeCache.INSTANCE.register(simpleType, simpleType2);
        return flexibleType;
    }

    @Override
    public Object apply(Object obj) {
        // Pairs the value with the wall-clock time in milliseconds at the moment of the call.
        return new TimedValue2(System.currentTimeMillis(), obj);
    }

    @Override
    public boolean contains(float f) {
        throw new IllegalStateException("not implemented");
    }

    @Override
    public Keyframe getStartEndpoint() {
        throw new IllegalStateException("not implemented");
    }

    @Override
    public void cancel() {
    }

    @Override
    public boolean isBelow(float f) {
        return false;
    }

    @Override
    public void onReset() {
    }

    @Override
    public Object createCodec(ComponentContainer cameraBuilder) {
        return new ClockSource();
    }

    @Override
    public String getErrorMessage() {
        return "expected an Int value";
    }

    @Override
    public Object get() {
        // Each call starts a new single-thread executor, so repeated calls create separate
        // threads.
        return new ExecutorWrapper(Executors.newSingleThreadExecutor());
    }

    @Override
    public int applyInt(int i) {
        return i;
    }

    /**
     * Together with getStart, this reports the closed range 0.0 to 1.0.
     */
    @Override
    public float getEndInclusive() {
        return 1.0f;
    }

    @Override
    public boolean isEmpty() {
        return true;
    }

    @Override
    public int getLayoutId() {
        return 2131362894;
    }

    @Override
    public float getStart() {
        return 0.0f;
    }

    /**
     * Converts one session payload into a SignRequest. It returns null for payload types not
     * listed here and for contract payloads without a target address. All five arguments are
     * null-checked first.
     */
    public SignRequest buildSignRequest(String str, String str2, CoinNetwork coinNetwork, WcSession wcSession, SessionData2 sessionData2) {
        str.getClass();
        str2.getClass();
        coinNetwork.getClass();
        wcSession.getClass();
        sessionData2.getClass();
        Verdict verdict = null;
        if (sessionData2 instanceof ContractPayload) {
            ContractPayload contractPayload = (ContractPayload) sessionData2;
            // The gas bytes are parsed into a big integer and narrowed to a long for the account
            // config.
            long gas = ByteSource.parse(contractPayload.gasBytes).toLong(true);
            String str7 = contractPayload.contractAddress;
            if (str7 != null) {
                BigInteger parse2 = ByteSource.parse(contractPayload.amountBytes);
                String str8 = contractPayload.callData;
                // Call data of "0x" or "" counts as absent: "0x" strips to "", so str8 becomes
                // null and a plain transfer is built below.
                if (StringsKt.removePrefix(str8, "0x").length() == 0) {
                    str8 = null;
                }
                TransferCall parseTransferCall;
                if (str8 != null) {
                    // Call data is only decoded as a transfer when the amount is valid
                    String validCallData;
                    if (parse2.isValid()) {
                        validCallData = str8;
                    } else {
                        validCallData = null;
                    }
                    if (validCallData != null) {
                        parseTransferCall = LayoutHelpers.parseTransferCall(validCallData);
                    } else {
                        parseTransferCall = null;
                    }
                } else {
                    parseTransferCall = null;
                }
                String accountId;
                // A decoded token transfer gets a token-specific account id; any other case uses
                // the network base URL.
                if (parseTransferCall != null) {
                    String str9 = coinNetwork.getConfig().network.prefix;
                    coinNetwork.getConfig().getClass();
                    ChainDescriptor chainDescriptor = ChainDescriptorHolder.descriptor;
                    ChainStandard chainStandard;
                    // Chooses the token standard by network ordinal: 0 to 5 Erc20, 6 Brc20, 7
                    // Bep20, 8 Trc20, 9 Jetton, 10 SPL. Any other ordinal fails and returns null.
                    switch (coinNetwork.getConfig().network.ordinal()) {
                        case 0:
                        case 1:
                        case 2:
                        case 3:
                        case 4:
                        case 5:
                            chainStandard = ChainStandard.Erc20;
                            break;
                        case 6:
                            chainStandard = ChainStandard.Brc20;
                            break;
                        case 7:
                            chainStandard = ChainStandard.Bep20;
                            break;
                        case 8:
                            chainStandard = ChainStandard.Trc20;
                            break;
                        case 9:
                            chainStandard = ChainStandard.Jetton;
                            break;
                        case 10:
                            chainStandard = ChainStandard.SPL;
                            break;
                        default:
                            Unreachable.fail();
                            return null;
                    }
                    String label = chainStandard.label;
                    // Locale.ROOT keeps the lowercasing independent of device language, so letters
                    // such as "I" convert the same everywhere.
                    String lowerCase = str7.toLowerCase(Locale.ROOT);
                    lowerCase.getClass();
                    // For prefix P, label L and address "0xAB", the id is "P/mainnet/L/0xab".
                    accountId = new StringBuilder(str9).append("/mainnet/").append(label).append("/").append(lowerCase).toString();
                } else {
                    accountId = coinNetwork.getBaseUrl();
                }
                Long l = gas;
                AccountConfig accountConfig = new AccountConfig(accountId, str2, l, null, false, 24);
                boolean send = contractPayload.send;
                SigningMode signingMode;
                // send true gives SignAndSend; false gives Sign.
                if (send) {
                    signingMode = SigningMode.SignAndSend;
                } else {
                    if (send) {
                        Unreachable.fail();
                        return null;
                    }
                    signingMode = SigningMode.Sign;
                }
                SignPayload payload;
                // There are three payload shapes. No call data gives a plain transfer of the
                // amount to the address. Decoded transfer data gives a contract call with the
                // recipient and token amount attached. Other call data, including data skipped
                // because the amount was invalid, gives a bare contract call.
                if (str8 == null) {
                    Operation2 createTransfer = PerpsHelper.createTransfer$default(coinNetwork, str7, parse2, null, null, 56);
                    payload = new PendingState(createTransfer, null, null, null, null, 30);
                } else if (parseTransferCall != null) {
                    Operation2 createContractCall = PerpsHelper.createContractCall(parse2, coinNetwork, str7, str8);
                    String str12 = parseTransferCall.to;
                    BigInteger amount4 = parseTransferCall.amount;
                    TokenTransfer tokenTransfer = new TokenTransfer(str12, amount4);
                    payload = new PendingState(createContractCall, null, null, null, tokenTransfer, 14);
                } else {
                    Operation2 createContractCall2 = PerpsHelper.createContractCall(parse2, coinNetwork, str7, str8);
                    payload = new ViewModelTypeE(createContractCall2);
                }
                String str13 = wcSession.topic;
                WcAppData wcAppData = wcSession.appData;
                Uri parse3 = Uri.parse(wcAppData.url);
                parse3.getClass();
                String host = parse3.getHost();
                if (host == null) {
                    host = "";
                }
                String str14 = wcAppData.name;
                RiskLevel riskLevel = wcSession.risk;
                // The verdict stays null when the session has no risk level.
                Verdict verdict2 = riskLevel != null ? toFeeKind(riskLevel) : verdict;
                ChatItem chatItem = new ChatItem(str, str13, str14, host, verdict2);
                return new SignRequest(accountConfig, payload, signingMode, chatItem, null, null, 48);
            }
            // Without a target address no request can be built, so only a warning is logged.
            Logger3.warn("Contract calls require a 'to' address");
            return null;
        }
        if (sessionData2 instanceof MessagePayload) {
            MessagePayload messagePayload = (MessagePayload) sessionData2;
            WalletMessageType walletMessageType = messagePayload.messageType;
            List list2 = messagePayload.messages;
            // Legacy (ordinal 1) and Typed (ordinal 3) read the message at index 1; every other
            // type reads index 0. A list that is too short throws IndexOutOfBoundsException.
            int ordinal = walletMessageType.ordinal();
            String str3;
            if (ordinal != 1) {
                if (ordinal != 3) {
                    str3 = (String) list2.get(0);
                } else {
                    str3 = (String) list2.get(1);
                }
            } else {
                str3 = (String) list2.get(1);
            }
            return buildRequestForType(str, coinNetwork, str3, walletMessageType, str2, wcSession, SigningMode.Sign);
        }
        if (sessionData2 instanceof TransactionMessage) {
            // The transaction payload's text form is signed as a Transaction message, always in
            // Sign mode.
            return buildRequestForType(str, coinNetwork, ((TransactionMessage) sessionData2).transaction.payload.toString(), WalletMessageType.Transaction, str2, wcSession, SigningMode.Sign);
        }
        if (sessionData2 instanceof TextPayload) {
            // Plain text is signed as a Default message.
            return buildRequestForType(str, coinNetwork, ((TextPayload) sessionData2).text, WalletMessageType.Default, str2, wcSession, SigningMode.Sign);
        }
        if (sessionData2 instanceof OptionalPairModel) {
            // The title is the text that gets signed as a Default message.
            return buildRequestForType(str, coinNetwork, ((OptionalPairModel) sessionData2).title, WalletMessageType.Default, str2, wcSession, SigningMode.Sign);
        }
        if (sessionData2 instanceof SendPayload) {
            SendPayload sendPayload = (SendPayload) sessionData2;
            String payload = sendPayload.payload;
            boolean send = sendPayload.send;
            SigningMode signingMode3;
            // Only this payload type and contract payloads can ask for SignAndSend; the other
            // message paths always use Sign.
            if (send) {
                signingMode3 = SigningMode.SignAndSend;
            } else {
                if (send) {
                    Unreachable.fail();
                    return null;
                }
                signingMode3 = SigningMode.Sign;
            }
            return buildRequestForType(str, coinNetwork, payload, WalletMessageType.Transaction, str2, wcSession, signingMode3);
        }
        // Each transaction string becomes a JSON string primitive, and the array is serialized
        // once: ["a","b"] becomes the text ["a","b"] with quotes kept, signed under the
        // Transactions kind.
        if (sessionData2 instanceof MultiTransactionPayload) {
            Iterable iterable = ((MultiTransactionPayload) sessionData2).transactions;
            iterable.getClass();
            int sizeOf = kotlin.collections.CollectionsKt.collectionSizeOrDefault(iterable, 10);
            ArrayList arrayList = new ArrayList(sizeOf);
            for (String transaction : (Iterable<String>) iterable) {
                arrayList.add(JsonElementKt.JsonPrimitive(transaction));
            }
            return buildRequest(str, coinNetwork, new JsonArray(arrayList).toString(), ConfirmMessageKind.Transactions, str2, wcSession, SigningMode.Sign);
        }
        // Unrecognised payload types produce no request.
        return null;
    }

    @Override
    public void onScrollLimit(int i, int i2, int i3, boolean z) {
    }

    @Override
    public void onScrollProgress(int i, int i2, int i3, int i4) {
    }

    @Override
    public Object transform(Object obj) {
        // Only a cast: anything other than a ResponseBody throws ClassCastException.
        return (ResponseBody) obj;
    }

    @Override
    public int identityInt(int i) {
        return i;
    }

    /**
     * Tag 27 returns a Boolean flag with a default of true, and tag 28 returns a String URL with a
     * default. Every other tag returns a Boolean flag with a default of false.
     */
    @Override
    public Object getFlagValue() {
        byte b = this.tag;
        if (b == 27) {
            MeasurementFlagA.provider.get();
            return Boolean.valueOf(((Boolean) FlagStore.INSTANCE.getBoolean("45770443", 12, true).get()).booleanValue());
        } else if (b != 28) {
            List list = ConfigFlags.FLAGS;
            CacheStore cacheStore = (CacheStore) LazyCacheSupplier.INSTANCE.holder.store;
            return (Boolean) CacheStore.flagSource.getBoolean("45829796", 3, false).get();
        } else {
            List list2 = ConfigFlags.FLAGS;
            SingletonProvider.INSTANCE.get();
            return (String) TypeHolder.DEFAULT_TYPE.getString(16, "measurement.sgtm.google_signal.url", "https://app-measurement.com/s/d").get();
        }
    }

    // Rethrows a checked exception without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased, so the original throwable leaves unchanged. The
        // RuntimeException return type is never produced; it lets callers write throw
        // sneakyThrow(t).
        throw (T) thrown;
    }
}
