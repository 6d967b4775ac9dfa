package keyhash;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;

/**
 * Remembers the composite key hash and writes it to the node being composed (the inlined
 * Layout's key-hash update).
 */
public final class KeyHashes {
    public static void store(int hash, Composer composer, int value, Object setter) {
        composer.updateRememberedValue(hash);
        composer.apply(value, (Function2) setter);
    }
}
