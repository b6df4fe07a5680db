/*
 * Fragment helpers for the camera and fine-location permissions: one pair checks through
 * ContextCompat whether each permission is granted, another asks the fragment whether a rationale
 * should be shown, and a last one opens the app's page in system settings. All but the rationale
 * checks call requireContext, so they must run while the fragment is attached.
 */
package be.weltedex.utils.extensions

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.provider.Settings
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment

fun Fragment.hasCameraPermission(): Boolean =
    ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED

fun Fragment.shouldShowRequestCameraPermission(): Boolean = shouldShowRequestPermissionRationale(Manifest.permission.CAMERA)

fun Fragment.hasLocationPermission(): Boolean =
    ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED

fun Fragment.shouldShowRequestLocationPermission(): Boolean = shouldShowRequestPermissionRationale(Manifest.permission.ACCESS_FINE_LOCATION)

/**
 * The app's page in the system settings, to grant a permission that was refused for good.
 */
fun Fragment.openPermissionSetting() {
    // The package URI built from the app's own package name points the settings screen at this
    // app's details page.
    startActivity(Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", requireContext().packageName, null)))
}
