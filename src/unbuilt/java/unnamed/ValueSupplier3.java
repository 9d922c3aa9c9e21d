/*
 * Zero-argument function whose invoke chooses its result by the byte fixed at construction.
 * Depending on that byte it returns a singleton or constant, null, a date or time pattern or
 * serializer built afresh on every call, or throws IllegalStateException naming a missing local.
 * Only the byte is stored and it never changes, so repeated calls on one instance always take the
 * same branch.
 */
package unnamed;
import kotlin.jvm.internal.Reflection;
import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.ContextualSerializer;
import kotlinx.serialization.KSerializer;

import io.garvora.apis.MigrationApi;
import io.garvora.models.LoanRepaymentAction;
import io.garvora.models.LoanRequestAction;
import io.garvora.models.Message;
import io.garvora.models.MethodExecutionResult;
import io.garvora.models.MigrationPrepareConflict;

import java.time.OffsetDateTime;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

// Supplies the default value selected by the type byte.
public final class ValueSupplier3 implements Function0 {
    /**
     * Values 0 to 28 pick a case; any other byte, including a negative one, reaches the default
     * branch.
     */
    public final byte type;

    public ValueSupplier3(byte b) {
        this.type = b;
    }

    @Override
    public final Object invoke() {
        switch (this.type) {
            case 0:
                return LoanRepaymentAction.a();
            case 1:
                return LoanRequestAction.a();
            case 2:
                // Bytes 2, 10 and 11 all return null.
                return null;
            case 3:
                return ShimmerColorsPrimary.INSTANCE;
            case 4:
                return ShimmerColorsSecondary.INSTANCE;
            case 5:
                // Three parts are appended through ZeroAmountActions and ZeroTimeoutHolder,
                // separated by '-' characters; case 6 appends the same three without separators.
                DatePatternBuilder result = new DatePatternBuilder(new TypedValueHolder((byte) 4));
                ZeroAmountActions.dispatchZeroRequest(result);
                PatternBuilders.appendChar(result, '-');
                ZeroAmountActions.dispatchZeroFee(result);
                PatternBuilders.appendChar(result, '-');
                ZeroTimeoutHolder.sendZero(result);
                return new StateHolder12(result.build());
            case 6:
                DatePatternBuilder result2 = new DatePatternBuilder(new TypedValueHolder((byte) 4));
                ZeroAmountActions.dispatchZeroRequest(result2);
                ZeroAmountActions.dispatchZeroFee(result2);
                ZeroTimeoutHolder.sendZero(result2);
                return new StateHolder12(result2.build());
            case 7:
                DateTimePatternBuilder result3 = new DateTimePatternBuilder(new TypedValueHolder((byte) 4));
                // Reuses the lazily held StateHolder12 and DelegatingWrapper4 instead of building
                // them, and places alternatives made from NetworkNameFormatter bytes 12 and 13
                // between the date and time parts.
                StateHolder12 properties = (StateHolder12) DatePatterns.lazyPattern.getValue();
                result3.appendDate(properties.state);
                Function1[] formatters = new Function1[]{new NetworkNameFormatter((byte) 12)};
                PatternBuilders.appendAlternatives(result3, formatters, new NetworkNameFormatter((byte) 13));
                DelegatingWrapper4 lazy = (DelegatingWrapper4) SharedDefaults3.lazyFactory.getValue();
                // getClass throws NullPointerException here if the lazy value is null, before
                // appendTime reads its delegate.
                lazy.getClass();
                result3.appendTime(lazy.delegate);
                return new Registry(result3.build());
            case 8:
                // Bytes 8, 9 and 13 always throw IllegalStateException rather than return a value.
                throw new IllegalStateException("CompositionLocal LocalLifecycleOwner not present");
            case 9:
                throw new IllegalStateException("Unexpected access to LocalNavAnimatedContentScope. You should only access LocalNavAnimatedContentScope inside a NavEntry passed to NavDisplay. AnimatedContentScope in OverlayScenes are no-op.");
            case 10:
                return null;
            case 11:
                return null;
            case 12:
                // reading the holder makes sure its class is initialized
                Object defaults = ConfigDefaults.holder;
                return ConfigFlag.TYPE_3;
            case 13:
                throw new IllegalStateException("CompositionLocal LocalSavedStateRegistryOwner not present");
            case 14:
                TimePatternBuilder result4 = new TimePatternBuilder(new TypedValueHolder((byte) 4));
                // Both directives take the same SpacingMode.ZERO, with ':' between them; the
                // alternatives come from NetworkNameFormatter bytes 14 and 15.
                SpacingMode spacingMode = SpacingMode.ZERO;
                result4.appendDirective(new PatternDirective(new SpacingField(spacingMode)));
                PatternBuilders.appendChar(result4, ':');
                result4.appendDirective(new PatternDirective(new SpacingMarker(spacingMode)));
                Function1[] formatters2 = new Function1[]{new NetworkNameFormatter((byte) 14)};
                PatternBuilders.appendAlternatives(result4, formatters2, new NetworkNameFormatter((byte) 15));
                return new DelegatingWrapper4(result4.build());
            case 15:
                // Every outcome wraps in DelegatingHolder with byte 26; only when android.util.Log
                // loads and the current platform is AndroidPlatform is result5 first wrapped with
                // the Log class in TaggedHolder4.
                LedgerSolanaBridge result5 = new LedgerSolanaBridge((byte) 2);
                Class logClass;
                try {
                    logClass = Class.forName("android.util.Log");
                } catch (ClassNotFoundException e) {
                    return new DelegatingHolder(result5, (byte) 26);
                }
                return !(Environments.current().platform() instanceof AndroidPlatform) ? new DelegatingHolder(result5, (byte) 26) : new DelegatingHolder(new TaggedHolder4(logClass, result5), (byte) 26);
            case 16:
                return new ArrayListSerializer(ElementSerializer.INSTANCE);
            case 17:
                // Bytes 17 and 18 each build a new ContextualSerializer for OffsetDateTime with no
                // fallback serializer and no type-argument serializers.
                return new ContextualSerializer(Reflection.getOrCreateKotlinClass(OffsetDateTime.class), null, new KSerializer[0]);
            case 18:
                return new ContextualSerializer(Reflection.getOrCreateKotlinClass(OffsetDateTime.class), null, new KSerializer[0]);
            case 19:
                // Byte 19 gives Boolean.FALSE and byte 28 gives Unit.INSTANCE; the remaining model
                // bytes delegate to static factory methods.
                return Boolean.FALSE;
            case 20:
                return SpringSpecs.INSTANCE;
            case 21:
                return Message.a();
            case 22:
                return Message.b();
            case 23:
                return Message.c();
            case 24:
                return Message.MsgType.a();
            case 25:
                return MethodExecutionResult.a();
            case 26:
                return MethodExecutionResult.b();
            case 27:
                return MigrationApi.b();
            case 28:
                return Unit.INSTANCE;
            default:
                return MigrationPrepareConflict.a();
        }
    }
}
