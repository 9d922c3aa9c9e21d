package unnamed;

public final class UnlistedMoveException extends IntentViolation {
    public final String move;

    public UnlistedMoveException(String subject, String move) {
        // Both arguments must be non-null; getClass fails before the message is built.
        subject.getClass();
        move.getClass();
        super(subject, "moves " + move + ", which the intent does not list");
        this.move = move;
    }
}
