/*
 * Describes where a log call came from. Subclasses override the getters, and the defaults apply
 * when nothing is known.
 */
package unnamed;

public abstract class LogSite implements SiteKey {
    public static final ConcreteBaseEntity a = new ConcreteBaseEntity();

    public String getClassName() {
        return "<unknown class>";
    }

    public String getFileName() {
        return null;
    }

    public String getFilePath() {
        return null;
    }

    public int getLineNumber() {
        return 0;
    }

    public String getMethodName() {
        return "<unknown method>";
    }

    @Override
    public final String toString() {
        // Class, method and line always appear; file and filePath are added only when non-null.
        // With no overrides the result is "LogSite{ class=<unknown class>, method=<unknown
        // method>, line=0 }".
        StringBuilder sb = new StringBuilder("LogSite{ class=");
        sb.append(getClassName());
        sb.append(", method=");
        sb.append(getMethodName());
        sb.append(", line=");
        sb.append(getLineNumber());
        if (getFileName() != null) {
            sb.append(", file=");
            sb.append(getFileName());
        }
        if (getFilePath() != null) {
            sb.append(", filePath=");
            sb.append(getFilePath());
        }
        sb.append(" }");
        return sb.toString();
    }
}
