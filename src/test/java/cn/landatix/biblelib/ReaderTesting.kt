package cn.landatix.biblelib

import android.app.Activity
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView

import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.ViewModelProvider

import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/**
 * The view model factory keeps the first Application that it was given, while each test gets a new
 * one (and with it new preferences): forget it before a test.
 */
fun newApplicationForViewModels() {
    val instance = ViewModelProvider.AndroidViewModelFactory::class.java.getDeclaredField("sInstance")
    instance.isAccessible = true
    instance.set(null, null)
}

/** Runs the main looper until condition holds; database work runs on other threads. */
fun waitUntil(condition: () -> Boolean) {
    for (i in 0 until 500) {
        shadowOf(Looper.getMainLooper()).idle()
        if (condition()) return
        Thread.sleep(20)
    }
    throw AssertionError("timed out")
}

/** The page that the reader last loaded into its web view. */
fun Activity.page(): String =
    shadowOf(findViewById<WebView>(R.id.webview)).lastLoadDataWithBaseURL?.data ?: ""

fun latestDialog(): AlertDialog = ShadowDialog.getLatestDialog() as AlertDialog

/** The first view of type T in the latest dialog. */
inline fun <reified T : View> dialogView(): T {
    val views = mutableListOf(latestDialog().window!!.decorView)
    while (views.isNotEmpty()) {
        val view = views.removeAt(0)
        if (view is T) return view
        if (view is ViewGroup) for (i in 0 until view.childCount) views.add(view.getChildAt(i))
    }
    throw AssertionError("no " + T::class.java.simpleName)
}
