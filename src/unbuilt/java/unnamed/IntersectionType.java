/*
 * Type constructor for the intersection of several types. The given types are copied into an
 * insertion-ordered set, which drops duplicates, and serve as its supertypes. It has no
 * parameters, no supertype classifier and is never marked nullable. Equality compares the type
 * sets, and the hash is computed once at construction. createScope builds a simple type over this
 * constructor with a combined scope labelled "member scope for intersection type".
 */
package unnamed;
import kotlin.collections.EmptyList;

import java.util.AbstractCollection;
import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

public final class IntersectionType
        implements TypeConstructor,
        StubTypeOwner {
    public KotlinTypeRef descriptor;
    public final LinkedHashSet types;
    public final int hash;

    public IntersectionType(AbstractCollection typesToIntersect) {
        typesToIntersect.isEmpty();
        this.types = new LinkedHashSet(typesToIntersect);
        // Computed once. getSupertypes hands out the set itself, so the set must not change
        // afterwards or hashCode and equals would disagree.
        this.hash = this.types.hashCode();
    }

    @Override
    public final boolean equals(Object other) {
        boolean equal;
        if (this == other) {
            equal = true;
        } else if (!(other instanceof IntersectionType)) {
            equal = false;
        } else {
            LinkedHashSet otherTypes = ((IntersectionType) other).types;
            // Set equality ignores order, so {A, B} equals {B, A}.
            equal = this.types.equals(otherTypes);
        }
        return equal;
    }

    @Override
    public final ClassifierDescriptor getSupertypeClassifier() {
        return null;
    }

    @Override
    public final Collection getSupertypes() {
        return this.types;
    }

    @Override
    public final List getParameters() {
        return EmptyList.INSTANCE;
    }

    @Override
    public final int hashCode() {
        return this.hash;
    }

    @Override
    public final boolean isMarkedNullable() {
        return false;
    }

    public final SimpleType createScope() {
        return AmountParser.createSimpleType(TypeAttributes.EMPTY, this, EmptyList.INSTANCE, false, AccountSettingsUtils.combineBlocks("member scope for intersection type", this.types), new TypeLambda(this, (byte) 16));
    }

    @Override
    public final ClassResolver getDeclaration() {
        // Takes the declaration from the first type's constructor. With an empty set,
        // iterator().next() throws NoSuchElementException.
        return ((KotlinTypeRef) this.types.iterator().next()).getConstructor().getDeclaration();
    }

    public final String joinTypes(Function1 function1) {
        CoinOrderComparator coinOrderComparator = new CoinOrderComparator(function1, (byte) 1);
        // Sorts the types with a comparator built from function1 and joins them with " & " inside
        // braces, giving for example "{A & B}". A limit of -1 means no truncation, so "..." never
        // appears.
        return CollectionsKt.joinToString(CollectionsKt.sortedWith(this.types, coinOrderComparator), " & ", "{", "}", -1, "...", new JoinLambda(function1, (byte) 1));
    }

    @Override
    public final String toString() {
        return this.joinTypes(ValueFunction.FUNCTION_26);
    }
}
