/*
 * Restricts a wrapped MemberScope to classifiers. Name sets pass through unchanged. Descriptor
 * queries are narrowed to the classifier-or-package kinds and then filtered again. Classifier
 * lookup keeps only two kinds of result.
 */
package unnamed;
import kotlin.collections.EmptyList;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Set;

import kotlin.jvm.functions.Function1;

public final class ClassOnlyScope extends EmptyMemberScope {
   public final MemberScope scope;

   public ClassOnlyScope(MemberScope scope) {
      super();
      this.scope = scope;
   }

   @Override
   public final Set getFunctionNames() {
      return this.scope.getFunctionNames();
   }

   @Override
   public final Collection getContributedDescriptors(DescriptorKindFilter filter, Function1 nameFilter) {
      // A null filter throws here; the kind mask is intersected with CLASSIFIERS_OR_PACKAGES_MASK
      // while the excludes are kept.
      filter.getClass();
      int mask = DescriptorKindFilter.CLASSIFIERS_OR_PACKAGES_MASK & filter.kindMask;
      DescriptorKindFilter restricted;
      // A filter whose kinds lie wholly outside that mask intersects to 0 and gets an empty list
      // without querying the wrapped scope.
      if (mask == 0) {
         restricted = null;
      } else {
         restricted = new DescriptorKindFilter(mask, filter.excludes);
      }

      if (restricted == null) {
         return EmptyList.INSTANCE;
      }

      Iterable descriptors = (Iterable) this.scope.getContributedDescriptors(restricted, nameFilter);
      ArrayList list = new ArrayList<>();
      // The narrowed results are filtered again, keeping only ItemsState instances in a new list.
      for (Object descriptor : descriptors) {
         if (descriptor instanceof ItemsState) {
            list.add(descriptor);
         }
      }

      return list;
   }

   @Override
   public final Set getClassifierNames() {
      return this.scope.getClassifierNames();
   }

   @Override
   public final ClassifierDescriptor getContributedClassifier(ArgumentName name, NameFilter location) {
      // Both arguments throw when null.
      name.getClass();
      location.getClass();
      ClassifierDescriptor classifier = this.scope.getContributedClassifier(name, location);
      if (classifier != null) {
         DeclarationNode declaration;
         // A DeclarationNode is returned first, then a TypeAliasDescriptor; any other classifier,
         // or none, gives null.
         if (classifier instanceof DeclarationNode) {
            declaration = (DeclarationNode) classifier;
         } else {
            declaration = null;
         }

         if (declaration != null) {
            return declaration;
         }

         if (classifier instanceof TypeAliasDescriptor) {
            return (TypeAliasDescriptor) classifier;
         }
      }

      return null;
   }

   @Override
   public final Set getVariableNames() {
      return this.scope.getVariableNames();
   }

   @Override
   public final String toString() {
      return "Classes from " + this.scope;
   }
}
