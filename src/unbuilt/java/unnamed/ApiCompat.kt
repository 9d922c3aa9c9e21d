/*
 * Adapters over newer Android platform APIs: typed Bundle and Parcel reads, LocaleManager, text
 * layout, stylus handwriting, camera2 output and dynamic range, back-invoked callbacks, shortcuts,
 * package info, the photo picker limit and accessibility. Most methods cast or forward their
 * arguments to a single platform call and check no SDK level, so callers must gate them on the
 * level that added that API. The process lookups, the dynamic range profile read and the picker
 * limit branch on Build.VERSION.SDK_INT themselves. The object holds no state. The back-callback
 * helpers expect the instance returned at registration to be the one later passed to
 * unregistration.
 */
package unnamed

import android.app.Activity
import android.app.ActivityManager
import android.app.Application
import android.app.LocaleManager
import android.content.Context
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.content.pm.ShortcutInfo
import android.graphics.text.LineBreakConfig
import android.hardware.camera2.CameraCharacteristics
import android.hardware.camera2.CameraExtensionCharacteristics
import android.hardware.camera2.CaptureRequest
import android.hardware.camera2.CaptureResult
import android.hardware.camera2.params.DynamicRangeProfiles
import android.hardware.camera2.params.OutputConfiguration
import android.media.EncoderProfiles
import android.os.Build
import android.os.Bundle
import android.os.LocaleList
import android.os.Parcel
import android.os.Parcelable
import android.os.ext.SdkExtensions
import android.provider.MediaStore
import android.security.KeyStoreException
import android.security.keystore.UserNotAuthenticatedException
import android.text.BoringLayout
import android.text.StaticLayout
import android.text.TextDirectionHeuristic
import android.text.TextPaint
import android.util.SparseArray
import android.view.View
import android.view.accessibility.AccessibilityNodeInfo
import android.view.inputmethod.CursorAnchorInfo
import android.view.inputmethod.InputMethodManager
import android.window.OnBackInvokedCallback
import android.window.OnBackInvokedDispatcher
import androidx.appcompat.widget.Toolbar
import java.io.Serializable
import java.security.GeneralSecurityException

object ApiCompat {
    /**
     * Copies every audio and video profile field by field into plain info objects, keeping the
     * platform's list order. It then bundles both lists with the default duration and the
     * recommended file format.
     */
    fun getEncoderProfiles(profiles: EncoderProfiles): EncoderProfilesInfo {
        val defaultVideo = profiles.getDefaultDurationSeconds()
        val recommendedFileFormat = profiles.getRecommendedFileFormat()
        val audioProfiles = profiles.getAudioProfiles()
        val audioProfilesCompat = audioProfiles.map { audioProfile ->
            AudioProfileInfo(
                codec = audioProfile.getCodec(),
                bitrate = audioProfile.getBitrate(),
                sampleRate = audioProfile.getSampleRate(),
                channels = audioProfile.getChannels(),
                profile = audioProfile.getProfile(),
                mediaType = audioProfile.getMediaType()
            )
        }
        val videoProfiles = profiles.getVideoProfiles()
        val videoProfilesCompat = videoProfiles.map { videoProfile ->
            VideoProfileInfo(
                codec = videoProfile.getCodec(),
                mediaType = videoProfile.getMediaType(),
                bitrate = videoProfile.getBitrate(),
                frameRate = videoProfile.getFrameRate(),
                width = videoProfile.getWidth(),
                height = videoProfile.getHeight(),
                profile = videoProfile.getProfile(),
                bitDepth = videoProfile.getBitDepth(),
                chromaSubsampling = videoProfile.getChromaSubsampling(),
                hdrFormat = videoProfile.getHdrFormat()
            )
        }
        return EncoderProfilesInfo.create(defaultVideo, recommendedFileFormat, audioProfilesCompat, videoProfilesCompat)
    }

