/*
 * Spec node with an info, an initializer and a body. transform opens a "message" section, puts the
 * parts under info, init and body, then closes it. toString renders through
 * OpTransform.applyDefault's StringBuilder output, and equality covers all three parts.
 */
package unnamed

class MessageSpec(
  val info: Storable,
  val initializer: Initializer,
  val body: Printable
) : OpTransform {

  override fun SpecWriter.transform(): SpecWriter {
    begin("message")
    put(info, "info")
    put(initializer, "init")
    put(body, "body")
    SpecWriter.end(this)
    return this
  }

  override fun toString() = (OpTransform.applyDefault(this).output as StringBuilder).toString()

  override fun equals(other: Any?) = this === other || other is MessageSpec &&
    info == other.info && initializer == other.initializer && body == other.body

  override fun hashCode() = (info.hashCode() * 31 + initializer.hashCode()) * 31 + body.hashCode()

  companion object
}
