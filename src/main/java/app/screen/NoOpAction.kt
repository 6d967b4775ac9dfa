/*
 * Does nothing when invoked; it is the dispose callback used when the screen has no recorded
 * lifecycle owner.
 */
package app.screen

object NoOpAction : Function0<Unit> {
    override fun invoke() {}
}
