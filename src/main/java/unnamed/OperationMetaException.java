package unnamed;

public final class OperationMetaException extends ParseError {
    /**
     * Codes 1, 5 and 7 pick a specific message, and any other code gives the no-payloads text. For
     * example, ("fee", 5) gives "Missing required field: fee".
     */
    public OperationMetaException(String str, byte b) {
        super(message(str, b), null);
    }

    public OperationMetaException(Throwable th) {
        // The message is whatever th.getMessage() returns, which may be null.
        super(th.getMessage(), th);
    }

    public OperationMetaException(String str, String str2, String str3) {
        super("Conflicting `" + str + "`: expected " + str2 + ", got " + str3, null);
    }

    public OperationMetaException(String str, String str2) {
        super("Invalid `" + str + "`: " + str2, null);
    }

    public OperationMetaException(Exception e) {
        super("Operation meta is not valid JSON", e);
    }

    public OperationMetaException(String str, Throwable th) {
        super(str, th);
    }

    private static String message(String str, byte b) {
        switch (b) {
            case 1:
                return "Invalid address: ".concat(str);
            case 5:
                return "Missing required field: ".concat(str);
            case 7:
                return "Unknown payload type: ".concat(str);
            default:
                return "Operation " + str + " carries no payloads";
        }
    }
}
