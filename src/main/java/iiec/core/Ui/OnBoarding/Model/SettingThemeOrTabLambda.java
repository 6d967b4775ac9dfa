package iiec.core.Ui.OnBoarding.Model;

import h8.E_2;

import iiec.core.Ui.CodeEditor.Screens.EditorTabState;

import util.functions.a_2;
import util.functions.l_2;

/**
 * One class serves two callbacks, chosen by kind, and the types that provider and screen must hold
 * depend on kind.
 */
public final class SettingThemeOrTabLambda implements a_2 {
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
                // This path returns onLoadingDone's own result.
                return SettingThemeScreen.onLoadingDone((OnBoardProvider) this.provider, (SettingThemeScreen) this.screen);
            // Here provider must be an l_2 and screen an EditorTabState; the callback's return
            // value is discarded.
            default:
                ((l_2) this.provider).invoke((EditorTabState) this.screen);
                return E_2.a;
        }
    }
}
