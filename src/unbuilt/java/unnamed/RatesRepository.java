/*
 * Fetches token price rates from an API client and keeps them in a disk cache per account and
 * currency. getCachedRates serves from the cache; if any requested token is missing, it calls
 * fetchAndStoreRates and reads the cache again. fetchAndStoreRates adds two fixed tokens, fetches
 * in chunks through fetchRates, copies the source token's rates to an alias token and passes the
 * result to saveRates. saveRates turns each token's price and change strings for the currency into
 * entities, merges them over the cached entries and stores the result. The suspending entry points
 * hand an ItemFetchTask to withContext on the IO dispatcher.
 */
package unnamed;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import android.content.Context;

import com.peldevex.blockchain.model.legacy.TokenEntity;
import com.peldevex.blockchain.model.legacy.WalletCurrency;
import com.peldevex.icu.Coins;
import com.peldevex.wallet.data.rates.entity.RateDiffEntity;
import com.peldevex.wallet.data.rates.entity.RateEntity;
import com.peldevex.wallet.data.rates.entity.RatesEntity;

import io.garvora.models.TokenRates;

import java.math.BigDecimal;
import java.math.MathContext;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import kotlin.collections.CollectionsKt;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;
import kotlin.Result;

public final class RatesRepository {
    public final ApiClient api;
    public final TypedDiskCache cache;

    public RatesRepository(Context context, ApiClient api) {
        context.getClass();
        api.getClass();
        this.api = api;
        // Context and api are null-checked first; the cache is created here under the name rates.
        this.cache = new TypedDiskCache(Objects.requireNonNull(context), "rates", 43200000L, (byte)0);
        new ConcurrentHashMap();
    }

    public final Map fetchRates(WalletKey account, String targetCurrency, List tokens) {
        // Lists longer than 100 tokens are refused with a logged error and null, which matches the
        // chunk size fetchAndStoreRates uses; for example, 101 tokens return null and no request
        // is made.
        if(tokens.size() > 100) {
            Logger3.error(StringBuilderUtils.concatIntString(tokens.size(),"Too many tokens requested: "));
            return null;
        } else {
            // The target currency and TON go into the request as a two-item list alongside the
            // token list.
            Map result = (Map)BlockingUtils.execute(new ActionThunk(this.api, account, tokens, ListUtils.listOf(new String[]{targetCurrency,"TON"}),(byte)4));
            // A null result is logged with the currency and tokens, and null is returned.
            if(result == null) {
                CoroutineUtils.logWarning("Failed to fetch rates for ", targetCurrency," with tokens: ",tokens);
                result = null;
            }

            return result;
        }
    }

    public final Object fetchRatesOnIo(WalletKey account, WalletCurrency currency, List tokens, ContinuationImpl continuation) {
        // Returns whatever withContext gives, which may be the coroutine-suspended marker rather
        // than the final value.
        return BuildersKt.withContext(Dispatchers.getIO(), new ItemFetchTask((byte)14, null, this, account, currency, tokens), continuation);
    }

    public final RatesEntity getCachedRates(WalletKey account, WalletCurrency currency, List tokens) {
        account.getClass();
        currency.getClass();
        tokens.getClass();
        TypedDiskCache cache = this.cache;
        RatesEntity cachedRates = cache.loadRates(account, currency).filter(tokens);
        for (String token : (List<String>) tokens) {
            token.getClass();
            // Any missing token triggers a refetch of the whole list
            if(!cachedRates.rates.containsKey(token)) {
                // The refetch covers the full requested list, copied into a new ArrayList because
                // fetchAndStoreRates appends to its argument; the cache is then reread and
                // returned even if some tokens are still absent.
                this.fetchAndStoreRates(account, currency, new ArrayList(tokens));
                cachedRates = cache.loadRates(account, currency).filter(tokens);
                return cachedRates;
            }
        }

        // With no missing token, or with an empty token list, the cached entity is returned
        // without any network call.
        return cachedRates;
    }

