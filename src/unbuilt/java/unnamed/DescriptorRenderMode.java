/*
 * Renders a classifier's name according to the mode byte of a shared constant. Mode 0 passes the
 * fully qualified name to the renderer. Mode 1 joins the names of the classifier and its enclosing
 * classes. Any other mode uses renderFqName, which climbs through the containing classes up to a
 * package prefix. Type parameters are always rendered by their bare name alone.
 */
package unnamed;
import kotlin.reflect.jvm.internal.impl.name.Name;

import java.util.ArrayList;

/**
 * Ways of rendering a classifier's name: fully qualified, short, or qualified
 * through its containing declarations.
 */
public final class DescriptorRenderMode {

    public static final DescriptorRenderMode QUALIFIED = new DescriptorRenderMode((byte) 0);
    public static final DescriptorRenderMode SHORT = new DescriptorRenderMode((byte) 1);
    public static final DescriptorRenderMode DEFAULT = new DescriptorRenderMode((byte) 2);
    public final byte mode;

    public DescriptorRenderMode(byte mode) {
        this.mode = mode;
    }

    /** Renders the name prefixed by its enclosing classes and package, if any. */
    public static String renderFqName(ClassifierDescriptor input) {
        Name name = input.getName();
        name.getClass();
        String baseName = NameRendering.render(name);
        if (!(input instanceof TypeParameterDescriptor)) {
            DeclarationDescriptor parent = input.getContainingDeclaration();
            String parentName = null;
            parent.getClass();
            // A nested classifier recurses, so each enclosing class adds its own prefix; e.g.
            // class B inside class A in package p renders as p.A.B.
            if (parent instanceof DeclarationNode) {
                parentName = renderFqName((ClassifierDescriptor) parent);
            } else if (parent instanceof PackageFragmentDescriptor) {
                QualifiedName fqName = ((AbstractPackageFragment) (PackageFragmentDescriptor) parent).view.path;
                fqName.getClass();
                parentName = NameRendering.joinSegments(QualifiedName.segments(fqName));
            }
            // An empty or missing prefix gives the bare name with no leading dot.
            if (parentName != null && !parentName.equals("")) {
                return new StringBuilder(parentName).append('.').append(baseName).toString();
            }
        }
        return baseName;
    }

    public final String render(ClassifierDescriptor classifier, DescriptorNameRenderer renderer) {
        DeclarationDescriptor current = classifier;
        classifier.getClass();
        String text;
        switch (this.mode) {
            case 0: {
                if (classifier instanceof TypeParameterDescriptor) {
                    Name className = ((TypeParameterDescriptor) classifier).getName();
                    className.getClass();
                    text = renderer.renderName(className, false);
                } else {
                    QualifiedName fqName = DeclarationUtils.getFqName(classifier);
                    fqName.getClass();
                    text = renderer.renderQualifiedName(NameRendering.joinSegments(QualifiedName.segments(fqName)));
                }
                return text;
            }
            case 1: {
                if (classifier instanceof TypeParameterDescriptor) {
                    Name className = ((TypeParameterDescriptor) classifier).getName();
                    className.getClass();
                    text = renderer.renderName(className, false);
                } else {
                    // Collect names from the innermost class outwards, then render them reversed.
                    ArrayList nameList = new ArrayList<>();
                    // The classifier's own name is added before the test, so there is always at
                    // least one segment; e.g. B nested in A gathers [B, A] and renders A.B, with
                    // the package left out.
                    do {
                        nameList.add(current.getName());
                        current = current.getContainingDeclaration();
                    } while (current instanceof DeclarationNode);
                    text = NameRendering.joinSegments(new ReversedListView(nameList));
                }
                return text;
            }
            default: {
                // This mode builds the name itself and does not use the renderer argument.
                return renderFqName(classifier);
            }
        }
    }
}
