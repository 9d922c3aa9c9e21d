/*
 * Intent violation for a move the intent does not list; a null subject or move throws
 * NullPointerException.
 */
package unnamed;

public final class UnlistedMoveException extends IntentViolation {
    public final String move;

    public UnlistedMoveException(String subject, String move) {
        super(subject, "moves " + move + ", which the intent does not list");
        subject.getClass();
        move.getClass();
        this.move = move;
    }
}
