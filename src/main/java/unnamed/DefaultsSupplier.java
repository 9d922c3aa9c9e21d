/*
 * Supplies one of many fixed values, chosen by the kind byte given at construction: serializers
 * for lists, enums and models, errors for missing providers, Unit results, a base URL string and a
 * set of host names. No state beyond kind is kept, and each value is computed when invoke runs. A
 * kind above 28, or a negative one, falls to the default branch.
 */
package unnamed;
import kotlin.jvm.internal.Reflection;
import okhttp3.HttpUrl;
import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.ContextualSerializer;
import kotlinx.serialization.internal.EnumSerializer;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.internal.StringSerializer;

import io.quarazo.models.ConfigGasProxyInner;
import io.quarazo.models.ConfigTransferCostJettonsInner;
import io.quarazo.models.PackageItem;
import io.garvora.apis.ConnectApi;
import io.garvora.models.ComputePhase;
import io.garvora.models.ComputeSkipReason;
import io.garvora.models.ContractDeployAction;

import java.util.Collection;
import java.util.LinkedHashSet;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class DefaultsSupplier implements Function0 {
    /**
     * Selects the branch of invoke. It is final, so one instance always yields the same sort of
     * value.
     */
    public final byte kind;

    public DefaultsSupplier(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0: {
                // Kinds 0 and 1 are Compose ui's defaults of these locals (its private noLocalProvidedFor, inlined).
                throw new IllegalStateException("CompositionLocal LocalTextToolbar not present");
            }
            case 1: {
                throw new IllegalStateException("CompositionLocal LocalUriHandler not present");
            }
            case 2: {
                // Kinds 2 and 23 gave the serializer of one of the model's fields; no file gives those
                // fields, so the model's own serializer stands in.
                return ComputePhase.Companion.serializer();
            }
            case 3: {
                return ComputeSkipReason.Companion.serializer();
            }
            // Kind 4 always ends in an exception. The explicit throw keeps this case from
            // returning a value even if the diagnostic call returns normally.
            case 4: {
                ComposeDiagnostics.runtimeError("Unexpected call to default provider");
                throw new InternalException(0);
            }
            case 5: {
                // Kinds 5 to 7: Config's gas_proxy and packages lists, ConfigTransferCost's jettons list.
                return new ArrayListSerializer(ConfigGasProxyInner.Companion.serializer());
            }
            case 6: {
                return new ArrayListSerializer(PackageItem.Companion.serializer());
            }
            case 7: {
                return new ArrayListSerializer(ConfigTransferCostJettonsInner.Companion.serializer());
            }
            // Enum serializers pair the enum's values() array with a fixed serial name. The
            // getClass call only rejects a null array with a NullPointerException before it
            // reaches EnumSerializer.
            case 8: {
                SigningMode[] values = SigningMode.values();
                values.getClass();
                return new EnumSerializer("com.peldevex.blockchain.model.ConfirmAction", values);
            }
            case 9: {
                return DappSource.Companion.serializer();
            }
            case 10: {
                Verdict[] values = Verdict.values();
                values.getClass();
                return new EnumSerializer("com.peldevex.blockchain.model.DappConnectRequest.DomainStatus", values);
            }
            case 11: {
                DappSource[] values = DappSource.values();
                values.getClass();
                return new EnumSerializer("com.peldevex.blockchain.model.ConfirmContext.Dapp.Source", values);
            }
            case 12: {
                SourceInput[] values = SourceInput.values();
                values.getClass();
                return new EnumSerializer("com.peldevex.blockchain.model.ConfirmInitiator", values);
            }
            case 13: {
                return ConfirmType.Companion.serializer();
            }
            case 14: {
                return SigningMode.Companion.serializer();
            }
            case 15: {
                return SettingsHolder.Companion.serializer();
            }
            case 16: {
                return SourceInput.Companion.serializer();
            }
            // Kinds 17 and 18 produce nothing but Unit.
            case 17: {
                return Unit.INSTANCE;
            }
            case 18: {
                return Unit.INSTANCE;
            }
            case 19: {
                ConfirmMessageKind[] values = ConfirmMessageKind.values();
                values.getClass();
                return new EnumSerializer("com.peldevex.blockchain.model.ConfirmType.Message.Type", values);
            }
            case 20: {
                PerpsSourceScreen[] values = PerpsSourceScreen.values();
                values.getClass();
                return new EnumSerializer("com.peldevex.bus.generated.Events.Perps.PerpsSourceScreen", values);
            }
            case 21: {
                // The garvora ConnectApi's default base path.
                return ConnectApi.getDefaultBasePath();
            }
            // Reads the base URL from a system property and falls back to a localhost address on
            // port 8888 when the property is unset.
            case 22: {
                return System.getProperties().getProperty("io.garvora.baseUrl", "http://localhost:8888");
            }
            case 23: {
                return ContractDeployAction.Companion.serializer();
            }
            // Builds the set of hosts of three fixed URLs. Each parse has its own try block, so
            // one malformed URL drops only its own host and never stops the others.
            case 24: {
                // A URL that fails to parse contributes no host
                HttpUrl oldUrl = null;
                try {
                    HttpUrl.Builder builder = new HttpUrl.Builder();
                    // With a null base, parse$okhttp reads the string as an absolute URL. A
                    // malformed string throws IllegalArgumentException, which is caught below and
                    // leaves the URL null.
                    builder.parse$okhttp(null, "https://swap.wallet.example");
                    oldUrl = builder.build();
                } catch (IllegalArgumentException e) {
                }
                String swapDomain = oldUrl != null ? oldUrl.host() : null;
                HttpUrl newUrl = null;
                try {
                    HttpUrl.Builder builder = new HttpUrl.Builder();
                    builder.parse$okhttp(null, "https://app.geo.wallet.example/trading");
                    newUrl = builder.build();
                } catch (IllegalArgumentException e) {
                }
                String tradingDomain = newUrl != null ? newUrl.host() : null;
                HttpUrl blockedUrl = null;
                try {
                    HttpUrl.Builder builder = new HttpUrl.Builder();
                    builder.parse$okhttp(null, "https://app.geo.wallet.example/multi");
                    blockedUrl = builder.build();
                } catch (IllegalArgumentException e) {
                }
                String multiDomain = null;
                if (blockedUrl != null) {
                    multiDomain = blockedUrl.host();
                }
                String domainToRemove = multiDomain;
                // Hosts from failed parses are null here and are skipped by the loop below.
                String[] ls = {swapDomain, tradingDomain, domainToRemove};
                // The LinkedHashSet keeps first-seen order and drops repeats. The second and third
                // URLs share one host, so with all three parsed the result holds two hosts, the
                // swap host first.
                Collection<String> domains = new LinkedHashSet<>();
                for (String domain : ls) {
                    if (domain != null) {
                        domains.add(domain);
                    }
                }
                return domains;
            }
            // A contextual serializer uses the serializer registered for the class at runtime.
            // When none is registered, it falls back to the given one, which here is made
            // nullable.
            case 25: {
                return new ContextualSerializer(Reflection.getOrCreateKotlinClass(CrossSwapDestinationTarget.class), BuiltinSerializersKt.getNullable(CrossSwapDestinationTarget.Companion.serializer()), new KSerializer[0]);
            }
            case 26: {
                return new ContextualSerializer(Reflection.getOrCreateKotlinClass(LighterType.class), BuiltinSerializersKt.getNullable(LighterType.Companion.serializer()), new KSerializer[0]);
            }
            case 27: {
                return new ContextualSerializer(Reflection.getOrCreateKotlinClass(CrossSwapListModel.class), BuiltinSerializersKt.getNullable(CrossSwapListModel.Companion.serializer()), new KSerializer[0]);
            }
            case 28: {
                // Kind 28 differs: the fallback is not made nullable, and the contextual
                // serializer is the element serializer of a list.
                return new ArrayListSerializer(new ContextualSerializer(Reflection.getOrCreateKotlinClass(CrossSwapResponse.class), CrossSwapResponse.Companion.serializer(), new KSerializer[0]));
            }
            // Any kind not listed above gets a serializer for a list of strings.
            default: {
                return new ArrayListSerializer(StringSerializer.INSTANCE);
            }
        }
    }
}
