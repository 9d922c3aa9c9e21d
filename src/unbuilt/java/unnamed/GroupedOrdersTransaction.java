/*
 * Signed transaction, type 28, that submits one to three create-order requests for one account as
 * a group. toJson writes the fields in a fixed key order together with the signature. validate
 * checks the ranges, then each order, then the rules of the chosen grouping type, and passes
 * per-order type checks to validateBasicOrder, validateTriggerOrder and validateOrderGroup. Each
 * check reports through ErrorLogger.fail and then returns, so only the first failing rule is
 * reported.
 */
package unnamed;
import kotlinx.serialization.json.JsonArrayBuilder;
import kotlinx.serialization.json.Json;
import kotlinx.serialization.json.JsonElementKt;
import kotlinx.serialization.json.JsonObjectBuilder;
import kotlinx.serialization.json.JsonObject;
import kotlinx.serialization.KSerializer;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kotlin.collections.CollectionsKt;

public final class GroupedOrdersTransaction extends SignedRequest {
    public final long accountIndex;
    public final int apiKeyIndex;
    public final int groupingType;
    public final long expiredAt;
    public final long nonce;
    public final Map l2TxAttributes;
    public final List<LighterCreateOrderTxReq> orders;

    public GroupedOrdersTransaction(long accountIndex, int apiKeyIndex, int groupingType, ArrayList orders, long expiredAt, long nonce, LinkedHashMap l2TxAttributes) {
        this.accountIndex = accountIndex;
        this.apiKeyIndex = apiKeyIndex;
        this.groupingType = groupingType;
        this.expiredAt = expiredAt;
        this.nonce = nonce;
        this.l2TxAttributes = l2TxAttributes;
        // The orders are copied into a new list, so later changes to the caller's ArrayList do not
        // reach this request.
        this.orders = CollectionsKt.toList(orders);
    }

    @Override
    public final String toJson() {
        Json json = ParamChecks.defaultSerializer;
        KSerializer serializer = (KSerializer) JsonObject.Companion.serializer();
        JsonObjectBuilder builder = new JsonObjectBuilder();
        // Keys are written in this order: AccountIndex, ApiKeyIndex, GroupingType, Orders,
        // ExpiredAt, Nonce, Sig, L2TxAttributes.
        CodecUtils.addLong(this.accountIndex, builder, "AccountIndex");
        ProtoSizes.addInt(this.apiKeyIndex, builder, "ApiKeyIndex");
        builder.put("GroupingType", JsonElementKt.JsonPrimitive(this.groupingType));
        // The Orders array is filled by a TaggedAction built over this request with selector 25.
        TaggedAction ordersWriter = new TaggedAction(this, (byte) 25);
        JsonArrayBuilder ordersBuilder = new JsonArrayBuilder();
        ordersWriter.invoke(ordersBuilder);
        builder.put("Orders", ordersBuilder.build());
        CodecUtils.addLong(this.expiredAt, builder, "ExpiredAt");
        builder.put("Nonce", JsonElementKt.JsonPrimitive(this.nonce));
        // Sig holds whatever signature() returns at the moment toJson runs.
        builder.put("Sig", this.signature());
        // The attributes map passes through ParamChecks.toUnboxedMap before it is written.
        builder.put("L2TxAttributes", ParamChecks.toUnboxedMap(this.l2TxAttributes));
        return json.encodeToString(serializer, builder.build());
    }

    @Override
    public final int getTxType() {
        return 28;
    }

