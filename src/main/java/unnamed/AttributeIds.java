/*
 * Holds fixed lists of integer attribute identifiers as public static arrays, one array per named
 * group, with no methods. Every array lists its values in ascending numeric order. Several values
 * recur across groups, and each array is a separate object, so editing one group never changes
 * another.
 */
package unnamed;

public abstract class AttributeIds {
    /**
     * The value 16843233 here also appears in the theme, slider, toolbar and icon groups, so
     * changing it in one array leaves the others unchanged.
     */
    public static final int[] ATTRS_ITEM = new int[] { 16842754, 16842797, 16843101, 16843233, 16843473 };
    public static final int[] ATTRS_BORDER = new int[] { 2130969727, 2130969773, 2130969775,
            2130969776, 2130969777, 2130970179 };
    public static final int[] ATTRS_CARD = new int[] { 2130968719, 2130968776, 2130968777,
            2130968778, 2130969088, 2130969293, 2130969323, 2130969461, 2130969693 };
    public static final int[] ATTRS_TINT = new int[] { 2130969604 };
    public static final int[] ATTRS_THEME = new int[] { 16842784, 16843233, 16843253,
            16843254 };
    public static final int[] ATTRS_RIPPLE = new int[] { 2130969237, 2130969238 };
    public static final int[] ATTRS_SLIDER = new int[] { 16842754, 16842797, 16843233,
            16844126, 2130969301 };
    public static final int[] ATTRS_TOOLBAR = new int[] { 16842754, 16842766, 16843041,
            16843233 };
    public static final int[] ATTRS_SEARCH = new int[] { 16842754, 16842766, 16843015,
            16843088, 16843101, 16843104, 2130969037 };
    public static final int[] ATTRS_SWITCH = new int[] { 16842754, 16843041, 16843087,
            2130969737 };
    public static final int[] ATTRS_CHECK = new int[] { 16842755, 16842788 };
    public static final int[] ATTRS_SPINNER = new int[] { 16843014, 16843087, 16843473,
            2130969737 };
    public static final int[] ATTRS_TEXT = new int[] { 16842798, 16843087, 2130969737 };
    /**
     * The clip, hint and focus groups hold the same single value but are three distinct arrays, so
     * they compare unequal by reference.
     */
    public static final int[] ATTRS_CLIP = new int[] { 16843087 };
    public static final int[] ATTRS_ANIM = new int[] { 16843173, 16843993 };
    public static final int[] ATTRS_HINT = new int[] { 16843087 };
    public static final int[] ATTRS_DIVIDER = new int[] { 2130969110, 2130969941 };
    public static final int[] ATTRS_PROGRESS = new int[] { 16843015, 16843087, 16843088 };
    public static final int[] ATTRS_PADDING = new int[] { 16843040, 16843072 };
    public static final int[] ATTRS_FOCUS = new int[] { 16843087 };
    public static final int[] ATTRS_ICON = new int[] { 16842784, 16843233 };
}
