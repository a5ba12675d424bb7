/*
 * Wraps a running activity and drives its Compose UI through semantics. Every window the
 * platform's window manager holds is searched for Compose roots, and their semantics trees are
 * flattened in tree order. Each node is matched against one string built from its text, content
 * description and test tag. Actions call the nodes' click and set-text actions directly, then
 * settle so loopers and layout catch up. Lookups poll through await, so content loaded in the
 * background can still arrive.
 */
package com.jalvivio.belrara

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Rect
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import androidx.startup.InitializationProvider
import com.canhub.cropper.CropImage
import com.google.firebase.firestore.FirebaseFirestore
import com.jalvivio.belrara.activity.MainActivity
import java.io.File
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper

/** What a user sees and does on the activity's Compose screens, through their semantics. */
class Screen(val activity: Activity) {

    companion object {
        /** The colour of the picture that [pickPhotoFromGallery] picks. */
        val PICKED_COLOR = android.graphics.Color.rgb(230, 40, 150)

        /**
         * Starts the app as the system does: the start-up provider (Robolectric creates a manifest's
         * providers only when asked), then MainActivity.
         */
        fun launchMain(intent: Intent? = null): Screen {
            Robolectric.setupContentProvider(InitializationProvider::class.java, "com.jalvivio.belrara.androidx-startup")
            // setup() takes the activity through create, start and resume, and makes it visible;
            // 100 more frames let the first composition and its loads settle.
            return Screen(Robolectric.buildActivity(MainActivity::class.java, intent).setup().get()).apply { settle(100) }
        }

        /** Starts the app from a link, as the system does when the link is opened, and lets it get there. */
        fun launchLink(url: String): Screen =
            launchMain(Intent(Intent.ACTION_VIEW, Uri.parse(url), RuntimeEnvironment.getApplication(), MainActivity::class.java))
                .apply { settle(150) }
    }

    /** Lets frames, the main looper and the background threads run for a while. */
    @OptIn(androidx.compose.ui.ExperimentalComposeUiApi::class)
    fun settle(frames: Int = 30) = repeat(frames) {
        // The real sleep gives background threads wall-clock time, and each frame advances the
        // main looper by 16 ms, so the default 30 frames cover about 480 ms of app time.
        Thread.sleep(5)
        ShadowLooper.idleMainLooper(16, java.util.concurrent.TimeUnit.MILLISECONDS)
        // Compose lays out a change inside a window when the window draws, which windows here never do.
        windows().flatMap { roots(it) }.forEach { it.measureAndLayoutForTest() }
    }

    private fun roots(view: View): List<ViewRootForTest> = when {
        view is ViewRootForTest -> listOf(view)
        view is ViewGroup -> (0 until view.childCount).flatMap { roots(view.getChildAt(it)) }
        else -> emptyList()
    }

    /**
     * Pre-order: a parent comes before its children, so later nodes lie deeper or in later
     * windows; node() and click() depend on this when they take the last match.
     */
    private fun all(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap { all(it) }

    /** The activity's window and those over it (sheets and dialogs show in windows of their own). */
    private fun windows(): List<View> {
        // WindowManagerGlobal is hidden, so its private mViews list is reached by reflection;
        // toList copies it, so windows opened during the walk don't disturb iteration.
        val global = Class.forName("android.view.WindowManagerGlobal")
        val views = global.getDeclaredField("mViews").apply { isAccessible = true }
        @Suppress("UNCHECKED_CAST")
        return (views.get(global.getMethod("getInstance").invoke(null)) as List<View>).toList()
    }

    private fun tree(view: View): List<View> =
        listOf(view) + ((view as? ViewGroup)?.let { group -> (0 until group.childCount).flatMap { tree(group.getChildAt(it)) } }.orEmpty())

    /** Every view in the windows (the map, a sheet's WebView), window by window. */
    fun views(): List<View> = windows().flatMap { tree(it) }

    fun nodes(): List<SemanticsNode> =
        windows().flatMap { roots(it) }.flatMap { all(it.semanticsOwner.rootSemanticsNode) }

    /**
     * Joins text and editable text with spaces, then appends content descriptions and the test tag
     * with no separator. For example, an icon described "Close" and tagged "x" yields "Closex", so
     * substring matches can also hit descriptions and tags.
     */
    fun text(node: SemanticsNode): String =
        (node.config.getOrNull(SemanticsProperties.Text).orEmpty() +
            listOfNotNull(node.config.getOrNull(SemanticsProperties.EditableText)))
            .joinToString(" ") { it.text } +
            node.config.getOrNull(SemanticsProperties.ContentDescription).orEmpty().joinToString(" ") +
            node.config.getOrNull(SemanticsProperties.TestTag).orEmpty()

    fun texts(): List<String> = nodes().map { text(it) }.filter { it.isNotBlank() }

    /** Lets the app run until [done] holds or 10 s pass (what loads in the background takes its time on a busy machine). */
    fun await(done: () -> Boolean): Boolean {
        // The condition is checked before each 5-frame settle; at the deadline this returns false
        // rather than throwing, and callers decide whether to assert.
        val until = System.currentTimeMillis() + 10_000
        while (!done()) if (System.currentTimeMillis() < until) settle(5) else return false
        return true
    }

    fun node(text: String): SemanticsNode {
        // An exact match wins over a substring match, and among several the last in tree order is
        // taken, which favours an overlay window over the screen below.
        val find = { nodes().let { all -> all.lastOrNull { text(it) == text } ?: all.lastOrNull { text in text(it) } } }
        // The timeout result is ignored here; the final lookup throws an AssertionError that lists
        // the visible texts.
        await { find() != null }
        return find() ?: throw AssertionError("no \"$text\" among ${texts()}")
    }

    fun click(text: String) {
        var node: SemanticsNode? = node(text)
        // The node that carries the text is often not clickable itself, so the search climbs
        // through parents to the first one with an OnClick action.
        while (node != null && node.config.getOrNull(SemanticsActions.OnClick) == null) node = node.parent
        checkNotNull(node?.config?.getOrNull(SemanticsActions.OnClick)?.action) { "\"$text\" can't be clicked" }.invoke()
        settle()
    }

    /** Types into the field that shows [into] (its hint or its label, the field nearest to it). */
    fun type(into: String, value: String) {
        val all = nodes()
        val label = all.indexOfFirst { into in text(it) }
        // Distance is counted in tree-order positions, not on screen. If nothing shows the label,
        // indexOfFirst gives -1 and the first field wins. minBy throws when there is no editable
        // field at all.
        val field = all.filter { it.config.getOrNull(SemanticsActions.SetText) != null }
            .minBy { Math.abs(all.indexOf(it) - label) }
        field.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString(value))
        settle()
    }

