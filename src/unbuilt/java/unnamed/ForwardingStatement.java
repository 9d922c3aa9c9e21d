/*
 * Statement wrapper that forwards every binding, stepping and column call to one delegate, adding
 * null checks on text and blob arguments. Its close resets and releases the delegate rather than
 * forwarding close.
 */
package unnamed;

public final class ForwardingStatement implements Statement {
  public final Statement delegate;

  public ForwardingStatement(Statement statement) {
    this.delegate = statement;
  }

  public final void bindLong(int index, long value) {
    this.delegate.bindLong(index, value);
  }

  public final void bindNull(int index) {
    this.delegate.bindNull(index);
  }

  public final void bindText(int index, String str) {
    // A null string fails here with a NullPointerException before it reaches the delegate;
    // bindNull is the way to bind null.
    str.getClass();
    this.delegate.bindText(index, str);
  }

  public final void bindBlob(byte[] bytes, int index) {
    bytes.getClass();
    this.delegate.bindBlob(bytes, index);
  }

  public final void close() {
    Statement statement = this.delegate;
    // The delegate is reset and then released. This wrapper never calls the delegate's own close,
    // and calling release alone skips the reset.
    statement.reset();
    statement.release();
  }

  public final long getLong(int index) {
    return this.delegate.getLong(index);
  }

  public final String getText(int index) {
    return this.delegate.getText(index);
  }

  public final byte[] getBlob(int index) {
    return this.delegate.getBlob(index);
  }

  public final int getColumnCount() {
    return this.delegate.getColumnCount();
  }

  public final String getColumnName(int index) {
    return this.delegate.getColumnName(index);
  }

  public final boolean isNull(int index) {
    return this.delegate.isNull(index);
  }

  public final boolean step() {
    return this.delegate.step();
  }

  public final boolean isReadOnly() {
    return this.delegate.isReadOnly();
  }

  public final void release() {
    this.delegate.release();
  }

  public final void reset() {
    this.delegate.reset();
  }
}
