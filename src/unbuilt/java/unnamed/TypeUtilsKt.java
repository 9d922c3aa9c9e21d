/*
 * Static helpers over declaration descriptors. They build a class id by walking up its containers
 * to a package, resolve package paths, member scopes and class descriptors, swap an override node
 * for its matching node, and walk overridden nodes as a depth-first search or a lazy sequence.
 * Most of them reject null input by calling getClass, which throws NullPointerException.
 */
package unnamed;
import kotlin.reflect.jvm.internal.impl.name.Name;

import java.util.Collection;
import java.util.Objects;

import kotlin.jvm.functions.Function1;
import kotlin.sequences.Sequence;
import kotlin.jvm.internal.Ref;

public abstract class TypeUtilsKt {

    public static final int DEFAULT_FLAGS;

    static {
        DEFAULT_FLAGS = 0;
        Name.identifier("value");
    }

    /**
     * Runs WakeLockHolder.ifAny over a one-element list holding the parameter, with
     * DeclaresDefaultValueReference as the last argument, and returns the unboxed Boolean. A null
     * result throws NullPointerException through getClass.
     */
    public static final boolean isEmptyCollection(final ValueParameter parameter) {
        parameter.getClass();
        final Boolean ifAny = WakeLockHolder.ifAny(kotlin.collections.CollectionsKt.listOf(parameter), KeystoreCrypto.DEFAULT_FLAG_A, DeclaresDefaultValueReference.INSTANCE);
        ifAny.getClass();
        return ifAny;
    }

    public static MutableTxSet filterNodes(final MutableTxSet mutableTxSet, final Function1 function1) {
        mutableTxSet.getClass();
        Ref.ObjectRef stateHolder3 = new Ref.ObjectRef();
        // Starts a depth-first search from this single node, passing a BroadcasterDefaults
        // instance and a MatchVisitor that holds a fresh Ref.ObjectRef and function1. Whatever dfs
        // returns is cast to MutableTxSet.
        return (MutableTxSet)WakeLockHolder.dfs(kotlin.collections.CollectionsKt.listOf(mutableTxSet), new BroadcasterDefaults((byte)13), new MatchVisitor(stateHolder3, function1));
    }

    public static final PathNode getModuleDescriptor(final ResultProvider provider) {
        // A null qualified name throws NullPointerException on the next line. The cached scope is
        // returned only when isSafe is true; otherwise the method returns null.
        QualifiedName qualifiedName = DeclarationUtils.qualifiedNameOf(provider);
        qualifiedName.getClass();
        if (!qualifiedName.isSafe()) {
            qualifiedName = null;
        }
        if (qualifiedName != null) {
            return qualifiedName.getCachedScope();
        }
        return null;
    }

    public static final DeclarationNode getClassDescriptor(final TypedElement element) {
        element.getClass();
        // Follows the chain from the element's type to its constructor to its declaration
        // descriptor, and returns the result only when it is a DeclarationNode; otherwise it
        // returns null.
        final ClassifierDescriptor classifier = element.getType().getConstructor().getDeclarationDescriptor();
        if (classifier instanceof DeclarationNode) {
            return (DeclarationNode)classifier;
        }
        return null;
    }

    public static final ClassResolver getClassType(final DeclarationDescriptor descriptor) {
        descriptor.getClass();
        // Goes through getMemberScope, so a descriptor without a member source throws instead of
        // returning null.
        return getMemberScope(descriptor).getClassResolver();
    }

    public static final ClassName getClassId(final ClassifierDescriptor classifier) {
        // Builds the id recursively. A classifier placed directly in a package fragment gets the
        // fragment's view plus its name. One placed inside an ItemsState gets its container's id
        // with its own name nested under it, and that container must also be a
        // ClassifierDescriptor for the cast to succeed. Example: B inside A inside package p gives
        // id(A) = (p, A), then (p, A) nested with B. Null input, a null container, any other kind
        // of container, or a container with no id all give null.
        if (classifier != null) {
            final DeclarationDescriptor container = classifier.getContainer();
            if (container != null) {
                if (container instanceof PackageFragmentDescriptor) {
                    return new ClassName(((AbstractPackageFragment)(PackageFragmentDescriptor)container).view, Objects.requireNonNull(classifier.getName()));
                }
                if (container instanceof ItemsState) {
                    final ClassName classId = getClassId((ClassifierDescriptor)container);
                    if (classId != null) {
                        final Name name = classifier.getName();
                        name.getClass();
                        return classId.nested(name);
                    }
                }
            }
        }
        return null;
    }

    public static final PathNode getPackageFqName(final DeclarationDescriptor descriptor) {
        descriptor.getClass();
        // Uses DeclarationUtils.pathOf when it gives a path. Otherwise it takes the container's
        // qualified name, adds this descriptor's name as a child and returns that child's cached
        // scope.
        final PathNode path = DeclarationUtils.pathOf(descriptor);
        if (path != null) {
            return path;
        }
        return DeclarationUtils.qualifiedNameOf(descriptor.getContainer()).child(descriptor.getName()).getCachedScope();
    }

    public static final void ensureNotNull(final ItemSource4 source) {
        source.getClass();
        // FlowCheck.fail is called only when applyChange(StatusBase.CAPABILITY) returns non-null;
        // a null result leaves the method with no effect.
        if (source.applyChange(StatusBase.CAPABILITY) != null) {
            FlowCheck.fail();
        }
    }

    public static final ItemSource4 getMemberScope(final DeclarationDescriptor descriptor) {
        descriptor.getClass();
        final ItemSource4 source = DeclarationUtils.itemSourceOf(descriptor);
        // Throws NullPointerException when no item source exists, so getClassType and other
        // callers always get a non-null source.
        source.getClass();
        return source;
    }

    public static final MutableTxSet unwrapFake(MutableTxSet node) {
        node.getClass();
        // An OverrideNode is replaced by its corresponding node only once, not repeatedly, and
        // that node must be non-null.
        if (node instanceof OverrideNode) {
            node = ((OverrideNode)node).getCorrespondingNode();
            node.getClass();
        }
        return node;
    }

    public static final MergedSequence allSupertypes(final MutableTxSet node) {
        // The sequence yields the node itself first. It then yields the elements that
        // OverriddenMapper produces for each overridden descriptor, flattened in iteration order.
        // A null collection of overridden descriptors throws NullPointerException.
        final Sequence sequence = ArrayUtils.asSequence(new MutableTxSet[] { node });
        final Collection collection = node.getOverriddenDescriptors();
        collection.getClass();
        final Iterable iterable = (Iterable)collection;
        return IdentityFactory.plus(sequence, IdentityFactory.flatMap(new IterableSequence(iterable, (byte)1), new OverriddenMapper((byte)27)));
    }
}
