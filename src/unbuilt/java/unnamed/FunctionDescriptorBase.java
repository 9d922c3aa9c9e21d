/*
 * Answers function-modifier questions for a descriptor from the proto given by getFunctionProto,
 * and source and actual status from getDescriptorData. Subclasses supply both. External and inline
 * are read from the proto; infix, operator and suspend return false after a null check of the
 * proto.
 */
package unnamed;

public abstract class FunctionDescriptorBase extends DescriptorBase implements w89, ConfigProvider {
   @Override
   public final boolean isExternal() {
      return this.getFunctionProto().external;
   }

   @Override
   public final boolean isInfix() {
      this.getFunctionProto().getClass();
      return false;
   }

   @Override
   public final boolean isInline() {
      return this.getFunctionProto().inline;
   }

   @Override
   public final boolean isOperator() {
      this.getFunctionProto().getClass();
      return false;
   }

   @Override
   public final boolean isSuspend() {
      this.getFunctionProto().getClass();
      return false;
   }

   @Override
   public final s89 getSourceElement() {
      return this.getDescriptorData().source;
   }

   @Override
   public final boolean isActual() {
      return this.getDescriptorData().isActual();
   }

   public abstract FunctionProto getFunctionProto();

   public abstract SerializationComponents getDescriptorData();
}
