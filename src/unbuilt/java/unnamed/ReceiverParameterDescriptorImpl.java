/*
 * Receiver descriptor whose owner and type come from sources picked by mode. The one-argument
 * constructor fixes mode 0 and derives a uf8 type source from the class. The other constructors
 * fix mode 1 and keep the given owner and ucn source. getType, getReturnType, substitution and
 * toString all read through k_3 and getTypeSource, which switch on that mode. Null inputs and
 * results are reported through two static helpers that build a message from an index and throw.
 */
package unnamed;

import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.Set;

public final class ReceiverParameterDescriptorImpl extends xv4 implements z3d {
   // 0: implicit "this" receiver of a class, 1: receiver with an explicit type source
   public byte mode;
   /**
    * Owner returned by k_3; in mode 0 it is always the l9b given to the class constructor.
    */
   public final wv4 receiver;
   public final pyg typeSource;

   @Override
   public final c8j c() {
      return c8j.y1;
   }

   @Override
   public final boolean z() {
      return false;
   }

   @Override
   public final ReceiverParameterDescriptorImpl R() {
      return null;
   }

   @Override
   public final ReceiverParameterDescriptorImpl V() {
      return null;
   }

   @Override
   public final wv4 a_3() {
      return this;
   }

   @Override
   public final qt2 a() {
      return this;
   }

   /**
    * Returns this receiver with its type run through the substitutor. A null substitutor throws
    * IllegalArgumentException naming parameter substitutor of substitute.
    */
   @Override
   public final ReceiverParameterDescriptorImpl f(hil substitutor) {
      if (substitutor == null) {
         throwNullViolation(3);
      }

      // When substitutor.a.e() is true, the descriptor is returned unchanged and no type work is
      // done.
      if (!substitutor.a.e()) {
         oi9 substituted;
         // A receiver owned by an l9b is substituted with OUT_VARIANCE; any other owner uses
         // INVARIANT.
         if (this.k_3() instanceof l9b) {
            substituted = substitutor.h(this.getType(), bzl.OUT_VARIANCE);
         } else {
            substituted = substitutor.h(this.getType(), bzl.INVARIANT);
         }

         if (substituted == null) {
            return null;
         }

         // If substitution returns null, the result is null. A different type instance gives a new
         // mode 1 descriptor with the same owner and annotations, an m1l around the new type, and
         // the name l9j.d. The identical instance keeps this.
         if (substituted != this.getType()) {
            return new ReceiverParameterDescriptorImpl(this.k_3(), new m1l(substituted), this.getAnnotations());
         }
      }

      return this;
   }

   @Override
   public final oi9 getReturnType() {
      return this.getType();
   }

   @Override
   public final oi9 getType() {
      // If the source returns a null type, this throws IllegalStateException naming
      // AbstractReceiverParameterDescriptor.getType.
      oi9 type = this.getTypeSource().getType();
      if (type == null) {
         throwNullViolation(6);
      }

      return type;
   }

   /**
    * Mode 0 returns the uf8 created in the class constructor. Mode 1 returns the stored ucn; a
    * null one throws IllegalStateException naming ReceiverParameterDescriptorImpl.getValue.
    */
   public final pyg getTypeSource() {
      switch (this.mode) {
         case 0:
            return (uf8) this.typeSource;
         default:
            ucn explicitSource = (ucn) this.typeSource;
            if (explicitSource == null) {
               throwNullArgument(7);
            }

            return explicitSource;
      }
   }

   @Override
   public final List getTypeParameters() {
      List typeParameters = Collections.emptyList();
      if (typeParameters == null) {
         throwNullViolation(5);
      }

      return typeParameters;
   }

   @Override
   public final rb5 getVisibility() {
      rb5 visibility = sb5.f;
      if (visibility == null) {
         throwNullViolation(9);
      }

      return visibility;
   }

   /**
    * Mode 0 returns the class descriptor. Other modes return the stored owner, and a null owner
    * would be reported as getContainingDeclaration.
    */
   @Override
   public final wv4 k_3() {
      switch (this.mode) {
         case 0:
            return (l9b) this.receiver;
         default:
            wv4 declaration = this.receiver;
            if (declaration == null) {
               throwNullArgument(8);
            }

            return declaration;
      }
   }

   @Override
   public final Collection l() {
      Set overridden = Collections.emptySet();
      if (overridden == null) {
         throwNullViolation(8);
      }

      return overridden;
   }

   @Override
   public final List N() {
      List valueParameters = Collections.emptyList();
      if (valueParameters == null) {
         throwNullViolation(7);
      }

      return valueParameters;
   }

   /**
    * Passes this descriptor and the caller's data to visitor.e and returns its answer.
    */
   @Override
   public final Object L(aw4 visitor, Object data) {
      return visitor.e(this, data);
   }

   /**
    * Rejects a null owner (index 0, containingDeclaration of <init>) or null annotations (index
    * 2), then delegates with the name l9j.d. typeSource is not checked here, so a null one fails
    * only later, in getTypeSource.
    */
   public ReceiverParameterDescriptorImpl(wv4 receiver, ucn typeSource, u50 annotations) {
      if (receiver == null) {
         throwNullArgument(0);
      }

      if (annotations == null) {
         throwNullArgument(2);
      }

      this(receiver, typeSource, annotations, l9j.d);
   }

   /**
    * The superclass receives annotations and name before any check runs. A null owner, annotations
    * or name then throws IllegalArgumentException through indexes 3, 5 and 6.
    */
   public ReceiverParameterDescriptorImpl(wv4 receiver, ucn typeSource, u50 annotations, h2c name) {
      super(annotations, name);
      mode = 1;
      if (receiver == null) {
         throwNullArgument(3);
      }

      if (annotations == null) {
         throwNullArgument(5);
      }

      if (name == null) {
         throwNullArgument(6);
      }

      this.receiver = receiver;
      this.typeSource = typeSource;
   }

