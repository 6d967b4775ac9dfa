/*
 * Holds the permission names that were granted and those that were denied.
 */
package com.caldetia.peko

class PermissionRequest(granted: List<String>,
                        denied: List<String>) {
    public val granted: List<String>

    public val denied: List<String>

    init {
        this.granted = granted
        this.denied = denied
    }

}
