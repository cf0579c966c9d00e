/*
 * Launches one activity the way a launcher or a deep link would, then reports what it shows. The
 * intent is resolved through the manifest and the activity is built with it. The main looper is
 * pumped for about a second, and visibleTexts walks the decor view before the whole view is drawn
 * into a bitmap. Classic views yield their TextView texts, while Compose hosts are read through
 * their semantics tree.
 */
package com.mitania.start

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.net.Uri
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.test.core.app.ApplicationProvider
import com.mitania.BackendRule
import com.mitania.StopKoinRule
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import java.io.File

/**
 * The start command (README): boots the app in Robolectric as Android would — the application,
 * then the launcher activity, or the activity that `-Dstart.uri=…` resolves to — prints the
 * screen's visible texts and saves a PNG of it to target/screen.png. The backend stand-in runs on
 * loopback meanwhile, with the app's base URL pointed at it. Not part of the test suite:
 * run it with `mvn -B test -Dtest=StartApp -Dstart.uri=…`.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartApp {
    @get:Rule(order = 0)
    val koin = StopKoinRule()

    @get:Rule(order = 1)
    val backend = BackendRule()

    @Test
    fun start() {
        val app = ApplicationProvider.getApplicationContext<android.app.Application>()
        // A blank property counts as absent, so -Dstart.uri= with no value opens the launcher
        // activity.
        val uri = System.getProperty("start.uri")?.takeIf { it.isNotBlank() }
        // setPackage limits resolution to this app's own activities.
        val intent = if (uri != null) Intent(Intent.ACTION_VIEW, Uri.parse(uri)).setPackage(app.packageName)
        else app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        val info = app.packageManager.resolveActivity(intent, 0)?.activityInfo
            ?: error("no activity of the manifest handles $intent")
        // Setting the class name makes the intent explicit for the resolved activity, as the
        // system would deliver it.
        intent.setClassName(app, info.name)
        val activityClass = Class.forName(info.name).asSubclass(Activity::class.java)
        val activity = Robolectric.buildActivity(activityClass, intent).setup().get()
        // Fifty rounds of idling with 20 ms sleeps, about one second, let work done off the main
        // thread, such as backend replies, post back and run.
        repeat(50) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(20) }
        val root = activity.window.decorView
        println("START: ${info.name} shows:")
        visibleTexts(root).forEach { println("  $it") }
        // coerceAtLeast(1) keeps both sizes positive, since createBitmap rejects a zero width or
        // height.
        val bitmap = Bitmap.createBitmap(root.width.coerceAtLeast(1), root.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        val png = File("target/screen.png")
        png.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("START: screenshot saved to ${png.absolutePath}")
    }

    private fun visibleTexts(view: View): List<String> = when {
        // A view that is hidden, or has a hidden ancestor, yields nothing, and its children are
        // skipped with it.
        !view.isShown -> emptyList()
        // This is checked before the ViewGroup case because a Compose host is itself a ViewGroup.
        // The name test catches the inner AndroidComposeView.
        view is ComposeView || view.javaClass.name.endsWith("AndroidComposeView") -> composeTexts(view)
        view is TextView -> listOfNotNull(view.text?.toString()?.takeIf { it.isNotBlank() })
        view is ViewGroup -> (0 until view.childCount).flatMap { visibleTexts(view.getChildAt(it)) }
        else -> emptyList()
    }

    private fun composeTexts(view: View): List<String> {
        // The root is either the view itself or a direct child of a ComposeView; without one there
        // are no texts.
        val owner = (view as? androidx.compose.ui.node.RootForTest)
            ?: (view as? ViewGroup)?.let { group -> (0 until group.childCount).map { group.getChildAt(it) }
                .firstNotNullOfOrNull { it as? androidx.compose.ui.node.RootForTest } }
            ?: return emptyList()
        // Unmerged nodes keep each Text on its own node. A node's texts come before its
        // children's, in tree order.
        fun walk(node: SemanticsNode): List<String> =
            (node.config.getOrNull(SemanticsProperties.Text)?.map { it.text } ?: emptyList()) +
                node.children.flatMap { walk(it) }
        return walk(owner.semanticsOwner.unmergedRootSemanticsNode)
    }
}
