package compat

import android.content.pm.PackageManager

/**
 * Flags for PackageManager.getPackageInfo from API 33 on: none.
 */
object SettingsKeys {
    @JvmStatic
    fun packageInfoFlags(): PackageManager.PackageInfoFlags = PackageManager.PackageInfoFlags.of(0)
}
