package app.libs.ui

/** Returns null for every item. */
internal class NullKeyProviderOne : (Any?) -> Any? {
    /**
     * Ignores its argument, so every item, including null, gets null.
     */
    override fun invoke(item: Any?): Any? = null

}
