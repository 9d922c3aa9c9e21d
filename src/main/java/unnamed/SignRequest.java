/*
 * Holds the six parts of a signing request. Only source and target are required; mode, extra,
 * origin and utmParameters default to SignAndSend, null, User and UtmParameters.DEFAULT. Both mask
 * constructors apply those defaults from bit flags. The seen-mask constructor reports missing
 * required fields against ConfirmRequestSerializer's descriptor.
 */
package unnamed;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.KSerializer;

import com.peldevex.bus.core.contract.UtmParameters;

@RouteTarget
public final class SignRequest {
    public static final SignRequestCompanion Companion = new SignRequestCompanion();
    /**
     * The six entries line up with the six fields. Entries 1 to 4 build their serializers lazily
     * in PUBLICATION mode, so concurrent first reads may run a supplier more than once but all
     * readers share one published value.
     */
    public static final Lazy[] serializers = new Lazy[]{null, LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new DefaultsSupplier((byte) 13)), LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new DefaultsSupplier((byte) 14)), LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new DefaultsSupplier((byte) 15)), LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new DefaultsSupplier((byte) 16)), null};
    public final AccountConfig source;
    public final ConfirmType target;
    public final SigningMode mode;
    public final SettingsHolder extra;
    public final SourceInput origin;
    public final UtmParameters utmParameters;

    /**
     * Every argument except extra is null-checked through getClass.
     */
    public SignRequest(AccountConfig source, ConfirmType target, SigningMode mode, SettingsHolder extra, SourceInput origin, UtmParameters utmParameters) {
        source.getClass();
        target.getClass();
        mode.getClass();
        origin.getClass();
        utmParameters.getClass();
        this.source = source;
        this.target = target;
        this.mode = mode;
        this.extra = extra;
        this.origin = origin;
        this.utmParameters = utmParameters;
    }

    // Fills in defaults for the arguments flagged in the mask.
    public SignRequest(AccountConfig source, ConfirmType target, SigningMode mode, ChatItem extra, SourceInput origin, UtmParameters utmParameters, int defaults) {
        // Bits 4, 8, 16 and 32 replace mode, extra, origin and utmParameters with their defaults.
        // For example, defaults = 12 gives SignAndSend and a null extra, and keeps the passed
        // origin and utmParameters.
        this(source, target, (defaults & 4) != 0 ? SigningMode.SignAndSend : mode,
                (defaults & 8) != 0 ? null : extra,
                (defaults & 16) != 0 ? SourceInput.User : origin,
                (defaults & 32) != 0 ? UtmParameters.DEFAULT : utmParameters);
    }

    // Deserialization constructor; the mask tells which fields were present.
    public SignRequest(int seen, AccountConfig source, ConfirmType target, SigningMode mode, SettingsHolder extra, SourceInput origin, UtmParameters utmParameters) {
        // Both low bits, for source and target, must be set. For example, seen = 5 gives 5 & 3 =
        // 1, so the missing-field exception is thrown.
        if(3 != (seen & 3)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 3, ConfirmRequestSerializer.INSTANCE.getDescriptor());
            throw null;
        } else {
            this.source = source;
            this.target = target;
            // Unlike the six-argument constructor, this one does not null-check present values.
            if((seen & 4) == 0) {
                this.mode = SigningMode.SignAndSend;
            } else {
                this.mode = mode;
            }

            if((seen & 8) == 0) {
                this.extra = null;
            } else {
                this.extra = extra;
            }

            if((seen & 16) == 0) {
                this.origin = SourceInput.User;
            } else {
                this.origin = origin;
            }

            if((seen & 32) == 0) {
                UtmParameters.Companion.getClass();
                this.utmParameters = UtmParameters.DEFAULT;
            } else {
                this.utmParameters = utmParameters;
            }

        }
    }
}
