/*
 * Koin lookup function. On each invoke it resolves one dependency type, chosen by kind, with no
 * qualifier and no parameters. It uses the component's own scope when the component is a
 * KoinScopeComponent and otherwise the root scope of its Koin instance. Kind 0 yields ApiClient, 1
 * AccountRef, 2 Dispatcher2, and any other value CountryRepository.
 */
package unnamed;
import kotlin.jvm.internal.Reflection;

import kotlin.jvm.functions.Function0;

import org.koin.core.component.KoinComponent;
import org.koin.core.component.KoinScopeComponent;

public final class KoinResolver implements Function0 {
    public final byte kind;
    public final WalletTokenChecker component;

    public KoinResolver(WalletTokenChecker component, byte kind) {
        this.kind = kind;
        this.component = component;
    }

    @Override
    public final Object invoke() {
        byte kind = this.kind;
        // Assigning the field to a KoinComponent local means WalletTokenChecker is a
        // KoinComponent, which getKoin needs.
        KoinComponent ref = this.component;
        switch(kind) {
            case 0: {
                return (ref instanceof KoinScopeComponent ? ((KoinScopeComponent)ref).getScope() : ref.getKoin().getScopeRegistry().getRootScope()).get(Reflection.getOrCreateKotlinClass(ApiClient.class), null, null);
            }
            case 1: {
                return (ref instanceof KoinScopeComponent ? ((KoinScopeComponent)ref).getScope() : ref.getKoin().getScopeRegistry().getRootScope()).get(Reflection.getOrCreateKotlinClass(AccountRef.class), null, null);
            }
            case 2: {
                return (ref instanceof KoinScopeComponent ? ((KoinScopeComponent)ref).getScope() : ref.getKoin().getScopeRegistry().getRootScope()).get(Reflection.getOrCreateKotlinClass(Dispatcher2.class), null, null);
            }
            default: {
                return (ref instanceof KoinScopeComponent ? ((KoinScopeComponent)ref).getScope() : ref.getKoin().getScopeRegistry().getRootScope()).get(Reflection.getOrCreateKotlinClass(CountryRepository.class), null, null);
            }
        }
    }
}
