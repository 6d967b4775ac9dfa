/*
 * Serves three roles. As a key parser, e() turns serialized Tink ChaCha20Poly1305 key data into a
 * key object: it checks the type URL, parses the bytes, accepts only version 0, and rebuilds the
 * key through uZ.g. As a ValueSupplier, create() returns a value chosen by the kind given at
 * construction. The companion holds static helpers for OMID error logging and for descriptor
 * lookups: finding a class by qualified name, and finding a declaration's outermost classifier.
 */
package app.codec

import android.util.Log
import app.measurement.ConfigFlags
import app.measurement.ValueSupplier
import com.google.android.gms.internal.ads.MQ
import com.google.android.gms.internal.ads.N20
import com.google.android.gms.internal.ads.V40
import com.google.android.gms.internal.ads.e00
import com.google.android.gms.internal.ads.i40
import com.google.android.gms.internal.ads.o10
import com.google.android.gms.internal.ads.p4_2
import com.google.android.gms.internal.ads.uZ
import com.google.android.gms.internal.ads.w40
import com.google.android.gms.internal.ads.w50
import com.google.android.gms.internal.ads.z00
import com.google.android.gms.internal.measurement.b3_2
import com.google.android.gms.internal.measurement.c3_2
import com.google.android.gms.internal.measurement.g2_2
import descriptors.ClassDeclaration
import descriptors.Classifier
import descriptors.Declaration
import descriptors.PackageFragment
import java.security.GeneralSecurityException
import lookup.LookupLocation
import modules.Module
import names.Name
import names.QualifiedName
import scopes.BaseScope
import scopes.InnerScope
import scopes.MemberScope

class ChaCha20KeyParser(val kind: Int) : z00, KeyParser, ValueSupplier {
    @Throws(GeneralSecurityException::class)
    override fun e(keyData: o10): MQ {
        // Ensure we have the proper key type.
        if (keyData.a != "type.googleapis.com/google.crypto.tink.ChaCha20Poly1305Key") {
            throw IllegalArgumentException("Wrong type URL in call to ChaCha20Poly1305ProtoSerialization.parseKey")
        }
        // Parse failures of type V40 from N20.D are rethrown as GeneralSecurityException, so
        // callers handle one exception type. The version check inside the try throws
        // GeneralSecurityException directly and is not caught.
        return try {
            val keyValue: i40 = keyData.c
            w40.b
            w50.c
            val chaCha20Poly1305Key: N20 =
                N20.D(
                    keyValue,
                    w40.c
                )
            // Any nonzero version is rejected before a key object is built.
            if (chaCha20Poly1305Key.B() != 0) {
                throw GeneralSecurityException("Only version 0 keys are accepted")
            }
            // The new key is built from the mapped value of keyData.e, the bytes of the parsed
            // key's E() field, and keyData.f.
            uZ.g(
                e00.a(keyData.e),
                p4_2.a(chaCha20Poly1305Key.E().b()),
                keyData.f
            )
        } catch (e: V40) {
            throw GeneralSecurityException("Parsing ChaCha20Poly1305Key failed")
        }
    }

    override fun create(): Any? {
        // Kind 4 (measurementSupplier) reads a() from g2_2.t.get(). Any other kind, such as the 5
        // of configSupplier, casts b3_2.t.h.h to c3_2 and returns zza().
        return when (this.kind) {
            4 -> {
                ConfigFlags.flags
                g2_2.t.get().a()
            }
            else -> {
                ConfigFlags.flags
                (b3_2.t.h.h as c3_2).zza()
            }
        }
    }

    companion object {
        @JvmField
        val measurementSupplier = ChaCha20KeyParser(4)

        @JvmField
        val configSupplier = ChaCha20KeyParser(5)

        @JvmStatic
        fun logError(message: String, exception: Exception) {
            Log.e("OMIDLIB", message, exception)
        }

        /**
         * First looks for the short name as a classifier in the parent package's member scope. If
         * that finds no class, it resolves the parent itself as a class, recursively, and searches
         * that class's inner scope. Example: for a.b.C.D, it tries D in package a.b.C, then
         * resolves C in package a.b and looks for D inside it. The root name, or a chain that
         * reaches the root without a match, gives null.
         */
        @JvmStatic
        fun resolveClassByFqName(
            moduleDescriptor: Module, fqName: QualifiedName
        ): ClassDeclaration? {
            val lookupLocation = LookupLocation.FROM_BUILTINS
            if (fqName.isRoot()) return null
            val parent: QualifiedName = fqName.parent()
            val memberScope: MemberScope = moduleDescriptor.packageView(parent).memberScope()
            val name: Name = fqName.shortName()
            val classifier = (memberScope as BaseScope).findClassifier(name, lookupLocation)
            val aClass = if (classifier is ClassDeclaration) classifier else null
            if (aClass != null) {
                return aClass
            }
            // Look the short name up among the inner classes of the parent class.
            val owner = resolveClassByFqName(moduleDescriptor, parent)
            return if (owner != null) {
                val klassScope: InnerScope? = owner.innerScope()
                val c: Classifier? = klassScope?.findClassifier(name, lookupLocation)
                if (c is ClassDeclaration) c else null
            } else {
                null
            }
        }

        /**
         * Walks outward through containing declarations until it reaches the one whose own
         * container is a package fragment. It returns that declaration if it is a Classifier and
         * null otherwise. A descriptor with no container, or one that is itself a package
         * fragment, also gives null.
         */
        @JvmStatic
        fun findContainingPackageFragment(descriptor: Declaration): Classifier? {
            val containingDeclaration = descriptor.containingDeclaration()
            if (containingDeclaration != null) {
                if (descriptor is PackageFragment) {
                    return null
                }
                if (containingDeclaration.containingDeclaration() !is PackageFragment) {
                    return findContainingPackageFragment(containingDeclaration)
                }
                if (containingDeclaration is Classifier) {
                    return containingDeclaration
                }
            }
            return null
        }
    }

}
