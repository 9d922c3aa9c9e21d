package com.peldevex.tonkeeper.ui.base

import android.Manifest
import android.content.pm.PackageManager
import android.os.Bundle
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import uikit.base.BaseFragment
import unnamed.CameraDevice
import unnamed.QrCameraFragmentListener

/**
 * A screen that reads QR codes with the camera. Once its view is created (QrCameraFragmentListener)
 * it checks the camera permission, asks for it when needed, and then starts the camera, whose codes
 * go to [onQrCode].
 */
abstract class QRCameraScreen : BaseFragment() {

    private val permissionRequest = registerForActivityResult(ActivityResultContracts.RequestPermission()) { granted ->
        if (granted) onCameraPermissionGranted() else onCameraPermissionDenied()
    }

    private val listener = QrCameraFragmentListener(this)

    private var camera: CameraDevice? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        parentFragmentManager.registerFragmentLifecycleCallbacks(listener, false)
    }

    override fun onDestroy() {
        parentFragmentManager.unregisterFragmentLifecycleCallbacks(listener)
        camera?.close()
        camera = null
        super.onDestroy()
    }

    fun checkAndStartCamera() {
        if (ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) {
            onCameraPermissionGranted()
        } else {
            permissionRequest.launch(Manifest.permission.CAMERA)
        }
    }

    fun onCameraPermissionGranted() {
        if (camera == null) camera = CameraDevice.open(requireContext()) { text -> if (isAdded) onQrCode(text) }
    }

    open fun onCameraPermissionDenied() {
        finish()
    }

    /** A code the camera read. */
    abstract fun onQrCode(text: String)
}
