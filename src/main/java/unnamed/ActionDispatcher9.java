/*
 * Turns a two-argument call into a call on a three-argument callback, adding a fixed tag chosen by
 * kind, so one class serves four uses and each instance stays tied to the tag picked at
 * construction.
 */
package unnamed;
import kotlin.jvm.functions.Function3;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ActionDispatcher9 implements Function2 {
    public final Function3 callback;
    public final byte kind;

    public ActionDispatcher9(Function3 callback, byte kind) {
        this.kind = kind;
        this.callback = callback;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Function3 callback = this.callback;
        // Kinds 0 and 1 take two strings and tag them with an earn category; kind 2 and any other
        // value take an Integer position plus a string and tag them with a main-screen section.
        switch (this.kind) {
            case 0:
                String str = (String) obj;
                String str2 = (String) obj2;
                // getClass on each argument throws NullPointerException for null input before the
                // callback runs.
                str.getClass();
                str2.getClass();
                callback.invoke(str, str2, EarnCategory.EarnFeatured);
                return Unit.INSTANCE;
            case 1:
                String str3 = (String) obj;
                String str4 = (String) obj2;
                str3.getClass();
                str4.getClass();
                callback.invoke(str3, str4, EarnCategory.EarnYourVaults);
                return Unit.INSTANCE;
            case 2:
                Integer position = (Integer) obj;
                position.intValue();
                String str5 = (String) obj2;
                str5.getClass();
                callback.invoke(position, str5, MainScreenSection.MainCarousel);
                return Unit.INSTANCE;
            default:
                int intValue = ((Integer) obj).intValue();
                String str6 = (String) obj2;
                str6.getClass();
                callback.invoke(Integer.valueOf(intValue), str6, MainScreenSection.MainPositions);
                return Unit.INSTANCE;
        }
    }
}
