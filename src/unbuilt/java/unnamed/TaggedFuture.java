/*
 * Future node whose pending description shows the completer's tag, read through
 * completerReference. When that reference returns null, the description says instead that the
 * future will fail.
 */
package unnamed;

public final class TaggedFuture extends ConcurrentNode {
  public final CompleterFuture completerRef;

  public TaggedFuture(CompleterFuture completer) {
    this.completerRef = completer;
  }

  @Override
  public final String pendingToString() {
    FutureCompleter completer = (FutureCompleter) this.completerRef.completerReference.get();
    return completer == null
            ? "Completer object has been garbage collected, future will fail soon"
            : StringBuilderUtil.appendAndBuild(new StringBuilder("tag=["), completer.tag, "]");
  }
}
