/*
 * Maps a Pair to the negation of its Boolean second component, so a null or non-Boolean second
 * value throws.
 */
package app.filetree;

import kotlin.Pair;

import kotlin.jvm.functions.Function1;

public final class NotBooleanLambda implements Function1<Object, Boolean> {
    public final Boolean invoke(Object object) {
        Pair obj = (Pair)object;
        return  (Boolean)!((Boolean) obj.getSecond()).booleanValue();
    }
}
