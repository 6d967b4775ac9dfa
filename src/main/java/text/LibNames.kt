package text

/**
 * File name of a native library: prefix, name and suffix, e.g. "lib" + "SDL2" + ".so".
 */
object LibNames {
    @JvmStatic
    fun fileName(prefix: String, name: String, suffix: String): String = prefix + name + suffix
}