    /**
     * Lists the running processes that share this app's uid, in the order ActivityManager reports
     * them. A missing ActivityManager or a null process list gives an empty result, and null
     * entries are skipped.
     */
    fun getProcessesWithSameUid(context: Context): ArrayList<ProviderDescriptor> {
        val id = context.applicationInfo.uid
        val processName = context.applicationInfo.processName
        val runningAppProcesses = (context.getSystemService("activity") as? ActivityManager)?.runningAppProcesses ?: EmptyList.INSTANCE
        val filterTo = ArrayList<ActivityManager.RunningAppProcessInfo>()
        val it = runningAppProcesses.filterNotNull().iterator()
        while (it.hasNext()) {
            val element = it.next() as ActivityManager.RunningAppProcessInfo
            if (element.uid == id) {
                filterTo.add(element)
            }
        }
        // Presizes the result to the number of processes that passed the uid filter.
        val mapTo = ArrayList<ProviderDescriptor>(((filterTo as? Collection<*>)?.size ?: 10))
        val it2 = filterTo.iterator()
        while (it2.hasNext()) {
            val runningProcess = it2.next() as ActivityManager.RunningAppProcessInfo
            val processNameItem = runningProcess.processName
            val pid = runningProcess.pid
            val importance = runningProcess.importance
            // True only when the process name equals the name from applicationInfo, so a secondary
            // process of the same app, such as one ending in ":remote", is reported with false.
            val samePackageProcess = runningProcess.processName == processName
            mapTo.add(ProviderDescriptor(pid, importance, processNameItem, samePackageProcess))
        }
        return mapTo
    }

    /**
     * Prefers this pid's entry from getProcessesWithSameUid, so importance and samePackageProcess
     * come from ActivityManager. When the pid is not listed, it builds a fallback with importance
     * 0 and samePackageProcess false.
     */
    fun getCurrentProcessInfo(context: Context): ProviderDescriptor {
        val pid = android.os.Process.myPid()
        val existingProcess = getProcessesWithSameUid(context).firstOrNull { it.pid == pid }
        if (existingProcess != null) {
            return existingProcess
        }
        // Above API 33 the name comes from Process.myProcessName. On API 28 to 33,
        // Application.getProcessName is tried first and TextCompat next. Below API 28 only
        // TextCompat is used. An empty string is the last fallback.
        val processName = if (Build.VERSION.SDK_INT > 33) android.os.Process.myProcessName()
        else if (Build.VERSION.SDK_INT >= 28) Application.getProcessName() ?: (TextCompat.currentProcessName() ?: "")
        else TextCompat.currentProcessName() ?: ""
        return ProviderDescriptor(pid, 0, processName, false)
    }

    /**
     * These Bundle getters call the class-checked overloads added in API 33, so they must only run
     * on API 33 or higher. A key with no value yields null.
     */
    fun getParcelableArrayListFromBundle(bundle: Bundle, key: String, clazz: Class<*>): ArrayList<*>? {
        return bundle.getParcelableArrayList(key, clazz)
    }

    fun getParcelableFromBundle(bundle: Bundle, key: String, clazz: Class<*>): Any? {
        return bundle.getParcelable(key, clazz)
    }

    fun getSparseParcelableArrayFromBundle(bundle: Bundle, key: String, clazz: Class<*>): SparseArray<*>? {
        return bundle.getSparseParcelableArray(key, clazz)
    }

    fun getParcelableArrayFromBundle(bundle: Bundle, key: String, clazz: Class<*>): Array<*>? {
        return bundle.getParcelableArray(key, clazz)
    }

    fun getSerializableFromBundle(bundle: Bundle, key: String, clazz: Class<*>): Serializable? {
        return bundle.getSerializable(key, clazz)
    }

    // Looks at no more than 16 throwables derived from the exception
    fun isUserAuthenticationRequired(exception: GeneralSecurityException): Boolean = SequenceOps.take(SequenceSources.generate(exception, ArgConverter(22)), 16).any {
        (it is UserNotAuthenticatedException) ||
                ((Build.VERSION.SDK_INT >= 33) && it is KeyStoreException && it.numericErrorCode == 2) ||
                (it.message == "Operation requires authorization")
    }

