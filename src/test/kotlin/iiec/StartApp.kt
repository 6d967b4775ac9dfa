/*
 * Launches the app's main activity by class name and settles the looper. It then prints every text
 * on screen and renders the window into a PNG under target. If that launch started another
 * activity, that activity is set up from its recorded intent and shown the same way. Text
 * gathering walks the view tree and, at each Compose root, its unmerged semantics tree.
 */
package iiec

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.test.core.app.ApplicationProvider
import host.ProvidersTestRunner
import java.io.File
import java.io.FileOutputStream
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.annotation.Config
import host.DeviceHost
import host.HostLoadedApk

/**
 * The start command (README, "Start"): `mvn -B -o test -Dtest=StartApp`. Robolectric as the
 * host: it creates the manifest's providers and the manifest's Application (iiec.App), then
 * launches iiec.MainActivity, lets the UI settle, prints the texts on screen and writes
 * target/start.png (and target/start-onboarding.png when the first run starts OnBoardingActivity).
 * Excluded from the normal test run (pom.xml, surefire excludes).
 */
@RunWith(ProvidersTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(shadows = [HostLoadedApk::class])
class StartApp {
    @Test
    fun start() {
        val app = ApplicationProvider.getApplicationContext<android.app.Application>()
        println("Application: ${app.javaClass.name}")
        DeviceHost.prepare(app)
        @Suppress("UNCHECKED_CAST")
        val main = Class.forName("iiec.MainActivity") as Class<out Activity>
        val activity = Robolectric.buildActivity(main).setup().get()
        settle()
        show(activity, "start.png")
        // Null when nothing was started; only the first started activity is launched.
        val next = shadowOf(app).nextStartedActivity
        if (next != null) {
            println("Started next: ${next.component?.className}")
            @Suppress("UNCHECKED_CAST")
            val cls = Class.forName(next.component!!.className) as Class<out Activity>
            // Built from the started intent itself, so its extras reach the second activity.
            val second = Robolectric.buildActivity(cls, next).setup().get()
            settle()
            show(second, "start-onboarding.png")
        }
    }

    private fun settle() = DeviceHost.settle()

    private fun show(activity: Activity, png: String) {
        val decor = activity.window.decorView
        println("== ${activity.javaClass.name}: texts on screen")
        texts(decor).forEach { println("  $it") }
        // A window with no size yet reports 0, so 1080 by 1920 is used instead.
        val width = if (decor.width > 0) decor.width else 1080
        val height = if (decor.height > 0) decor.height else 1920
        val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        // With native graphics mode set on the class, drawing fills the bitmap with real pixels.
        decor.draw(Canvas(bitmap))
        // The path is relative to the working directory; if the target folder does not exist,
        // opening the stream throws.
        val file = File("target", png)
        FileOutputStream(file).use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("Wrote ${file.absolutePath}")
    }

    private fun texts(view: View): List<String> {
        val out = ArrayList<String>()
        // Compose roots add their semantics texts and plain TextViews add their text; any other
        // view adds nothing of its own.
        when (view) {
            is ViewRootForTest -> collect(view.semanticsOwner.unmergedRootSemanticsNode, out)
            is TextView -> out.add(view.text.toString())
        }
        // Children are visited after the view's own texts, so the output follows the tree depth
        // first.
        if (view is ViewGroup) for (i in 0 until view.childCount) out.addAll(texts(view.getChildAt(i)))
        return out
    }

    private fun collect(node: SemanticsNode, out: MutableList<String>) {
        node.config.getOrNull(SemanticsProperties.Text)?.forEach { out.add(it.text) }
        node.config.getOrNull(SemanticsProperties.EditableText)?.let { out.add(it.text) }
        // Content descriptions are bracketed to tell them apart from shown text.
        node.config.getOrNull(SemanticsProperties.ContentDescription)?.forEach { out.add("[$it]") }
        node.children.forEach { collect(it, out) }
    }
}
