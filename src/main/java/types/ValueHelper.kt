/*
 * Groups several helpers in one class: a builder that turns an nZ key format into o10 key data for
 * a Tink AES-GCM-SIV key, a value supplier, an argument-casting checkParams, and companion
 * statics. The statics parse decimal text into a BigDecimal in two stages: one pass records the
 * sign, point and exponent positions, then digit runs are scaled by powers of ten and added. They
 * also run reduce and filter over a Q0_2 list, passing element, index and list to a callback for
 * each index that value.z accepts.
 */
package types

import app.measurement.ConfigFlags
import app.measurement.ValueSupplier
import app.process.ProcessCallback
import com.google.android.gms.internal.ads.C00
import com.google.android.gms.internal.ads.I20
import com.google.android.gms.internal.ads.MQ
import com.google.android.gms.internal.ads.S30
import com.google.android.gms.internal.ads.b00
import com.google.android.gms.internal.ads.i40
import com.google.android.gms.internal.ads.nZ
import com.google.android.gms.internal.ads.o10
import com.google.android.gms.internal.ads.pW
import com.google.android.gms.internal.measurement.A3_2
import com.google.android.gms.internal.measurement.B3_2
import com.google.android.gms.internal.measurement.P2_2
import com.google.android.gms.internal.measurement.Q0_2
import com.google.android.gms.internal.measurement.Q1_2
import com.google.android.gms.internal.measurement.V2_2
import com.google.android.gms.internal.measurement.X5_2
import com.google.android.gms.internal.measurement.X7_2
import com.google.android.gms.internal.measurement.c8_2
import com.google.android.gms.internal.measurement.o2_2
import com.google.android.gms.internal.measurement.w6_2
import results.ResultSink
import java.math.BigDecimal
import java.security.GeneralSecurityException
import java.util.Arrays

class ValueHelper : C00, ProcessCallback, ValueSupplier {
    /**
     * Only casts its arguments and reads X7_2.j, so it throws ClassCastException unless source is
     * a c8_2 and target is a ResultSink.
     */
    override fun checkParams(source: Any?, target: Any?) {
        val resultSink = target as ResultSink
        val client = source as c8_2
        val marker = X7_2.j
    }

    @Throws(GeneralSecurityException::class)
    override fun a(format: MQ): o10 {
        val keyFormat = format as nZ

        val keyProto = I20.C()

        val keyAesBytes = (keyFormat.v.h as S30).b()
        val keyValue = i40.D(0, keyAesBytes.size, keyAesBytes)

        keyProto.i()
        I20.G(keyProto.t as I20, keyValue)

        val serialized = (keyProto.g() as I20).a()
        val keyData = o10.a(
            "type.googleapis.com/google.crypto.tink.AesGcmSivKey",
            serialized,
            2,
            b00.b(keyFormat.u.b),
            keyFormat.x
        )

        return keyData
    }

    override fun value(): Any {
        val flags = ConfigFlags.all
        return V2_2.t.get().e()
    }

