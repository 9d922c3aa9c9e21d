/*
 * Builds a sealed-type serializer for WithdrawRoutes covering ten subtypes. subtypes and
 * serializers are parallel arrays: entry i of one serializes entry i of the other, so both must
 * keep the same order. The object subtypes Ramp, Scanner and SendConfirm get ObjectSerializers
 * over their single INSTANCE, and the others use their own serializer objects.
 */
package unnamed;
import kotlin.reflect.KClass;
import kotlinx.serialization.internal.ObjectSerializer;

import java.lang.annotation.Annotation;

public final class WithdrawRoutesSerializer {
   public static final WithdrawRoutesSerializer INSTANCE = new WithdrawRoutesSerializer();

   public final TypeSerializer serializer() {
      ClassFactory factory = ClassRegistry.factory;
      KClass baseType = factory.classOf(WithdrawRoutes.class);
      KClass[] subtypes = {factory.classOf(AmountInput.class), factory.classOf(AssetPicker.class),
            factory.classOf(Ramp.class), factory.classOf(Scanner.class), factory.classOf(ScanResult.class),
            factory.classOf(SelectNetwork.class), factory.classOf(SelectProvider.class),
            factory.classOf(SendConfirm.class), factory.classOf(Success.class), factory.classOf(TokenDetails.class)};
      Ramp ramp = Ramp.INSTANCE;
      Annotation[] rampAnnotations = new Annotation[0];
      // The serial name identifies this object among the sealed subtypes, so it must stay distinct
      // from the other subtypes' names.
      ObjectSerializer rampSerializer = new ObjectSerializer("com.peldevex.deposit.WithdrawRoutes.Ramp", ramp, rampAnnotations);
      Scanner scanner = Scanner.INSTANCE;
      Annotation[] scannerAnnotations = new Annotation[0];
      ObjectSerializer scannerSerializer = new ObjectSerializer("com.peldevex.deposit.WithdrawRoutes.Scanner", scanner, scannerAnnotations);
      SendConfirm sendConfirm = SendConfirm.INSTANCE;
      Annotation[] sendConfirmAnnotations = new Annotation[0];
      ObjectSerializer sendConfirmSerializer = new ObjectSerializer("com.peldevex.deposit.WithdrawRoutes.SendConfirm", sendConfirm, sendConfirmAnnotations);
      TypeSerializer[] serializers = {AmountInputSerializer.INSTANCE, AssetPickerSerializer.INSTANCE, rampSerializer,
            scannerSerializer, ScanResultSerializer.INSTANCE, SelectNetworkSerializer.INSTANCE,
            SelectProviderSerializer.INSTANCE, sendConfirmSerializer, SuccessSerializer.INSTANCE,
            TokenDetailsSerializer.INSTANCE};
      Annotation[] annotations = new Annotation[0];
      // Nothing is cached, so each serializer call allocates a new serializer and new
      // ObjectSerializers.
      return new SealedTypeSerializer("com.peldevex.deposit.WithdrawRoutes", baseType, subtypes, serializers, annotations);
   }
}
