package unnamed

import kotlin.jvm.internal.DefaultConstructorMarker

// Holds no state; created only through the synthetic marker constructor.
class ConstructorMarkerHolder(marker: DefaultConstructorMarker?)
