/*
 * Validation error for an action taken by the wrong actor. The message is built from "acts for ",
 * str3, ", not " and str2, and str3 is also kept in the actor field.
 */
package unnamed;

public final class WrongActorException extends ActionValidationException {

    public final String actor;

    public WrongActorException(String str, String str2, String str3) {
        super(str, StringConcat.finish(new StringBuilder("acts for ").append(str3), ", not ", str2));
        this.actor = str3;
    }
}
