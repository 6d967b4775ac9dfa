/*
 * Creates a new ScreenLifecycleHost for every call; the key is ignored.
 */
package app.screen

object ScreenStateFactory : Function1<String, ScreenLifecycleHost> {
    override fun invoke(key: String): ScreenLifecycleHost {
        return ScreenLifecycleHost()
    }
}
