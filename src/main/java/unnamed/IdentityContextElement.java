/*
 * Coroutine context element that is also its own key, so adding it to a context and looking it up
 * use the same object. Every context operation goes to the standard default implementations for a
 * single element.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;

public final class IdentityContextElement implements CoroutineContext.Element, CoroutineContext.Key {
    /**
     * The only instance; getKey returns it, so get with this key finds this element and minusKey
     * with it leaves an empty context.
     */
    public static final IdentityContextElement INSTANCE = new IdentityContextElement();

    @Override
    public final Object fold(Object initial, Function2 operation) {
        return kotlin.coroutines.CoroutineContext.Element.DefaultImpls.fold(this, initial, operation);
    }

    @Override
    public final CoroutineContext.Element get(CoroutineContext.Key key) {
        return kotlin.coroutines.CoroutineContext.Element.DefaultImpls.get(this, key);
    }

    // the element serves as its own key
    @Override
    public final CoroutineContext.Key getKey() {
        return INSTANCE;
    }

    @Override
    public final CoroutineContext minusKey(CoroutineContext.Key key) {
        return kotlin.coroutines.CoroutineContext.Element.DefaultImpls.minusKey(this, key);
    }

    @Override
    public final CoroutineContext plus(CoroutineContext coroutineContext) {
        return kotlin.coroutines.CoroutineContext.Element.DefaultImpls.plus(this, coroutineContext);
    }
}
