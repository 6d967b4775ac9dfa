package iiec.core.Ui.OnBoarding.Model;

import G.G_2;

import java.util.List;

import editor.theme.AppTheme;

import util.functions.l_2;

/**
 * Keeps the message list and onAction, so the list can be built later on whatever receiver is
 * passed in.
 */
public final class AiOnbMessagesLambda implements l_2 {
    public final List messages;
    public final AppTheme onAction;

    public AiOnbMessagesLambda(List messages, AppTheme onAction) {
        this.messages = messages;
        this.onAction = onAction;
    }

    @Override
    public final Object invoke(Object p0) {
        // A receiver of any other type throws ClassCastException here.
        G_2 buildMessageList = (G_2) p0;
        return AiOnbScreenKt.buildMessageList(this.messages, this.onAction, buildMessageList);
    }
}
