/*
 * Context menu entry with a label, an icon id and an action, keyed by the object passed to rak.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class TextContextMenuItem extends rak {

    public final String label;

    public final int leadingIcon;
    public final Function1 action;

    public TextContextMenuItem(Object obj, String str, int i, Function1 function1) {
        super(obj);
        this.label = str;
        this.leadingIcon = i;
        this.action = function1;
    }

    public final String toString() {
        // key comes from the inherited field a, and the action is not included in the text.
        StringBuilder sb = new StringBuilder("TextContextMenuItem(key=");
        sb.append(this.a);
        sb.append(", label=\"");
        sb.append(this.label);
        sb.append("\", leadingIcon=");
        return StringConcat.appendWithSuffix(this.leadingIcon, ")", sb);
    }
}
