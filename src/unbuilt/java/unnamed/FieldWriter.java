package unnamed;

public final class FieldWriter extends WrapperBase {
    public final void writeUnit(int value) {
        ensureMutable();
        ((ProtoOptions) this.target).setUnit(value);
    }

    public FieldWriter(DefaultMessage message) {
        super(message);
    }
}
