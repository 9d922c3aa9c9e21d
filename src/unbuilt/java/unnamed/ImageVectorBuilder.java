/*
 * Builds a vector image description as a tree of groups kept on a stack. addGroup pushes a new
 * open group, and popGroup closes the top one into its parent's children. build closes every group
 * still open, then wraps the root with the size, viewport, tint and mirroring settings. Each of
 * these three methods calls DebugLog.fail when isBuilt is already set.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class ImageVectorBuilder {

    /** Set once {@link #build()} has run; the builder is single use. */
    public boolean isBuilt = false;
    public final String name;
    public final float defaultWidth;
    public final float defaultHeight;
    public final float viewportWidth;
    public final float viewportHeight;
    public final long tintColor;
    public final int tintBlendMode;
    public final boolean autoMirror;
    /** Stack of open groups; the root group is always at the bottom. */
    public final ArrayList nodes;
    /** The group that holds the entire tree of child nodes. */
    public final ImageVectorGroup root;

    public ImageVectorBuilder(
            float defaultWidth,
            float defaultHeight,
            float viewportWidth,
            float viewportHeight,
            long tintColor,
            int tintBlendMode,
            boolean autoMirror,
            int idk
    ) {
        // Bits of idk choose defaults: 32 replaces the tint with Color2.unspecified, 1 chooses
        // between the two names, 64 forces blend mode 5, and 128 forces autoMirror off. E.g.
        // idk=96 resets both tint and blend mode, takes the second name because bit 1 is clear,
        // and keeps autoMirror as given.
        long resolvedTintColor = (idk & 32) != 0 ? Color2.unspecified : tintColor;
        String user_name = (idk & 1) != 0 ? "" : "emptyImageVector";
        int resolvedBlendMode = (idk & 64) != 0 ? 5 : tintBlendMode;
        boolean resolvedAutoMirror = (idk & 128) != 0 ? false : autoMirror;

        this.name = user_name;
        this.defaultWidth = defaultWidth;
        this.defaultHeight = defaultHeight;
        this.viewportWidth = viewportWidth;
        this.viewportHeight = viewportHeight;
        this.tintColor = resolvedTintColor;
        this.tintBlendMode = resolvedBlendMode;
        this.autoMirror = resolvedAutoMirror;
        this.nodes = new ArrayList<>();
        // The root is pushed first, so every group that popGroup removes has a parent beneath it.
        this.root = new ImageVectorGroup(
                null,
                0.0F,
                0.0F,
                0.0F,
                0.0F,
                0.0F,
                0.0F,
                0.0F,
                null,
                1023
        );
        this.nodes.add(root);
    }

    /**
     * Convenience form with no rotation, no pivot, no translation and unit scale.
     */
    public static void addGroupDefault(
            ImageVectorBuilder builder
            , String name
            , List clipPathData
    ) {
        builder.addGroup(
                name,
                0.0F,
                0.0F,
                0.0F,
                1.0F,
                1.0F,
                0.0F,
                0.0F,
                clipPathData
        );
    }

    public final void addGroup(
            String name,
            float rotate,
            float pivotX,
            float pivotY,
            float scaleX,
            float scaleY,
            float translationX,
            float translationY,
            List clipPathData
    ) {
        if (isBuilt) {
            DebugLog.fail("ImageVector.Builder is single use, create a new instance to create a new ImageVector");
        }

        ImageVectorGroup group = new ImageVectorGroup(
                name,
                rotate,
                pivotX,
                pivotY,
                scaleX,
                scaleY,
                translationX,
                translationY,
                clipPathData,
                512
        );
        // The new group becomes the top of the stack; a later popGroup attaches it to the group
        // beneath it.
        nodes.add(group);
    }

    public final TextStyleSpan build() {
        if (isBuilt) {
            DebugLog.fail("ImageVector.Builder is single use, create a new instance to create a new ImageVector");
        }

        // Closes any groups the caller left open until only the root remains, so nested content is
        // not lost.
        while (this.nodes.size() > 1) {
            this.popGroup();
        }

        ImageVectorGroup target = this.root;
        // The root's collected children become the top-level content of the result.
        StyledRun style = new StyledRun(
                target.name,
                target.rotate,
                target.pivotX,
                target.pivotY,
                target.scaleX,
                target.scaleY,
                target.translationX,
                target.translationY,
                target.clipPathData,
                target.children
        );

        TextStyleSpan result =  new TextStyleSpan(
                this.name,
                this.defaultWidth,
                this.defaultHeight,
                this.viewportWidth,
                this.viewportHeight,
                style,
                this.tintColor,
                this.tintBlendMode,
                this.autoMirror);

        // Set only after the result is built, so any later addGroup, popGroup or build call
        // reaches the DebugLog.fail check.
        isBuilt = true;
        return result;
    }

    /** Closes the innermost open group and attaches it to its parent. */
    public final void popGroup() {
        if (isBuilt) {
            DebugLog.fail("ImageVector.Builder is single use, create a new instance to create a new ImageVector");
        }

        // Precondition: at least two entries, because the parent is read at remaining - 1; with
        // only the root left, get(-1) throws IndexOutOfBoundsException.
        int size = this.nodes.size();
        ImageVectorGroup popped = (ImageVectorGroup) this.nodes.remove(size - 1);
        int remaining = this.nodes.size();
        ImageVectorGroup parent = (ImageVectorGroup) this.nodes.get(remaining - 1);
        // The popped group becomes a StyledRun carrying its children and is appended after any
        // siblings already closed into the parent.
        StyledRun group = new StyledRun(
                popped.name,
                popped.rotate,
                popped.pivotX,
                popped.pivotY,
                popped.scaleX,
                popped.scaleY,
                popped.translationX,
                popped.translationY,
                popped.clipPathData,
                popped.children
        );
        parent.children.add(group);
    }
}
