package cn.landatix.biblelib

import android.view.View
import android.widget.GridView
import android.widget.ListView
import android.widget.SearchView
import android.widget.SeekBar
import android.widget.TextView

import cn.landatix.biblelib.adapter.ChapterAdapter

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class BibleReaderTest {

    @Before
    fun setUp() = newApplicationForViewModels()

    private fun start(): MainActivity {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        waitUntil { activity.page().contains("<div id=\"content\" >") }
        return activity
    }

    private fun MainActivity.toolbar() = binding.tvBook.text.toString() + " " + binding.tvChapter.text

    @Test
    fun opensTheDefaultChapter() {
        val activity = start()
        assertEquals("Genesis 1", activity.toolbar())
        assertTrue(activity.page().contains("In the beginning God created the heaven and the earth."))
        assertTrue(activity.page().contains("<a id=\"pb-gen-3\" href=\"pb-gen-3\"></a>"))
        assertTrue(activity.page().contains("<script type=\"text/javascript\" src=\"reader.js\"></script>"))
        assertEquals("file:///android_asset/", shadowOf(activity.binding.webview).lastLoadDataWithBaseURL.baseUrl)
        assertEquals(View.GONE, activity.binding.progressBar.visibility)
        activity.viewModel.isProgressing.value = true
        assertEquals(View.VISIBLE, activity.binding.progressBar.visibility)
    }

    @Test
    fun nextAndPreviousStopAtTheFirstAndLastChapter() {
        val activity = start()
        activity.binding.btnPrev.performClick()
        assertEquals("Genesis 1", activity.toolbar())
        activity.binding.btnNext.performClick()
        assertEquals("Genesis 2", activity.toolbar())
        assertTrue(activity.page().contains("Thus the heavens and the earth were finished"))
        activity.binding.btnPrev.performClick()
        assertEquals("Genesis 1", activity.toolbar())

        activity.viewModel.openOsis("Gen.3")
        activity.binding.btnNext.performClick()
        assertEquals("John 1", activity.toolbar())
        activity.binding.btnNext.performClick()
        activity.binding.btnNext.performClick()
        activity.binding.btnNext.performClick()
        assertEquals("John 3", activity.toolbar())
        assertTrue(activity.page().contains("Nicodemus"))
    }

    @Test
    fun chapterGridMarksTheCurrentChapterAndOpensATappedOne() {
        val activity = start()
        waitUntil { activity.viewModel.books.isNotEmpty() }
        activity.binding.btnNext.performClick()
        activity.binding.tvChapter.performClick()
        val dialog = latestDialog()
        val grid = dialogView<GridView>()
        val adapter = grid.adapter as ChapterAdapter
        assertEquals(3, adapter.count)
        assertEquals(2, adapter.chapter)
        grid.performItemClick(null, 2, 2)
        assertEquals("Genesis 3", activity.toolbar())
        assertFalse(dialog.isShowing)

        activity.viewModel.chapter_human = "Exodus"
        assertEquals(0, activity.viewModel.getChapterCountByHuman())
    }

    @Test
    fun searchListsHitsAndAnEmptyQueryChangesNothing() {
        val activity = start()
        shadowOf(activity).clickMenuItem(R.id.action_search)
        val lvSearch = dialogView<ListView>()
        dialogView<SearchView>().setQuery("light", true)
        waitUntil { lvSearch.adapter?.count == 5 }
        val row = lvSearch.adapter.getView(0, null, lvSearch)
        assertEquals("Gen 1:3", row.findViewById<TextView>(R.id.tvReference).text)
        assertEquals("And God said, Let there be light: and there was light.",
            row.findViewById<TextView>(R.id.tvSearchResultTitle).text)

        val verses = activity.viewModel.verses.value
        dialogView<SearchView>().setQuery("", true)
        waitUntil { true }
        assertSame(verses, activity.viewModel.verses.value)
    }

    @Test
    fun aSearchHitOpensItsChapterAtTheVerse() {
        val activity = start()
        shadowOf(activity).clickMenuItem(R.id.action_search)
        val lvSearch = dialogView<ListView>()
        val dialog = latestDialog()
        dialogView<SearchView>().setQuery("Nicodemus", true)
        waitUntil { lvSearch.adapter?.count == 1 }
        lvSearch.performItemClick(null, 0, 0)
        assertFalse(dialog.isShowing)
        assertEquals("John 3", activity.toolbar())
        assertTrue(activity.page().contains("var verse_start=1, verse_end=-1, versename=\"pb-john\", " +
                "search=\"There was a man of the Pharisees, named Nicodemus, a ruler of the Jews:\";"))
        assertTrue(activity.page().contains("<a id=\"pb-john-1\""))
    }

    @Test
    fun themeAndFontSizeShowAtOnceAndFontSizeIsClamped() {
        val activity = start()
        shadowOf(activity).clickMenuItem(R.id.action_text)
        dialogView<View>().findViewById<View>(R.id.btnThemeNight).performClick()
        assertTrue(activity.page().contains("body { background-color: #202124; color: #B8B8B8; }"))
        dialogView<View>().findViewById<View>(R.id.btnThemeYellow).performClick()
        assertTrue(activity.page().contains("body { background-color: #F6EFD2; color: #000000; }"))

        val sbFontsize = dialogView<SeekBar>()
        sbFontsize.progress = 20
        assertTrue(activity.page().contains("font-size: 20pt;"))
        sbFontsize.progress = 0
        assertTrue(activity.page().contains("font-size: ${Constants.FONT_SIZE_MIN}pt;"))
        activity.viewModel.saveFontSize(Constants.FONT_SIZE_MAX + 10)
        activity.viewModel.openOsis()
        assertTrue(activity.page().contains("font-size: ${Constants.FONT_SIZE_MAX}pt;"))
    }

    @Test
    fun chapterThemeAndFontSizeAreRememberedAcrossARestart() {
        val first = start()
        first.binding.btnNext.performClick()
        first.viewModel.updateBackGroundColor(first.viewModel.BLUE)
        first.viewModel.saveFontSize(24)
        first.finish()

        val activity = start()
        assertEquals("Genesis 2", activity.toolbar())
        assertTrue(activity.page().contains("body { background-color: #D5E8F7; color: #000000; }"))
        assertTrue(activity.page().contains("font-size: 24pt;"))
    }
}
