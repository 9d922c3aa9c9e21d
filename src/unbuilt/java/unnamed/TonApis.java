/*
 * Builds paired API clients, one for baseUrl and one for baseUrlTestnet, for each API group, all
 * sharing one OkHttpClient. Each client comes from an ApiFactory whose kind byte selects the
 * client type, as the cast on its value shows, for instance kind 0 for AccountsApi and 11 for
 * BlockchainApi. Every Lazy is read inside the constructor, so all thirty clients are created
 * while TonApis is being built rather than on first use. Thirteen ApiPair fields hold the results,
 * each with the main client first and the testnet client second.
 */
package unnamed;
import okhttp3.OkHttpClient;
import kotlin.Lazy;
import kotlin.LazyKt;

import io.garvora.apis.AccountsApi;
import io.garvora.apis.BlockchainApi;
import io.garvora.apis.ConnectApi;
import io.garvora.apis.DNSApi;
import io.garvora.apis.EmulationApi;
import io.garvora.apis.EventsApi;
import io.garvora.apis.GaslessApi;
import io.garvora.apis.JettonsApi;
import io.garvora.apis.LiteServerApi;
import io.garvora.apis.MigrationApi;
import io.garvora.apis.NFTApi;
import io.garvora.apis.RatesApi;
import io.garvora.apis.StakingApi;
import io.garvora.apis.UtilitiesApi;
import io.garvora.apis.WalletApi;

public final class TonApis {
    /**
     * Pair of BlockchainApi clients from factory kind 11.
     */
    public final ApiPair blockchain;
    /**
     * Pair of WalletApi clients from factory kind 8.
     */
    public final ApiPair wallet;
    /**
     * Pair of StakingApi clients from factory kind 7.
     */
    public final ApiPair staking;
    /**
     * Pair of AccountsApi clients from factory kind 0.
     */
    public final ApiPair accounts;
    /**
     * Pair of EventsApi clients from factory kind 1.
     */
    public final ApiPair events;
    /**
     * Pair of RatesApi clients from factory kind 6.
     */
    public final ApiPair rates;
    /**
     * Pair of EmulationApi clients from factory kind 14.
     */
    public final ApiPair emulation;
    /**
     * Pair of NFTApi clients from factory kind 5.
     */
    public final ApiPair nft;
    /**
     * Pair of GaslessApi clients from factory kind 9.
     */
    public final ApiPair gasless;
    /**
     * Pair of MigrationApi clients from factory kind 4.
     */
    public final ApiPair migration;
    /**
     * Pair of JettonsApi clients from factory kind 2.
     */
    public final ApiPair jettons;
    /**
     * Pair of LiteServerApi clients from factory kind 3.
     */
    public final ApiPair liteServer;
    /**
     * Pair of UtilitiesApi clients from factory kind 10.
     */
    public final ApiPair utilities;

