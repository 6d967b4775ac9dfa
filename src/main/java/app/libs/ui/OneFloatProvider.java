/*
 * Supplier that returns the constant 1.0f, boxed as a Float, on each call.
 */
package app.libs.ui;

import util.functions.Function0;

public final class OneFloatProvider implements Function0 {
    public OneFloatProvider() {
    }

    @Override // util.functions.Function0
    public final Float invoke() {
        return Float.valueOf(1.0f);
    }
}
