/*
 * Substitutions that look up a type's argument by its constructor; the Factory builds a
 * constructor-keyed map when the last parameter is captured from an outer declaration, and a
 * parallel-array substitution otherwise.
 */
package types

import util.annotations.StaticMember

public abstract class SimpleTypeBuilder : TypeSubstitution() {
    /**
     * This is final, so subclasses answer only by constructor, and two types that share a
     * constructor always get the same argument.
     */
    final override fun get(type: TypeRef): TypeArgument? {
        return argumentForConstructor(type.constructor)
    }

    abstract fun argumentForConstructor(typeConstructor: TypeConstructor): TypeArgument?

    public companion object {
        @JvmField
        public val FACTORY: Factory = Factory()
    }

    /**
     * Creates substitutions for a type constructor and its arguments.
     */
    public class Factory {

        public companion object {
            @JvmStatic
            public fun wrapMap(factory: Factory, map: Map<TypeConstructor, TypeArgument>): MapBasedSubstitution {
                return MapBasedSubstitution.createByConstructorsMap(map)
            }
        }


        /**
         * Creates a substitution that maps the parameters of the given type constructor to the given arguments.
         */
        @StaticMember
        fun create(typeConstructor: TypeConstructor, arguments: List<TypeArgument>): TypeSubstitution {
            val parameters = typeConstructor.parameters
            val lastParameter = parameters.lastOrNull()

            return if (lastParameter != null && lastParameter.isCapturedFromOuterDeclaration) {
                // Keys are each parameter's own type constructor; zip stops at the shorter list,
                // so surplus parameters or arguments are left out of the map.
                val typeParameterArgumentMap = typeConstructor.parameters.map { it.typeConstructor }.zip(arguments).toMap()
                wrapMap(this, typeParameterArgumentMap)
            } else {
                ArrayBasedSubstitution(
                    parameters.toTypedArray(),
                    arguments.toTypedArray(),
                    false
                )
            }
        }
    }
}
