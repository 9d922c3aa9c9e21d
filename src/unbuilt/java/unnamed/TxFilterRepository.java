/*
 * Builds the history list item for one transaction event. toItem decides once whether the event
 * counts as spam and works out which action carries the fee. It then turns every action into an
 * ActionItem with its title, amounts, icon, status, date, NFT and text payloads and its position
 * in the group. Finally it adds the event id, timestamp, filter ids derived from the action types,
 * a spam flag and the in-progress flag. Context supplies every label and icon uri, accountRef
 * supplies manual spam marks, and txEventsRepository supplies cached decrypted comments.
 */
package unnamed;

import android.content.Context;
import android.os.Parcelable;

import com.peldevex.blockchain.model.legacy.WalletCurrency;
import com.peldevex.blockchain.model.legacy.WalletEntity;
import com.peldevex.icu.Coins;
import com.peldevex.wallet.api.entity.value.Timestamp;
import com.peldevex.wallet.data.events.tx.model.TxAction;
import com.peldevex.wallet.data.events.tx.model.TxActionBody;
import com.peldevex.wallet.data.events.tx.model.TxEvent;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.Pair;
import kotlin.TuplesKt;
import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;

public final class TxFilterRepository {

    public final Context context;
    public final TxEventsRepository txEventsRepository;
    public final AccountRef accountRef;
    /**
     * Read once in the constructor and reused as the second argument of every PlainText payload.
     */
    public final String moreButtonText;

    public TxFilterRepository(Context context, TxEventsRepository txEventsRepository,
                              AccountRef accountRef) {
        // Each getClass call throws NullPointerException on a null argument, so construction fails
        // before any field is set.
        context.getClass();
        txEventsRepository.getClass();
        accountRef.getClass();
        this.context = context;
        this.txEventsRepository = txEventsRepository;
        this.accountRef = accountRef;
        String title = context.getString(2131952615);
        title.getClass();
        this.moreButtonText = title;
    }

