/*
 * Turns SVG attribute names, as written in markup, into enum constants. A static block fills a
 * HashMap once when the class loads, and fromString reads from it.
 */
package unnamed;

import java.util.HashMap;
import java.util.Map;

/**
 * SVG attribute names of the program's SVG parser (androidsvg's SVGParser.SVGAttr, which is not public): a constant
 * spells its attribute with '-' as '_', CLASS is "class", and any other name is UNSUPPORTED.
 */
public enum SvgAttribute {
    CLASS, clip, clip_path, clipPathUnits, clip_rule, color, cx, cy, direction, dx, dy, fx, fy, d, display, fill, fill_rule,
    fill_opacity, font, font_family, font_size, font_weight, font_style, gradientTransform, gradientUnits, height, href,
    image_rendering, marker, marker_start, marker_mid, marker_end, markerHeight, markerUnits, markerWidth, mask,
    maskContentUnits, maskUnits, media, offset, opacity, orient, overflow, pathLength, patternContentUnits,
    patternTransform, patternUnits, points, preserveAspectRatio, r, refX, refY, requiredFeatures, requiredExtensions,
    requiredFormats, requiredFonts, rx, ry, solid_color, solid_opacity, spreadMethod, startOffset, stop_color,
    stop_opacity, stroke, stroke_dasharray, stroke_dashoffset, stroke_linecap, stroke_linejoin, stroke_miterlimit,
    stroke_opacity, stroke_width, style, systemLanguage, text_anchor, text_decoration, transform, type, vector_effect,
    version, viewBox, width, x, y, x1, y1, x2, y2, viewport_fill, viewport_fill_opacity, visibility, UNSUPPORTED;

    /**
     * Written only by the static block below and only read after that. Keys are exact and
     * case-sensitive, so "Fill" or " fill" give UNSUPPORTED.
     */
    private static final Map<String, SvgAttribute> cache = new HashMap<>();

    static {
        for (SvgAttribute attr : values()) {
            if (attr == CLASS) {
                // class is a Java keyword, so the constant CLASS is stored under the lowercase
                // name "class" and not under its own name.
                cache.put("class", attr);
            } else if (attr != UNSUPPORTED) {
                // Java names cannot contain '-', so stroke_width is stored as "stroke-width". A
                // camelCase name such as viewBox has no '_' and is stored as written.
                cache.put(attr.name().replace('_', '-'), attr);
            }
        }
    }

    /**
     * A null or unknown name gives UNSUPPORTED, because no null key was ever put and get then
     * returns null.
     */
    public static SvgAttribute fromString(String name) {
        SvgAttribute attr = cache.get(name);
        return attr != null ? attr : UNSUPPORTED;
    }
}
