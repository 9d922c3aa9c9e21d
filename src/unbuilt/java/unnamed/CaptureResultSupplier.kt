/*
 * Supplies one result derived from a CaptureSession's use cases, and mode selects which result.
 * Every mode that reads use cases takes photoConfig when usePhotoConfig is set and videoConfig
 * otherwise. Modes 0 and 1 build maps keyed by surface, and mode 2 gathers the chosen configs into
 * a ResultHolder. Modes 3 and above first require resultLazy to hold a success; otherwise they
 * call Logger3.fail and return null.
 */
package unnamed

import android.media.MediaCodec
import java.util.Collections
import java.util.Objects

class CaptureResultSupplier(
    private val source: CaptureSession,
    private val mode: Byte) : Function0<Any?> {
    override fun invoke(): Any? {
        when (mode.toInt()) {
            0 -> {
                // Both lists are filled in the same loop, so index i in each refers to the same
                // use case, which the inner loop below relies on when it reads
                // editableConfigsCopy[i].
                val selectedConfigs = ArrayList<CameraConfig>()
                val editableConfigs = ArrayList<SessionConfig>()
                for (useCase in source.useCases) {
                    var cameraConfig = if (source.usePhotoConfig) useCase.photoConfig
                    else useCase.videoConfig
                    selectedConfigs.add(cameraConfig)
                    editableConfigs.add(useCase.sessionConfig)
                }
                // Any config built on template 5 leaves all surfaces unmapped
                if (selectedConfigs.isNotEmpty()) {
                    if (selectedConfigs.any { it.useCaseConfig.templateId == 5 }) {
                        return emptyMap()
                    }
                }
                val results = LinkedHashMap<Any, Any?>()
                val expectTarget = StreamOptions.OPTION_EXPECTED_TARGET
                val editableConfigsCopy = ArrayList(editableConfigs)
                // Only the first config carrying the expected-target option drives the mapping,
                // because the break after the inner loop ends the outer one. If no config carries
                // the option, the map is returned empty.
                for ((index, selectedConfig) in selectedConfigs.withIndex()) {
                    if (!selectedConfig.useCaseConfig.options.optionMap.containsKey(expectTarget)) continue
                    // A driving config with zero surfaces, or with more than one, returns the map
                    // while it is still empty.
                    if (selectedConfig.surfaces().size != 1) {
                        if (UriNormalizer.isLoggable(6, "CXCP")) {
                            var count = selectedConfig.surfaces().size
                        }
                        return results
                    }
                    // Every config is mapped here. A metering-repeating session config maps its
                    // first surface to 1L. Any other config maps its first surface to its expected
                    // target, but only if it carries the option and has a surface. For example,
                    // config A (option, surface s1, target 2) and a metering-repeating config B
                    // (surface s2) give {s1=2, s2=1L}.
                    for ((i, c) in selectedConfigs.withIndex()) {
                        if (editableConfigsCopy[i].templateType === TemplateType.METERING_REPEATING) {
                            Preconditions4.checkConditionWithMessage(
                                "MeteringRepeating should contain a surface",
                                c.surfaces().isNotEmpty()
                            )
                            // The precondition check runs before the surface is read, so an empty
                            // metering-repeating config fails there rather than at the index.
                            results[c.surfaces()[0]] = 1L
                        } else {
                            if (c.useCaseConfig.options.optionMap.containsKey(expectTarget)) {
                                if (c.surfaces().isNotEmpty()) {
                                    var surface = c.surfaces()[0]
                                    var target =
                                        c.useCaseConfig.options.unwrap(expectTarget)!!
                                    results[surface] = target
                                }
                            }
                        }
                    }
                    break
                }
                if (UriNormalizer.isLoggable(3, "CXCP")) {
                    Objects.toString(results)
                }
                return results
            }

            1 -> {
                val selectedConfigs = source.useCases.map {
                    if (source.usePhotoConfig) it.photoConfig else it.videoConfig
                }

                // Every surface of every config gets an entry, and a later config listing the same
                // surface overwrites the earlier value.
                val recording = LinkedHashMap<Any, Any>()
                for (config in selectedConfigs) {
                    var surfaces = config.surfaces()
                    var useCaseConfig = config.useCaseConfig
                    for (surface in surfaces) {
                        val options = useCaseConfig.options
                        val hasRecordingCount = options.optionMap
                            .containsKey(CaptureOptions.OPTION_SURFACE_HINT) &&
                            options.unwrap(CaptureOptions.OPTION_SURFACE_HINT) != null
                        if (hasRecordingCount) {
                            recording[surface] = options.unwrap(CaptureOptions.OPTION_SURFACE_HINT)!!
                        } else {
                            // Without a non-null surface hint, a surface whose type is
                            // MediaCodec's class maps to 1L and any other surface maps to 0L.
                            var type = surface.type
                            val isRecording = type == MediaCodec::class.java
                            recording[surface] = if (isRecording) 1L else 0L
                        }
                    }
                }
                return recording as Any
            }

            2 -> {
                var holder = ResultHolder()
                for (useCase in source.useCases) {
                    val config = if (source.usePhotoConfig) useCase.photoConfig
                    else useCase.videoConfig
                    holder.add(config)
                }
                return holder as Any
            }

            3 -> {
                if (source.resultLazy.value.isSuccess()) {
                    return source.resultLazy.value.get()
                }
                Logger3.fail("Check failed.")
                return null
            }

            else -> {
                val lazy = source.configLazy
                if (source.resultLazy.value.isSuccess()) {
                    var extra = lazy.value.extraSurface
                    // If there is an extra surface, it is appended after the config's own surfaces
                    // in a new read-only list; otherwise the config's surface list is returned
                    // unchanged.
                    if (extra != null) {
                        var list = ArrayList<Cancellable>()
                        list.addAll(lazy.value.surfaces())
                        list.add(extra.surface)
                        return Collections.unmodifiableList(list)
                    }
                    return lazy.value.surfaces()
                }
                Logger3.fail("Check failed.")
                return null
            }
        }
    }
}
