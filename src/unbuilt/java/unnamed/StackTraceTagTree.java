/*
 * Log tree that derives a tag from the calling class on the current stack trace when no explicit
 * tag is set. It skips the logging classes themselves and strips package names and anonymous-class
 * suffixes from the result.
 */
package unnamed;

import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import kotlin.text.StringsKt;

public abstract class StackTraceTagTree extends EmptyEntry {
    public static final TagCompanion Companion = new TagCompanion();
    private static final Pattern ANONYMOUS_CLASS = Pattern.compile("(\\$\\d+)+$");
    private static final int MAX_LOG_LENGTH = 4000;
    private static final int MAX_TAG_LENGTH = 23;
    private final List<String> fqcnIgnore;

    public StackTraceTagTree() {
        // These four class names are skipped while walking the stack, so the tag names the caller
        // rather than the logging machinery.
        List ignored = ListUtils.listOf(new String[]{FormattingTree.class.getName(), EmptyRegistry.class.getName(), EmptyEntry.class.getName(), StackTraceTagTree.class.getName()});
        this.fqcnIgnore = ignored;
    }

    public String createStackElementTag(StackTraceElement element) {
        String tag = element.getClassName();
        // Keeps the simple name after the last dot, so com.example.Foo$1$2 becomes Foo$1$2 and
        // then Foo; a named inner class such as Foo$Bar keeps its suffix.
        tag = StringsKt.substringAfterLast(tag, '.', tag);
        Matcher m = ANONYMOUS_CLASS.matcher(tag);
        if (m.find()) {
            tag = m.replaceAll("");
        }

        return tag;
    }

    @Override
    public String getTag$timber_release() {
        // An explicitly set tag wins over the stack lookup.
        String tag = super.getTag$timber_release();
        if (tag != null) {
            return tag;
        } else {
            StackTraceElement[] stackTrace = (new Throwable()).getStackTrace();
            int length = stackTrace.length;
            int index = 0;

            while (index < length) {
                StackTraceElement element = stackTrace[index];
                if (!this.fqcnIgnore.contains(element.getClassName())) {
                    return this.createStackElementTag(element);
                }

                ++index;
            }

            // Reached only if every frame belongs to an ignored class.
            ErrorLogger.fail("Array contains no element matching the predicate.");
            return null;
        }
    }
}
