package unnamed

/** A configuration without settings (DependencyFactory2 kind 8 builds a new one). */
class EmptyConfig
