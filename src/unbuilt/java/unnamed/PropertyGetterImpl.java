/*
 * Describes a property getter whose name and base state go to the superclass. Once super returns,
 * the constructor checks its required arguments in order and records the original getter.
 * throwNotNullViolation builds the error for each check. Codes 0 to 5 name a constructor argument
 * and raise IllegalArgumentException. Codes 7 and 8 cover a null result from getValueParameters or
 * getOriginal and raise IllegalStateException. The constructor does not set returnType, so
 * getReturnType yields null until setReturnType runs. accept sends visitors to
 * visitPropertyGetter.
 */
package unnamed;
import kotlin.reflect.jvm.internal.impl.name.Name;

import java.util.Collection;
import java.util.Collections;
import java.util.List;

/**
 * Getter descriptor named "<get-" + property name + ">". original refers to itself unless another
 * getter is passed in.
 */
public final class PropertyGetterImpl extends PropertyAccessorBase {
    public KotlinTypeRef returnType;
    public final PropertyGetterImpl original;

    public PropertyGetterImpl(PropertyDeclaration correspondingProperty, WalletContext annotations, Modality modality, ButtonStyle visibility, boolean isDefault, boolean isExternal, boolean isInline, int kind, PropertyGetterImpl originalGetter, Constants source) {
        // getName() runs in the super call before the checks below. A null correspondingProperty
        // therefore fails here with NullPointerException rather than the IllegalArgumentException
        // below.
        super(modality, visibility, correspondingProperty, annotations, Name.special("<get-" + correspondingProperty.getName() + ">"), isDefault, isExternal, isInline, kind, source);
        if (correspondingProperty == null) {
            throwNotNullViolation(0);
            throw null;
        } else if (annotations == null) {
            throwNotNullViolation(1);
            throw null;
        } else if (modality == null) {
            throwNotNullViolation(2);
            throw null;
        } else if (visibility == null) {
            throwNotNullViolation(3);
            throw null;
        } else if (kind == 0) {
            throwNotNullViolation(4);
            throw null;
        } else if (source != null) {
            // With no originalGetter the getter is its own original. After construction succeeds,
            // original is never null.
            if (originalGetter == null) {
                originalGetter = this;
            }
            this.original = originalGetter;
        } else {
            throwNotNullViolation(5);
            throw null;
        }
    }

    public static void throwNotNullViolation(int i) {
        // Codes 6 to 8 use the two-slot "must not return null" template, and the rest use the
        // three-slot argument template. For example, i = 3 gives "Argument for @NotNull parameter
        // 'visibility' of
        // kotlin/reflect/jvm/internal/impl/descriptors/impl/PropertyGetterDescriptorImpl.<init>
        // must not be null".
        String str = (i == 6 || i == 7 || i == 8) ? "@NotNull method %s.%s must not return null" : "Argument for @NotNull parameter '%s' of %s.%s must not be null";
        int size = (i == 6 || i == 7 || i == 8) ? 2 : 3;
        Object[] objArr = new Object[size];
        switch (i) {
            case 1:
                objArr[0] = "annotations";
                break;
            case 2:
                objArr[0] = "modality";
                break;
            case 3:
                objArr[0] = "visibility";
                break;
            case 4:
                objArr[0] = "kind";
                break;
            case 5:
                objArr[0] = "source";
                break;
            case 6:
            case 7:
            case 8:
                objArr[0] = "kotlin/reflect/jvm/internal/impl/descriptors/impl/PropertyGetterDescriptorImpl";
                break;
            // Code 0 and any code above 8 fall here and are labelled correspondingProperty.
            default:
                objArr[0] = "correspondingProperty";
                break;
        }
        if (i != 6) {
            if (i != 7) {
                if (i != 8) {
                    objArr[1] = "kotlin/reflect/jvm/internal/impl/descriptors/impl/PropertyGetterDescriptorImpl";
                } else {
                    objArr[1] = "getOriginal";
                }
            } else {
                objArr[1] = "getValueParameters";
            }
        } else {
            objArr[1] = "getOverriddenDescriptors";
        }
        if (i != 6 && i != 7 && i != 8) {
            objArr[2] = "<init>";
        }
        String format = String.format(str, objArr);
        // Argument codes raise IllegalArgumentException and return codes raise
        // IllegalStateException. The method never returns normally, which is why callers follow it
        // with throw null.
        if (i != 6 && i != 7 && i != 8) {
            throw new IllegalArgumentException(format);
        }
        throw new IllegalStateException(format);
    }

    @Override
    public final Object accept(DescriptorVisitor visitor, Object data) {
        // Double dispatch passes data through unchanged and returns whatever the visitor's getter
        // handler returns.
        return visitor.visitPropertyGetter(this, data);
    }

    @Override
    public final List getValueParameters() {
        // A getter takes no value parameters, so the list is always empty.
        List list = Collections.EMPTY_LIST;
        if (list == null) {
            throwNotNullViolation(7);
            throw null;
        }
        return list;
    }

    @Override
    public final KotlinTypeRef getReturnType() {
        // Returns null until setReturnType has been called.
        return this.returnType;
    }

    @Override
    public final PropertyGetterImpl getOriginal() {
        PropertyGetterImpl propertyGetterImpl = this.original;
        if (propertyGetterImpl == null) {
            throwNotNullViolation(8);
            throw null;
        }
        return propertyGetterImpl;
    }

    // falls back to the property's type when no type is given
    public final void setReturnType(KotlinTypeRef type) {
        if (type == null) {
            type = getCorrespondingProperty().getType();
        }
        this.returnType = type;
    }

    @Override
    public final Collection getOverriddenDescriptors() {
        return findOverriddenDescriptors(true);
    }

    /**
     * The three original* methods all return getOriginal(), each under a different interface type.
     */
    @Override
    public final MutableTxSet originalAsMutableTxSet() {
        return getOriginal();
    }

    @Override
    public final DeclarationDescriptor originalAsDeclaration() {
        return getOriginal();
    }

    @Override
    public final AccessorDescriptor originalAsAccessor() {
        return getOriginal();
    }
}
