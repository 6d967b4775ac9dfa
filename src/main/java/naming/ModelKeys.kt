package naming

import kotlin.reflect.KClass

/**
 * The name a screen model class is stored under (its qualified name, as Voyager keys it).
 */
object ModelKeys {
    fun nameOf(type: KClass<*>): String = type.qualifiedName ?: type.java.name
}
