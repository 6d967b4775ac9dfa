package app.courses.ui;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.jvm.functions.Function2;

/**
 * The course screen's icon contents, each made once and shared, as the Compose compiler keeps
 * lambdas that capture nothing: the back arrow and the menu icon.
 */
public final class ComposableSingletons {
    public static final Function2 cardLambda = ComposableLambdaKt.composableLambdaInstance(717958005, false, new BackIconLambda());
    public static final Function2 fieldLambda = ComposableLambdaKt.composableLambdaInstance(-1013519228, false, new MenuIconLambda());
}
