/*
 * Holds the state of a suspended HistoryHolder.buildItem call as a Kotlin coroutine continuation.
 * The public fields keep wallet, action, paging and text values across a suspension, and resuming
 * hands control back to buildItem with this object.
 */
package unnamed;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import com.peldevex.blockchain.model.legacy.WalletEntity;
import com.peldevex.tonkeeper.core.history.list.item.HistoryItem;

import io.garvora.models.Action;
import io.garvora.models.ActionSimplePreview;

public final class ActionHistoryContinuation extends ContinuationImpl {
   public String addressText;
   public boolean isOutgoing;
   public int offset;
   public String nextCursor;
   public long timestamp;
   public int mode;
   public Object cachedHolder;
   public String eventType;
   public Object cachedIcon;
   public Object extra;
   public String comment;
   public Object extraData;
   public boolean isScam;
   public Object pending;
   public WalletEntity wallet;
   public int index;
   public String eventId;
   public boolean isSpam;
   public int limit;
   public int flags;
   public Object statusData;
   public CharSequence amountText;
   public Object pendingLabel;
   public CoinNetwork chain;
   public Object result;
   public Object pendingStatus;
   public Object cachedItem;
   public Object pendingResult;
   public Action action;
   public Object pendingIcon;
   public String timeText;
   public ActionSimplePreview preview;
   public CharSequence titleText;
   public CharSequence description;
   public CharSequence note;
   public Object pendingPreview;
   public CharSequence feeText;
   public int page;
   public HistoryItem.Account account;
   /**
    * Holder whose buildItem is re-entered on each resume.
    */
   public final HistoryHolder owner;

   public ActionHistoryContinuation(HistoryHolder holder, ContinuationImpl completion) {
      // completion is the continuation that receives buildItem's final result.
      super(completion);
      this.owner = holder;
   }

   public final Object invokeSuspend(Object value) {
      this.result = value;
      // Sets the sign bit of flags so buildItem can tell a resume from a fresh call, then passes
      // this continuation back in so it can pick up the saved fields.
      this.flags |= Integer.MIN_VALUE;
      return this.owner.buildItem(0, null, null, null, 0L, false, null, this);
   }
}
