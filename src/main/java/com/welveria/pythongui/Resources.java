/*
 * Holds integer identifiers grouped by kind in nested classes that cannot be instantiated.
 * SDLActivity passes id.termshowbutton and id.termbaseview to findViewById and layout.overlayout
 * to the layout inflater. The fields are static but not final, so code can reassign them at run
 * time.
 */
package com.welveria.pythongui;

public final class Resources {
    private Resources() {}

    public static final class color {
        public static int colorAccent = 2131099702;
        public static int colorPrimary = 2131099703;
        public static int colorPrimaryDark = 2131099704;
        private color() {}
    }
    public static final class drawable {
        public static int sdlterm_arrow_bg = 2131231068;
        public static int sdlterm_arrow_up = 2131231069;
        private drawable() {}
    }

    public static final class id {
        public static int termbaseview = 2131362316;
        public static int termshowbutton = 2131362317;
    private id() {}
    }

    public static final class layout {
        public static int overlayout = 2131558531;
    private layout() {}
    }

    public static final class string {
        public static int app_name = 2131951659;
        private string() {}
    }
}
