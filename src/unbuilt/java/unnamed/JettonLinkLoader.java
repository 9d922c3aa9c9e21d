/*
 * Coroutine body that reads an address string and pushes the parts it finds into UI state and
 * callbacks. The string is parsed as a URI and normalized. If that yields a DeepLink, its expiry
 * is checked, and then its address, jetton address, amount and icon URL are applied in that order.
 * Any other input falls back to plain address extraction. create copies every captured value into
 * a fresh instance, invoke runs that instance with Unit as input, and invokeSuspend returns Unit
 * on every path.
 */
package unnamed;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import android.net.Uri;

import com.peldevex.icu.Coins;
import com.peldevex.wallet.data.token.entities.AccountTokenEntity;

import java.util.Iterator;
import java.util.Set;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.text.StringsKt;

import kotlinx.coroutines.CoroutineScope;
import androidx.compose.runtime.MutableState;

public final class JettonLinkLoader extends SuspendLambda implements Function2<Object, Object, Object> {
    public final String $address;
    public final TokenStore $addressRepository;
    public final Function1 $addressState;
    public final Clock2 $clock;
    public final CoinAmountState $coinState;
    public final Function1 $onAmount;
    public final Function1 $onError;
    public final Function1 $onIcon;
    public final Function1 $onJettonAddress;
    public final String $suggestedAddress;
    public final CountryController $tokenIconState;
    public final TokenSettings $tokenRepository;

    public JettonLinkLoader(String str, Clock2 clock2, Function1 function1, String str2, TokenStore tokenStore, Function1 function12, Function1 function13, TokenSettings tokenSettings, CoinAmountState coinAmountState, Function1 function14, CountryController countryController, Function1 function15, Continuation $completion) {
        super(2, $completion);
        this.$address = str;
        this.$clock = clock2;
        this.$onError = function1;
        this.$suggestedAddress = str2;
        this.$addressRepository = tokenStore;
        this.$addressState = function12;
        this.$onJettonAddress = function13;
        this.$tokenRepository = tokenSettings;
        this.$coinState = coinAmountState;
        this.$onAmount = function14;
        this.$tokenIconState = countryController;
        this.$onIcon = function15;
    }

    /**
     * Builds a fresh instance with the same captured values and the given completion.
     */
    @Override
    public final Continuation create(Object obj, Continuation $completion) {
        CountryController countryController = this.$tokenIconState;
        Function1 function1 = this.$onIcon;
        return new JettonLinkLoader(this.$address, this.$clock, this.$onError, this.$suggestedAddress, this.$addressRepository, this.$addressState, this.$onJettonAddress, this.$tokenRepository, this.$coinState, this.$onAmount, countryController, function1, $completion);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((JettonLinkLoader) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspendState = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        // A null address returns at once without touching any state.
        if (this.$address == null) {
            return Unit.INSTANCE;
        }
        AssetBase assetBase = null;
        // Any failure while parsing or normalizing is swallowed and leaves assetBase null, which
        // sends the input down the plain-address branch.
        try {
            Set set = AssetBase.ALL;
            Uri parse = Uri.parse(this.$address);
            parse.getClass();
            assetBase = UriNormalizer.normalize(parse);
        } catch (Throwable th) {
        }
        // Only a DeepLink result takes the link branch; any other AssetBase is handled like a
        // parse failure.
        DeepLink deepLink = (DeepLink) (assetBase instanceof DeepLink ? assetBase : null);
        Function1 function1 = this.$addressState;
        TokenStore tokenStore = this.$addressRepository;
        if (deepLink != null) {
            // A link is valid for at most 600 seconds, minus a 15 second margin.
            long lL = this.$clock.currentTime();
            Long lValueOf = deepLink.expiry;
            // Example: at time 1000 with no expiry the limit is 1600, so the link is accepted. An
            // expiry of 1010 makes the limit 1010 and the cutoff 995, so the link is rejected at
            // time 1000.
            long jMin = 600 + lL;
            if (lValueOf != null) {
                long jLongValue = lValueOf.longValue();
                // An expiry of zero or less counts as absent and leaves the 600 limit in place.
                if (jLongValue <= 0) {
                    lValueOf = null;
                }
                if (lValueOf != null) {
                    jMin = Math.min(lValueOf.longValue(), jMin);
                }
            }
            if (lL > jMin - 15) {
                // A rejected link reports the suggested address through onError and applies
                // nothing else.
                this.$onError.invoke(this.$suggestedAddress);
                return Unit.INSTANCE;
            }
            String str = deepLink.address;
            // The address is stored and announced before the jetton, amount and icon are handled.
            tokenStore.setAddress(str);
            function1.invoke(str);
            String str2 = deepLink.path;
            // Without a path, the link's jetton field is used. With a path, only one containing
            // "/jetton/" counts, and its last segment is taken, so "/transfer/jetton/ABC" gives
            // "ABC". A path without that marker yields no jetton even if the jetton field is set.
            if (str2 == null) {
                str2 = deepLink.jetton;
            } else {
                if (!StringsKt.contains(str2, "/jetton/", false)) {
                    str2 = null;
                }
                if (str2 != null) {
                    str2 = StringsKt.substringAfterLast(str2, '/', str2);
                }
            }
            // Decimals default to 9 and are replaced by those of the first known token whose
            // address matches the jetton.
            int i = 9;
            if (str2 != null) {
                this.$onJettonAddress.invoke(str2);
                Iterator it = this.$tokenRepository.tokens.iterator();
                Object rawOptional;
                while (true) {
                    if (!it.hasNext()) {
                        rawOptional = null;
                        break;
                    }
                    rawOptional = it.next();
                    if (WalletHelper.isSameAddressOrTon(((AccountTokenEntity) rawOptional).getAddress(), str2)) {
                        break;
                    }
                }
                AccountTokenEntity accountTokenEntity = (AccountTokenEntity) rawOptional;
                Integer numBoxInt = accountTokenEntity == null ? null : new Integer(accountTokenEntity.getDecimals());
                i = numBoxInt != null ? numBoxInt : 9;
            }
            Number number = deepLink.amount;
            if (number != null) {
                // The whole-number amount is turned into a string and parsed at the chosen
                // decimals. onAmount then receives the text that coinState's field holds after
                // setCoins, not the raw number.
                Coins coins = CoinUtils.parseString(i, String.valueOf(number.longValue()));
                CoinAmountState coinAmountState = this.$coinState;
                coinAmountState.setCoins(coins);
                this.$onAmount.invoke(((TextFieldValue) ((MutableState) coinAmountState.state).getValue()).annotatedString.text);
            }
            String str3 = deepLink.iconUrl;
            if (str3 != null) {
                this.$tokenIconState.setUrl(str3);
                this.$onIcon.invoke(str3);
            }
        } else {
            // Input that is not a link is reduced to an address by AddressParser; if none is
            // found, nothing is updated.
            String strExtractAddress = AddressParser.extractAddress(this.$address);
            if (strExtractAddress != null) {
                tokenStore.setAddress(strExtractAddress);
                function1.invoke(strExtractAddress);
            }
        }
        return Unit.INSTANCE;
    }
}
