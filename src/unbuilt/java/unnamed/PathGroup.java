/*
 * Combines a group of shape paths into one Path. visit moves the PathContent nodes that precede
 * this group in a content list out of that list and into children. getPath then rebuilds
 * resultPath on every call: it stays empty when shapeData.b is set, mode 0 appends all children,
 * and modes 1 to 4 apply a Path boolean operation. Paths inside a TransformGroup child are first
 * transformed by its ShapeTransform matrix, or by an identity matrix. combinedPath and firstPath
 * are scratch paths that are reset and refilled on each combine.
 */
package unnamed;

import android.graphics.Matrix;
import android.graphics.Path;

import java.util.ArrayList;
import java.util.List;
import java.util.ListIterator;

public final class PathGroup implements PathContent, ListIteratorVisitor {
    public final Path combinedPath;
    public final ArrayList children;
    public final Path firstPath;
    public final lza shapeData;
    public final Path resultPath = new Path();

    public PathGroup(lza shapeData) {
        this.firstPath = new Path();
        this.combinedPath = new Path();
        this.children = new ArrayList();
        this.shapeData = shapeData;
    }

    /**
     * Needs at least one child, since child 0 is read unconditionally; an empty list throws
     * IndexOutOfBoundsException. Children 1 and up are appended last-first into combinedPath,
     * child 0 goes into firstPath, and resultPath receives firstPath op combinedPath.
     */
    public final void combineChildren(Path.Op op) {
        Matrix matrix;
        Path path3 = this.combinedPath;
        path3.reset();
        Path path4 = this.firstPath;
        path4.reset();
        ArrayList arrayList = this.children;
        // All children but the first are merged into one path, which is then combined with the first
        for (int size = arrayList.size() - 1; size >= 1; size--) {
            PathContent pathContent = (PathContent) arrayList.get(size);
            if (pathContent instanceof TransformGroup) {
                TransformGroup transformGroup = (TransformGroup) pathContent;
                ArrayList contents = (ArrayList) transformGroup.e();
                for (int size2 = contents.size() - 1; size2 >= 0; size2--) {
                    Path path5 = ((PathContent) contents.get(size2)).getPath();
                    Matrix matrix2 = transformGroup.d;
                    ShapeTransform shapeTransform = transformGroup.l;
                    if (shapeTransform != null) {
                        matrix = shapeTransform.e();
                    } else {
                        // Without a ShapeTransform the group's own matrix is reset to identity, so
                        // the path keeps its position.
                        matrix2.reset();
                        matrix = matrix2;
                    }
                    path5.transform(matrix);
                    path3.addPath(path5);
                }
            } else {
                path3.addPath(pathContent.getPath());
            }
        }
        PathContent pathContent2 = (PathContent) arrayList.get(0);
        if (pathContent2 instanceof TransformGroup) {
            TransformGroup transformGroup2 = (TransformGroup) pathContent2;
            List contents2 = transformGroup2.e();
            int i = 0;
            while (true) {
                ArrayList arrayList2 = (ArrayList) contents2;
                if (i >= arrayList2.size()) {
                    break;
                }
                Path path6 = ((PathContent) arrayList2.get(i)).getPath();
                Matrix matrix3 = transformGroup2.d;
                ShapeTransform shapeTransform2 = transformGroup2.l;
                if (shapeTransform2 != null) {
                    matrix3 = shapeTransform2.e();
                } else {
                    matrix3.reset();
                }
                path6.transform(matrix3);
                path4.addPath(path6);
                i++;
            }
        } else {
            path4.set(pathContent2.getPath());
        }
        // For REVERSE_DIFFERENCE the result is combinedPath minus firstPath; with children A, B
        // and C that is the area covered by B and C but not by A.
        this.resultPath.op(path4, path3, op);
    }

    /**
     * Forwards both lists to each child in order.
     */
    @Override
    public final void b(List list, List list2) {
        ArrayList arrayList = this.children;
        for (int i = 0; i < arrayList.size(); i++) {
            ((PathContent) arrayList.get(i)).b(list, list2);
        }
    }

    @Override
    public final void visit(ListIterator listIterator) {
        // Rewinds to this group's own entry. If the group is absent, the iterator ends at the
        // start and nothing is collected.
        while (listIterator.hasPrevious() && listIterator.previous() != this) {
        }
        ArrayList arrayList = this.children;
        // Walking backward, every earlier PathContent is moved into children, so the nearest one
        // becomes child 0; other nodes stay in the list.
        while (listIterator.hasPrevious()) {
            ContentNode contentNode = (ContentNode) listIterator.previous();
            if (contentNode instanceof PathContent) {
                arrayList.add((PathContent) contentNode);
                listIterator.remove();
            }
        }
    }

    @Override
    public final Path getPath() {
        Path path = this.resultPath;
        path.reset();
        lza shapeGroup = this.shapeData;
        if (shapeGroup.b) {
            return path;
        }
        // Ordinals above 4 leave the path empty.
        int mode = ComposeErrors.ordinal(shapeGroup.a);
        if (mode == 0) {
            int i = 0;
            while (true) {
                ArrayList arrayList = this.children;
                if (i >= arrayList.size()) {
                    break;
                }
                path.addPath(((PathContent) arrayList.get(i)).getPath());
                i++;
            }
        } else if (mode == 1) {
            combineChildren(Path.Op.UNION);
        } else if (mode == 2) {
            combineChildren(Path.Op.REVERSE_DIFFERENCE);
        } else if (mode == 3) {
            combineChildren(Path.Op.INTERSECT);
        } else if (mode == 4) {
            combineChildren(Path.Op.XOR);
        }
        return path;
    }
}
