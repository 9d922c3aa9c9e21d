/*
 * Describes a class that could not be resolved as a final, public, plain class that is neither
 * from source nor external, with no constructors, no companion and empty member scopes. The
 * constructor creates typeParameterCount invariant type parameters named T0, T1 and so on. It then
 * builds the type constructor from the supertypes of this descriptor and the module's configured
 * supertypes. getTypeConstructor returns that object, and toString marks the class as not found.
 */
package unnamed;
import kotlin.reflect.jvm.internal.impl.name.Name;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import kotlin.ranges.RangesKt;

/**
 * A descriptor of a synthetic class that is inserted when a referenced type cannot be resolved.
 */
public final class NotFoundClassDescriptor extends ClassDescriptorBase {

    /**
     * One invariant parameter per requested count; the list is empty when the count is zero or
     * negative, because until(0, n) is then empty.
     */
    public final ArrayList typeParams;
    /**
     * Holds the type constructor built at the end of the constructor and returned by
     * getTypeConstructor.
     */
    public final NotFoundTypeConstructor memberScope;

    public final boolean isInner;

    public NotFoundClassDescriptor(
            ModuleDescriptor containingDeclaration,
            DeclarationContainer notFoundClasses,
            Name fqName,
            boolean isInner,
            int typeParameterCount) {

        super(containingDeclaration, notFoundClasses, fqName, Constants.DEFAULT_PW);

        this.isInner = isInner;

        // For example, typeParameterCount 2 yields T0 at index 0 and T1 at index 1, each owned by
        // this descriptor.
        kotlin.ranges.IntRange range = RangesKt.until(0, typeParameterCount);
        ArrayList typeParameters = new ArrayList(kotlin.collections.CollectionsKt.collectionSizeOrDefault(range, 10));

        Iterator iterator = range.iterator();
        while (((IntProgressionCursor) iterator).more) {
            int typeParameterIndex = ((IndexCursor) iterator).nextInt();
            typeParameters.add(
                    TypeParameterFactory.create(
                            this,
                            Variance2.INVARIANT,
                            Name.identifier("T" + typeParameterIndex),
                            typeParameterIndex,
                            containingDeclaration
                    )
            );
        }

        this.typeParams = typeParameters;

        // Runs after typeParams is assigned, so the partly built descriptor passed here already
        // has its type parameters.
        List supertypes = Bytes.supertypesOf(this);
        int moduleMarker = ModuleMarker.VALUE;
        Collection moduleSupertypes = (Collection) SetUtils.toCollection(
                DeclarationUtils.getModuleDescriptor(this).getConfig().getSupertypes());
        this.memberScope = new NotFoundTypeConstructor(
                this,
                supertypes,
                moduleSupertypes,
                containingDeclaration
        );
    }

    @Override
    public ClassConstructorDescriptor getCompanionObjectDescriptor() {
        return null;
    }

    @Override
    public MemberScope getUnsubstitutedMemberScope() {
        return MemberScopes.EMPTY;
    }

    @Override
    public MemberScope getMemberScope(KotlinTypeRefiner kotlinTypeRefiner) {
        return MemberScopes.EMPTY;
    }

    @Override
    public Collection getConstructors() {
        // Empty, so the descriptor offers no way to construct an instance.
        return EmptySetResult.EMPTY;
    }

    @Override
    public SourceElementCls getValueClassRepresentation() {
        return null;
    }

    @Override
    public WalletContext getAnnotations() {
        return PerpsHelper.EMPTY_ANNOTATIONS;
    }

    @Override
    public TypeConstructor getTypeConstructor() {
        return memberScope;
    }

    @Override
    public ButtonStyle getVisibility() {
        ButtonStyle visibility = ButtonStyles.PUBLIC;
        visibility.getClass();
        return visibility;
    }

    @Override
    public List getDeclaredTypeParameters() {
        return typeParams;
    }

    @Override
    public ClassKind getKind() {
        return ClassKind.CLASS;
    }

    @Override
    public boolean isExpect() {
        return false;
    }

    @Override
    public Modality getModality() {
        return Modality.FINAL;
    }

    @Override
    public boolean isExternal() {
        return false;
    }

    @Override
    public boolean isFromSource() {
        return false;
    }

    @Override
    public boolean isSealed() {
        return false;
    }

    @Override
    public boolean isFun() {
        return false;
    }

    @Override
    public boolean isData() {
        return false;
    }

    @Override
    public boolean isInline() {
        return false;
    }

    @Override
    public boolean isActual() {
        return false;
    }

    @Override
    public String toString() {
        // For example, a class named Foo prints as "class Foo (not found)".
        return "class " + getName() + " (not found)";
    }

    @Override
    public boolean isCompanion() {
        return isInner;
    }
}
