package unnamed;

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
    public final ApiPair blockchain;
    public final ApiPair wallet;
    public final ApiPair staking;
    public final ApiPair accounts;
    public final ApiPair events;
    public final ApiPair rates;
    public final ApiPair emulation;
    public final ApiPair nft;
    public final ApiPair gasless;
    public final ApiPair migration;
    public final ApiPair jettons;
    public final ApiPair liteServer;
    public final ApiPair utilities;

    public TonApis(String baseUrl, String baseUrlTestnet, ApiClient3 httpClient) {
        baseUrl.getClass();
        baseUrlTestnet.getClass();
        httpClient.getClass();
        SynchronizedLazy accountsMainApiLazy = LazyFactory.lazy(new ApiFactory(baseUrl, httpClient, (byte)0));
        SynchronizedLazy blockchainMainLazy = LazyFactory.lazy(new ApiFactory(baseUrl, httpClient, (byte)11));
        SynchronizedLazy connectMainApiLazy = LazyFactory.lazy(new ApiFactory(baseUrl, httpClient, (byte)12));
        SynchronizedLazy dnsApiMainLazy = LazyFactory.lazy(new ApiFactory(baseUrl, httpClient, (byte)13));
        SynchronizedLazy emulationMainApiLazy = LazyFactory.lazy(new ApiFactory(baseUrl, httpClient, (byte)14));
        SynchronizedLazy eventsMainApiLazy = LazyFactory.lazy(new ApiFactory(baseUrl, httpClient, (byte)1));
        SynchronizedLazy jettonsMainApiLazy = LazyFactory.lazy(new ApiFactory(baseUrl, httpClient, (byte)2));
        SynchronizedLazy liteServerMainLazy = LazyFactory.lazy(new ApiFactory(baseUrl, httpClient, (byte)3));
        SynchronizedLazy migrationMainLazy = LazyFactory.lazy(new ApiFactory(baseUrl, httpClient, (byte)4));
        SynchronizedLazy nftMainLazy = LazyFactory.lazy(new ApiFactory(baseUrl, httpClient, (byte)5));
        SynchronizedLazy ratesMainLazy = LazyFactory.lazy(new ApiFactory(baseUrl, httpClient, (byte)6));
        SynchronizedLazy stakingMainLazy = LazyFactory.lazy(new ApiFactory(baseUrl, httpClient, (byte)7));
        SynchronizedLazy walletMainLazy = LazyFactory.lazy(new ApiFactory(baseUrl, httpClient, (byte)8));
        SynchronizedLazy gaslessMainApiLazy = LazyFactory.lazy(new ApiFactory(baseUrl, httpClient, (byte)9));
        SynchronizedLazy utilitiesMainApiLazy = LazyFactory.lazy(new ApiFactory(baseUrl, httpClient, (byte)10));
        SynchronizedLazy accountsApiTestnetLazy = LazyFactory.lazy(new ApiFactory(baseUrlTestnet, httpClient, (byte)0));
        SynchronizedLazy blockchainTestLazy = LazyFactory.lazy(new ApiFactory(baseUrlTestnet, httpClient, (byte)11));
        SynchronizedLazy connectTestApiLazy = LazyFactory.lazy(new ApiFactory(baseUrlTestnet, httpClient, (byte)12));
        SynchronizedLazy dnsApiTestLazy = LazyFactory.lazy(new ApiFactory(baseUrlTestnet, httpClient, (byte)13));
        SynchronizedLazy emulationTestApiLazy = LazyFactory.lazy(new ApiFactory(baseUrlTestnet, httpClient, (byte)14));
        SynchronizedLazy eventsApiTestLazy = LazyFactory.lazy(new ApiFactory(baseUrlTestnet, httpClient, (byte)1));
        SynchronizedLazy jettonsApiTestLazy = LazyFactory.lazy(new ApiFactory(baseUrlTestnet, httpClient, (byte)2));
        SynchronizedLazy liteServerTestLazy = LazyFactory.lazy(new ApiFactory(baseUrlTestnet, httpClient, (byte)3));
        SynchronizedLazy migrationApiTestLazy = LazyFactory.lazy(new ApiFactory(baseUrlTestnet, httpClient, (byte)4));
        SynchronizedLazy nftApiTestLazy = LazyFactory.lazy(new ApiFactory(baseUrlTestnet, httpClient, (byte)5));
        SynchronizedLazy ratesApiTestLazy = LazyFactory.lazy(new ApiFactory(baseUrlTestnet, httpClient, (byte)6));
        SynchronizedLazy stakingTestApiLazy = LazyFactory.lazy(new ApiFactory(baseUrlTestnet, httpClient, (byte)7));
        SynchronizedLazy walletTestLazy = LazyFactory.lazy(new ApiFactory(baseUrlTestnet, httpClient, (byte)8));
        SynchronizedLazy gaslessApiTestLazy = LazyFactory.lazy(new ApiFactory(baseUrlTestnet, httpClient, (byte)9));
        SynchronizedLazy utilitiesTestLazy = LazyFactory.lazy(new ApiFactory(baseUrlTestnet, httpClient, (byte)10));

        this.accounts = new ApiPair((AccountsApi)accountsMainApiLazy.getValue(), (AccountsApi)accountsApiTestnetLazy.getValue());
        this.blockchain = new ApiPair((BlockchainApi)blockchainMainLazy.getValue(), (BlockchainApi)blockchainTestLazy.getValue());

        ConnectApi connectApiMain = (ConnectApi)connectMainApiLazy.getValue();
        ConnectApi connectApiTest = (ConnectApi)connectTestApiLazy.getValue();

        DNSApi dnsApiMain = (DNSApi)dnsApiMainLazy.getValue();
        DNSApi dnsApiTest = (DNSApi)dnsApiTestLazy.getValue();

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
