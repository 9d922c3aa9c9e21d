/*
 * A function reference bound to a receiver that is cast to ProposalSource. dispatch takes fourteen
 * untyped arguments, casts each one to the type mapRow expects, checks the required ones, and
 * forwards them in the same order. All three kind branches run the same casts, checks and call and
 * differ only in their local names, so kind never changes the result.
 */
package unnamed;
import kotlin.jvm.internal.FunctionReference;

import java.util.List;
import java.util.Map;

public final class ArityFunctionReference extends FunctionReference implements ScreenDestination {
    public final byte kind;

    /**
     * arity, receiver, owner, name, signature and flags go straight to FunctionReference, and kind
     * only selects the switch branch.
     */
    public ArityFunctionReference(int arity, Object boundReceiver, Class owner, String name, String signature, int flags, byte kind) {
        super(arity, boundReceiver, owner, name, signature, flags);
        this.kind = kind;
    }

    @Override // unnamed.ScreenDestination
    public final Object dispatch(Object first, Object second, Object third, Object fourth, Object fifth, Object sixth, Object seventh, Object eighth, Object ninth, Object tenth, Object eleventh, Object twelfth, Object thirteenth, Object fourteenth) {
        switch (this.kind) {
            case 0:
                // Any Number is accepted and narrowed to long, so a Double of 3.9 becomes 3 and an
                // Integer of 7 becomes 7L.
                long idValue = ((Number) first).longValue();
                String text = (String) second;
                String text2 = (String) third;
                String text3 = (String) fourth;
                String text4 = (String) fifth;
                List list = (List) sixth;
                String authenticatedCallerLabel = (String) seventh;
                String text6 = (String) eighth;
                String authenticatedCallerPackageName = (String) ninth;
                Map map = (Map) tenth;
                String outputDataspace = (String) eleventh;
                // Casting null succeeds, so text6, the Long, both maps and the extra list may
                // arrive as null and reach mapRow unchanged.
                Long l = (Long) twelfth;
                Map map2 = (Map) thirteenth;
                List extraList = (List) fourteenth;
                // getClass throws NullPointerException on null, so these calls reject a null
                // second through fifth string or a null first list before any work is done.
                text.getClass();
                text2.getClass();
                text3.getClass();
                text4.getClass();
                list.getClass();
                // The seventh, ninth and eleventh arguments are checked together here, not one by
                // one with getClass.
                ComposeErrors.requireAllNonNull(authenticatedCallerLabel, authenticatedCallerPackageName, outputDataspace);
                // receiver is the bound receiver given to the constructor, so a receiver that is
                // not a ProposalSource throws ClassCastException here.
                return ((ProposalSource) this.receiver).mapRow(idValue, text, text2, text3, text4, list, authenticatedCallerLabel, text6, authenticatedCallerPackageName, map, outputDataspace, l, map2, extraList);
            case 1:
                long idValue2 = ((Number) first).longValue();
                String text7 = (String) second;
                String text8 = (String) third;
                String text9 = (String) fourth;
                String text10 = (String) fifth;
                List list2 = (List) sixth;
                String authenticatedCallerLabel2 = (String) seventh;
                String text11 = (String) eighth;
                String authenticatedCallerPackageName2 = (String) ninth;
                Map map3 = (Map) tenth;
                String outputDataspace2 = (String) eleventh;
                Long l2 = (Long) twelfth;
                Map map4 = (Map) thirteenth;
                List extraList2 = (List) fourteenth;
                text7.getClass();
                text8.getClass();
                text9.getClass();
                text10.getClass();
                list2.getClass();
                ComposeErrors.requireAllNonNull(authenticatedCallerLabel2, authenticatedCallerPackageName2, outputDataspace2);
                return ((ProposalSource) this.receiver).mapRow(idValue2, text7, text8, text9, text10, list2, authenticatedCallerLabel2, text11, authenticatedCallerPackageName2, map3, outputDataspace2, l2, map4, extraList2);
            // Handles every kind other than 0 and 1.
            default:
                long idValue3 = ((Number) first).longValue();
                String text12 = (String) second;
                String pairingTopic = (String) third;
                String text13 = (String) fourth;
                String text14 = (String) fifth;
                List list3 = (List) sixth;
                String authenticatedCallerLabel3 = (String) seventh;
                String text15 = (String) eighth;
                String authenticatedCallerPackageName3 = (String) ninth;
                Map map5 = (Map) tenth;
                String outputDataspace3 = (String) eleventh;
                Long l3 = (Long) twelfth;
                Map map6 = (Map) thirteenth;
                List extraList3 = (List) fourteenth;
                text12.getClass();
                pairingTopic.getClass();
                text13.getClass();
                text14.getClass();
                list3.getClass();
                ComposeErrors.requireAllNonNull(authenticatedCallerLabel3, authenticatedCallerPackageName3, outputDataspace3);
                return ((ProposalSource) this.receiver).mapRow(idValue3, text12, pairingTopic, text13, text14, list3, authenticatedCallerLabel3, text15, authenticatedCallerPackageName3, map5, outputDataspace3, l3, map6, extraList3);
        }
    }
}
