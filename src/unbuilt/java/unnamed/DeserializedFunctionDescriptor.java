/*
 * Function descriptor that adds deserialization data on top of FunctionDescriptorBase: visibility,
 * source, kind, container source and an annotation builder. The constructor hands the common
 * descriptor fields to the base class and keeps the rest, which the getters return unchanged.
 * newCopyBuilder makes a new instance that takes its container, original, annotations, modality
 * and source element from its arguments. The copy reuses this instance's stored deserialization
 * fields, so copies differ only in what the caller passes.
 */
package unnamed;
import kotlin.reflect.jvm.internal.impl.name.Name;

public final class DeserializedFunctionDescriptor extends FunctionDescriptorBase implements DeserializedFunctionApi {

    public final AnnotationBuilder annotationBuilder;
    public final Visibility visibility;
    public final TaggedWrapper sourceType;
    public final DescriptorKind kind;
    public final LabeledItem containerSource;

    public DeserializedFunctionDescriptor(
        DeclarationDescriptor containingDeclaration,
        FunctionDescriptorBase original,
        WalletContext annotationPcRef,
        Name name,
        int modality,
        AnnotationBuilder previousAnnotationBuilder,
        Visibility visibility,
        TaggedWrapper sourceType,
        DescriptorKind kind,
        LabeledItem containerSource,
        Constants previousSourceElement
    ) {
        super(
            (DeclarationDescriptor) containingDeclaration,
            (FunctionDescriptorBase) original,
            (WalletContext) annotationPcRef,
            (Name) name,
            modality,
            (Constants) (previousSourceElement != null ? previousSourceElement : Constants.DEFAULT_PW)
        );

        if (modality == 0) {
            throw null;
        }

        // These fields are held only here, not in the base class, and newCopyBuilder passes them
        // on to each copy unchanged.
        this.annotationBuilder = previousAnnotationBuilder;
        this.visibility = visibility;
        this.sourceType = sourceType;
        this.kind = kind;
        this.containerSource = containerSource;
    }

    @Override
    public final TaggedWrapper getSource() {
        return sourceType;
    }

    @Override
    public final Visibility getVisibility() {
        return visibility;
    }

    @Override
    public final LabeledItem getContainerSource() {
        return containerSource;
    }

    @Override
    public final FunctionCopy newCopyBuilder(
        int modality,
        WalletContext annotationPcRef,
        DeclarationDescriptor containingDeclaration,
        CopyConfiguration pwResolutionJob,
        Name name,
        Constants sourceElement
    ) {
        if (modality == 0) {
            throw null;
        }

        // The pwResolutionJob argument becomes the copy's original, and a null name falls back to
        // this descriptor's own name.
        FunctionCopy copy = new DeserializedFunctionDescriptor(
            (DeclarationDescriptor) containingDeclaration,
            (FunctionDescriptorBase) pwResolutionJob,
            (WalletContext) annotationPcRef,
            (Name) (name != null ? name : this.getName()),
            modality,
            this.annotationBuilder,
            this.visibility,
            this.sourceType,
            this.kind,
            this.containerSource,
            sourceElement
        );
        // originalSource is assigned after construction, so the copy ends up with this
        // descriptor's value.
        copy.originalSource = this.originalSource;
        return copy;
    }

    @Override
    public final AnnotationBuilderBase getAnnotationBuilder() {
        return annotationBuilder;
    }
}
