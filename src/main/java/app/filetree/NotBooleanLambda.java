package app.filetree;

import lang.Pair;

import util.functions.Function1;

public final class NotBooleanLambda implements Function1{
    public final Object invoke(Object object) {
        Pair obj = (Pair)object;
        // Negates the Pair's second value. Throws if it is null or not a Boolean.
        return  (Boolean)!((Boolean) obj.getSecond()).booleanValue();
    }
}