    public final Item4 toItem(TxEvent event, WalletEntity entity) {
        event.getClass();
        entity.getClass();
        String address = entity.address;
        String hash = event.hash;
        List<TxAction> actions = event.actions;
        // A stored mark for this address and hash overrides the event's own spam flag; UNKNOWN
        // falls back to the rules below.
        SpamMark markStatus = this.accountRef.getSpamMark(address, hash);
        boolean isSpam = false;
        if (markStatus == SpamMark.UNKNOWN) {
            // With UNKNOWN, a single action whose type is in OperationTypes.allTypes is never
            // spam. A single action of another type, or any other number of actions including
            // none, takes event.isSpam. SPAM forces true, and any other mark leaves false.
            if (actions.size() == 1) {
                TxActionBody body = ((TxAction) CollectionsKt.first(actions)).body;
                body.getClass();
                if (!kotlin.collections.ArraysKt.contains(OperationTypes.allTypes, body.type)) {
                    isSpam = event.isSpam;
                }
            } else {
                isSpam = event.isSpam;
            }
        } else if (markStatus == SpamMark.SPAM) {
            isSpam = true;
        }
        // Only a Fee extra carries a fee; any other extra, or null, leaves the fee text null.
        TxEvent.Extra extra = event.extra;
        TxEvent.Extra.Fee fee;
        if (extra instanceof TxEvent.Extra.Fee) {
            fee = (TxEvent.Extra.Fee) extra;
        } else {
            fee = null;
        }
        Coins feeCoins = fee != null ? fee.amount : null;
        CharSequence feeText;
        // A zero or negative fee is not shown; a positive one is formatted as a TON amount.
        if (feeCoins == null || !feeCoins.isPositive()) {
            feeText = null;
        } else {
            WalletCurrency walletCurrency = WalletCurrency.TON;
            TxActionBody.Value value = new TxActionBody.Value(feeCoins, walletCurrency);
            feeText = (CharSequence) value.formatted.getValue();
        }
        // The fee is shown on the first action whose type is in the restricted list.
        Iterator<TxAction> it = actions.iterator();
        // Ends at -1 when no action has a restricted type, so then no item gets the fee; with
        // types [other, restricted, restricted] it stops at 1.
        int feeIndex = 0;
        while (true) {
            if (!it.hasNext()) {
                feeIndex = -1;
                break;
            }
            TxActionBody body2 = it.next().body;
            body2.getClass();
            if (kotlin.collections.ArraysKt.contains(OperationTypes.restrictedTypes, body2.type)) {
                break;
            }
            feeIndex++;
        }
        // Sized to the number of actions, since every action yields exactly one item.
        int p = kotlin.collections.CollectionsKt.collectionSizeOrDefault(actions, 10);
        ArrayList arrayList = new ArrayList(p);
        it = actions.iterator();
        int index = 0;
        while (it.hasNext()) {
            Object next = it.next();
            int nextIndex = index + 1;
            // index goes negative only after wrapping past Integer.MAX_VALUE.
            if (index < 0) {
                bk3.o();
                throw null;
            }
            TxAction action = (TxAction) next;
            CharSequence valueText;
            // Only the fee action starts with the fee text as its value; a secondary amount below
            // replaces it.
            if (index != feeIndex) {
                valueText = null;
            } else {
                valueText = feeText;
            }
            TxActionBody body3 = action.body;
            Outcome status = action.status;
            TxActionBody innermostAction = action.body;
            TxActionBody.Value amount = body3.amounts.primary;
            CharSequence amountText;
            if (amount != null) {
                amountText = (CharSequence) amount.formatted.getValue();
            } else {
                amountText = null;
            }
            TxActionBody.Value secondaryAmount = body3.amounts.secondary;
            CharSequence secondaryText;
            if (secondaryAmount != null) {
                secondaryText = (CharSequence) secondaryAmount.formatted.getValue();
            } else {
                secondaryText = null;
            }
            if (secondaryText != null) {
                valueText = secondaryText;
            }
            // The type decides the two texts. Unknown shows fallbackText as the value, and NftSend
            // shows a fixed label as the value. NftReceived and NftPurchase show that same label
            // in place of the amount. Any other type keeps the amount and value worked out above.
            HistoryDirection type = body3.type;
            if (type == HistoryDirection.Unknown) {
                valueText = body3.fallbackText;
            } else if (type == HistoryDirection.NftSend) {
                valueText = this.context.getString(2131952713);
            } else if (type != HistoryDirection.NftReceived && type != HistoryDirection.NftPurchase) {
                if (amountText != null && !StringsKt.isBlank(amountText)) {
                    amountText = "" + amountText;
                }
                if (valueText != null && !StringsKt.isBlank(valueText)) {
                    valueText = "" + valueText;
                }
            } else {
                amountText = this.context.getString(2131952713);
            }
            // Both texts become Strings here, with null staying null.
            Pair pair = TuplesKt.to(amountText != null ? amountText.toString() : null, valueText != null ? valueText.toString() : null);
            String component1 = (String) pair.getFirst();
            String component2 = (String) pair.getSecond();
            // Only TRON events get a network label; all others pass null.
            String network = event.blockchain == BlockchainAddress2.TRON ? this.context.getString(2131953647) : null;
            ResultState resultState;
            // An in-progress event shows Pending for every action, even one whose status is
            // Failed.
            if (event.inProgress) {
                resultState = ResultState.Pending;
            } else {
                resultState = status == Outcome.Failed ? ResultState.Failed : ResultState.Success;
            }
            String title;
            // Title order: the spam label for spam events, else the action's own title unless
            // blank, else the default title for the action type.
            if (isSpam) {
                title = this.context.getString(2131953442);
            } else {
                title = innermostAction.title;
                if (StringsKt.isBlank(title)) {
                    title = null;
                }
                if (title == null) {
                    title = this.context.getString(DrawableUtils2.getTitleRes(body3.type));
                    title.getClass();
                }
            }
            title.getClass();
            String iconUri;
            // Spam and failed actions share one fixed icon; all others get the icon for their
            // type.
            if (!isSpam && status != Outcome.Failed) {
                iconUri = Preconditions4.getResourceUri(DrawableUtils2.getIconRes(body3.type), this.context);
            } else {
                iconUri = Preconditions4.getResourceUri(2131231143, this.context);
            }
            String actionSubtitle = action.subtitle();
            // A null subtitle falls back to a fixed string resource.
            if (actionSubtitle == null) {
                actionSubtitle = this.context.getString(2131953662);
                actionSubtitle.getClass();
            }
            long utime = event.timestamp;
            Parcelable.Creator<Timestamp> creator = Timestamp.CREATOR;
            // Every action of the event shows the same date, taken from event.timestamp and the
            // context's primary locale.
            String date = CryptoServices.formatEpochTime(utime, ComposeUtils10.getPrimaryLocale(this.context), ShowFrequency.ThisMonth);
            String comment = body3.comment;
            TxActionBody.Product product = body3.product;
            Product nftModel = null;
            // For an NFT, UnverifiedNft is checked first, so it wins when both verification flags
            // are set: it swaps the name for a fixed string and marks the item Wrong. VerifiedNft
            // marks it Verified, and otherwise it stays Default. A blank name left after this gets
            // a fallback string.
            if (product != null) {
                String nftName = product.name;
                NftVerification nftStatus = NftVerification.Default;
                if (innermostAction.flags.contains(ActionFlag.UnverifiedNft)) {
                    nftName = this.context.getString(2131952718);
                    nftName.getClass();
                    nftStatus = NftVerification.Wrong;
                } else if (innermostAction.flags.contains(ActionFlag.VerifiedNft)) {
                    nftStatus = NftVerification.Verified;
                }
                String collectionName = product.collectionName;
                if (StringsKt.isBlank(nftName)) {
                    nftName = this.context.getString(2131953664);
                    nftName.getClass();
                }
                String imageUri = product.imageUri;
                // collectionName and imageUri must be non-null here, or building the NFT model
                // throws NullPointerException.
                collectionName.getClass();
                imageUri.getClass();
                nftModel = new Product(collectionName, nftName, imageUri, nftStatus);
            }
            TxActionBody.Text textPayload = body3.text;
            TextPayload payload = null;
            // Plain text is shown with the more label. Encrypted text shows the cached decrypted
            // copy for this event hash when one exists and is not blank, and a LockedText
            // placeholder otherwise. Any other text type leaves the payload null.
            if (textPayload != null) {
                if (textPayload instanceof TxActionBody.Text.Plain) {
                    String text = ((TxActionBody.Text.Plain) textPayload).text;
                    text.getClass();
                    String moreText = this.moreButtonText;
                    moreText.getClass();
                    payload = new PlainText(text, moreText);
                } else if (textPayload instanceof TxActionBody.Text.Encrypted) {
                    String decrypted = this.txEventsRepository.getCachedValue(hash);
                    if (decrypted != null && !StringsKt.isBlank(decrypted)) {
                        String moreText2 = this.moreButtonText;
                        moreText2.getClass();
                        payload = new PlainText(decrypted, moreText2);
                    } else {
                        String lockedText = this.context.getString(2131952061);
                        lockedText.getClass();
                        payload = new LockedText(lockedText);
                    }
                }
            }
            TextPayload textPayloadValue = payload;
            String statusLabel = null;
            // Failed actions get a status label and UnverifiedToken actions an unverified label;
            // both stay null otherwise.
            if (status == Outcome.Failed) {
                statusLabel = this.context.getString(2131952081);
            }
            String unverifiedLabel = null;
            if (innermostAction.flags.contains(ActionFlag.UnverifiedToken)) {
                unverifiedLabel = this.context.getString(2131953677);
            }
            // With three actions the positions are Start, Middle, End; a lone action is Single.
            ItemPosition position = actions.size() == 1 ? ItemPosition.Single : index == 0 ? ItemPosition.Start : index == actions.size() - 1 ? ItemPosition.End : ItemPosition.Middle;
            ActionItem item = new ActionItem(title, actionSubtitle, network, component1, component2, date, comment, iconUri, nftModel, textPayloadValue, resultState, statusLabel, unverifiedLabel, isSpam, position);
            arrayList.add(item);
            index = nextIndex;
        }
        String id = (String) event.id.getValue();
        long eventTime = event.timestamp;
        Parcelable.Creator<Timestamp> creator = Timestamp.CREATOR;
        gf8 actionItems = rzn.h(arrayList);
        ArrayList typeIds = new ArrayList();
        Iterator it2 = actions.iterator();
        while (it2.hasNext()) {
            TxAction action = (TxAction) it2.next();
            ArrayList indexes = new ArrayList();
            HistoryDirection actionType = action.body.type;
            // Send, NftSend, DepositStake and Swap give filter id 2, and Received, NftReceived,
            // WithdrawStake, Refund and Swap give 3, so a Swap action yields both.
            if (actionType == HistoryDirection.Send || actionType == HistoryDirection.NftSend || actionType == HistoryDirection.DepositStake || actionType == HistoryDirection.Swap) {
                indexes.add(Integer.valueOf(2));
            }
            actionType = action.body.type;
            if (actionType == HistoryDirection.Received || actionType == HistoryDirection.NftReceived || actionType == HistoryDirection.WithdrawStake || actionType == HistoryDirection.Refund || actionType == HistoryDirection.Swap) {
                indexes.add(Integer.valueOf(3));
            }
            gk3.t(typeIds, indexes);
        }
        // The pass through a mutable set drops repeated ids in typeIds before the list is built.
        gf8 typeFilterIds = rzn.h(CollectionsKt.toList(CollectionsKt.toMutableSet(typeIds)));
        // Every item carries the event-wide isSpam, so hasSpam equals isSpam when there is at
        // least one action and is false for an event without actions.
        boolean hasSpam = false;
        for (Object next2 : arrayList) {
            if (((ActionItem) next2).isSpam) {
                hasSpam = true;
                break;
            }
        }
        boolean inProgress = event.inProgress;
        return new Item4(id, eventTime, actionItems, typeFilterIds, hasSpam, inProgress);
    }
}
