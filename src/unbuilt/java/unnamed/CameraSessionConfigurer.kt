/*
 * On API level 35 and above, checks a described camera session against a validator looked up
 * through sessionSource, and reports the outcome as a SessionResult callbackError code. Stream
 * outputs become OutputConfigurations, which are combined with the operating mode into a session
 * configuration. A capture request carrying the session parameters is attached to it before
 * validation.
 */
package unnamed

import android.content.Context
import android.hardware.camera2.CaptureRequest
import android.hardware.camera2.params.OutputConfiguration
import android.os.Build

class CameraSessionConfigurer(
  private val dispatcher: CoroutineHub,
  private val sessionSource: SessionSource,
  private val requestFactory: CaptureRequestFactory,
  private val resultMapper: ResultMapper,
  private val session: DragContext?,
  context: Context?
) : SessionHandle {

  override suspend fun configureSession(config: CameraConfig2): SessionResult {
    // Below API 35 no check runs and callbackError 0 is returned.
    return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.VANILLA_ICE_CREAM) {
      val mcgId = config.cameraId
      val caps = sessionSource.findValidator(mcgId)
      // Every mode except 2 passes through unchanged; mode 2 is only described and returns
      // callbackError 0 before any outputs are built.
      val operatingMode = when (config.sessionMode) {
        0 -> 0
        1 -> 1
        2 -> { FindLabel.describeOperatingMode(config.sessionMode); return SessionResult(callbackError = 0) }
        else -> config.sessionMode
      }
      // The linked set drops duplicate configurations while keeping stream order; outputs whose
      // configuration or unwrap is null are skipped.
      val configs = config.streams
        .flatMapTo(linkedSetOf()) { stream ->
          stream.outputs.mapNotNull {
            // Only name a physical camera when it differs from the logical one.
            TaggedValue.createOutputConfiguration(
              null,
              it.format,
              OutputKind.DEFAULT,
              it.dynamicRange,
              it.streamUseCase,
              it.mirrorMode,
              it.timestampBase,
              it.surfaces,
              physicalCameraId = it.physicalCameraId.takeIf { it != mcgId },
            )?.unwrap(OutputConfiguration::class)
          }
        }.toList()
      val sessionConfig = SessionConfigFactory.create(operatingMode, configs)
      sessionSource.createBuilderSource(mcgId)
        ?.let { device -> (device as AndroidCameraDevice).createCaptureRequest(config.sessionTemplate) }
        ?.apply {
          // Entries whose key is not a CaptureRequest.Key are skipped; the built request is
          // attached before validation so the validator sees these parameters.
          config.sessionParameters.forEach { (key, value) ->
            @Suppress("UNCHECKED_CAST")
            (key as? CaptureRequest.Key<Any>)
              ?.let { set(it, value) }
          }
          sessionConfig.applyRequest(build())
        }
      // No validator or no status gives callbackError 0.
      val validation = caps?.validate(sessionConfig)
      SessionResult(callbackError = validation?.status ?: 0)
    } else {
      SessionResult(callbackError = 0)
    }
  }

  private val lock = Any()
  private val configuredOutputs = mutableSetOf<Any>()
}
