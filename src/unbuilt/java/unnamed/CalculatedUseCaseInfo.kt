/*
 * Holds one use-case calculation: app use cases, camera use cases split into attach, keep and
 * detach lists, optional stream sharing and extension placeholder, configs, and primary plus
 * optional secondary stream spec results.
 */
package unnamed

data class CalculatedUseCaseInfo(

    val appUseCases: LinkedHashSet<*>,

    val cameraUseCases: ArrayList<*>,

    val cameraUseCasesToAttach: ArrayList<*>,

    val cameraUseCasesToKeep: ArrayList<*>,

    val cameraUseCasesToDetach: ArrayList<*>,

    val streamSharing: StreamSharingUseCase?,

    val placeholderForExtensions: CameraUseCase?,

    val useCaseConfigs: HashMap<*, *>,

    val primaryStreamSpecResult: StreamSpecQueryResult,

    val secondaryStreamSpecResult: StreamSpecQueryResult?,
)