    @Override
    public final void validate() throws WrappedException2 {
        OrderAttributes.validateAttributes(this.l2TxAttributes);
        // The account index may range from -1 up to 281474976710654, one below 2^48 - 1.
        ParamChecks.checkInRange("account index out of range", this.accountIndex, -1L, 281474976710654L);
        // The API key index must lie within 0 to 254.
        ParamChecks.checkInRange("api key index out of range", this.apiKeyIndex, 0L, 254L);
        List orders = this.orders;
        // The group must hold one to three orders, which also ensures that the get(0) calls below
        // find an element.
        if (orders.isEmpty() || orders.size() > 3) {
            ErrorLogger.fail("invalid order group size");
            return;
        }

        HashSet clientOrderIndices = new HashSet();
        for (LighterCreateOrderTxReq order : (List<LighterCreateOrderTxReq>) orders) {
            short marketIndex = order.marketIndex;
            long baseAmount = order.baseAmount;
            // Every order must share the first order's market index.
            if (marketIndex != ((LighterCreateOrderTxReq) orders.get(0)).marketIndex) {
                ErrorLogger.fail("market index mismatch");
                return;
            }

            long clientOrderIndex = order.clientOrderIndex;
            // A client order index of 0 means none and skips these checks. Any other value must
            // lie within 1 to 2^48 - 1 and be unique, so two orders both indexed 7 fail at the
            // second.
            if (clientOrderIndex != 0L) {
                if (clientOrderIndex < 1L) {
                    ErrorLogger.fail("client order index too low");
                    return;
                }

                if (clientOrderIndex > 281474976710655L) {
                    ErrorLogger.fail("client order index too high");
                    return;
                }

                if (!clientOrderIndices.add(clientOrderIndex)) {
                    ErrorLogger.fail("duplicate client order index");
                    return;
                }
            }

            boolean reduceOnly = order.reduceOnly;
            // Only a reduce-only order may have a zero base amount.
            if (!reduceOnly && baseAmount == 0L) {
                ErrorLogger.fail("base amount too low");
                return;
            }

            // Rejects negative amounts, since zero was handled above.
            if (baseAmount != 0L && baseAmount < 1L) {
                ErrorLogger.fail("base amount too low");
                return;
            }

            if (baseAmount > 281474976710655L) {
                ErrorLogger.fail("base amount too high");
                return;
            }

            // The price is read as an unsigned 32-bit value, so a zero price fails here.
            long price = order.price & 0xFFFFFFFFL;
            if (price < 1L) {
                ErrorLogger.fail("price too low");
                return;
            }

            if (price > 4294967295L) {
                ErrorLogger.fail("price too high");
                return;
            }

            int isAsk = order.side;
            // The side must be 0 or 1.
            if (isAsk != 0 && isAsk != 1) {
                ErrorLogger.fail("invalid isAsk");
                return;
            }

            int timeInForce = order.timeInForce ? 1 : 0;
            if (timeInForce != 0 && timeInForce != 1 && timeInForce != 2) {
                ErrorLogger.fail("invalid time in force");
                return;
            }

            if (reduceOnly && !reduceOnly) {
                ErrorLogger.fail("invalid reduce only");
                return;
            }

            long expiry = order.orderExpiry;
            // The expiry must be 0, meaning none, or positive.
            if (!(expiry >= 1L && expiry <= Long.MAX_VALUE || expiry == 0L)) {
                ErrorLogger.fail("invalid order expiry");
                return;
            }

            long triggerPrice = order.triggerPrice & 0xFFFFFFFFL;
            if (!(triggerPrice >= 1L && triggerPrice <= 4294967295L || triggerPrice == 0L)) {
                ErrorLogger.fail("invalid trigger price");
                return;
            }
        }

        // Nonce and expiredAt are checked only after every order has passed.
        if (this.nonce < 0L) {
            ErrorLogger.fail("nonce too low");
            return;
        }

        long expiredAt = this.expiredAt;
        // expiredAt must lie within 0 and 2^48 - 1.
        if (expiredAt < 0L || expiredAt > 281474976710655L) {
            ErrorLogger.fail("invalid expiredAt");
            return;
        }

        int groupingType = this.groupingType;
        // Grouping 1 requires exactly two orders on opposite sides, the second with a zero base
        // amount. The first must pass the basic-order check and the second the trigger-order
        // check.
        if (groupingType == 1) {
            if (orders.size() != 2) {
                ErrorLogger.fail("invalid order group size");
                return;
            }

            if (((LighterCreateOrderTxReq) orders.get(1)).baseAmount != 0L) {
                ErrorLogger.fail("base amount must be nil");
                return;
            }

            if (((LighterCreateOrderTxReq) orders.get(0)).side == ((LighterCreateOrderTxReq) orders.get(1)).side) {
                ErrorLogger.fail("invalid isAsk");
                return;
            }

            // A zero expiry on the first order is allowed, and otherwise it must equal the second
            // order's expiry.
            if (((LighterCreateOrderTxReq) orders.get(0)).orderExpiry != 0L && ((LighterCreateOrderTxReq) orders.get(0)).orderExpiry != ((LighterCreateOrderTxReq) orders.get(1)).orderExpiry) {
                ErrorLogger.fail("invalid order expiry");
                return;
            }

            validateBasicOrder((LighterCreateOrderTxReq) orders.get(0));
            validateTriggerOrder((LighterCreateOrderTxReq) orders.get(1));
            return;
        }

        // Grouping 2 requires two reduce-only orders with equal base amounts, the same side and
        // equal expiry, checked as a pair by validateOrderGroup.
        if (groupingType == 2) {
            if (orders.size() != 2) {
                ErrorLogger.fail("invalid order group size");
                return;
            }

            if (((LighterCreateOrderTxReq) orders.get(0)).baseAmount != ((LighterCreateOrderTxReq) orders.get(1)).baseAmount) {
                ErrorLogger.fail("base amounts not equal");
                return;
            }

            if (((LighterCreateOrderTxReq) orders.get(0)).side != ((LighterCreateOrderTxReq) orders.get(1)).side) {
                ErrorLogger.fail("invalid isAsk");
                return;
            }

            if (!(((LighterCreateOrderTxReq) orders.get(0)).reduceOnly && ((LighterCreateOrderTxReq) orders.get(1)).reduceOnly)) {
                ErrorLogger.fail("invalid reduce only");
                return;
            }

            if (((LighterCreateOrderTxReq) orders.get(0)).orderExpiry != ((LighterCreateOrderTxReq) orders.get(1)).orderExpiry) {
                ErrorLogger.fail("invalid order expiry");
                return;
            }

            validateOrderGroup(orders);
            return;
        }

        // Grouping 3 requires a basic first order followed by two orders with zero base amount on
        // the side opposite to it.
        if (groupingType == 3) {
            if (orders.size() != 3) {
                ErrorLogger.fail("invalid order group size");
                return;
            }

            if (((LighterCreateOrderTxReq) orders.get(1)).baseAmount != 0L || ((LighterCreateOrderTxReq) orders.get(2)).baseAmount != 0L) {
                ErrorLogger.fail("base amount must be nil");
                return;
            }

            if (((LighterCreateOrderTxReq) orders.get(0)).side == ((LighterCreateOrderTxReq) orders.get(1)).side || ((LighterCreateOrderTxReq) orders.get(0)).side == ((LighterCreateOrderTxReq) orders.get(2)).side) {
                ErrorLogger.fail("invalid isAsk");
                return;
            }

            // The last two orders must share an expiry, and the first order's expiry must be 0 or
            // equal to theirs.
            if (((LighterCreateOrderTxReq) orders.get(1)).orderExpiry != ((LighterCreateOrderTxReq) orders.get(2)).orderExpiry) {
                ErrorLogger.fail("invalid order expiry");
                return;
            }

            if (((LighterCreateOrderTxReq) orders.get(0)).orderExpiry != 0L && ((LighterCreateOrderTxReq) orders.get(0)).orderExpiry != ((LighterCreateOrderTxReq) orders.get(1)).orderExpiry) {
                ErrorLogger.fail("invalid order expiry");
                return;
            }

            validateBasicOrder((LighterCreateOrderTxReq) orders.get(0));
            // subList(1, 3) is a view of the second and third orders, which are checked as a pair.
            validateOrderGroup(orders.subList(1, 3));
            return;
        }

        // Any grouping type other than 1, 2 or 3 is rejected.
        ErrorLogger.fail("invalid grouping type");
    }

