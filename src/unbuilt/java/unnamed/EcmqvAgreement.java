/*
 * Secret-agreement implementation whose calculateSecret reads the system property
 * org.bouncycastle.ec.disable_mqv and throws IllegalStateException when that property reads as
 * true.
 */
package unnamed;

public final class EcmqvAgreement implements SecretAgreement {
   @Override
   public final void calculateSecret(AgreementParameters parameters, byte[] agreement, int agreementOffset) {
      AbstractHandler otherParameters = (AbstractHandler) parameters;
      if (!SystemPropertyUtil.getBooleanProperty("org.bouncycastle.ec.disable_mqv")) {
         throw null;
      }
      throw new IllegalStateException("ECMQV explicitly disabled");
   }

   @Override
   public final int getAgreementSize() {
      throw null;
   }

   @Override
   public final void init(AgreementParameters parameters) {
      PrivateKeyParameters privateParameters = (PrivateKeyParameters) parameters;
      throw null;
   }
}
