package app.permissions

import android.Manifest
import android.app.Activity
import android.content.pm.PackageManager
import android.os.Build
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat

/**
 * Asks the activity for the storage permissions it lacks (kind 2, the one PythonBaseActivity
 * schedules on resume). From R on storage goes through all-files access instead, so nothing is
 * asked.
 */
class AppPermissions(private val activity: Activity, private val kind: Int) : Runnable {
    override fun run() {
        if (kind != 2 || Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) return
        val missing = arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE)
            .filter { ContextCompat.checkSelfPermission(activity, it) != PackageManager.PERMISSION_GRANTED }
        if (missing.isNotEmpty()) ActivityCompat.requestPermissions(activity, missing.toTypedArray(), kind)
    }
}