   /**
    * Class-receiver form: mode 0, zw8.d annotations, name l9j.d, and a type source derived from
    * the class, with no null checks.
    */
   public ReceiverParameterDescriptorImpl(l9b classDescriptor) {
      super(zw8.d, l9j.d);
      mode = 0;
      this.receiver = classDescriptor;
      this.typeSource = new uf8(classDescriptor);
   }

   // Reports a null argument or result of this descriptor's own constructors and accessors.
   public static void throwNullArgument(int index) {
      // Indexes 7 and 8 report a null return value, using two format arguments and
      // IllegalStateException. Every other index reports a null parameter, using three arguments
      // and IllegalArgumentException.
      String format = index != 7 && index != 8
            ? "Argument for @NotNull parameter '%s' of %s.%s must not be null"
            : "@NotNull method %s.%s must not return null";
      Object[] args = new Object[index != 7 && index != 8 ? 3 : 2];
      // Indexes 0 and 3, and any unlisted index, fall through to containingDeclaration.
      switch (index) {
         case 1:
         case 4:
            args[0] = "value";
            break;
         case 2:
         case 5:
            args[0] = "annotations";
            break;
         case 6:
            args[0] = "name";
            break;
         case 7:
         case 8:
            args[0] = "kotlin/reflect/jvm/internal/impl/descriptors/impl/ReceiverParameterDescriptorImpl";
            break;
         case 9:
            args[0] = "newOwner";
            break;
         case 10:
            args[0] = "outType";
            break;
         default:
            args[0] = "containingDeclaration";
      }

      if (index != 7) {
         if (index != 8) {
            args[1] = "kotlin/reflect/jvm/internal/impl/descriptors/impl/ReceiverParameterDescriptorImpl";
         } else {
            args[1] = "getContainingDeclaration";
         }
      } else {
         args[1] = "getValue";
      }

      // For example, index 9 yields "Argument for @NotNull parameter 'newOwner' of
      // …ReceiverParameterDescriptorImpl.copy must not be null".
      switch (index) {
         case 7:
         case 8:
            break;
         case 9:
            args[2] = "copy";
            break;
         case 10:
            args[2] = "setOutType";
            break;
         default:
            args[2] = "<init>";
      }

      String message = String.format(format, args);
      throw index != 7 && index != 8 ? new IllegalArgumentException(message) : new IllegalStateException(message);
   }

   // Reports a null argument or result of the inherited receiver-descriptor members.
   public static void throwNullViolation(int index) {
      // Follows the same scheme for the inherited members. Indexes 4 to 11 are null returns of the
      // AbstractReceiverParameterDescriptor method named in slot 1 and throw
      // IllegalStateException. The rest are null parameters (2 name, 3 substitutor, others
      // annotations) and throw IllegalArgumentException.
      String format;
      switch (index) {
         case 4:
         case 5:
         case 6:
         case 7:
         case 8:
         case 9:
         case 10:
         case 11:
            format = "@NotNull method %s.%s must not return null";
            break;
         default:
            format = "Argument for @NotNull parameter '%s' of %s.%s must not be null";
      }

      int size;
      switch (index) {
         case 4:
         case 5:
         case 6:
         case 7:
         case 8:
         case 9:
         case 10:
         case 11:
            size = 2;
            break;
         default:
            size = 3;
      }

      Object[] args = new Object[size];
      switch (index) {
         case 2:
            args[0] = "name";
            break;
         case 3:
            args[0] = "substitutor";
            break;
         case 4:
         case 5:
         case 6:
         case 7:
         case 8:
         case 9:
         case 10:
         case 11:
            args[0] = "kotlin/reflect/jvm/internal/impl/descriptors/impl/AbstractReceiverParameterDescriptor";
            break;
         default:
            args[0] = "annotations";
      }

      switch (index) {
         case 4:
            args[1] = "getContextReceiverParameters";
            break;
         case 5:
            args[1] = "getTypeParameters";
            break;
         case 6:
            args[1] = "getType";
            break;
         case 7:
            args[1] = "getValueParameters";
            break;
         case 8:
            args[1] = "getOverriddenDescriptors";
            break;
         case 9:
            args[1] = "getVisibility";
            break;
         case 10:
            args[1] = "getOriginal";
            break;
         case 11:
            args[1] = "getSource";
            break;
         default:
            args[1] = "kotlin/reflect/jvm/internal/impl/descriptors/impl/AbstractReceiverParameterDescriptor";
      }

      // For example, index 3 gives "Argument for @NotNull parameter 'substitutor' of
      // …AbstractReceiverParameterDescriptor.substitute must not be null".
      switch (index) {
         case 3:
            args[2] = "substitute";
            break;
         case 4:
         case 5:
         case 6:
         case 7:
         case 8:
         case 9:
         case 10:
         case 11:
            break;
         default:
            args[2] = "<init>";
      }

      String message = String.format(format, args);
      RuntimeException exception;
      switch (index) {
         case 4:
         case 5:
         case 6:
         case 7:
         case 8:
         case 9:
         case 10:
         case 11:
            exception = new IllegalStateException(message);
            break;
         default:
            exception = new IllegalArgumentException(message);
      }

      throw exception;
   }

   @Override
   public String toString() {
      // Mode 0 renders the class name followed by ::this; a class named Foo gives "class
      // Foo::this".
      if (this.mode != 0) {
         return super.toString();
      }
      return "class " + ((l9b) this.receiver).getName() + "::this";
   }
}
