// Stands for the measurement flag holders of the gms release the app was built with (its flags
// classes differ from the served play-services-measurement 24.0.0, which reads flags through
// phenotype). Only the members ExecHelper reads; every flag reads as off.
package com.google.android.gms.internal.measurement

class OfInstance(@JvmField val h: Any)

interface u2_2 { fun a(): Any }

interface J2_2 { fun zza(): Any }

class t2_2 {
    @JvmField val h = OfInstance(object : u2_2 { override fun a(): Any = false })
    companion object { @JvmField val t = t2_2() }
}

class I2_2 {
    @JvmField val h = OfInstance(object : J2_2 { override fun zza(): Any = false })
    companion object { @JvmField val t = I2_2() }
}
