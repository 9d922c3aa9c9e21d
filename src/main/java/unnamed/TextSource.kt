package unnamed

/** A text to show, as ComposeTextUtils.compute takes it ([TextResource]: a string resource). */
interface TextSource
