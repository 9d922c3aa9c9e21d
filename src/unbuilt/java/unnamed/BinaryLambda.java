/*
 * Compose lambda with three constructors, each fixing the tag and filling the same four slots with
 * different meanings. Tag 0 holds a callback and a modifier and calls
 * CreationExtrasFactory.create; tag 1 holds three strings and calls OrderComponents.ValueRow; tag
 * 2 holds a modifier and two strings and calls PointerUtils.render. invoke casts the slots back to
 * the types its constructor stored, so a slot's contents and the tag must stay matched.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

public final class BinaryLambda implements Function2 {
    /**
     * Set by the constructor that is used, not by the caller: 1, 0 and 2 for the first, second and
     * third constructor.
     */
    public final byte tag;
    public final long val$timeoutMillis;
    /**
     * Holds a Function0 for tag 0 and a String for tags 1 and 2.
     */
    public final Object val$engine;
    /**
     * Holds a Modifier for tags 0 and 2 and a String for tag 1.
     */
    public final Object val$executionPolicy;
    public final String val$networkId;

    public BinaryLambda(int i, long j, String str, String str2, String str3) {
        this.tag = 1;
        this.val$networkId = str;
        this.val$engine = str2;
        this.val$executionPolicy = str3;
        this.val$timeoutMillis = j;
    }

    public BinaryLambda(String str, long j, Function0 function0, Modifier modifier3, int i) {
        this.tag = 0;
        this.val$networkId = str;
        this.val$timeoutMillis = j;
        this.val$engine = function0;
        this.val$executionPolicy = modifier3;
    }

    public BinaryLambda(Modifier modifier3, String str, String str2, long j, int i) {
        this.tag = 2;
        this.val$executionPolicy = modifier3;
        this.val$networkId = str;
        this.val$engine = str2;
        this.val$timeoutMillis = j;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.tag) {
            case 0:
                Composer composer = (Composer) obj;
                // These casts succeed only because the tag-0 constructor stored a Function0 and a
                // Modifier in these slots.
                Function0 function0 = (Function0) this.val$engine;
                Modifier modifier3 = (Modifier) this.val$executionPolicy;
                ((Integer) obj2).getClass();
                int changed = AppUtils.reverseBitPairs(1);
                CreationExtrasFactory.create(this.val$networkId, this.val$timeoutMillis, function0, modifier3, composer, changed);
                return Unit.INSTANCE;
            case 1:
                Composer composer2 = (Composer) obj;
                String str = (String) this.val$engine;
                String str2 = (String) this.val$executionPolicy;
                ((Integer) obj2).getClass();
                int changed2 = AppUtils.reverseBitPairs(1);
                OrderComponents.ValueRow(this.val$networkId, str, str2, this.val$timeoutMillis, composer2, changed2);
                return Unit.INSTANCE;
            default:
                Composer composer3 = (Composer) obj;
                String str3 = (String) this.val$engine;
                Modifier modifier32 = (Modifier) this.val$executionPolicy;
                ((Integer) obj2).getClass();
                // Unlike the other two branches, this one derives the changed flags from 3079
                // rather than from 1.
                int changed3 = AppUtils.reverseBitPairs(3079);
                PointerUtils.render(modifier32, this.val$networkId, str3, this.val$timeoutMillis, composer3, changed3);
                return Unit.INSTANCE;
        }
    }
}
