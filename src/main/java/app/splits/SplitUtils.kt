/*
 * Bundles unrelated static helpers with a small supplier class. SplitUtils implements H_2: its
 * zza_2 picks one of two lookups by the type code, and the companion keeps one shared instance for
 * code 4 and one for code 5. The other helpers do separate jobs. They resolve a Jackson
 * EnumNamingStrategy, walk or total a chain of Q7.a_2 objects linked through h(), and complete a
 * h4.k_2 from a Status. They also read a google_app_id string resource, turn an apk file name into
 * a split name, and map a locale to a label. None of them share state.
 */
package app.splits

import android.content.Context
import android.content.res.Resources
import android.text.TextUtils
import com.fasterxml.jackson.databind.EnumNamingStrategy
import com.google.android.gms.common.api.Status
import com.google.android.gms.internal.measurement.O2_2
import com.google.android.gms.internal.measurement.Q2_2
import com.google.android.gms.internal.measurement.g2_2
import app.measurement.H_2
import app.measurement.Q0_2
import app.measurement.Z_2
import java.io.File

class SplitUtils(@JvmField val type: Int) : H_2 {

    /**
     * Type 4 reads g2_2.t.get().z0() and narrows it to Int; every other code, including 5, casts
     * O2_2.t.h.h to Q2_2 and returns its zza().
     */
    override fun zza_2(): Any {
        when (type) {
            4 -> {
                val flags = Z_2.a
                return g2_2.t.get().z0().toInt()
            }
            else -> return (O2_2.t.h.h as Q2_2).zza()
        }
    }

    companion object {

        /**
         * Code 4 takes the first branch of zza_2.
         */
        @JvmField
        val intSupplier: SplitUtils = SplitUtils(4)

        /**
         * Code 5 falls to the else branch of zza_2.
         */
        @JvmField
        val flagSupplier: SplitUtils = SplitUtils(5)

        /**
         * A null input gives null, and an EnumNamingStrategy instance is returned unchanged. A
         * Class is instantiated through U2.i_2.h with runtimeContext, and any other value throws
         * IllegalArgumentException.
         */
        @JvmStatic
        fun resolveNamingStrategy(annotationIntrospector: Any?, runtimeContext: Boolean): EnumNamingStrategy? {
            if (annotationIntrospector == null) return null
            if (annotationIntrospector is EnumNamingStrategy) return annotationIntrospector

            val namingStrategyClass = when (annotationIntrospector) {
                is Class<*> -> annotationIntrospector
                else ->
                    throw IllegalArgumentException(
                        "AnnotationIntrospector returned EnumNamingStrategy definition of type ${U2.i_2.f(annotationIntrospector)}; expected type `Class<EnumNamingStrategy>` instead"
                    )
            }
            // The bare EnumNamingStrategy class itself counts as "no strategy" and yields null
            // rather than an instance.
            if (namingStrategyClass == EnumNamingStrategy::class.java) return null
            // Only subtypes of EnumNamingStrategy reach the instantiation step; any other class
            // throws here.
            if (!EnumNamingStrategy::class.java.isAssignableFrom(namingStrategyClass)) {
                throw IllegalArgumentException(
                    "Problem with AnnotationIntrospector returned Class ${U2.i_2.f(namingStrategyClass)}; expected `Class<EnumNamingStrategy>`"
                )
            }
            return U2.i_2.h(namingStrategyClass, runtimeContext) as EnumNamingStrategy?
        }

        /**
         * Follows h() until it returns null and returns the last object reached, so a lone object
         * with no successor returns start itself.
         */
        @JvmStatic
        fun findRoot(start: Q7.a_2): Q7.a_2 {
            var current = start
            while (true) {
                current = current.h() ?: return current
            }
        }

        /**
         * Adds c - b for start and every object reached through h(); for example (b=0, c=10) then
         * (b=5, c=8) gives 13.
         */
        @JvmStatic
        fun sumSegmentLengths(start: Q7.a_2): Long {
            var segment = start
            var total = 0L
            while (true) {
                total += (segment.c - segment.b).toLong()
                segment = segment.h() ?: return total
            }
        }

        @JvmStatic
        fun <TResult> completeWithStatus(status: Status, result: TResult?, completionSource: h4.k_2<TResult>) {
            // An h of zero or below counts as success and completes with result.
            if (status.h <= 0) {
                completionSource.a(result)
                return
            }
            // The exception type depends on whether status.u is set: N3.h_2 when it is, otherwise
            // N3.b_2.
            val exception: N3.b_2 = if (status.u != null) N3.h_2(status) else N3.b_2(status)
            completionSource.a.t(exception)
        }

        /**
         * Returns the application id referenced by the given Android resources, or null if the Android
         * resources for the given app don't include a google_app_id.
         */
        @JvmStatic
        fun getGoogleAppId(context: Context, googleAppId: String?): String? {
            P3.m_2.h(context)
            val resources: Resources = context.getResources()
            val resourceId: Int =
                resources.getIdentifier(
                    "google_app_id", "string", if (TextUtils.isEmpty(googleAppId)) Q0_2.a(context) else googleAppId
                )
            // getIdentifier returns 0 when no such resource exists, which leads to null.
            if (resourceId != 0) {
                try {
                    return resources.getString(resourceId)
                } catch (e: Resources.NotFoundException) {
                    return null
                }
            }
            return null
        }

        /**
         * Returns the split name for a file. Only supports apk files.
         */
        @JvmStatic
        fun getSplitConfigName(file: File): String {
            if (!file.getName().endsWith(".apk")) {
                throw IllegalArgumentException("Non-apk found in splits directory.")
            }
            // Strips an optional "_digits" suffix and the ".apk" extension, so "base-master_2.apk"
            // becomes "base-master" and then returns "".
            val splitName: String = file.getName().replaceFirst("(_\\d+)?\\.apk".toRegex(), "")
            if ("base-master" == splitName || "base-main" == splitName) {
                return ""
            } else if (splitName.startsWith("base-")) {
                // Every "base-" is replaced, so "base-xxhdpi" gives "config.xxhdpi".
                return splitName.replace("base-", "config.")
            } else {
                // "feature-en" gives "feature.config.en", while "feature-master" first becomes
                // "feature.config.master" and then "feature".
                return splitName
                    .replace("-", ".config.")
                    .replace(".config.master", "")
                    .replace(".config.main", "")
            }
        }

        @JvmStatic
        fun findMappedValue(lang: String?, availableLocales: Array<String>, availableLabels: Array<String>): String? {
            // Stops at the shorter array, so unpaired entries are ignored, and the first matching
            // index wins.
            for (index in 0 until minOf(availableLocales.size, availableLabels.size)) {
                val locale = availableLocales[index]
                // A null lang matches only a null entry; otherwise the strings must be equal.
                if (lang == null && locale == null || lang != null && lang == locale) {
                    return availableLabels[index]
                }
            }
            return null
        }
    }
}
