/*
 * Returns a serializer, descriptor or plain value chosen by the kind byte fixed at construction,
 * and each invoke builds or fetches it anew. Kinds 0 to 2 and 5 to 8 call static factories on
 * model classes. Kinds 3, 4 and 28 wrap singleton objects in ObjectSerializer. Kinds 15, 21 and 22
 * map enum constants to wire names, while 27 and the default build plain EnumSerializers. Kinds 18
 * to 20 return companion serializers, and the rest give a built descriptor, a random UUID, a
 * default value, null or Unit.INSTANCE.
 */
package unnamed;
import kotlinx.serialization.internal.ObjectSerializer;
import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.internal.EnumSerializer;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.descriptors.SerialDescriptor;

import io.garvora.models.MigrationPrepareRequest;
import io.garvora.models.MigrationPrepareResponse;
import io.garvora.models.MigrationTransaction;
import io.garvora.models.MigrationWalletValue;
import io.garvora.models.MigrationWallets;

import java.lang.annotation.Annotation;
import java.util.UUID;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.text.StringsKt;

public final class SerializerProvider implements Function0<Object> {
    public final byte kind;

    /**
     * No range check is made, so kind 29 and every unlisted value reach the default branch.
     */
    public SerializerProvider(byte b) {
        this.kind = b;
    }

    @Override
    public final Object invoke() {
        byte b2 = this.kind;
        // Only kind 11 assigns this.
        BuiltSerialDescriptor descriptor = null;
        switch (b2) {
            case 0:
                return MigrationPrepareRequest.a();
            case 1:
                return MigrationPrepareRequest.GasPayer.a();
            case 2:
                return MigrationPrepareResponse.a();
            case 3:
                // Each ObjectSerializer pairs a serial name with its singleton and an empty
                // annotation array.
                return new ObjectSerializer("com.peldevex.migration.MigrationRoutes.Backup", BackupObject.INSTANCE, new Annotation[0]);
            case 4:
                return new ObjectSerializer("com.peldevex.migration.MigrationRoutes.Prepare", MigrationPrepareRoute.INSTANCE, new Annotation[0]);
            case 5:
                return MigrationTransaction.a();
            case 6:
                return MigrationWalletValue.b();
            case 7:
                return MigrationWalletValue.a();
            case 8:
                return MigrationWallets.a();
            case 9:
                // A new random UUID is made on every call.
                return UUID.randomUUID();
            case 10:
                return DefaultValueFactory.INSTANCE.create();
            case 11: {
                SerialDescriptor[] typeParameters = new SerialDescriptor[0];
                // Blank serial names go to ArgumentErrors.fail; this literal is not blank, so the
                // builder path runs.
                if (!StringsKt.isBlank("kotlinx.datetime.MonthBased")) {
                    PluginGeneratedSerialDescriptor builder = new PluginGeneratedSerialDescriptor("kotlinx.datetime.MonthBased");
                    EmptyItems annotations = EmptyItems.INSTANCE;
                    IntValueSerializer intSerializer = IntValueSerializer.INSTANCE;
                    // One element, months, with IntValueSerializer's descriptor and the empty
                    // annotation list.
                    builder.addElement("months", IntValueSerializer.DESCRIPTOR, annotations);
                    // The element count is read from the builder, 1 after the single addElement,
                    // and the type parameter list is empty.
                    descriptor = new BuiltSerialDescriptor("kotlinx.datetime.MonthBased", ClassStructureKind.INSTANCE, builder.elementNames.size(), ArrayUtils.toList(typeParameters), builder);
                } else {
                    ArgumentErrors.fail("Blank serial names are prohibited");
                }
                return descriptor;
            }
            case 12:
                // Kind 12 yields null rather than a serializer.
                return null;
            case 13:
            case 14:
                // Kinds 13, 14 and 23 to 26 all return Unit.INSTANCE.
                return Unit.INSTANCE;
            case 15:
                // Wire names line up by index with MoonPayAssetSource.values(), so cefi maps to
                // the first constant and defi to the second, each with a null annotation slot.
                return DeserializeEnumStringToIntArray.create("com.peldevex.deposit.multicoin.moonpay.api.MoonPayAssetSource", MoonPayAssetSource.values(), new String[]{"cefi", "defi"}, new Annotation[][]{null, null});
            case 16:
                return new ArrayListSerializer(MoonPayPlatformAssetSerializer.INSTANCE);
            case 17:
                StringSerializer stringSerializer = StringSerializer.INSTANCE;
                return new KeyValueSerializer(stringSerializer, MapValueSerializer.INSTANCE, (byte) 1);
            case 18:
                // Kinds 18 and 19 return the same companion serializer.
                return MoonPayFeeBehavior.Companion.serializer();
            case 19:
                return MoonPayFeeBehavior.Companion.serializer();
            case 20:
                return ConnectionState.Companion.serializer();
            case 21:
                // Six wire names, one per ConnectionState constant in declaration order;
                // reordering the enum without this list changes which name each constant gets.
                return DeserializeEnumStringToIntArray.create("com.peldevex.deposit.multicoin.moonpay.frame.MoonPayConnectionStatus", ConnectionState.values(), new String[]{"active", "connectionRequired", "termsAcceptanceRequired", "pending", "unavailable", "failed"}, new Annotation[][]{null, null, null, null, null, null});
            case 22:
                return DeserializeEnumStringToIntArray.create("com.peldevex.deposit.multicoin.moonpay.api.MoonPayFeeBehavior", MoonPayFeeBehavior.values(), new String[]{"inclusive", "exclusive"}, new Annotation[][]{null, null});
            case 23:
                return Unit.INSTANCE;
            case 24:
                return Unit.INSTANCE;
            case 25:
                return Unit.INSTANCE;
            case 26:
                return Unit.INSTANCE;
            case 27:
                Theme[] values = Theme.values();
                // getClass serves as a null check on the array before it is handed on.
                values.getClass();
                return new EnumSerializer("com.peldevex.deposit.multicoin.moonpay.frame.MoonPayTheme", values);
            case 28:
                return new ObjectSerializer("com.peldevex.deposit.multicoin.screens.moonpay.MoonPayPaymentFeature.Phase.Cancelled", Cancelled.INSTANCE, new Annotation[0]);
            // Kind 29 and any other unlisted value build the MoonPayPaymentFailure enum
            // serializer.
            default:
                MoonPayPaymentFailure[] failures = MoonPayPaymentFailure.values();
                failures.getClass();
                return new EnumSerializer("com.peldevex.deposit.multicoin.moonpay.domain.MoonPayPaymentFailure", failures);
        }
    }
}
