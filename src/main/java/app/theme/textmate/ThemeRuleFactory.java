/*
 * Static factory that creates ThemeRuleEntry objects, except that a requested List-compatible type
 * gets an Xa.a_2.a_3 instead.
 */
package app.theme.textmate;

import java.util.List;

public final class ThemeRuleFactory {

    public static final Xa.b_2 FACTORY = new Xa.b_2() {
        @Override
        public final Xa.a_2 b() {
            return new ThemeRuleEntry();
        }

        @Override
        public final Xa.a_2 a(Xa.c_2 context, Class type) {
            // Any type assignable to List, such as ArrayList, takes this branch.
            if (List.class.isAssignableFrom(type)) {
                return new Xa.a_2.a_3<>();
            }
            return new ThemeRuleEntry();
        }
    };

}
