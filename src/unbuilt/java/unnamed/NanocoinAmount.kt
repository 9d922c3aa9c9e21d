/*
 * Wraps a TransferAmount as a data value that writes itself into an OpTransform under the name
 * "nanocoins" with one "amount" field, and prints as its bare amount value.
 */
package unnamed

data class NanocoinAmount(val amount: TransferAmount) : Transformable
{
	constructor() : this(TransferAmount(CollectionSize.of(0)))
	constructor(value: BigIntegerValue) : this(TransferAmount(value))
	constructor(v: Int) : this(TransferAmount(0L))

	override fun transform(builder: OpTransform): OpTransform =
		builder.apply {
			name("nanocoins")
			field(amount, "amount")
			OpTransform.end(this)
		}

	override fun toString(): String = amount.value.toString()

	companion object {
		val SERIALIZER: ActivityItemSerializer = ActivityItemSerializer()
		val ZERO = NanocoinAmount(0)
	}
}
