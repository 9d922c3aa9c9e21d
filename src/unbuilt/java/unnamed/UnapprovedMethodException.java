/*
 * Request validation error for unapproved methods; DEFAULT is a single shared instance built with
 * a fixed message.
 */
package unnamed;

public final class UnapprovedMethodException extends RequestValidationException {
   public static final UnapprovedMethodException DEFAULT = new UnapprovedMethodException("All required namespaces must be approved: not all methods are approved");

   public UnapprovedMethodException(String message) {
      super(message);
   }
}
