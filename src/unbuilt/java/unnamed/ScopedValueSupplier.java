/*
 * A single Function0 that picks its work from a kind byte set at construction and applies it to
 * one stored target. Depending on the case, it returns the target cast to a fragment type,
 * resolves a dependency from a Koin scope, computes type data, resumes a continuation or starts
 * tracking, then returns the result or Unit. The pair of fields is fixed at construction and never
 * changes, so each instance always does the same thing.
 */
package unnamed;
import kotlin.jvm.internal.Reflection;

import com.peldevex.dapp.screens.session.WcSessionFragment;
import com.peldevex.deposit.multicoin.screens.moonpay.MoonPayPaymentFragment;
import com.peldevex.perps.PerpsFragment;
import com.peldevex.portfolio.screens.list.WalletsListFragment;
import com.peldevex.trading.screens.shelves.ShelvesFragment;
import com.peldevex.wallet.features.ledger.pairing.LedgerPairingFragment;
import com.peldevex.wallet.features.ledger.wallet.LedgerWalletFragment;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.CancellableContinuationImpl;

import org.koin.android.ext.android.AndroidKoinScopeExtKt;
import org.koin.core.scope.Scope;

/**
 * Single Function0 whose behaviour is picked by kind. The target must be of the type that case
 * casts to, or invoke throws ClassCastException.
 */
public final class ScopedValueSupplier implements Function0 {
    /**
     * Selects the switch case in invoke.
     */
    public final byte kind;
    /**
     * Cast to the type the chosen case expects on every call.
     */
    public final Object target;

    public ScopedValueSupplier(Object target, byte kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        byte b = kind;
        Object obj = target;
        // Any kind outside 0 to 18 reaches the default branch, which treats target as a
        // WcSessionFragment.
        switch (b) {
            case 0: {
                // Maps every upper bound to a ReflectedType with a null second argument, keeping
                // the bounds' order.
                Iterable upperBounds = ((TypeParameterWrapper) obj).typeParameter.getUpperBounds();
                upperBounds.getClass();
                // Capacity is the collection's size, or 10 when the iterable is not a Collection.
                ArrayList bounds = new ArrayList<>(kotlin.collections.CollectionsKt.collectionSizeOrDefault(upperBounds, 10));
                for (KotlinTypeRef bound : (Iterable<KotlinTypeRef>) upperBounds) {
                    bounds.add(new ReflectedType(bound, null));
                }
                return bounds;
            }
            case 1:
                ((LazyPackageMemberScope) obj).ownerDescriptor.source.getClass();
                return null;
            case 2: {
                // The provider runs on every invoke, and its result must be both a ProvidedType
                // and a KotlinTypeRef.
                ProvidedType providedType = (ProvidedType) ((TypeProviderHolder) obj).provider.invoke();
                providedType.getClass();
                return (KotlinTypeRef) providedType;
            }
            case 3:
                // Several cases return the target itself, only cast to a fragment type.
                return (LedgerPairingFragment) obj;
            case 4:
                return (LedgerWalletFragment) obj;
            case 5:
                // Resolves the ScopeRequestType instance from the target scope with no qualifier
                // and no parameters.
                return ((Scope) obj).get(Reflection.getOrCreateKotlinClass(ScopeRequestType.class), null, null);
            case 6:
                return (MoonPayPaymentFragment) obj;
            case 7:
                Function0 function0 = ((CapturedType3) obj).supertypesComputer;
                // Returns null without calling anything when no supertypesComputer is set.
                return function0 != null ? (List) function0.invoke() : null;
            case 8:
                // Takes the Koin scope of the DialogView and resolves an AccountCheck from it.
                return AndroidKoinScopeExtKt.getKoinScope((DialogView) obj).get(Reflection.getOrCreateKotlinClass(AccountCheck.class), null, null);
            case 9:
                CancellableContinuationImpl cancellableContinuationImpl = (CancellableContinuationImpl) obj;
                // Resumes only while the continuation is still active. Otherwise nothing is
                // resumed, but Unit is still returned.
                if (cancellableContinuationImpl.isActive()) {
                    ResultCompanion resultCompanion = ResultBox.Companion;
                    cancellableContinuationImpl.resumeWith(Unit.INSTANCE);
                }
                return Unit.INSTANCE;
            case 10:
                // Resolves a SettingsStore from the PerpsFragment's Koin scope.
                return AndroidKoinScopeExtKt.getKoinScope((PerpsFragment) obj).get(Reflection.getOrCreateKotlinClass(SettingsStore.class), null, null);
            case 11:
                // The value computeScope returns for DefaultHolder4.INSTANCE is cast to
                // ComputedScope, so it must be one.
                return (ComputedScope) ((LazyScopeHolder) obj).computeScope.invoke(DefaultHolder4.INSTANCE);
            case 12: {
                ReferenceTracker analyticsTracker3 = ((TradeViewModel) obj).cacheController;
                ReferenceKey referenceKey = ReferenceKey.Trade;
                TrackerCompanion trackerCompanion = ReferenceTracker.Companion;
                // Marks a load as started for the Trade key on the view model's tracker, then
                // returns Unit.
                analyticsTracker3.onLoadStarted(referenceKey, null);
                return Unit.INSTANCE;
            }
            case 13:
                return (ShelvesFragment) obj;
            case 14:
                return DslRequestType.starProjectionType((TypeParameterDescriptor) ((StaticFlags) obj).descriptor);
            case 15:
                // The copy shares the same handle as the target.
                return new HandleWrapper(((HandleWrapper) obj).handle);
            case 16:
                Queryable queryable = (Queryable) obj;
                // Builds a collection from the queryable's items and returns the result of
                // withCollection.
                return queryable.withCollection(ViewCache.createCollection(queryable.items, null, 3));
            case 17: {
                String[] arguments = new String[1];
                ChangeNode changeNode = (ChangeNode) obj;
                ErrorKind errorKind = ErrorKind.CANNOT_COMPUTE_ERASED_BOUND;
                // The target's toString becomes the only argument of the error type.
                arguments[0] = changeNode.toString();
                return ErrorTypes.createErrorType(errorKind, arguments);
            }
            case 18:
                // Reading the lazy value computes it on first access. Later calls get the same
                // list.
                return (List) ((LazyHolder) obj).lazyList.getValue();
            case 19:
                return (WalletsListFragment) obj;
            default:
                return AndroidKoinScopeExtKt.getKoinScope((WcSessionFragment) obj).get(Reflection.getOrCreateKotlinClass(ApiClient2.class), null, null);
        }
    }

    /**
     * This constructor drops obj. Only obj2 becomes the target.
     */
    public ScopedValueSupplier(Object obj, Object obj2, byte b) {
        kind = b;
        this.target = obj2;
    }
}
