package app.splitinstall

/**
 * Error codes for split installs: errorCode for every module, or the one given for that module in
 * splitInstallErrorCodeByModule.
 */
class ErrorConfig(
    val errorCode: Int?,
    val splitInstallErrorCodeByModule: Map<String, Int>?
)
