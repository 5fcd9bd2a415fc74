package cn.landatix.biblelib

import android.app.Activity
import android.os.Looper
import android.widget.TextView

import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * Starts a reader as its user does, under Robolectric, and prints what its screen shows. Not part
 * of the test run: `mvn -q test -Dtest=Launch [-Dlaunch=QuranMainActivity]`.
 */
@RunWith(RobolectricTestRunner::class)
class Launch {

    @Test
    fun launch() {
        @Suppress("UNCHECKED_CAST")
        val activityClass = Class.forName("cn.landatix.biblelib." + System.getProperty("launch", "MainActivity")) as Class<Activity>
        val activity = Robolectric.buildActivity(activityClass).setup().get()
        val webview = activity.findViewById<android.webkit.WebView>(R.id.webview)
        var page: String? = null
        for (i in 0 until 100) {
            shadowOf(Looper.getMainLooper()).idle()
            page = shadowOf(webview).lastLoadDataWithBaseURL?.data
            if (!page.isNullOrEmpty()) break
            Thread.sleep(50)
        }
        val toolbar = listOf(R.id.tvBook, R.id.tvChapter).mapNotNull { activity.findViewById<TextView>(it)?.text }
        println("Toolbar: " + toolbar.joinToString(" "))
        println(page.orEmpty().substringAfter("<body>").replace(Regex("</(h3|p)>|<br />"), "\n").replace(Regex("<[^>]*>"), "").replace(Regex("\n+"), "\n").trim())
    }
}
