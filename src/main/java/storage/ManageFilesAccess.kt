package storage

import android.content.Context
import android.os.Build
import android.os.Environment

/**
 * Whether the app may manage all files: from R on the all-files access grant, before R always.
 */
fun Context.hasManageFilesAccess(): Boolean =
    Build.VERSION.SDK_INT < Build.VERSION_CODES.R || Environment.isExternalStorageManager()
