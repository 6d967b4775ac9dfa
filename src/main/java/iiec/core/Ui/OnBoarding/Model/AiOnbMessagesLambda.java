/*
 * Lets AiOnbScreenKt.buildMessageList act as a LazyListScope callback: the message list and
 * AppTheme are captured at construction, and each invoke hands them over together with the scope
 * it receives.
 */
package iiec.core.Ui.OnBoarding.Model;

import androidx.compose.foundation.lazy.LazyListScope;

import java.util.List;

import editor.theme.AppTheme;

import kotlin.jvm.functions.Function1;

public final class AiOnbMessagesLambda implements Function1 {
    public final List messages;
    public final AppTheme onAction;

    public AiOnbMessagesLambda(List messages, AppTheme onAction) {
        this.messages = messages;
        this.onAction = onAction;
    }

    @Override
    public final Object invoke(Object p0) {
        // Any argument other than a LazyListScope throws ClassCastException here, before
        // buildMessageList runs.
        LazyListScope buildMessageList = (LazyListScope) p0;
        AiOnbScreenKt.buildMessageList(this.messages, this.onAction, buildMessageList);
        return kotlin.Unit.INSTANCE;
    }
}
