package app.splitinstall

/**
 * Builder state read by TypedValueDecoder.buildConfig to make an ErrorConfig.
 */
interface ErrorConfigBuilder {
    val errorCode: Int?
    var splitInstallErrorCodeByModule: Map<String, Int>?
}
