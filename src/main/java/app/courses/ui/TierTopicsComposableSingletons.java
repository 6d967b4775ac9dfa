package app.courses.ui;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.jvm.functions.Function2;

/**
 * The tier topics screen's back arrow content, made once and shared.
 */
public final class TierTopicsComposableSingletons {
    public static final Function2 lessonRowCardContent = ComposableLambdaKt.composableLambdaInstance(-1597113865, false, new TierBackIconLambda());
}
