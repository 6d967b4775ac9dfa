/*
 * Abstract base for turning a TypeHandle into a TypeRef, plus a write taking two ints and an
 * optional byte array.
 */
package types

import typemodel.TypeHandle

abstract class Codec {
    abstract fun parse(handle: TypeHandle): TypeRef

    abstract fun write(i: Int, length: Int, value: ByteArray?)
}
