/*
 * Single-argument adapter whose $id byte picks how the incoming value is turned into a call on the
 * wrapped $event function. Cases 0 and 1 wrap a Throwable in ErrorResult7, and any id not listed
 * unwraps an ErrorResult7's throwable into an ErrorEvent. Case 2 obtains a transaction from the
 * function and records its id in the global snapshot. Cases 3 and 8 hand off to composable
 * helpers. Cases 2, 3, 4 and 8 return the delegated result; the others return Unit.
 */
package unnamed;

import android.net.Uri;

import com.peldevex.tonkeeper.ui.screen.events.compose.history.ui.TxFiltersBarKt;
import com.peldevex.tonkeeper.ui.screen.staking.rewards.StakingRewardsHistoryComposableKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class CallbackAdapter2 implements Function1 {

    public final byte $id;
    public final Function1 $event;

    public CallbackAdapter2(Function1 function1, byte b) {
        this.$id = b;
        this.$event = function1;
    }

    @Override
    public final Object invoke(Object obj) {
        Object t;
        byte b = this.$id;
        Function1 function1 = this.$event;
        switch (b) {
            case 0:
                Throwable th = (Throwable) obj;
                function1.invoke(new ErrorResult7(th));
                return Unit.INSTANCE;
            case 1:
                Throwable th2 = (Throwable) obj;
                function1.invoke(new ErrorResult7(th2));
                return Unit.INSTANCE;
            case 2:
                Transaction2 transaction = (Transaction2) function1.invoke((LongSet) obj);
                // Holding the lock makes the read, add and write of the shared snapshot one step
                // for other threads that update it.
                synchronized (GlobalSnapshot.lock) {
                    GlobalSnapshot.snapshot = GlobalSnapshot.snapshot.add(transaction.getId());
                }
                return transaction;
            case 3:
                return StakingRewardsHistoryComposableKt.onIndexSelected((Integer) obj, function1);
            case 4:
                ((Long) obj).longValue();
                t = function1.invoke((Long) obj);
                break;
            case 5:
                ((String) obj).getClass();
                // Builds a raffle deep link from the URL-encoded string, tags it with a source,
                // then passes it on.
                String link = StringHelpers.concat("walletapp://raffle/", Uri.encode((String) obj));
                ScreenSource screenSource = ScreenSource.WalletMain;
                t = RaffleLinks.appendRaffleSource(link, "swap_promo");
                function1.invoke(t);
                return Unit.INSTANCE;
            case 6:
                ((PayloadSource) obj).getClass();
                function1.invoke((PayloadSource) obj);
                return Unit.INSTANCE;
            case 7:
                ((String) obj).getClass();
                function1.invoke((String) obj);
                return Unit.INSTANCE;
            case 8:
                return TxFiltersBarKt.onFilterSelected(function1, (TxFilter) obj);
            default:
                ((ErrorResult7) obj).getClass();
                function1.invoke(new ErrorEvent(((ErrorResult7) obj).throwable));
                return Unit.INSTANCE;
        }
        return t;
    }
}
