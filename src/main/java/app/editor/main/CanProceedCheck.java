package app.editor.main;

import androidx.compose.material3.DrawerState;

import kotlin.jvm.functions.Function0;

import java.util.List;

public final class CanProceedCheck implements Function0 {
    public final List items;
    public final DrawerState drawerState;

    public CanProceedCheck(List items, DrawerState drawerState) {
        this.items = items;
        this.drawerState = drawerState;
    }

    @Override
    public final Object invoke() {
        // True for an empty list without calling drawerState.isOpen(). Only a non-empty list
        // consults isOpen().
        return Boolean.valueOf(this.items.isEmpty() || this.drawerState.isOpen());
    }
}
