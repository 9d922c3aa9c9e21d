package unnamed

/**
 * Value printed as an unnamed type with `split_depth`, `special`, `code`, `data` and `library` fields.
 */
public data class SplitOptions(
    val splitDepth: Maybe<*>,
    val special: Maybe<*>,
    val code: Maybe<*>,
    val data: Maybe<*>,
    val library: Dict<*, *>,
) : PrettyPrintable {

    /** Only `code` and `data` are set, each present when the cell is non-null. */
    public constructor(code: Cell?, data: Cell?) : this(
        Absent(),
        Absent(),
        code?.let { Present(CellRef(it, CellCodec.instance)) } ?: Absent(),
        data?.let { Present(CellRef(it, CellCodec.instance)) } ?: Absent(),
        EmptyDict(),
    )

    public override fun print(printer: PrettyPrinter): PrettyPrinter {
        // Fields print in this fixed order under an empty type name.
        printer.open("")
        printer.field(splitDepth, "split_depth")
        printer.field(special, "special")
        printer.field(code, "code")
        printer.field(data, "data")
        printer.field(library, "library")
        PrettyPrinter.close(printer)
        return printer
    }

    /**
     * The string form is the pretty-printed output, not the data class default.
     */
    public override fun toString(): String = print().output.toString()

    public companion object {
        // Shared codec instance, exposed as a static field for Java callers.
        @JvmField
        public val codec: TypeCodec = TypeCodec(4.toByte())
    }
}
