/*
 * One sealed result for each requested permission.
 */
package com.caldetia.peko

/**
 * Outcome for one permission.
 */
sealed class PermissionResult {
    data class Granted(val permission: String) : PermissionResult()
    data class Denied(val permission: String) : PermissionResult()
}