    companion object {
        @JvmField
        val primary: ValueHelper = ValueHelper()

        @JvmField
        val secondary: ValueHelper = ValueHelper()

        @JvmStatic
        fun checkInt32Range(value: Long, name: String) {
            throw IllegalArgumentException("Long value $value of $name doesn't fit into 32-bit integer")
        }

        @JvmStatic
        fun parseDecimal(
            length: Int,
            chunkLength: Int,
            cs: CharArray
        ): BigDecimal {
            var dotPos = -1
            var ePos = -1
            var scaleAdj = 0
            var signSeen = false
            var eSignSeen = false
            var negative = false
            var start = 0
            var end = length
            var i = 0

            // This single pass sets start just past the sign and records the point and marker
            // positions. It counts the characters after the point and before the marker into
            // scaleAdj, and a repeated point, marker or sign throws NumberFormatException.
            while (i < end) {
                val c = cs[i]
                when (c) {
                    '-' -> {
                        if (ePos >= 0) { // exponent
                            if (eSignSeen) throw NumberFormatException("Multiple signs in exponent")
                            eSignSeen = true
                        } else {
                            if (signSeen) throw NumberFormatException("Multiple signs in number")
                            start = i + 1
                            signSeen = true
                            negative = true
                        }
                    }
                    '+' -> {
                        if (ePos >= 0) { // exponent
                            if (eSignSeen) throw NumberFormatException("Multiple signs in exponent")
                            eSignSeen = true
                        } else {
                            if (signSeen) throw NumberFormatException("Multiple signs in number")
                            start = i + 1
                            signSeen = true
                        }
                    }
                    '.' -> {
                        if (dotPos >= 0) throw NumberFormatException("Multiple decimal points")
                        dotPos = i
                    }
                    'e', 'E' -> {
                        if (ePos >= 0) throw NumberFormatException("Multiple exponent markers")
                        ePos = i
                    }
                    else -> {
                        if (dotPos >= 0) {
                            // count fraction digits before the exponent for the scale
                            if (ePos < 0) {
                                ++scaleAdj
                            }
                        }
                    }
                }
                ++i
            }

            var eValue = 0


            // Integer.parseInt reads the text after the marker, so a marker with nothing after it
            // throws NumberFormatException. The scale becomes fraction digits minus exponent,
            // computed in Long so that a result outside Int throws instead of wrapping; for
            // -12.5e3, eValue is 3 and scaleAdj goes from 1 to -2.
            if (ePos >= 0) {
                val len = end - ePos - 1
                eValue = Integer.parseInt(String(cs, ePos + 1, len))
                val eValue2 = eValue.toLong()
                val integer: Long = scaleAdj - eValue2
                if (integer > Int.MAX_VALUE)
                    throw NumberFormatException(
                        "Scale out of range: $integer while adjusting scale ${scaleAdj} to exponent $eValue2"
                    )
                else if (integer < Int.MIN_VALUE)
                    throw NumberFormatException(
                        "Scale out of range: $integer while adjusting scale ${scaleAdj} to exponent $eValue2"
                    )
                else
                    scaleAdj = (integer).toInt()
                end = ePos
            }
            var bd: BigDecimal
            if (dotPos >= 0) {
                // Integer digits are scaled by the exponent and fraction digits by the exponent
                // minus their count, so each digit keeps its place value; for -12.5e3 this adds
                // 12E+3 and 5E+2.
                bd = parseBigIntegerWitHint(start, dotPos - start, eValue, cs, chunkLength)
                val pd = end - dotPos - 1
                bd = bd.add(
                    parseBigIntegerWitHint(
                        dotPos + 1,
                        pd,
                        eValue - pd,
                        cs,
                        chunkLength
                    )
                )
            } else {
                bd = parseBigIntegerWitHint(
                    start,
                    end - start,
                    eValue,
                    cs,
                    chunkLength
                )
            }
            // The result takes the scale of fraction digits minus exponent, for example 2 for 3.14
            // and -2 for 12.5e3; a zero adjustment leaves the sum unchanged.
            bd = if (scaleAdj != 0) {
                bd.setScale(scaleAdj)
            } else {
                bd
            }
            // The sign comes last because the digits were parsed from just past it; -12.5e3 ends
            // as -1.25E+4.
            return if (negative) {
                bd.negate()
            } else {
                bd
            }
        }

        @JvmStatic
        fun parseBigIntegerWitHint(
            start: Int,
            len: Int,
            hintExp: Int,
            cs: CharArray,
            chunkLength: Int
        ): BigDecimal {
            return if (len > chunkLength) {
                val half = len / 2
                val highPart = parseBigIntegerWitHint(
                    start,
                    half,
                    hintExp + len - half,
                    cs, chunkLength
                )
                val lowPart = parseBigIntegerWitHint(
                    start + half, len - half, hintExp, cs, chunkLength
                )
                highPart.add(lowPart)
            } else {
                // An empty run, such as the integer part of .5 or the fraction of 5., gives zero;
                // scaleByPowerOfTen applies only to the non-empty branch.
                if (len == 0) BigDecimal.ZERO else BigDecimal(cs, start, len)
                    .scaleByPowerOfTen(hintExp)
            }
        }

        @JvmStatic
        fun reduceList(
            value: Q0_2,
            env: X5_2,
            args: ArrayList<B3_2>,
            ascending: Boolean
        ): B3_2? {
            w6_2.b("reduce", 1, args)
            w6_2.c("reduce", 2, args)
            val callbackValue = (env.d as pW).b(env, args[0])
            if (callbackValue !is P2_2) {
                throw IllegalArgumentException("Callback should be a method")
            }
            var o: B3_2? = null
            var n: Int
            // Without an initial value an empty list throws, and an initial value that evaluates
            // to Q1_2 is rejected.
            if (args.size == 2) { // Initial value is set
                o = (env.d as pW).b(env, args[1])
                if (o is Q1_2) {
                    throw IllegalArgumentException("Failed to parse initial value")
                }
            } else {
                n = value.w()
                if (n == 0) {
                    throw IllegalStateException("Empty array with no initial value error")
                }
            }
            val callback = callbackValue
            n = value.w()
            // When an initial value is given and n is 0, the loop below runs zero times and the
            // initial value is returned.
            var i = if (ascending) 0 else n - 1
            val finish = if (ascending) n - 1 else 0
            val increment = if (ascending) 1 else -1
            // Without an initial value, the first element in walk order seeds the accumulator
            // without any value.z check, and the walk starts one step later.
            if (o == null) {
                o = value.x(i)
                i += increment
            }
            // The product stays non-negative until i passes finish: ascending with n of 3, i of 2
            // gives 0 and runs, while i of 3 gives -1 and stops; descending, i of -1 gives -1 and
            // stops.
            while ((finish - i) // distance till end
                    * increment >= 0
            ) { // same sign: end not yet passed
                // Indices where value.z is false leave the accumulator unchanged, and a Q1_2
                // result from the callback aborts the fold.
                if (value.z(i)) {
                    o =
                        callback.a(env, Arrays.asList(o, value.x(i), o2_2(i.toDouble()), value))
                    if (o is Q1_2) {
                        throw IllegalStateException("Reduce operation failed")
                    }
                }
                i += increment
            }
            return o
        }

        @JvmStatic
        fun filterList(
            value: Q0_2,
            env: X5_2,
            predicate: A3_2,
            stopValue: Boolean?,
            filterValue: Boolean?
        ): Q0_2 {
            val filteredList = Q0_2()
            for (element in value.u()) {
                val i = element as Int
                if (value.z(i)) {
                    val result = predicate.a(
                        env, Arrays.asList(
                            value.x(i),
                            o2_2(i.toDouble()),
                            value
                        )
                    )
                    if (result.b() == stopValue) {
                        break
                    }
                    if (null == filterValue || result.b() == filterValue) {
                        filteredList.y(i, result)
                    }
                }
            }
            return filteredList
        }
    }
}
