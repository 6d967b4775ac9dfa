/*
 * Creates a TextView for the given Context, runs the stored initializer on it and then returns it.
 */
package app.courses.ui

import android.content.Context
import android.widget.TextView

class ConfiguredTextView(
    @JvmField val initializer: Function1<TextView, Unit>
) : Function1<Context, TextView> {
    override fun invoke(context: Context): TextView {
        return TextView(context).apply(initializer)
    }
}