    public TonApis(String baseUrl, String baseUrlTestnet, OkHttpClient httpClient) {
        // The three getClass calls throw NullPointerException for a null argument before any
        // factory is created.
        baseUrl.getClass();
        baseUrlTestnet.getClass();
        httpClient.getClass();
        // Main clients: each Lazy wraps an ApiFactory bound to baseUrl, and each kind from 0 to 14
        // appears once per URL.
        Lazy accountsMainApiLazy = LazyKt.lazy(new ApiFactory(baseUrl, httpClient, (byte)0));
        Lazy blockchainMainLazy = LazyKt.lazy(new ApiFactory(baseUrl, httpClient, (byte)11));
        Lazy connectMainApiLazy = LazyKt.lazy(new ApiFactory(baseUrl, httpClient, (byte)12));
        Lazy dnsApiMainLazy = LazyKt.lazy(new ApiFactory(baseUrl, httpClient, (byte)13));
        Lazy emulationMainApiLazy = LazyKt.lazy(new ApiFactory(baseUrl, httpClient, (byte)14));
        Lazy eventsMainApiLazy = LazyKt.lazy(new ApiFactory(baseUrl, httpClient, (byte)1));
        Lazy jettonsMainApiLazy = LazyKt.lazy(new ApiFactory(baseUrl, httpClient, (byte)2));
        Lazy liteServerMainLazy = LazyKt.lazy(new ApiFactory(baseUrl, httpClient, (byte)3));
        Lazy migrationMainLazy = LazyKt.lazy(new ApiFactory(baseUrl, httpClient, (byte)4));
        Lazy nftMainLazy = LazyKt.lazy(new ApiFactory(baseUrl, httpClient, (byte)5));
        Lazy ratesMainLazy = LazyKt.lazy(new ApiFactory(baseUrl, httpClient, (byte)6));
        Lazy stakingMainLazy = LazyKt.lazy(new ApiFactory(baseUrl, httpClient, (byte)7));
        Lazy walletMainLazy = LazyKt.lazy(new ApiFactory(baseUrl, httpClient, (byte)8));
        Lazy gaslessMainApiLazy = LazyKt.lazy(new ApiFactory(baseUrl, httpClient, (byte)9));
        Lazy utilitiesMainApiLazy = LazyKt.lazy(new ApiFactory(baseUrl, httpClient, (byte)10));
        // Testnet clients repeat the same fifteen kinds against baseUrlTestnet, so the two clients
        // of a group differ only in base URL.
        Lazy accountsApiTestnetLazy = LazyKt.lazy(new ApiFactory(baseUrlTestnet, httpClient, (byte)0));
        Lazy blockchainTestLazy = LazyKt.lazy(new ApiFactory(baseUrlTestnet, httpClient, (byte)11));
        Lazy connectTestApiLazy = LazyKt.lazy(new ApiFactory(baseUrlTestnet, httpClient, (byte)12));
        Lazy dnsApiTestLazy = LazyKt.lazy(new ApiFactory(baseUrlTestnet, httpClient, (byte)13));
        Lazy emulationTestApiLazy = LazyKt.lazy(new ApiFactory(baseUrlTestnet, httpClient, (byte)14));
        Lazy eventsApiTestLazy = LazyKt.lazy(new ApiFactory(baseUrlTestnet, httpClient, (byte)1));
        Lazy jettonsApiTestLazy = LazyKt.lazy(new ApiFactory(baseUrlTestnet, httpClient, (byte)2));
        Lazy liteServerTestLazy = LazyKt.lazy(new ApiFactory(baseUrlTestnet, httpClient, (byte)3));
        Lazy migrationApiTestLazy = LazyKt.lazy(new ApiFactory(baseUrlTestnet, httpClient, (byte)4));
        Lazy nftApiTestLazy = LazyKt.lazy(new ApiFactory(baseUrlTestnet, httpClient, (byte)5));
        Lazy ratesApiTestLazy = LazyKt.lazy(new ApiFactory(baseUrlTestnet, httpClient, (byte)6));
        Lazy stakingTestApiLazy = LazyKt.lazy(new ApiFactory(baseUrlTestnet, httpClient, (byte)7));
        Lazy walletTestLazy = LazyKt.lazy(new ApiFactory(baseUrlTestnet, httpClient, (byte)8));
        Lazy gaslessApiTestLazy = LazyKt.lazy(new ApiFactory(baseUrlTestnet, httpClient, (byte)9));
        Lazy utilitiesTestLazy = LazyKt.lazy(new ApiFactory(baseUrlTestnet, httpClient, (byte)10));

        // getValue runs each factory here; a factory that throws aborts the constructor, leaving
        // no TonApis instance.
        this.accounts = new ApiPair((AccountsApi)accountsMainApiLazy.getValue(), (AccountsApi)accountsApiTestnetLazy.getValue());
        this.blockchain = new ApiPair((BlockchainApi)blockchainMainLazy.getValue(), (BlockchainApi)blockchainTestLazy.getValue());

        ConnectApi connectApiMain = (ConnectApi)connectMainApiLazy.getValue();
        ConnectApi connectApiTest = (ConnectApi)connectTestApiLazy.getValue();

        DNSApi dnsApiMain = (DNSApi)dnsApiMainLazy.getValue();
        DNSApi dnsApiTest = (DNSApi)dnsApiTestLazy.getValue();

        // Each pair takes its main client first; swapping the arguments would send calls meant for
        // the main URL to the testnet one.
        this.emulation = new ApiPair((EmulationApi)emulationMainApiLazy.getValue(), (EmulationApi)emulationTestApiLazy.getValue());
        this.events = new ApiPair((EventsApi)eventsMainApiLazy.getValue(), (EventsApi)eventsApiTestLazy.getValue());
        this.jettons = new ApiPair((JettonsApi)jettonsMainApiLazy.getValue(), (JettonsApi)jettonsApiTestLazy.getValue());
        this.liteServer = new ApiPair((LiteServerApi)liteServerMainLazy.getValue(), (LiteServerApi)liteServerTestLazy.getValue());
        this.migration = new ApiPair((MigrationApi)migrationMainLazy.getValue(), (MigrationApi)migrationApiTestLazy.getValue());
        this.nft = new ApiPair((NFTApi)nftMainLazy.getValue(), (NFTApi)nftApiTestLazy.getValue());
        this.rates = new ApiPair((RatesApi)ratesMainLazy.getValue(), (RatesApi)ratesApiTestLazy.getValue());
        this.staking = new ApiPair((StakingApi)stakingMainLazy.getValue(), (StakingApi)stakingTestApiLazy.getValue());
        this.wallet = new ApiPair((WalletApi)walletMainLazy.getValue(), (WalletApi)walletTestLazy.getValue());
        this.gasless = new ApiPair((GaslessApi)gaslessMainApiLazy.getValue(), (GaslessApi)gaslessApiTestLazy.getValue());
        this.utilities = new ApiPair((UtilitiesApi)utilitiesMainApiLazy.getValue(), (UtilitiesApi)utilitiesTestLazy.getValue());
    }
}