    fun shows(text: String) = await { texts().any { text in it } }

    /** Clicks the top bar's last control ([last]), or its first, for controls that have no label. */
    fun clickTopBarControl(last: Boolean) {
        // Any clickable node whose top lies above 200 px in root coordinates counts as a top-bar
        // control. For last, the largest right edge is chosen; otherwise the smallest left edge.
        // Both throw when none qualify.
        val controls = nodes().filter { it.config.contains(SemanticsActions.OnClick) && it.boundsInRoot.top < 200 }
        (if (last) controls.maxBy { it.boundsInRoot.right } else controls.minBy { it.boundsInRoot.left })
            .config[SemanticsActions.OnClick].action!!()
        settle()
    }

    /**
     * From the camera: picks [file] (in the app's cache) with the gallery control, the one left of
     * the capture button; the system picker answers with its content URI.
     */
    fun pickFromGallery(file: File) {
        val capture = node("cameraCaptureButton").boundsInRoot
        // The gallery control is a clickable node that ends left of the capture button and sits
        // within 40 px of its vertical centre; among these, the nearest one (greatest left edge)
        // is chosen.
        nodes().filter { it.config.getOrNull(SemanticsActions.OnClick) != null && it.boundsInRoot.right <= capture.left && Math.abs(it.boundsInRoot.center.y - capture.center.y) < 40 }
            .maxBy { it.boundsInRoot.left }.config[SemanticsActions.OnClick].action!!()
        settle()
        val shadow = shadowOf(activity)
        shadow.receiveResult(shadow.nextStartedActivityForResult.intent, Activity.RESULT_OK, Intent().setData(Gallery.uriOf(file)))
        settle()
    }

    /** Picks a small image in the gallery, all of it [PICKED_COLOR], and crops it as the cropper would, which opens the share screen. */
    fun pickPhotoFromGallery() {
        val picked = File(activity.cacheDir, "picked.png").apply {
            outputStream().use { Bitmap.createBitmap(60, 60, Bitmap.Config.ARGB_8888).apply { eraseColor(PICKED_COLOR) }.compress(Bitmap.CompressFormat.PNG, 100, it) }
        }
        pickFromGallery(picked)
        // The crop result keeps the whole picture: original and cropped URI both point at the same
        // file, with no error, empty points and rectangles, rotation 0 and sample size 1.
        val cropped = CropImage.ActivityResult(Uri.fromFile(picked), Uri.fromFile(picked), null, floatArrayOf(), Rect(), 0, Rect(), 1)
        val shadow = shadowOf(activity)
        shadow.receiveResult(shadow.nextStartedActivityForResult.intent, Activity.RESULT_OK, Intent().putExtra(CropImage.CROP_IMAGE_EXTRA_RESULT, cropped))
        settle()
    }

    /** Picks a photo as [pickPhotoFromGallery] does, sends it through the friend picker (to the friends named in [to], else to all) and returns the Photos document that the upload writes. */
    fun sendPhotoFromGallery(vararg to: String): Map<String, Any?> {
        pickPhotoFromGallery()
        click("Send")
        to.forEach { click(it) }
        click("Send")
        // The sent image is drawn from the edited photo on the next frame, which the host draws here.
        val root = activity.window.decorView
        val docs = FirebaseFirestore.getInstance().docs
        await {
            root.draw(Canvas(Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)))
            docs.keys.any { it.startsWith("Photos/") }
        }
        // single() throws unless exactly one Photos document exists, so each test can send through
        // here only once.
        return docs.filterKeys { it.startsWith("Photos/") }.values.single()
    }

    /** Writes [words] into the open report sheet (its title [sheet]), sends it and returns the report that it stores. */
    fun sendReport(sheet: String, words: String): Map<String, Any?> {
        type(sheet, words)
        // The sheet's send button is its only unlabelled control.
        nodes().last { it.config.contains(SemanticsActions.OnClick) && text(it).isEmpty() }.config[SemanticsActions.OnClick].action!!()
        val docs = FirebaseFirestore.getInstance().docs
        // check throws IllegalStateException if no UserReports document appears within 10 s;
        // single() then requires exactly one.
        check(await { docs.keys.any { it.startsWith("UserReports/") } }) { "no report stored" }
        return docs.filterKeys { it.startsWith("UserReports/") }.values.single()
    }
}
