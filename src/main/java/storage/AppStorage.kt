package storage

import app.runtime.CommonPaths

/**
 * Holds the app's paths. AppRuntime.Initializer sets them when the app starts.
 */
object AppStorage {
    lateinit var paths: CommonPaths
}
