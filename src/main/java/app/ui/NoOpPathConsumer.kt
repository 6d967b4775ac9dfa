/*
 * Supplies a Path callback that ignores every path it receives.
 */
package app.ui

import java.nio.file.Path

class NoOpPathConsumer : (Path) -> Unit {
    override fun invoke(path: Path) {}
}
