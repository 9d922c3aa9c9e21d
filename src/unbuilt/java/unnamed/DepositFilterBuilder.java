/*
 * Defers a RampApi.getAssets call. The constructor captures the repository and every filter value,
 * and invoke converts them to the shapes the API takes and sends the request through the client
 * from the repository's apiProvider. The contract address becomes a one-element list, the asset id
 * becomes a Blockchain constant, the RampKind list becomes RampFlow values, and the boolean flags
 * are boxed.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function0;

public final class DepositFilterBuilder implements Function0 {
    public final String $assetId;
    public final String $assetName;
    public final List $baseAssetList;
    public final String $contractAddress;
    public final String $cursor;
    public final String $excludeLabel;
    public final Integer $fetchLimit;
    public final boolean $includeAwaitingAccessLabel;
    public final boolean $includeBasicLabel;
    public final boolean $includeReferralLabel;
    public final boolean $includeVisionCoinsLabel;
    public final boolean $isTokenAddressFilter;
    public final DepositRepository this$0;

    public DepositFilterBuilder(DepositRepository repository, String contractAddress, String assetId, List baseAssetList, String assetName, String excludeLabel, boolean includeVisionCoinsLabel, boolean includeReferralLabel, boolean includeAwaitingAccessLabel, boolean includeBasicLabel, boolean isTokenAddressFilter, Integer fetchLimit, String cursor) {
        this.this$0 = repository;
        this.$contractAddress = contractAddress;
        this.$assetId = assetId;
        this.$baseAssetList = baseAssetList;
        this.$assetName = assetName;
        this.$excludeLabel = excludeLabel;
        this.$includeVisionCoinsLabel = includeVisionCoinsLabel;
        this.$includeReferralLabel = includeReferralLabel;
        this.$includeAwaitingAccessLabel = includeAwaitingAccessLabel;
        this.$includeBasicLabel = includeBasicLabel;
        this.$isTokenAddressFilter = isTokenAddressFilter;
        this.$fetchLimit = fetchLimit;
        this.$cursor = cursor;
    }

    @Override
    public final Object invoke() {
        // The client is looked up on each invoke, not at construction, so whichever client the
        // provider holds at call time is used.
        RampApi walletApiClient = this.this$0.apiProvider.getClient().getRampApi();
        // A null contractAddress still gives a one-element list that holds null.
        List t = kotlin.collections.CollectionsKt.listOf(this.$contractAddress);
        Blockchain blockchain = null;
        String str = this.$assetId;
        // A null assetId leaves blockchain null. Any other value must match a Blockchain constant
        // name exactly, or Enum.valueOf throws IllegalArgumentException.
        if (str != null) {
            blockchain = Blockchain.valueOf(str);
        }
        List<RampKind> list = this.$baseAssetList;
        ArrayList arrayList = null;
        // A null base list is passed on as null, while an empty list becomes an empty ArrayList.
        if (list != null) {
            ArrayList arrayList2 = new ArrayList(CollectionUtils.sizeOrDefault(list, 10));
            for (RampKind kind : list) {
                // getClass makes a null element throw NullPointerException before the switch.
                kind.getClass();
                RampFlow api;
                // The mapping follows RampKind declaration order: ordinals 0 to 4 become swap,
                // onramp, offramp, p2p and perp_deposit. Reordering RampKind silently changes the
                // mapping, and a sixth constant reaches the default branch.
                switch (kind.ordinal()) {
                    case 0:
                        api = RampFlow.swap;
                        break;
                    case 1:
                        api = RampFlow.onramp;
                        break;
                    case 2:
                        api = RampFlow.offramp;
                        break;
                    case 3:
                        api = RampFlow.p2p;
                        break;
                    case 4:
                        api = RampFlow.perp_deposit;
                        break;
                    default:
                        Unreachable.fail();
                        return null;
                }
                arrayList2.add(api);
            }
            arrayList = arrayList2;
        }
        // Boxing turns each primitive flag into a non-null Boolean, so every flag is sent
        // explicitly, even when false.
        Boolean valueOf = Boolean.valueOf(this.$includeVisionCoinsLabel);
        Boolean valueOf2 = Boolean.valueOf(this.$includeReferralLabel);
        Boolean valueOf3 = Boolean.valueOf(this.$includeAwaitingAccessLabel);
        Boolean valueOf4 = Boolean.valueOf(this.$includeBasicLabel);
        Boolean valueOf5 = Boolean.valueOf(this.$isTokenAddressFilter);
        return RampApi.getAssets(walletApiClient, $assetName, t, (List) null, arrayList, blockchain, $excludeLabel, valueOf, valueOf2, valueOf3, valueOf4, valueOf5, $fetchLimit, $cursor, $assetName, 36);
    }
}
