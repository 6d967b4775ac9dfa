package app.versioning

/**
 * A version given by its numbers, most significant first.
 */
open class VersionBase(vararg val numbers: Int)
