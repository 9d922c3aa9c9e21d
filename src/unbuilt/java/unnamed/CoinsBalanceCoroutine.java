/*
 * Fetches one page of staking rewards for an address through a blocking call and turns it into a
 * StakingRewardsPage. create copies the captured api, address, query, limit, offset and page size
 * into a new instance, and invoke runs its body at once without suspending. A null response, a
 * negative total or any negative reward amount yields null. Otherwise each reward that has an
 * amount becomes an entity, and the total becomes Coins.
 */
package unnamed;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.ResultKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import com.peldevex.icu.Coins;

import java.math.BigDecimal;
import java.math.MathContext;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

public final class CoinsBalanceCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final StakingPoolsCache api;
    public final String address;
    public final RewardsQuery request;
    public final long limit;
    public final int offset;
    public final int pageSize;

    public CoinsBalanceCoroutine(StakingPoolsCache api, String address, RewardsQuery request, long limit, int offset, int pageSize, Continuation continuation) {
        super(2, continuation);
        this.api = api;
        this.address = address;
        this.request = request;
        this.limit = limit;
        this.offset = offset;
        this.pageSize = pageSize;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        int offset = this.offset;
        int pageSize = this.pageSize;
        return new CoinsBalanceCoroutine(this.api, this.address, this.request, this.limit, offset, pageSize, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The scope is only cast; the body starts at once with Unit as its input.
        return ((CoinsBalanceCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the coroutine was resumed with a failure.
        ResultKt.throwOnFailure(obj);
        TonstakersRewardsResponse tonstakersRewardsResponse = (TonstakersRewardsResponse) BlockingUtils.callOrNull(new RewardsRequestCall(this.api, this.address, this.request, this.limit, this.offset, this.pageSize));
        StakingRewardsPage stakingRewardsPage = null;
        if (tonstakersRewardsResponse != null) {
            Long totalAmount = tonstakersRewardsResponse.totalAmount;
            List list = tonstakersRewardsResponse.rewards;
            // A missing total counts as zero, so only an explicit negative total rejects the page.
            long totalValue = totalAmount != null ? totalAmount.longValue() : 0L;
            if (totalValue < 0) {
                return null;
            }
            // Any negative reward amount invalidates the whole page
            if (list != null && !list.isEmpty()) {
                Iterator it = list.iterator();
                while (it.hasNext()) {
                    Long amount = ((RewardItem) it.next()).amount;
                    if ((amount != null ? amount.longValue() : 0L) < 0) {
                        return null;
                    }
                }
            }
            // Rewards without an amount are skipped rather than failing the page.
            ArrayList arrayList = new ArrayList();
            Iterator it2 = list.iterator();
            while (it2.hasNext()) {
                RewardItem rewardItem = (RewardItem) it2.next();
                Long amount = rewardItem.amount;
                StakingRewardEntity entity;
                if (amount != null) {
                    long amountValue = amount;
                    Long eventId = rewardItem.eventId;
                    // The id is the event id as text when present, else the time; e.g. eventId 42
                    // gives "42".
                    String id = eventId != null ? String.valueOf(eventId.longValue()) : String.valueOf(rewardItem.time);
                    long time = rewardItem.time;
                    MathContext mathContext = Coins.MATH_CONTEXT;
                    // Reward amounts and the total go through the same CoinUtils.ofNano call with
                    // 9 as the first argument.
                    Coins amountCoins = CoinUtils.ofNano(9, amountValue);
                    Number rate = rewardItem.rate;
                    // The rate goes through its decimal string, which avoids the double's binary
                    // expansion, then moves two places right: 0.045 becomes 4.5.
                    BigDecimal ratePercent = rate != null ? new BigDecimal(String.valueOf(rate.doubleValue())).movePointRight(2) : null;
                    entity = new StakingRewardEntity(id, time, amountCoins, ratePercent);
                } else {
                    entity = null;
                }
                if (entity != null) {
                    arrayList.add(entity);
                }
            }
            Coins totalCoins = null;
            // A missing total leaves totalCoins null, even though the check above treated it as
            // zero.
            if (totalAmount != null) {
                MathContext mathContext2 = Coins.MATH_CONTEXT;
                totalCoins = CoinUtils.ofNano(9, totalAmount.longValue());
            }
            // size counts all raw rewards, including those skipped for lacking an amount, while
            // total comes from the pagination.
            int total = tonstakersRewardsResponse.pagination.total;
            int size = list.size();
            stakingRewardsPage = new StakingRewardsPage(totalCoins, total, size, arrayList);
        }
        return stakingRewardsPage;
    }
}
