/*
 * Holds one shared regex: group 1 captures the link text and group 2 the target.
 */
package unnamed;

import kotlin.text.Regex;

public abstract class MarkdownLinkPatterns {
    // matches [text](target)
    public static final Regex markdownLinkRegex = new Regex("\\[([^\\]]+)]\\(([^)]+)\\)");
}
