/*
 * Forwards its argument, cast to TypeRef, to the owner's handleSupertype and returns Unit.
 */
package types

import kotlin.jvm.internal.Lambda
import util.functions.Function1

class TypeCallback(@JvmField val owner: SettingsKeys) : Lambda<Any?>(1), Function1<Any?, Any?> {
    override fun invoke(type: Any?): Any? {
        val seed = type as TypeRef
        owner.handleSupertype(seed)

        return Unit
    }
}
