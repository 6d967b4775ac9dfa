/*
 * Appends the result of m.b(c) to the builder and returns the builder's whole text, including
 * anything already in it.
 */
package app.http

import kotlin.jvm.internal.M_2

fun appendTypeName(m: M_2, c: Class<*>, builder: StringBuilder): String =
    builder.append(m.b(c)).toString()
