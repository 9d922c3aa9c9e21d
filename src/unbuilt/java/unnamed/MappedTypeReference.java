/*
 * Type descriptor pairing a class declaration with an owner path and an argument map, whose
 * resolved type is built on first use. getType reads a lazy value computed by SwitchedFunction0
 * case 4 with this object, and getKind always returns the same constant.
 */
package unnamed;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.Lazy;
import kotlinx.serialization.descriptors.SerialDescriptor;

import java.util.Map;

public final class MappedTypeReference implements SerialDescriptor {
  public final ClassResolver declaration;
  public final PathNode owner;
  public final Map arguments;
  public final Lazy lazyType;

  public MappedTypeReference(ClassResolver declaration, PathNode owner, Map arguments) {
    // The getClass calls make a null declaration, owner or argument map fail at construction with
    // NullPointerException.
    declaration.getClass();
    owner.getClass();
    arguments.getClass();
    this.declaration = declaration;
    this.owner = owner;
    this.arguments = arguments;
    // PUBLICATION mode lets concurrent first callers each run the initializer, but only the first
    // published result is kept and returned afterwards.
    this.lazyType = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION,
        new SwitchedFunction0(this, (byte) 4));
  }

  @Override // unnamed.TypeDescriptor
  public final Constants getKind() {
    return Constants.DEFAULT_PW;
  }

  @Override // unnamed.TypeDescriptor
  public final PathNode getOwner() {
    return this.owner;
  }

  @Override // unnamed.TypeDescriptor
  public final Map getArguments() {
    return this.arguments;
  }

  @Override // unnamed.TypeDescriptor
  public final KotlinTypeRef getType() {
    Object value = this.lazyType.getValue();
    // Rejects a null result from the initializer before the cast.
    value.getClass();
    return (KotlinTypeRef) value;
  }
}
