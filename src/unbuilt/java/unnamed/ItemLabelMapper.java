/*
 * Function that looks up an element of a fixed list by a numeric index and returns a result chosen
 * by the kind byte given at construction. Every branch reads items at value.intValue(), so an
 * index outside the list throws IndexOutOfBoundsException. A non-Number argument throws
 * ClassCastException. Kinds 9 and 18 return fixed strings. Kinds 14, 15 and 16 return the Kotlin
 * class of the element's runtime type. Every other kind returns null.
 */
package unnamed;
import kotlin.jvm.internal.Reflection;

import com.peldevex.blockchain.model.legacy.WalletCurrency;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class ItemLabelMapper implements Function1 {
    public final byte kind;
    public final List items;

    /**
     * The list is held as given, so later changes to it are seen by invoke.
     */
    public ItemLabelMapper(List list, byte type) {
        kind = type;
        items = list;
    }

    @Override
    public final Object invoke(Object value) {
        byte kind = this.kind;
        List items = this.items;
        // The kind is fixed per instance, so one mapper always takes the same branch.
        switch (kind) {
            case 0:
                items.get(((Number) value).intValue());
                return null;
            case 1:
                items.get(((Number) value).intValue());
                return null;
            case 2:
                items.get(((Number) value).intValue());
                return null;
            case 3:
                items.get(((Number) value).intValue());
                return null;
            case 4:
                items.get(((Number) value).intValue());
                return null;
            case 5:
                items.get(((Number) value).intValue());
                return null;
            case 6:
                items.get(((Number) value).intValue());
                return null;
            case 7:
                items.get(((Number) value).intValue());
                return null;
            case 8:
                items.get(((Number) value).intValue());
                return null;
            // The element must be a ProviderItem or the cast throws. The result is always
            // "method", whatever the element holds.
            case 9: {
                ProviderItem item = (ProviderItem) items.get(((Number) value).intValue());
                return "method";
            }
            case 10:
                items.get(((Number) value).intValue());
                return null;
            case 11:
                items.get(((Number) value).intValue());
                return null;
            case 12:
                items.get(((Number) value).intValue());
                return null;
            case 13:
                items.get(((Number) value).intValue());
                return null;
            // Kinds 14 to 16 cast the element to a kind-specific type and return its KClass. For
            // example, kind 15 with value 2 casts items.get(2) to WalletCurrency and returns the
            // KClass for that object's concrete class.
            case 14: {
                Class itemClass = ((ReceiveAccountItem) items.get(((Number) value).intValue())).getClass();
                return Reflection.getOrCreateKotlinClass(itemClass);
            }
            case 15: {
                Class itemClass = ((WalletCurrency) items.get(((Number) value).intValue())).getClass();
                return Reflection.getOrCreateKotlinClass(itemClass);
            }
            case 16: {
                Class itemClass = ((ListEntry) items.get(((Number) value).intValue())).getClass();
                return Reflection.getOrCreateKotlinClass(itemClass);
            }
            case 17:
                items.get(((Number) value).intValue());
                return null;
            // The element must be a BalanceRequest or the cast throws. The result is always
            // "wallet".
            case 18: {
                BalanceRequest request = (BalanceRequest) items.get(((Number) value).intValue());
                return "wallet";
            }
            // Kinds above 18 or below 0 end up here, doing only the lookup and returning null.
            default:
                items.get(((Number) value).intValue());
                return null;
        }
    }
}