    /**
     * The Parcel reads below also use the class-checked overloads from API 33. The clazz argument
     * is passed through unchanged, and the untyped results are cast to the declared return type.
     */
    fun readSerializableFromParcel(parcel: Parcel, loader: ClassLoader?, clazz: Class<*>): Serializable? {
        return parcel.readSerializable(loader, clazz) as Serializable?
    }

    fun readParcelableFromParcel(parcel: Parcel, loader: ClassLoader?, clazz: Class<*>): Parcelable? {
        return parcel.readParcelable(loader, clazz) as Parcelable?
    }

    fun readArrayFromParcel(parcel: Parcel, loader: ClassLoader?, clazz: Class<*>): Array<*>? {
        return parcel.readArray(loader, clazz)
    }

    /**
     * The manager arrives as Any and is cast, so any argument that is not a LocaleManager throws
     * ClassCastException. LocaleManager exists only from API 33.
     */
    fun getApplicationLocales(localeManager: Any): LocaleList {
        return (localeManager as LocaleManager).applicationLocales
    }

    fun getSystemLocales(localeManager: Any): LocaleList {
        return (localeManager as LocaleManager).systemLocales
    }

    /**
     * Replaces the app-specific locale list. The system locales read by getSystemLocales are a
     * separate value.
     */
    fun setApplicationLocales(localeManager: Any, locales: LocaleList) {
        (localeManager as LocaleManager).applicationLocales = locales
    }

    /**
     * Wraps both styles in one LineBreakConfig (API 33). The integer constants are passed to the
     * platform builder without any check.
     */
    fun setLineBreakConfig(builder: StaticLayout.Builder, lineBreakStyle: Int, lineBreakWordStyle: Int) {
        builder.setLineBreakConfig(
            LineBreakConfig.Builder()
                .setLineBreakStyle(lineBreakStyle)
                .setLineBreakWordStyle(lineBreakWordStyle)
                .build()
        )
    }

    fun isSelectedChildViewEnabled(layout: SelectableListView): Boolean {
        return layout.isSelectedChildViewEnabled()
    }

    fun setSelectedChildViewEnabled(layout: SelectableListView, enabled: Boolean) {
        layout.setSelectedChildViewEnabled(enabled)
    }

    /**
     * Forwards to InputMethodManager.startStylusHandwriting, which exists only from API 33.
     */
    fun startStylusHandwriting(manager: InputMethodManager, view: View) {
        manager.startStylusHandwriting(view)
    }

    /**
     * Uses the same rectangle for both the editor bounds and the handwriting bounds, converting it
     * to RectF once for each.
     */
    fun setEditorBoundsInfo(builder: CursorAnchorInfo.Builder, bounds: GeometryRect) {
        builder.setEditorBoundsInfo(
            EditorBoundsInfoFactory.newBuilder()
                .setEditorBounds(RectConversions.toRectF(bounds))
                .setHandwritingBounds(RectConversions.toRectF(bounds))
                .build()
        )
    }

    /**
     * Builds exactly the same EditorBoundsInfo as setEditorBoundsInfo.
     */
    fun applyEditorBoundsInfo(builder: CursorAnchorInfo.Builder, bounds: GeometryRect) {
        builder.setEditorBoundsInfo(
            EditorBoundsInfoFactory.newBuilder()
                .setEditorBounds(RectConversions.toRectF(bounds))
                .setHandwritingBounds(RectConversions.toRectF(bounds))
                .build()
        )
    }

    /**
     * The three OutputConfiguration setters need API 33. Each passes its raw platform constant
     * through unchecked.
     */
    fun setDynamicRangeProfile(configuration: OutputConfiguration, profile: Long) {
        configuration.setDynamicRangeProfile(profile)
    }

    fun setStreamUseCase(configuration: OutputConfiguration, streamUseCase: Long) {
        configuration.setStreamUseCase(streamUseCase)
    }

