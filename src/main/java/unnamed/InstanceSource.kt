package unnamed

/** A source of shared instances ([SharedInstances4]: four fixed ones). */
interface InstanceSource
