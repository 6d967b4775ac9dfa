/*
 * A no-argument callback with two roles chosen by kind. Kind 0 emits OnLoadingDone with the
 * SettingThemeScreen's id into the provider's event flow, and any other kind hands the stored
 * EditorTabState to the stored Function1. The provider and screen fields are cast according to
 * kind, so they must match it.
 */
package iiec.core.Ui.OnBoarding.Model;

import kotlin.Unit;

import iiec.core.Ui.CodeEditor.Screens.EditorTabState;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class SettingThemeOrTabLambda implements Function0 {
    // 0: setting theme screen callback, otherwise: passes the tab state to the callback
    public final int kind;
    public final Object provider;
    public final Object screen;

    public SettingThemeOrTabLambda(int kind, Object provider, Object screen) {
        this.kind = kind;
        this.provider = provider;
        this.screen = screen;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                ((OnBoardProvider) this.provider).getOnBoardEvents().tryEmit(new OnboardEvents.OnLoadingDone(((SettingThemeScreen) this.screen).getId()));
                return Unit.INSTANCE;
            default:
                ((Function1) this.provider).invoke((EditorTabState) this.screen);
                return Unit.INSTANCE;
        }
    }
}