    fun setMirrorMode(configuration: OutputConfiguration, mirrorMode: Int) {
        configuration.setMirrorMode(mirrorMode)
    }

    // Falls back to the default ranges when the camera reports no profiles
    fun getDynamicRangeProfiles(cameraCharacteristics: CameraCharacteristicsSource): DynamicRangesHolder? {
        val sdkInt = Build.VERSION.SDK_INT
        var dynamicRangeProfiles: DynamicRangesHolder? = null
        // Below API 33 the characteristics key does not exist, so the method then returns
        // DynamicRangesDefaults.DEFAULT.
        if (sdkInt >= 33) {
            val androidKey: CameraCharacteristics.Key<DynamicRangeProfiles> =
                CameraCharacteristics.REQUEST_AVAILABLE_DYNAMIC_RANGE_PROFILES
            // The source must be a CameraCharacteristicsWrapper, or this cast throws
            // ClassCastException.
            val outputProfiles = (cameraCharacteristics as CameraCharacteristicsWrapper).get(androidKey) as DynamicRangeProfiles?
            if (outputProfiles != null) {
                if (sdkInt < 33) {
                    ErrorReporter.report(
                        Caip2Utils.wrapNumber(
                            sdkInt,
                            "DynamicRangeProfiles can only be converted to DynamicRangesCompat on API 33 or higher. is not supported on API ",
                            " (requires API 33)"
                        )
                    )
                    return null
                }
                dynamicRangeProfiles = DynamicRangesHolder(DynamicRangeProfilesWrapper(outputProfiles), 17)
            }
        }
        if (dynamicRangeProfiles == null) {
            return DynamicRangesDefaults.DEFAULT
        }
        return dynamicRangeProfiles
    }

    // 1000000 is the overlay priority
    fun registerBackCallback(dispatcher: Any, handler: BackPressHandler): BackInvokeAdapter {
        // The handler is wrapped in a new adapter, and that same adapter is returned. Callers must
        // keep it to unregister later, since the dispatcher is given only this instance.
        val callback = BackInvokeAdapter(handler, 1)
        (dispatcher as OnBackInvokedDispatcher).registerOnBackInvokedCallback(1000000, callback)
        return callback
    }

    /**
     * Registers an already-built callback at the same priority. Any object that is not an
     * OnBackInvokedCallback throws ClassCastException.
     */
    fun registerOnBackInvokedCallback(dispatcher: Any, callback: Any) {
        (dispatcher as OnBackInvokedDispatcher).registerOnBackInvokedCallback(1000000, callback as OnBackInvokedCallback)
    }

    fun unregisterOnBackInvokedCallback(dispatcher: Any, callback: BackInvokeAdapter) {
        (dispatcher as OnBackInvokedDispatcher).unregisterOnBackInvokedCallback(callback)
    }

    /**
     * Behaves the same as unregisterOnBackInvokedCallback.
     */
    fun removeOnBackInvokedCallback(dispatcher: Any, callback: BackInvokeAdapter) {
        (dispatcher as OnBackInvokedDispatcher).unregisterOnBackInvokedCallback(callback)
    }

    /**
     * Does nothing when the callback is not an OnBackInvokedCallback or the view finds no
     * dispatcher. In either case no error is raised.
     */
    fun registerBackCallbackOnView(view: BackAwareView, callback: Any?) {
        if (callback is OnBackInvokedCallback) {
            view.findOnBackInvokedDispatcher()?.registerOnBackInvokedCallback(1000000, callback)
        }
    }

    /**
     * A null callback or a view with no dispatcher makes this a no-op.
     */
    fun unregisterBackCallbackFromView(view: BackAwareView, callback: BackInvokeAdapter?) {
        if (callback != null) {
            view.findOnBackInvokedDispatcher()?.unregisterOnBackInvokedCallback(callback)
        }
    }

    /**
     * The result may be null, as the nullable return type allows, so callers must handle a missing
     * dispatcher.
     */
    fun findOnBackInvokedDispatcher(toolbar: Toolbar): OnBackInvokedDispatcher? {
        return toolbar.findOnBackInvokedDispatcher()
    }

