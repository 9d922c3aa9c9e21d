/*
 * Factory for placeholder error types, scopes and type constructors, plus a check that recognises
 * error declarations. createErrorType builds an ErrorTypeConstructor for the given kind. It pairs
 * that constructor with an empty list and an ERROR_TYPE_SCOPE scope named by the constructor's
 * toString. The static initializer builds the shared instances once: an error class descriptor,
 * the cyclic-supertypes and error-property types, and a one-element identifier set.
 */
package unnamed;
import kotlin.reflect.jvm.internal.impl.name.Name;
import kotlin.collections.EmptyList;

import java.util.Arrays;
import java.util.List;
import java.util.Objects;
import java.util.Set;

public final class ErrorTypes {
    public static final ErrorTypes INSTANCE = new ErrorTypes();

    public static final ErrorTypeConstructorKind ERROR_TYPE_CONSTRUCTOR_KIND = ErrorTypeConstructorKind.INSTANCE;

    public static final ErrorClassDescriptor errorClassDescriptor;

    public static final ErrorType cyclicSupertypesType;

    public static final ErrorType errorPropertyType;
    public static final Set errorTypeIdentifiers;

    static {
        Object[] formatArgs = Arrays.copyOf(new Object[]{"unknown class"}, 1);
        // The format call yields "<Error class: unknown class>", which is wrapped as a special
        // Name for the shared descriptor.
        String className = String.format("<Error class: %s>", Arrays.copyOf(formatArgs, formatArgs.length));
        errorClassDescriptor = new ErrorClassDescriptor(Name.special(className));
        cyclicSupertypesType = createErrorType(ErrorTypeKind.CYCLIC_SUPERTYPES);
        errorPropertyType = createErrorType(ErrorTypeKind.ERROR_PROPERTY_TYPE);
        errorTypeIdentifiers = SetUtils.singleton(new ErrorTypeIdentifierFactory());
    }

    public static final ErrorScope createErrorScopeWithoutSwitch(ErrorScopeKind errorScopeKind, String... formatParams) {
        // Always builds a non-throwing scope.
        return createErrorScope(errorScopeKind, false, (String[]) Arrays.copyOf(formatParams, formatParams.length));
    }

    public static final ErrorScope createErrorScope(ErrorScopeKind kind, boolean throwing, String... formatParams) {
        // The flag picks ThrowingErrorScope over the plain ErrorScope; both receive a copy of the
        // parameters.
        if (throwing) {
            return new ThrowingErrorScope(kind, (String[]) Arrays.copyOf(formatParams, formatParams.length));
        }
        return new ErrorScope(kind, (String[]) Arrays.copyOf(formatParams, formatParams.length));
    }

    public static final ErrorType createErrorType(ErrorTypeKind kind, String... formatParams) {
        Objects.requireNonNull(kind);
        EmptyList empty = EmptyList.INSTANCE;
        // Each step copies the varargs array, so later changes to the caller's array do not reach
        // the created objects.
        Object[] paramsCopy = Arrays.copyOf(formatParams, formatParams.length);
        ErrorTypeConstructor typeConstructor = createErrorTypeConstructor(kind, (String[]) Arrays.copyOf(paramsCopy, paramsCopy.length));
        Object[] paramsCopy2 = Arrays.copyOf(paramsCopy, paramsCopy.length);
        return createErrorTypeWithDescriptor(kind, empty, typeConstructor, (String[]) Arrays.copyOf(paramsCopy2, paramsCopy2.length));
    }

    public static final boolean isErrorType(DeclarationDescriptor declarationDescriptor) {
        // A null descriptor is never an error.
        if (declarationDescriptor == null) {
            return false;
        }
        // True when the descriptor is itself an ErrorClassDescriptor, is contained in one, or is
        // the ERROR_TYPE_CONSTRUCTOR_KIND instance by reference.
        return (declarationDescriptor instanceof ErrorClassDescriptor) || (declarationDescriptor.containingDeclaration() instanceof ErrorClassDescriptor) || declarationDescriptor == ERROR_TYPE_CONSTRUCTOR_KIND;
    }

    public static ErrorTypeConstructor createErrorTypeConstructor(ErrorTypeKind kind, String... formatParams) {
        Objects.requireNonNull(kind);
        return new ErrorTypeConstructor(kind, Arrays.copyOf(formatParams, formatParams.length));
    }

    public static ErrorType createErrorTypeWithDescriptor(ErrorTypeKind kind, List list, TypeConstructor typeConstructor, String... formatParams) {
        Objects.requireNonNull(kind);
        Objects.requireNonNull(list);
        // The scope's only format parameter is typeConstructor.toString(); the boolean argument
        // passed to ErrorType is always false here.
        return new ErrorType(typeConstructor, createErrorScopeWithoutSwitch(ErrorScopeKind.ERROR_TYPE_SCOPE, typeConstructor.toString()), kind, list, false, (String[]) Arrays.copyOf(formatParams, formatParams.length));
    }
}
