/*
 * Describes a built-in function type as an abstract public interface whose name comes from the
 * function kind at the given arity. The constructor builds the type constructor and member scope
 * around this descriptor and declares arity contravariant parameters followed by one covariant
 * result parameter. Nothing else is declared: there are no constructors and no companion, and
 * every modifier query answers false. The two static class ids name Function in the built-ins
 * package and KFunction in the reflect package.
 */
package unnamed;
import kotlin.reflect.jvm.internal.impl.name.Name;
import kotlin.collections.EmptyList;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.ranges.IntProgression;
import kotlin.ranges.IntRange;

public final class FunctionClassDescriptor extends BaseClassDescriptor {
    public static final ClassName FUNCTION_CLASS_ID;
    public static final ClassName K_FUNCTION_CLASS_ID = new ClassName(StandardPackages.REFLECT, Name.identifier("KFunction"));
    public final int arity;
    public final PackageFragmentDescriptor source;
    public final StorageManager storageManager;
    public final IndexedName functionKind;
    public final BuiltInTypeConstructor typeConstructor;
    public final FunctionClassScope memberScope;
    public final List declaredTypeParameters;

    static {
        FUNCTION_CLASS_ID = new ClassName(StandardPackages.BUILT_INS, Name.identifier("Function"));
    }

    public FunctionClassDescriptor(StorageManager storageManager, BuiltInsPackageFragment source, IndexedName functionKind, int arity) {
        // The name is taken from the kind for this arity, and toString returns it.
        super(storageManager, functionKind.nameAt(arity));
        // Calling getClass on source throws NullPointerException early when source is null.
        source.getClass();
        this.storageManager = storageManager;
        this.source = source;
        this.functionKind = functionKind;
        this.arity = arity;
        this.typeConstructor = new BuiltInTypeConstructor(this);
        this.memberScope = new FunctionClassScope(storageManager, this);
        ArrayList parameters = new ArrayList();
        // Parameters P1 to Pn are IN and indexed by the list's current size, so arity 2 yields P1
        // at 0, P2 at 1 and then R at 2; arity 0 gives an empty range and only R.
        IntProgression range = new IntRange(1, arity, 1);
        ArrayList mapped = new ArrayList(IterableSizes.collectionSizeOrDefault(range, 10));
        Iterator iterator = range.iterator();
        while (((RangeIterator) iterator).hasNext) {
            int i = ((IntSequenceIterator) iterator).nextInt();
            parameters.add(TypeParameterDescriptors.create(this, Variance2.IN_VARIANCE, Name.identifier("P" + i), parameters.size(), this.storageManager));
            mapped.add(Unit.INSTANCE);
        }
        parameters.add(TypeParameterDescriptors.create(this, Variance2.OUT_VARIANCE, Name.identifier("R"), parameters.size(), this.storageManager));
        // The stored list is a copy made by toList, so it is separate from the local builder list.
        this.declaredTypeParameters = CollectionsKt.toList(parameters);
        HermesBatch kindRegistry = FunctionKindRegistry.INSTANCE;
        IndexedName indexedName = this.functionKind;
        kindRegistry.getClass();
        if (!indexedName.equals(FunctionTypeInfo.INSTANCE) && !indexedName.equals(SuspendFunctionTypeInfo.INSTANCE) && !indexedName.equals(KFunctionTypeInfo.INSTANCE) && !indexedName.equals(SuspendFunctionClassId.INSTANCE)) {
        }
    }

    @Override
    public final MemberScope getDispatchReceiverParameter() {
        return EmptyMemberScope.INSTANCE;
    }

    @Override
    public final MemberScope getMemberScope(DefaultHolder4 holder) {
        // The holder argument is ignored; every caller gets the one scope built in the
        // constructor.
        return this.memberScope;
    }

    @Override
    public final Constants getSource() {
        return Constants.DEFAULT_PW;
    }

    @Override
    public final ClassDescriptor getCompanionObjectDescriptor() {
        return null;
    }

    @Override
    public final Collection getConstructors() {
        return EmptyList.INSTANCE;
    }

    @Override
    public final ButtonStyle getVisibility() {
        ButtonStyle buttonStyle = ButtonStyles.PUBLIC;
        buttonStyle.getClass();
        return buttonStyle;
    }

    @Override
    public final ValueClassRepresentation getValueClassRepresentation() {
        return null;
    }

    @Override
    public final boolean isActual() {
        return false;
    }

    @Override
    public final boolean isData() {
        return false;
    }

    @Override
    public final boolean isExpect() {
        return false;
    }

    @Override
    public final boolean isExternal() {
        return false;
    }

    @Override
    public final boolean isFun() {
        return false;
    }

    @Override
    public final boolean isInline() {
        return false;
    }

    @Override
    public final boolean isInner() {
        return false;
    }

    @Override
    public final boolean isValue() {
        return false;
    }

    @Override
    public final DeclarationKind getKind() {
        // Reported as an interface with abstract modality, matching the empty constructor list.
        return DeclarationKind.INTERFACE;
    }

    @Override
    public final DeclarationDescriptor getContainingDeclaration() {
        // The parent is the built-ins package fragment given to the constructor.
        return this.source;
    }

    @Override
    public final TypeConstructor getTypeConstructor() {
        return this.typeConstructor;
    }

    @Override
    public final List getDeclaredTypeParameters() {
        return this.declaredTypeParameters;
    }

    @Override
    public final Modality getModality() {
        return Modality.ABSTRACT;
    }

    @Override
    public final String toString() {
        String string = getName().asString();
        return string;
    }

    @Override
    public final WalletContext getAnnotations() {
        return PerpsHelper.EMPTY;
    }

    @Override
    public final boolean isFunInterface() {
        return false;
    }
}