   /**
    * Checks an order of type 2, 3, 4 or 5. All four types need a nonzero trigger price and a
    * nonzero expiry, and types 2 and 4 also need timeInForce to be false. Any other type fails,
    * and a type 4 order with trigger price 0 fails with "invalid trigger price".
    */
   public static void validateTriggerOrder(LighterCreateOrderTxReq order) throws WrappedException2 {
      int orderType = order.orderType;
      long expiry = order.orderExpiry;
      int triggerPrice = order.triggerPrice;
      if (orderType != 2) {
         switch (orderType) {
            case 3:
            case 5: {
               Json serializer = ParamChecks.defaultSerializer;
               // The trigger price is compared as unsigned 32-bit, and a failure here skips the
               // expiry check.
               if ((triggerPrice & 0xFFFFFFFFL) == 0L) {
                  ErrorLogger.fail("invalid trigger price");
                  break;
               }
               if (expiry == 0L) {
                  ErrorLogger.fail("invalid order expiry");
               }
               break;
            }
            case 4: {
               if (order.timeInForce) {
                  ErrorLogger.fail("invalid time in force");
                  break;
               }
               Json serializer = ParamChecks.defaultSerializer;
               if ((triggerPrice & 0xFFFFFFFFL) == 0L) {
                  ErrorLogger.fail("invalid trigger price");
                  break;
               }
               if (expiry == 0L) {
                  ErrorLogger.fail("invalid order expiry");
               }
               break;
            }
            // Any type outside 2 to 5 lands here.
            default:
               ErrorLogger.fail("invalid order type");
         }
      } else {
         if (order.timeInForce) {
            ErrorLogger.fail("invalid time in force");
            return;
         }
         Json serializer = ParamChecks.defaultSerializer;
         if ((triggerPrice & 0xFFFFFFFFL) == 0L) {
            ErrorLogger.fail("invalid trigger price");
            return;
         }
         if (expiry == 0L) {
            ErrorLogger.fail("invalid order expiry");
         }
      }

   }

