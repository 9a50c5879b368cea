package com.syvorio.mathpid.host

import android.app.Activity
import android.app.Notification
import android.app.NotificationManager
import android.content.ComponentName
import android.content.Context
import android.content.ContextWrapper
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.os.SystemClock
import android.view.InputDevice
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.WindowManagerGlobal
import android.webkit.WebView
import android.widget.Checkable
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowMediaPlayer
import kotlinx.coroutines.runBlocking
import java.io.File
import java.io.FileOutputStream
import java.time.Duration
import java.util.concurrent.CompletableFuture

/**
 * The host's part that Android plays on a device, played here under Robolectric: it starts
 * activities by name (as `am start` does), follows the app's own startActivity / finish like a task
 * stack, and lets a user look at and use the screen through one-line commands. It holds no app logic.
 */
class AppHost(private val out: (String) -> Unit = ::println) {

    private class Entry(val controller: ActivityController<out Activity>, val requestCode: Int?)

    private val stack = ArrayDeque<Entry>()
    private val app = RuntimeEnvironment.getApplication()
    private val frame by lazy { Canvas(Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888)) }
    private val toldNotifications = mutableSetOf<Notification>()

    // the device's media player plays each of the app's sounds, a second long
    init { ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo(1000, 0) } }

    val top: Activity? get() = stack.lastOrNull()?.controller?.get()

    /** Runs one command line; returns what `screen` prints, or an empty string. */
    fun exec(line: String): String {
        val words = split(line.trim())
        if (words.isEmpty() || words[0].startsWith("#")) return ""
        val args = words.drop(1)
        var printed = ""
        when (words[0]) {
            "start" -> start(args[0], args.drop(1).associate { it.substringBefore('=') to it.substringAfter('=') })
            "screen" -> printed = screen().also(out)
            "tap" -> tap(args.joinToString(" "))
            "type" -> type(args[0], args.drop(1).joinToString(" "))
            "back" -> back()
            "wait" -> waitFor(args.firstOrNull()?.toDouble() ?: 1.0)
            "js" -> out("js ${args[0]} -> ${js(args[0], args.drop(1))}")
            "page" -> out(page())
            "shot" -> shot(File(args[0]))
            "push" -> when (args[0]) {
                "token" -> FcmStandIn.token(args[1])
                "message" -> FcmStandIn.message(args.drop(1).associate { it.substringBefore('=') to it.substringAfter('=') })
                else -> error("push token <value> | push message key=value ...")
            }
            "google" -> if (args.firstOrNull() == "cancel") GoogleSignInStandIn.cancelNext = true else error("google cancel")
            else -> error("unknown command: ${words[0]}")
        }
        settle()
        tellNotifications()
        return printed
    }

    fun start(name: String, extras: Map<String, String> = emptyMap()) {
        val className = if (name.startsWith(".")) app.packageName + name else name
        val intent = Intent().setComponent(ComponentName(app.packageName, className))
        extras.forEach { (k, v) -> intent.putExtra(k, v) }
        // what an earlier test's app left started is not this start's
        while (shadowOf(app).nextStartedActivity != null) continue
        launch(intent, null)
        settle()
    }

    /** Lets the main looper and background work run for about the given time, or until [until] holds. */
    fun waitFor(seconds: Double, until: (() -> Boolean)? = null) {
        val end = System.currentTimeMillis() + (seconds * 1000).toLong()
        do {
            if (until?.invoke() == true) return
            Thread.sleep(50)
            // the main looper's clock moves on with the time waited, so delayed posts come due
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            // a device draws a frame now and then: scrollers and drawers move on in computeScroll
            topWindow()?.draw(frame)
            settle()
        } while (System.currentTimeMillis() < end)
    }

    /** Runs one of the app's suspending calls off the main thread, which goes on meanwhile (Retrofit answers there). */
    fun <T> await(block: suspend () -> T): T {
        val result = CompletableFuture<T>()
        Thread { runCatching { runBlocking { block() } }.fold(result::complete, result::completeExceptionally) }.start()
        while (!result.isDone) waitFor(0.05)
        return result.get()
    }

    /** Each visible view of the top window: depth, id name, class, text, and state. */
    fun screen(): String {
        val sb = StringBuilder()
        val root = topWindow() ?: return "(no screen)\n"
        sb.append("== ").append(top?.javaClass?.simpleName ?: "-")
        if (root !== top?.window?.decorView) sb.append(" + window ").append(root.javaClass.simpleName)
        sb.append('\n')
        val views = visible(root).map { (view, depth) -> Triple(view, depth, idName(view)) }
        // ids that several views share (the cards of a list) are numbered, as tap and type take them
        val shared = views.mapNotNull { it.third }.groupingBy { it }.eachCount().filterValues { it > 1 }
        val seen = mutableMapOf<String, Int>()
        views.forEach { (view, depth, name) ->
            val id = name?.let { if (it in shared) "$it#${seen.merge(it, 1, Int::plus)}" else it }
            val text = (view as? TextView)?.text?.toString()?.takeIf { it.isNotBlank() }
            if (id == null && text == null && view !is WebView) return@forEach
            sb.append("  ".repeat(depth)).append(id ?: "-").append(' ').append(view.javaClass.simpleName)
            if (text != null) sb.append(" \"").append(text.replace("\n", "\\n")).append('"')
            if (view is WebView) sb.append(" url=").append(view.url)
            if (!view.isEnabled) sb.append(" [disabled]")
            if (view is Checkable) sb.append(if (view.isChecked) " [checked]" else " [unchecked]")
            sb.append('\n')
        }
        return sb.toString()
    }

    /** A finger's tap, down and up at the view's centre; a disabled view takes none, as on a device. */
    fun tap(target: String) {
        val view = find(target) ?: error("nothing to tap: $target")
        val clickable = generateSequence(view) { it.parent as? View }.firstOrNull { it.isClickable }
        if (!view.isEnabled || clickable?.isEnabled == false) return out("tap $target: disabled, nothing happens")
        check(touch(view)) { "nothing takes a tap: $target" }
        settle()
    }

    /**
     * Sends a touch down and up at the view's centre. As on a device, a view that does not take the
     * touch leaves it to its parent; a view focusable in touch mode takes focus with it.
     */
    private fun touch(view: View): Boolean {
        var v = view
        var x = v.width / 2f
        var y = v.height / 2f
        val down = SystemClock.uptimeMillis()
        fun send(action: Int): Boolean {
            val event = MotionEvent.obtain(down, SystemClock.uptimeMillis(), action, x, y, 0)
            event.source = InputDevice.SOURCE_TOUCHSCREEN
            return v.dispatchTouchEvent(event).also { event.recycle() }
        }
        while (!send(MotionEvent.ACTION_DOWN)) {
            val parent = v.parent as? View ?: return false
            x += v.left - parent.scrollX
            y += v.top - parent.scrollY
            v = parent
        }
        send(MotionEvent.ACTION_UP)
        return true
    }

    fun type(target: String, text: String) {
        (find(target) as? EditText ?: error("no text field: $target")).setText(text)
    }

    fun back() {
        val root = topWindow()
        val dialog = ShadowDialog.getLatestDialog()
        if (dialog != null && dialog.isShowing && dialog.window?.decorView === root) dialog.onBackPressed()
        else if (root != null && root !== top?.window?.decorView) {
            // a popup window (a guide balloon) closes on the Back key sent to its own window
            for (action in listOf(KeyEvent.ACTION_DOWN, KeyEvent.ACTION_UP)) root.dispatchKeyEvent(KeyEvent(action, KeyEvent.KEYCODE_BACK))
        } else top?.onBackPressed()
    }

    /** Closes the dialog fragments over the top activity, as the user closes popups that came on their own. */
    fun dismissDialogs() {
        (top as? FragmentActivity)?.supportFragmentManager?.fragments?.filterIsInstance<DialogFragment>()?.forEach { it.dismiss() }
        settle()
    }

    /** Presses Back on each dialog or popup over the top activity, as a user closes them. */
    fun closeWindows() = repeat(5) { if (topWindow().let { it != null && it !== top?.window?.decorView }) { back(); settle() } }

    /** Calls the shown WebView's JavaScript interface "android" as its page would. */
    fun js(method: String, args: List<String>): Any? {
        val web = shownWebView()
        val bridge = shadowOf(web).getJavascriptInterface("android") ?: error("no JavaScript interface")
        val m = bridge.javaClass.methods.firstOrNull { it.name == method && it.parameterCount == args.size }
            ?: error("no method $method/${args.size}")
        val values = m.parameterTypes.zip(args).map { (type, value) ->
            when (type) {
                Int::class.javaPrimitiveType -> value.toInt()
                Boolean::class.javaPrimitiveType -> value.toBoolean()
                Long::class.javaPrimitiveType -> value.toLong()
                else -> value
            }
        }
        return m.invoke(bridge, *values.toTypedArray())
    }

    /** The shown WebView's URL and the script the app last handed its page, so the page's question can be read. */
    fun page(): String {
        val web = shownWebView()
        return "page ${web.url}\n  " + (Shadow.extract<HostWebView>(web).script ?: "(no script handed to the page yet)")
    }

    private fun shownWebView(): WebView =
        visible(topWindow() ?: error("no screen")).map { it.first }.filterIsInstance<WebView>().lastOrNull() ?: error("no WebView shown")

    /** Prints each notification the app has posted since the last look: channel, title, text, and what its tap opens. */
    private fun tellNotifications() {
        val manager = app.getSystemService(NotificationManager::class.java)
        for (n in shadowOf(manager).allNotifications.filter { toldNotifications.add(it) }) {
            val extras = n.extras
            val opens = n.contentIntent?.let { shadowOf(it).savedIntent }
            val opensExtras = opens?.extras?.let { b -> b.keySet().joinToString(" ") { "$it=${b.getString(it)}" } }.orEmpty()
            out("notification [${n.channelId}] \"${extras.getCharSequence(Notification.EXTRA_TITLE)}\" " +
                "\"${extras.getCharSequence(Notification.EXTRA_TEXT)}\" -> ${opens?.component?.className?.substringAfterLast('.') ?: "-"} $opensExtras")
        }
    }

    /** A picture of the top window. */
    fun shot(file: File) {
        val root = topWindow() ?: error("no screen")
        val bitmap = Bitmap.createBitmap(maxOf(root.width, 1), maxOf(root.height, 1), Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        file.absoluteFile.parentFile?.mkdirs()
        FileOutputStream(file).use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        out("shot ${file.path} ${bitmap.width}x${bitmap.height}")
    }

    /** Runs what is due on the main looper and follows the activities started or finished meanwhile. */
    fun settle() {
        repeat(20) {
            shadowOf(Looper.getMainLooper()).idle()
            if (!followStack()) return
        }
    }

    private fun followStack(): Boolean {
        var changed = false
        val caller = top
        val forResult = caller?.let { shadowOf(it).nextStartedActivityForResult }
        // an activity's start is listed both for the activity and for the application: take it once
        forResult?.intent?.let { if (shadowOf(app).peekNextStartedActivity()?.filterEquals(it) == true) shadowOf(app).nextStartedActivity }
        val intent = forResult?.intent ?: shadowOf(app).nextStartedActivity
        if (intent != null) {
            if (intent.component?.packageName == app.packageName) {
                launch(intent, forResult?.requestCode?.takeIf { it >= 0 })
            } else {
                out("-> outside the app: ${intent.action ?: ""} ${intent.dataString ?: intent.component ?: ""}")
            }
            changed = true
        }
        val finished = stack.filter { it.controller.get().isFinishing || it.controller.get().isDestroyed }
        val topBefore = stack.lastOrNull()
        for (entry in finished) {
            val index = stack.indexOf(entry)
            stack.remove(entry)
            val activity = entry.controller.get()
            if (!activity.isDestroyed) entry.controller.pause().stop().destroy()
            val below = stack.getOrNull(index - 1)?.controller?.get()
            if (entry.requestCode != null && below != null) {
                val shadow = shadowOf(activity)
                shadowOf(below).receiveResult(entry.controller.intent, shadow.resultCode, shadow.resultIntent)
            }
            changed = true
        }
        // only the activity that a finish uncovers comes back to the front
        if (finished.isNotEmpty() && stack.lastOrNull() !== topBefore) {
            stack.lastOrNull()?.controller?.let { if (!it.get().isFinishing) it.restart().resume().topActivityResumed(true) }
            out("== ${top?.javaClass?.simpleName ?: "(no activity)"}")
        }
        return changed
    }

    private fun launch(intent: Intent, requestCode: Int?) {
        val name = intent.component?.className ?: error("no activity for $intent")
        stack.lastOrNull()?.controller?.let { if (!it.get().isFinishing) it.pause().stop() }
        if (intent.flags and Intent.FLAG_ACTIVITY_CLEAR_TASK != 0) {
            stack.forEach { if (!it.controller.get().isDestroyed) it.controller.destroy() }
            stack.clear()
        }
        @Suppress("UNCHECKED_CAST")
        val cls = Class.forName(name) as Class<out Activity>
        val controller = Robolectric.buildActivity(cls, intent)
        stack.addLast(Entry(controller, requestCode))
        controller.setup()
        out("== ${cls.simpleName}")
    }

    /** The last window shown for the top activity: its own, or a dialog or popup over it. */
    private fun topWindow(): View? {
        val global = WindowManagerGlobal.getInstance()
        return global.viewRootNames.map { global.getRootView(it) }.lastOrNull { it.isShown && (it === top?.window?.decorView || activityOf(it.context) === top) }
    }

    private fun activityOf(context: Context?): Activity? = when (context) {
        is Activity -> context
        is ContextWrapper -> activityOf(context.baseContext)
        else -> null
    }

    private fun visible(root: View, depth: Int = 0): List<Pair<View, Int>> {
        if (!root.isShown) return emptyList()
        val list = mutableListOf(root to depth)
        if (root is ViewGroup) for (i in 0 until root.childCount) list += visible(root.getChildAt(i), depth + 1)
        return list
    }

    private fun find(target: String): View? {
        // the last match is drawn on top, as a fragment added over the screen's own views
        if ('/' in target) {  // "parent/child": the child inside the view with the parent's id
            val parent = find(target.substringBefore('/')) ?: return null
            return pick(visible(parent).map { it.first }, target.substringAfter('/'))
        }
        val views = visible(topWindow() ?: return null).map { it.first }
        return pick(views, target) ?: views.lastOrNull { (it as? TextView)?.text?.toString() == target }
    }

    /** The view with the id name; "name#N" is the N-th of the views sharing it, as `screen` numbers them. */
    private fun pick(views: List<View>, name: String): View? {
        val index = name.substringAfterLast('#', "").toIntOrNull()
        val same = views.filter { idName(it) == if (index == null) name else name.substringBeforeLast('#') }
        return if (index == null) same.lastOrNull() else same.getOrNull(index - 1)
    }

    private fun idName(view: View): String? =
        if (view.id == View.NO_ID) null else runCatching { view.resources.getResourceEntryName(view.id) }.getOrNull()

    /** Words, where quotes keep spaces in one: "a b" and key="a b" lose their quotes, JSON keeps its own. */
    private fun split(line: String): List<String> = Regex("(?:[^\\s\"]|\"[^\"]*\")+").findAll(line).map { word ->
        Regex("([^\"=]*=)?\"([^\"]*)\"").matchEntire(word.value)?.let { it.groupValues[1] + it.groupValues[2] } ?: word.value
    }.toList()
}
