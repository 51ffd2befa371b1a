/*
 * Starts the support backend and launches MainActivity under Robolectric. It then prints the whole
 * view tree, indented two spaces per depth, and stops the server.
 */
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.hubilo.ui.activity.main.MainActivity
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import support.backend
import support.launch

/** The README's start; not a test (no *Test name). */
@RunWith(RobolectricTestRunner::class)
class Start {
    @Test
    fun start() {
        val server = backend()
        println("Backend stand-in at ${server.url}")
        print(launch(MainActivity::class.java).window.decorView, 0)
        server.stop()
    }

    private fun print(view: View, depth: Int) {
        // Views without an id, or whose id has no resource name, print no #id.
        val id = if (view.id <= 0) "" else runCatching { view.resources.getResourceEntryName(view.id) }.getOrDefault("")
        val text = (view as? TextView)?.text?.let { " \"$it\"" } ?: ""
        // VISIBLE, INVISIBLE and GONE are 0, 4 and 8, so dividing by 4 gives the indices 0, 1 and
        // 2.
        val shown = arrayOf("VISIBLE", "INVISIBLE", "GONE")[view.visibility / 4]
        println("  ".repeat(depth) + view.javaClass.simpleName + (if (id.isEmpty()) "" else " #$id") + text + " " + shown)
        if (view is ViewGroup) for (i in 0 until view.childCount) print(view.getChildAt(i), depth + 1)
    }
}
