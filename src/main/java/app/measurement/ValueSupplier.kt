package app.measurement

/** A holder whose value is read on demand (the merged gms flag suppliers implement it). */
interface ValueSupplier {
    fun getValue(): Any?
}
