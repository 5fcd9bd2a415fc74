package cn.landatix.biblelib

import android.graphics.Color
import android.view.View
import android.widget.BaseAdapter
import android.widget.ListView
import android.widget.SearchView
import android.widget.SeekBar

import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer

import cn.landatix.biblelib.ui.NestedWebView

/*
 * What the Bible and the Quran reader show alike: the toolbar and page, and the search and text dialogs.
 */

/**
 * The toolbar, whose own views show the book, as the action bar, and the page in the web view.
 */
fun AppCompatActivity.showReader(toolbar: Toolbar, webview: NestedWebView, progressBar: View, html: LiveData<String>,
                                 isProgressing: LiveData<Boolean>, colorHex: LiveData<String>) {
    setSupportActionBar(toolbar)
    supportActionBar?.setDisplayShowTitleEnabled(false)
    html.observe(this) {
        webview.loadDataWithBaseURL("file:///android_asset/", it, "text/html", "utf-8", null)
    }
    isProgressing.observe(this) { progressBar.visibility = if (it) View.VISIBLE else View.GONE }
    colorHex.observe(this) { webview.setBackgroundColor(Color.parseColor(it)) }
}

/**
 * A query goes to search; the results list shows what results holds, and a tap on one selects it
 * and closes the dialog.
 */
fun <T> AppCompatActivity.showSearchDialog(results: LiveData<List<T>>, search: (String?) -> Unit,
                                           adapterOf: (List<T>) -> BaseAdapter, select: (T) -> Unit) {
    val view = layoutInflater.inflate(R.layout.dialog_search, null)
    val lvSearch = view.findViewById<ListView>(R.id.lvSearch)
    val dialog = AlertDialog.Builder(this).setView(view).show()
    val observer = Observer<List<T>> { lvSearch.adapter = adapterOf(it) }
    results.observe(this, observer)
    dialog.setOnDismissListener { results.removeObserver(observer) }
    view.findViewById<SearchView>(R.id.svSearch).setOnQueryTextListener(object : SearchView.OnQueryTextListener {
        override fun onQueryTextSubmit(query: String?): Boolean {
            search(query)
            return true
        }

        override fun onQueryTextChange(newText: String?): Boolean = false
    })
    lvSearch.setOnItemClickListener { parent, _, position, _ ->
        @Suppress("UNCHECKED_CAST")
        select(parent.getItemAtPosition(position) as T)
        dialog.dismiss()
    }
}

/**
 * The font size bar saves the size and shows the page again; the theme buttons, white, yellow, night
 * and blue, hand their name in themes to setTheme.
 */
fun AppCompatActivity.showFontDialog(fontSize: Int, saveFontSize: (Int) -> Unit, reload: () -> Unit,
                                     themes: List<String>, setTheme: (String) -> Unit) {
    val view = layoutInflater.inflate(R.layout.dialog_font, null)
    val sbFontsize = view.findViewById<SeekBar>(R.id.sbFontsize)
    sbFontsize.max = Constants.FONT_SIZE_MAX
    sbFontsize.progress = fontSize
    sbFontsize.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
        override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
            saveFontSize(progress)
            reload()
        }

        override fun onStartTrackingTouch(seekBar: SeekBar) {}

        override fun onStopTrackingTouch(seekBar: SeekBar) {}
    })
    listOf(R.id.btnThemeWhite, R.id.btnThemeYellow, R.id.btnThemeNight, R.id.btnThemeBlue).forEachIndexed { i, id ->
        view.findViewById<View>(id).setOnClickListener { setTheme(themes[i]) }
    }
    AlertDialog.Builder(this).setView(view).show()
}
