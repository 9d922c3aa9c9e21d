/*
 * Builds one of two objects from a source Formatter and a ContextHolder; the constructor's
 * argument order selects which, and each get call builds a new one.
 */
package unnamed;

import android.content.Context;

import kotlin.coroutines.CoroutineContext;

public final class ServiceFactory6 implements Formatter {

    public final Formatter source;
    public final ContextHolder contextHolder;
    public final byte tag;

    /**
     * Source-first order sets tag 1: get builds a Store from the source's ApplicationInfo2 and the
     * holder's CoroutineContext.
     */
    public ServiceFactory6(Formatter source, ContextHolder contextHolder) {
        this.tag = 1;
        this.source = source;
        this.contextHolder = contextHolder;
    }

    /**
     * Holder-first order sets tag 0: get builds a ProviderSet from the holder's Context and the
     * source's EmptyValue2.
     */
    public ServiceFactory6(ContextHolder contextHolder, Formatter source) {
        this.tag = 0;
        this.contextHolder = contextHolder;
        this.source = source;
    }

    @Override
    public final Object get() {
        byte tag = this.tag;
        ContextHolder contextHolder = this.contextHolder;
        Formatter source = this.source;
        switch (tag) {
            case 0:
                Context context = (Context) contextHolder.value;
                EmptyValue2 values = (EmptyValue2) source.get();
                return new ProviderSet(context, values);
            default:
                ApplicationInfo2 db = (ApplicationInfo2) source.get();
                CoroutineContext dispatcher = (CoroutineContext) contextHolder.value;
                return new Store(db, dispatcher);
        }
    }
}