    fun getOnBackInvokedDispatcher(activity: Activity): OnBackInvokedDispatcher {
        return activity.getOnBackInvokedDispatcher()
    }

    /**
     * The argument is a bitmask of excluded surfaces, so passing 0 removes every exclusion from
     * the shortcut.
     */
    fun clearExcludedFromSurfaces(builder: ShortcutInfo.Builder) {
        builder.setExcludedFromSurfaces(0)
    }

    @Throws(PackageManager.NameNotFoundException::class)
    fun getPackageInfo(manager: PackageManager, context: Context): PackageInfo {
        return manager.getPackageInfo(context.packageName, PackageManager.PackageInfoFlags.of(0L))
    }

    /**
     * The extension id is passed unchecked, and the returned sets come straight from the platform.
     */
    fun getExtensionResultKeys(cameraCharacteristics: CameraExtensionCharacteristics, extension: Int): Set<CaptureResult.Key<*>> = cameraCharacteristics.getAvailableCaptureResultKeys(extension)
    fun getExtensionRequestKeys(cameraCharacteristics: CameraExtensionCharacteristics, extension: Int): Set<CaptureRequest.Key<*>> = cameraCharacteristics.getAvailableCaptureRequestKeys(extension)
    /**
     * Reads the camera's recommended 10-bit profile constant and maps it through
     * DynamicRangeProfileMappings.profileMap. It returns null when the camera reports no constant
     * or the lookup yields nothing. The source must be a CameraCharacteristicsWrapper.
     */
    fun getRecommendedTenBitProfile(cameraCharacteristics: CameraCharacteristicsSource): DynamicRange? {
        val dynamicRangeProfiles: DynamicRange?
        val dynamicRangeProfile: Long? =
            (cameraCharacteristics as CameraCharacteristicsWrapper).get(CameraCharacteristics.REQUEST_RECOMMENDED_TEN_BIT_DYNAMIC_RANGE_PROFILE) as Long?
        if (dynamicRangeProfile != null) {
            dynamicRangeProfiles = DynamicRangeProfileMappings.profileMap.get(dynamicRangeProfile) as DynamicRange?
        } else {
            dynamicRangeProfiles = null
        }
        return dynamicRangeProfiles
    }

    /**
     * Because && binds tighter than ||, the SDK extension check runs only on API 30 to 32. There,
     * extension 30 at version 2 or higher enables the MediaStore call. For example, API 31 with
     * extension version 1 returns Int.MAX_VALUE.
     */
    fun getPickImagesMaxLimit(): Int = if (Build.VERSION.SDK_INT >= 33 || Build.VERSION.SDK_INT >= 30 && SdkExtensions.getExtensionVersion(30) >= 2) {
        MediaStore.getPickImagesMaxLimit()
    } else {
        Int.MAX_VALUE
    }

    /**
     * Both accessibility accessors exist only from API 33. getUniqueId yields null when the node
     * has no id set.
     */
    fun getUniqueId(info: AccessibilityNodeInfo): String? {
        return info.getUniqueId()
    }

    fun isTextSelectable(info: AccessibilityNodeInfo): Boolean {
        return info.isTextSelectable()
    }

    /**
     * Passes useFallbackLineSpacing as true and no reusable metrics object. A null result means
     * the text cannot use a BoringLayout.
     */
    fun isBoring(text: CharSequence, paint: TextPaint, heuristic: TextDirectionHeuristic): BoringLayout.Metrics? {
        return BoringLayout.isBoring(text, paint, heuristic, true, null)
    }

    /**
     * Reports the flag of an existing layout, separately for BoringLayout and StaticLayout.
     */
    fun isBoringFallbackLineSpacingEnabled(layout: BoringLayout): Boolean {
        return layout.isFallbackLineSpacingEnabled()
    }

    fun isStaticFallbackLineSpacingEnabled(layout: StaticLayout): Boolean {
        return layout.isFallbackLineSpacingEnabled()
    }
}
