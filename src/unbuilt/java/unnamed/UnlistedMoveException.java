package unnamed;

public final class UnlistedMoveException extends IntentViolation {
    public final String move;

    public UnlistedMoveException(String subject, String move) {
        super(subject, "moves " + move + ", which the intent does not list");
        // Both arguments must be non-null; getClass fails before the message is built.
        subject.getClass();
        move.getClass();
        this.move = move;
    }
}
