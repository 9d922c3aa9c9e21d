/*
 * Converts Coins values into the bignum BigDecimal types that NumberFormatting uses and formats
 * them as text. It also builds a filtered item list from a node's ancestors. Each conversion
 * passes the coins' value across as its plain string form, and the coins' decimals travel with the
 * number as a KeyType. filterItems lets ancestors contribute items and filters, then drops
 * leading, repeated and trailing separators and any item a filter rejects.
 */
package unnamed;
import com.ionspin.kotlin.bignum.decimal.BigDecimal;

import com.peldevex.icu.Coins;

import kotlin.jvm.functions.Function1;

public abstract class CoinsFormatter {

    public static final TimeSpan[] timeSpans = {new TimeSpan(120000000000L), new TimeSpan(300000000000L)};

    public abstract String describe();

    public static final String formatCoinsWithUnit(Coins coins, String unit) {
        // The getClass calls act as null checks, throwing NullPointerException on null coins or
        // unit.
        coins.getClass();
        unit.getClass();
        FormatOptions formatOptions = NumberFormatting.defaultOptions;
        // The formatted number, a single space and the unit are passed to TextJoiner.join.
        return TextJoiner.join(NumberFormatting.formatAuto$default(toNumericValue(coins), null, 30), " ", unit);
    }

    public static final String formatCoinsWithPayload(Coins coins, String unit) {
        coins.getClass();
        unit.getClass();
        FormatOptions formatOptions = NumberFormatting.defaultOptions;
        // The currency value carries a quantity of ONE together with the unit's id, while the coin
        // amount itself comes from valueWithDefaults.
        BigDecimal decimal = BigDecimal.Companion.getONE();
        NumericValueWithDefaults valueWithDefaults = toNumericValue(coins);
        CurrencyValue currencyValue = new CurrencyValue(decimal, new UnitValue(UnitCodes.toId(unit)));
        return NumberFormatting.formatCurrency$default(valueWithDefaults, currencyValue, 252);
    }

    public static final CurrencyValue toCoinsPayload(Coins coins, String unit) {
        unit.getClass();
        coins.getClass();
        BigDecimal.Companion decimalHelper = BigDecimal.Companion;
        // The value crosses into the bignum BigDecimal as its plain string form, which parseString
        // reads back.
        String plainString = coins.value.toPlainString();
        plainString.getClass();
        BigDecimal decimal = BigDecimal.Companion.parseString(plainString);
        String id = UnitCodes.toId(unit);
        UnitValue unitValue = new UnitValue(id);
        return new CurrencyValue(decimal, unitValue);
    }

    public static final NumericValueWithDefaults toNumericValue(Coins coins) {
        coins.getClass();
        BigDecimal.Companion decimalHelper = BigDecimal.Companion;
        String plainString = coins.value.toPlainString();
        plainString.getClass();
        // coins.decimals is wrapped in a KeyType beside the parsed number.
        return new NumericValueWithDefaults(BigDecimal.Companion.parseString(plainString), new KeyType(coins.decimals));
    }

    public static final sak filterItems(final e45 eventListener) {
        final ActionItem2 actionItem2 = new ActionItem2();
        // Visits the ancestors of the given node under FilterTraverseKey, letting the dispatchers
        // fill actionItem2's items and, through addFilter, its filters.
        NodeTraversalUtils.visitAncestors(eventListener, FilterTraverseKey.INSTANCE, new DispatchFunction4(new DispatchFunction4(actionItem2, (byte) 7), new EventDispatcher2(1, actionItem2, ActionItem2.class, "addFilter", "addFilter$foundation(Lkotlin/jvm/functions/Function1;)V", 0, (byte) 13), (byte) 8));
        final ViewRegistry viewRegistry = new ViewRegistry();
        ViewRegistry viewRegistry2 = actionItem2.items;
        int count = viewRegistry2.size;
        boolean first = true;
        TextMenuItemBase separator = null;
        EmptyValueHolder emptyValueHolder = EmptyValueHolder.EMPTY;
        // Leading separators, repeated separators and items rejected by a filter are dropped
        for (int index = 0; index < count; index++) {
            TextMenuItemBase item = (TextMenuItemBase) viewRegistry2.content[index];
            // first turns false at the first item that is not a separator, whether or not that
            // item is kept; until then, separators are skipped.
            if (!first || item != emptyValueHolder) {
                // separator holds the last added entry, so a separator directly after one already
                // added is skipped.
                if (item == emptyValueHolder && separator == emptyValueHolder) {
                    first = false;
                } else {
                    boolean accepted = true;
                    // Separators bypass the filters; any other item needs every filter to return
                    // true, and the check stops at the first false.
                    if (item != emptyValueHolder) {
                        ViewRegistry viewRegistry3 = actionItem2.filters;
                        int filterCount = viewRegistry3.size;
                        for (int filterIndex = 0; filterIndex < filterCount; filterIndex++) {
                            if (!((Boolean) ((Function1) viewRegistry3.content[filterIndex]).invoke(item)).booleanValue()) {
                                accepted = false;
                                break;
                            }
                        }
                    }
                    if (accepted) {
                        viewRegistry.add(item);
                        separator = item;
                    }
                    first = false;
                }
            }
        }
        // A trailing separator is removed
        if ((!viewRegistry.isEmpty() ? viewRegistry.content[viewRegistry.size - 1] : null) == emptyValueHolder) {
            viewRegistry.removeAt(viewRegistry.size - 1);
        }
        // Reuses the registry's cached list view if one is present; otherwise it creates and
        // caches one before wrapping it in sak.
        izb listView = viewRegistry.cachedList;
        if (listView == null) {
            listView = new izb(viewRegistry, (byte) 0);
            viewRegistry.cachedList = listView;
        }
        return new sak(listView);
    }
}
