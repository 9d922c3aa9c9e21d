/*
 * Adapts a two-argument callback to a one-argument one: invoke casts its argument to
 * BannerEntity.Button, which throws ClassCastException for any other type, then calls the stored
 * function with the stored banner entity and that button and returns Unit.
 */
package unnamed;

import com.peldevex.wallet.api.entity.BannerEntity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class BannerButtonLambda implements Function1 {
    public final Function2 function;
    public final byte tag;
    public final BannerEntity entity;

    public BannerButtonLambda(Function2 function, BannerEntity entity, byte tag) {
        this.tag = tag;
        this.function = function;
        this.entity = entity;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object button) {
        // The tag does not change the outcome, since case 0, case 1 and default run identical
        // code.
        switch (this.tag) {
            case 0:
            default:
                ((BannerEntity.Button) button).getClass();
                this.function.invoke(this.entity, button);
                return Unit.INSTANCE;
            case 1:
                ((BannerEntity.Button) button).getClass();
                this.function.invoke(this.entity, button);
                return Unit.INSTANCE;
        }
    }
}
