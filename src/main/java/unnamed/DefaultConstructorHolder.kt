package unnamed

import kotlin.jvm.internal.DefaultConstructorMarker

// Only constructed through the synthetic default-constructor marker.
public class DefaultConstructorHolder(marker: DefaultConstructorMarker?)
