/*
 * Picks the stack getter once, when the class loads. Each candidate name is loaded in order and
 * built through its no-argument constructor as an rbn subclass, and the first success wins. If
 * both candidates fail, a plain rbn is used, so STACK_GETTER is never null.
 */
package unnamed;

public abstract class StackGetterPlatform {
    public static final rbn STACK_GETTER;
    public static final String[] CANDIDATE_CLASS_NAMES = {"com.google.common.flogger.util.StackWalkerStackGetter", "com.google.common.flogger.util.JavaLangAccessStackGetter"};

    static {
        rbn stackGetter = null;

        int i = 0;
        while(true) {
            if(i < 2) {
                String className = CANDIDATE_CLASS_NAMES[i];

                try {
                    stackGetter = (rbn)Class.forName(className).asSubclass(rbn.class).getDeclaredConstructor().newInstance();
                } catch (Throwable ignored) {
                    // candidate not available, the next one is tried
                }

                if(stackGetter == null) {
                    ++i;
                    continue;
                }
            } else {
                stackGetter = new rbn();
            }

            STACK_GETTER = stackGetter;
            break;
        }
    }

}