   /**
    * Checks an order of type 0 or 1, both of which need a zero trigger price. Type 1 must have
    * timeInForce false and expiry 0. Type 0 must have a nonzero expiry exactly when timeInForce is
    * true, so type 0 with timeInForce true and expiry 0 fails.
    */
   public static void validateBasicOrder(LighterCreateOrderTxReq order) throws WrappedException2 {
      int orderType = order.orderType;
      int triggerPrice = order.triggerPrice;
      boolean timeInForce = order.timeInForce;
      long expiry = order.orderExpiry;
      if (orderType != 0) {
         if (orderType != 1) {
            ErrorLogger.fail("invalid order type");
            return;
         }

         if (timeInForce) {
            ErrorLogger.fail("invalid time in force");
            return;
         }

         if (expiry != 0L) {
            ErrorLogger.fail("invalid order expiry");
            return;
         }

         Json serializer = ParamChecks.defaultSerializer;
         if ((triggerPrice & 0xFFFFFFFFL) != 0L) {
            ErrorLogger.fail("invalid trigger price");
         }
      } else {
         Json serializer = ParamChecks.defaultSerializer;
         if ((triggerPrice & 0xFFFFFFFFL) != 0L) {
            ErrorLogger.fail("invalid trigger price");
            return;
         }
         if (!timeInForce && expiry != 0L) {
            ErrorLogger.fail("invalid order expiry");
         } else if (timeInForce && expiry == 0L) {
            ErrorLogger.fail("invalid order expiry");
         }
      }
   }

   /**
    * Accepts exactly two orders that each go through validateTriggerOrder, one of type 2 or 3 and
    * one of type 4 or 5. Types 2 and 4 meet this pairing rule, while types 3 and 3 fail with
    * "invalid order type" because no type 4 or 5 was seen.
    */
   public static void validateOrderGroup(List list) throws WrappedException2 {
      if (list.size() == 2) {
         boolean sawBasic = false;
         boolean sawTrigger = false;
         for (Object obj : list) {
            LighterCreateOrderTxReq order = (LighterCreateOrderTxReq) obj;
            validateTriggerOrder(order);
            int type = order.orderType;
            if (type == 2 || type == 3) {
               sawBasic = true;
            } else if (type == 4 || type == 5) {
               sawTrigger = true;
            }
         }
         if (sawBasic && sawTrigger) {
            return;
         }
         ErrorLogger.fail("invalid order type");
         return;
      }
      ErrorLogger.fail("invalid order group size");
   }
}
