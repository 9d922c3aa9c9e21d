/*
 * One Function1 class that stands for several handlers on a transaction screen: the action byte
 * picks which TransactionScreen static method runs, and each receives the stored screen and
 * history event plus the invoke argument.
 */
package unnamed;

import android.view.View;

import com.peldevex.tonkeeper.core.history.list.item.HistoryItem;
import com.peldevex.tonkeeper.ui.screen.transaction.TransactionScreen;

import kotlin.jvm.functions.Function1;

public final class TransactionScreenAction implements Function1 {
	public final byte action;
	public final TransactionScreen screen;
	public final HistoryItem.Event event;

	public TransactionScreenAction(TransactionScreen transactionScreen, HistoryItem.Event event, byte b) {
		this.action = b;
		this.screen = transactionScreen;
		this.event = event;
	}

	@Override
	public final Object invoke(Object obj) {
		TransactionScreen transactionScreen = this.screen;
		HistoryItem.Event event = this.event;
		switch (this.action) {
			case 0:
				return TransactionScreen.onFirstViewAction(transactionScreen, event, (View) obj);
			case 1:
				return TransactionScreen.onSecondViewAction(transactionScreen, event, (View) obj);
			case 2:
				return TransactionScreen.onThirdViewAction(transactionScreen, event, (View) obj);
			case 3:
				return TransactionScreen.onFourthViewAction(transactionScreen, event, (View) obj);
			// Every byte other than 0 to 3 lands here and casts the argument to Item3, while
			// actions 0 to 3 cast it to View; a mismatched argument throws ClassCastException.
			default:
				return TransactionScreen.onItemAction(transactionScreen, event, (Item3) obj);
		}
	}
}
