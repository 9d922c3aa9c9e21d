/*
 * Implements many unrelated orderings in one Comparator, with comparatorId choosing the case in
 * compare. Callers must pass elements of the type the chosen case casts to, or a
 * ClassCastException is thrown. Several cases give descending order by swapping obj and obj2
 * before comparing.
 */
package unnamed;

import android.util.Size;

import com.peldevex.wallet.api.entity.value.Timestamp;
import com.peldevex.wallet.data.events.tx.model.TxEvent;

import java.lang.reflect.Method;
import java.util.Comparator;
import java.util.Map;

import kotlin.Pair;
import kotlin.text.Regex;

public final class TypedComparator implements Comparator {
    /**
     * Selects the branch in compare; ids outside 0 to 28 fall through to the default case.
     */
    public final byte comparatorId;

    public TypedComparator(byte b2) {
        this.comparatorId = b2;
    }

    @Override // java.util.Comparator
    public final int compare(Object obj, Object obj2) {
        Integer num;
        switch (this.comparatorId) {
            case 0:
                String name = ((Method) obj).getName();
                String name2 = ((Method) obj2).getName();
                return ComparisonUtils.compareStrings(name, name2);
            case 1:
                String name3 = ((NamedItem) obj).getName();
                String name4 = ((NamedItem) obj2).getName();
                return ComparisonUtils.compareStrings(name3, name4);
            case 2:
                ButtonStyle buttonStyle = (ButtonStyle) obj;
                ButtonStyle buttonStyle2 = (ButtonStyle) obj2;
                Regex pattern = RegexConstants.pattern;
                Integer compareStyles = ButtonStyles.compareStyles(buttonStyle, buttonStyle2);
                // A null result from compareStyles is treated as equal and returns 0.
                if (compareStyles != null) {
                    return compareStyles.intValue();
                }
                return 0;
            case 3:
                AccountEntity2 accountEntity2 = (AccountEntity2) obj;
                // Each account is ranked by the index of the first LedgerApp entry whose wallets
                // contain its wallet, or -1 when none does, so unmatched accounts sort first;
                // indices 2 and -1 give a positive result.
                AddressIterator iterate = AddressUtil.iterate(LedgerApp.ENTRIES, LedgerApp.ENTRIES);
                int i = 0;
                while (true) {
                    if (!iterate.hasNext()) {
                        num = -1;
                        break;
                    } else if (((LedgerApp) iterate.next()).wallets.contains(accountEntity2.wallet())) {
                        num = Integer.valueOf(i);
                        break;
                    } else {
                        i++;
                    }
                }
                AccountEntity2 accountEntity22 = (AccountEntity2) obj2;
                AddressIterator iterate2 = AddressUtil.iterate(LedgerApp.ENTRIES, LedgerApp.ENTRIES);
                int i2 = 0;
                while (true) {
                    if (!iterate2.hasNext()) {
                        // On a match i2 already holds the index when the loop breaks; it is reset
                        // to -1 only when the entries run out.
                        i2 = -1;
                        break;
                    } else if (((LedgerApp) iterate2.next()).wallets.contains(accountEntity22.wallet())) {
                        break;
                    } else {
                        i2++;
                    }
                }
                return num.compareTo(Integer.valueOf(i2));
            case 4:
                return Long.valueOf(((TimedValue2) obj).time).compareTo(Long.valueOf(((TimedValue2) obj2).time));
            case 5:
                String str = (String) ((Map.Entry) obj).getKey();
                String str2 = (String) ((Map.Entry) obj2).getKey();
                return ComparisonUtils.compareStrings(str, str2);
            case 6:
                byte[] bArr = (byte[]) obj;
                byte[] bArr2 = (byte[]) obj2;
                // Shorter arrays sort first whatever their content; equal lengths compare byte by
                // byte as signed values, so -128 sorts before 1.
                if (bArr.length < bArr2.length) {
                    return -1;
                }
                if (bArr.length > bArr2.length) {
                    return 1;
                }
                for (int i3 = 0; i3 < bArr.length; i3++) {
                    byte b2 = bArr[i3];
                    byte b3 = bArr2[i3];
                    if (b2 < b3) {
                        return -1;
                    }
                    if (b2 > b3) {
                        return 1;
                    }
                }
                return 0;
            case 7:
                // Boolean order puts false before true, so providers that are not peer to peer
                // come first.
                return Boolean.valueOf(((DappProvider) obj).isPeerToPeer()).compareTo(Boolean.valueOf(((DappProvider) obj2).isPeerToPeer()));
            case 8:
                Size size = (Size) obj;
                // The area is computed in long, so the width times height product does not wrap
                // for large sizes.
                long width = (long) size.getWidth() * size.getHeight();
                Size size2 = (Size) obj2;
                return Long.valueOf(width).compareTo(Long.valueOf((long) size2.getWidth() * size2.getHeight()));
            case 9:
                // The arguments are swapped, giving descending fiat balance.
                return ((Comparable) ((MigratableWallet) obj2).fiatBalance).compareTo(((MigratableWallet) obj).fiatBalance);
            case 10:
                String str3 = (String) ((Map.Entry) obj).getKey();
                String str4 = (String) ((Map.Entry) obj2).getKey();
                // Keys are parsed as numbers, so "9" sorts before "10"; a key that is not an
                // integer throws NumberFormatException.
                return Integer.valueOf(Integer.parseInt(str3)).compareTo(Integer.valueOf(Integer.parseInt(str4)));
            case 11:
                // Descending by index.
                return Integer.valueOf(((IndexedItem) obj2).index).compareTo(Integer.valueOf(((IndexedItem) obj).index));
            case 12:
                return Long.valueOf(((PricePoint) obj).timestamp).compareTo(Long.valueOf(((PricePoint) obj2).timestamp));
            case 13:
                // Newest createdAt first.
                return Long.valueOf(((PerpsDepositStatus) obj2).createdAt).compareTo(Long.valueOf(((PerpsDepositStatus) obj).createdAt));
            case 14:
                // Ascending by decimals; case 15 is the same comparison in descending order.
                return ((PerpsDepositSource) obj).getDecimals().compareTo(((PerpsDepositSource) obj2).getDecimals());
            case 15:
                return ((PerpsDepositSource) obj2).getDecimals().compareTo(((PerpsDepositSource) obj).getDecimals());
            case 16:
                // Descending by the details' sort key.
                return ComparisonUtils.compareStrings(((AssetInfo2) obj2).details.sortKey(), ((AssetInfo2) obj).details.sortKey());
            case 17:
                // Returns the raw difference of ranks, so only its sign carries the order; ranks 5
                // and 3 give 2.
                return ((Sortable) obj).rank - ((Sortable) obj2).rank;
            case 18:
                return Integer.valueOf(((AssetsExtendedEntity) obj).prefs.position).compareTo(Integer.valueOf(((AssetsExtendedEntity) obj2).prefs.position));
            case 19:
                // Cases 19 and 20 compare a constant with itself, so every pair is equal and a
                // stable sort keeps the input order.
                Integer priority = 2;
                return priority.compareTo(priority);
            case 20:
                Integer zero = 0;
                return zero.compareTo(zero);
            case 21:
                String str5 = (String) ((Pair) obj).getFirst();
                String str6 = (String) ((Pair) obj2).getFirst();
                return ComparisonUtils.compareStrings(str5, str6);
            case 22:
                // Each event time is wrapped in a Timestamp and the arguments are swapped, putting
                // newest events first.
                return new Timestamp(((TxEvent) obj2).timestamp).compareTo(new Timestamp(((TxEvent) obj).timestamp));
            case 23:
                return Integer.valueOf(((OrderedItem) obj).order).compareTo(Integer.valueOf(((OrderedItem) obj2).order));
            case 24:
                return Integer.valueOf(((OrderedItem) obj2).order).compareTo(Integer.valueOf(((OrderedItem) obj).order));
            case 25:
                // Cases 25 and 26 apply the same ordering to Integer map keys through
                // compareStrings.
                Integer num2 = (Integer) ((Map.Entry) obj).getKey();
                Integer num3 = (Integer) ((Map.Entry) obj2).getKey();
                return ComparisonUtils.compareStrings(num2, num3);
            case 26:
                Integer num4 = (Integer) ((Map.Entry) obj).getKey();
                Integer num5 = (Integer) ((Map.Entry) obj2).getKey();
                return ComparisonUtils.compareStrings(num4, num5);
            case 27:
                // Swapped Boolean comparison, so providers that have a quote sort before those
                // without.
                return Boolean.valueOf(((ProviderWithQuote) obj2).quote != null).compareTo(Boolean.valueOf(((ProviderWithQuote) obj).quote != null));
            case 28:
                // Id 28 does not compare; it throws the exception built by Errors.unsupported for
                // the first argument.
                throw Errors.unsupported(obj);
            default:
                // Every other id compares StakedPoolUiModel fiat values in descending order
                // through compareStrings.
                return ComparisonUtils.compareStrings(((StakedPoolUiModel) obj2).fiat, ((StakedPoolUiModel) obj).fiat);
        }
    }
}
