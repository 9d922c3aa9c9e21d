/*
 * Abstract descriptor base that answers most queries with fixed defaults. These are empty
 * receiver, nested-class and item lists, no companion or inline representation, enum-entry kind,
 * public visibility, final modality, and false for every is- flag. Subclasses supply getScope,
 * getReturnType and substitute. Scope lookups go through getAnnotationsFor, which returns the
 * empty member scope unless it is overridden.
 */
package unnamed;

import java.util.Collection;
import java.util.Collections;
import java.util.List;

public abstract class DeclarationNode implements ExtendableMarker, ItemsState {
   public List getContextReceivers() {
      List list = Collections.emptyList();
      if (list == null) {
         ScopeNullChecks.reportNull(6);
         throw null;
      }

      return list;
   }

   public CompanionDescriptor getCompanion() {
      return null;
   }

   public Collection getNestedClasses() {
      List list = Collections.emptyList();
      if (list == null) {
         CollectionNullChecks.reportNull(16);
         throw null;
      }

      return list;
   }

   public MemberScope getAnnotations() {
      return EmptyMemberScope.INSTANCE;
   }

   public InlineClassRepresentation getInlineRepresentation() {
      return null;
   }

   public ClassKind getKind() {
      return ClassKind.ENUM_ENTRY;
   }

   @Override
   public abstract SimpleType getScope();

   public DeclarationNode getSelf() {
      return this;
   }

   public MemberScope getAnnotationsFor(DefaultHolder4 refiner) {
      return EmptyMemberScope.INSTANCE;
   }

   /**
    * Resolves the containing module and passes it through ensureNotNull, then calls
    * getAnnotationsFor with the shared DefaultHolder4 instance. A null scope from an override is
    * reported with code 17 and thrown.
    */
   public MemberScope getTypeAnnotations() {
      TypeUtilsKt.ensureNotNull(DeclarationUtils.getContainingModule(this));
      MemberScope scope = this.getAnnotationsFor(DefaultHolder4.instance);
      if (scope == null) {
         ScopeNullChecks.reportNull(17);
         throw null;
      }

      return scope;
   }

   @Override
   public DescriptorVisibility getVisibility() {
      DescriptorVisibility visibility = DescriptorVisibilities.PUBLIC;
      if (visibility == null) {
         DeclarationNullChecks.reportNull(17);
         throw null;
      }

      return visibility;
   }

   public abstract MemberScope getReturnType();

   public boolean isInline() {
      return false;
   }

   public boolean isExpect() {
      return false;
   }

   public boolean isData() {
      return false;
   }

   public boolean isDelegated() {
      return false;
   }

   @Override
   public List getItems() {
      List list = Collections.emptyList();
      if (list == null) {
         DeclarationNullChecks.reportNull(18);
         throw null;
      }

      return list;
   }

   @Override
   public Modality getModality() {
      return Modality.FINAL;
   }

   /**
    * Any call throws UnsupportedOperationException, so subclasses that need an owner must override
    * it.
    */
   public ReceiverParameterDescriptorImpl getOwnerNode() {
      throw new UnsupportedOperationException();
   }

   public abstract MemberScope substitute(TypeSubstitution substitution);

   /**
    * An empty substitution returns the refined scope unchanged. Otherwise the scope is wrapped in
    * a SubstitutingScope that applies a TypeSubstitutor built from the substitution.
    */
   public MemberScope getSubstitutedType(TypeSubstitution substitution, DefaultHolder4 refiner) {
      if (substitution.isEmpty()) {
         MemberScope scope = this.getAnnotationsFor(refiner);
         if (scope == null) {
            ScopeNullChecks.reportNull(12);
            throw null;
         }

         return scope;
      } else {
         TypeSubstitutor substitutor = new TypeSubstitutor(substitution);
         return new SubstitutingScope(this.getAnnotationsFor(refiner), substitutor);
      }
   }

   public boolean isSuspend() {
      return false;
   }
}
