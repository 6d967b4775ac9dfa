/*
 * Maps a type constructor to its supertypes: for a SettingsKeys, all supertypes from its supertype
 * state plus its additional ones; for any other constructor, its own supertypes().
 */
package types

import kotlin.jvm.internal.Lambda
import util.functions.Function1

class SupertypeCollector(@JvmField val owner: SettingsKeys) : Lambda<Any?>(1), Function1<Any?, Any?> {
    override fun invoke(type: Any?): Any? {
        val classifierDescriptor = type as TypeConstructor

        val classDescriptor = classifierDescriptor as? SettingsKeys
        val supertypes =
            classDescriptor?.let { it.supertypeState.invoke().allSupertypes + it.additionalSupertypes() }
                ?: classifierDescriptor.supertypes()

        return supertypes
    }
}