    public final void saveRates(WalletKey account, WalletCurrency currency, Map tokenRatesMap) {
        account.getClass();
        currency.getClass();
        String targetCurrency = currency.code;
        // An empty map leaves the cache untouched.
        if(tokenRatesMap.isEmpty()) {
            return;
        }

        ArrayList entities = new ArrayList();
        for (Map.Entry entry : (Set<Map.Entry>) tokenRatesMap.entrySet()) {
            TokenRates value = (TokenRates)entry.getValue();
            Map<String, String> priceMap = value.getPrices();
            String priceText;
            // A missing price map or a missing entry for the currency gives a zero price instead
            // of skipping the token; a price string that is not a decimal number makes BigDecimal
            // throw NumberFormatException.
            if(priceMap != null) {
                priceText = priceMap.get(targetCurrency);
            } else {
                priceText = null;
            }

            BigDecimal price;
            if(priceText != null) {
                price = new BigDecimal(priceText);
            } else {
                price = null;
            }

            if(price == null) {
                price = BigDecimal.ZERO;
            }

            String key = (String)entry.getKey();
            MathContext mc = Coins.MATH_CONTEXT;
            price.getClass();
            Coins coins = new Coins(currency.precision.getDecimals(), price);
            Map<String, String> diff24hMap = value.getDiff24h();
            // Each change value, for 24h, 7d and 30d, falls back to an empty string when its map
            // or its entry for the currency is missing.
            String diff30d = "";
            String diff24h;
            if(diff24hMap == null || (diff24h = diff24hMap.get(targetCurrency)) == null) {
                diff24h = "";
            }

            Map<String, String> diff7dMap = value.getDiff7d();
            String diff7d;
            if(diff7dMap == null || (diff7d = diff7dMap.get(targetCurrency)) == null) {
                diff7d = "";
            }

            Map<String, String> diff30dMap = value.getDiff30d();
            if(diff30dMap != null) {
                String diff30dValue = diff30dMap.get(targetCurrency);
                if(diff30dValue != null) {
                    diff30d = diff30dValue;
                }
            }

            RateEntity rateEntity = new RateEntity(key, currency, coins, new RateDiffEntity(diff24h, diff7d, diff30d));
            entities.add(rateEntity);
        }

        if(entities.isEmpty()) {
            return;
        }

        TypedDiskCache cache = this.cache;
        RatesEntity existingRates = cache.loadRates(account, currency);
        // New entries overwrite cached ones for the same token and cached tokens outside this
        // batch are kept; the LinkedHashMap keeps old tokens first, with new ones after them.
        Map combined = new LinkedHashMap(existingRates.rates);

        for (RateEntity rate : (ArrayList<RateEntity>) entities) {
            String token = rate.token;
            WalletCurrency rateCurrency = rate.currency;
            Coins coins = rate.value;
            RateDiffEntity diff = rate.diff;
            token.getClass();
            rateCurrency.getClass();
            coins.getClass();
            diff.getClass();
            combined.put(token, new RateEntity(token, rateCurrency, coins, diff));
        }

        RatesEntity updatedRates = RatesEntity.copyWith(existingRates, kotlin.collections.MapsKt.toMap(combined), 1);
        StringBuilder cacheKeyBuilder = new StringBuilder();
        // The store key is the account id cast to int, an underscore and the currency code; for
        // example, account 7 with USD gives 7_USD.
        cacheKeyBuilder.append((int)account.id);
        cacheKeyBuilder.append('_');
        cacheKeyBuilder.append(targetCurrency);
        cache.store(updatedRates, cacheKeyBuilder.toString());
    }

    public final Object fetchRatesForSymbol(ContinuationImpl continuation, WalletKey account, WalletCurrency currency, String symbol) {
        // Wraps the symbol in a one-item list and delegates; the continuation comes first here but
        // last in fetchRatesOnIo.
        return this.fetchRatesOnIo(account, currency, kotlin.collections.CollectionsKt.listOf(symbol), continuation);
    }

    public final void fetchAndStoreRates(WalletKey account, WalletCurrency currency, ArrayList tokens) {
        account.getClass();
        currency.getClass();
        String symbol = TokenEntity.TON.address;
        // The TON and source tokens are added when absent, so even an empty request fetches them;
        // the caller's list is changed in place.
        if(!tokens.contains(symbol)) {
            tokens.add(symbol);
        }

        symbol = TokenEntity.SOURCE_TOKEN.address;
        if(!tokens.contains(symbol)) {
            tokens.add(symbol);
        }

        Map combinedRates = new LinkedHashMap();
        // Requests are split into chunks of at most 100 tokens
        for (List chunk : (ArrayList<List>) CollectionsKt.G(tokens,100)) {
            Object chunkResult;
            // A chunk that throws is wrapped as a Failure and left out, so the other chunks still
            // contribute.
            try {
                Result.Companion companion = Result.Companion;
                chunkResult = fetchRates(account, currency.code, chunk);
            } catch (Throwable e) {
                Result.Companion companion = Result.Companion;
                chunkResult = new Failure(e);
            }

            if(!(chunkResult instanceof Failure)) {
                combinedRates.putAll((Map)chunkResult);
            }
        }

        // The alias token shares the source token's rates
        TokenRates sourceRates = (TokenRates)combinedRates.get(TokenEntity.SOURCE_TOKEN.address);
        if(sourceRates != null) {
            combinedRates.put(TokenEntity.ALIAS_TOKEN.address, sourceRates);
        }

        // Only the chunks that succeeded are merged; if none did, the map is empty and saveRates
        // leaves the cache as is.
        this.saveRates(account, currency, combinedRates);
    }

    public final Object fetchTonRates(WalletKey account, WalletCurrency currency, ContinuationImpl continuation) {
        // Fetches only TON's rates, through the single-symbol path.
        return this.fetchRatesForSymbol(continuation, account, currency, TokenEntity.TON.address);
    }
}
