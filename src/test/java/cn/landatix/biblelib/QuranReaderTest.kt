package cn.landatix.biblelib

import android.view.View
import android.widget.ImageView
import android.widget.ListView
import android.widget.SearchView
import android.widget.SeekBar
import android.widget.TextView

import androidx.lifecycle.Observer

import cn.landatix.biblelib.adapter.QuranBookAdapter
import cn.landatix.biblelib.model.Surah

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class QuranReaderTest {

    @Before
    fun setUp() = newApplicationForViewModels()

    private fun start(): QuranMainActivity {
        val activity = Robolectric.buildActivity(QuranMainActivity::class.java).setup().get()
        waitUntil { !activity.viewModel.isProgressing.value!! && activity.binding.tvBook.text.isNotEmpty() }
        return activity
    }

    /** Surahs load on another thread: does action and waits until the page it asks for is shown. */
    private fun QuranMainActivity.loadAfter(action: () -> Unit): String {
        var loads = -1 // the current page comes at once
        val observer = Observer<String> { loads++ }
        viewModel.html.observeForever(observer)
        action()
        waitUntil { loads > 0 }
        viewModel.html.removeObserver(observer)
        return binding.tvBook.text.toString()
    }

    @Test
    fun opensTheFirstSurah() {
        val activity = start()
        assertEquals("Al-Fatihah", activity.binding.tvBook.text)
        assertTrue(activity.page().contains("<a id=\"pb-1-1\"></a><sup><strong>1</strong></sup></span>In the name of Allah"))
        assertEquals(View.GONE, activity.binding.progressBar.visibility)
    }

    @Test
    fun nextAndPreviousStayWithinTheFirstAndLastSurah() {
        val activity = start()
        assertEquals("Al-Fatihah", activity.loadAfter { activity.binding.btnPrev.performClick() })
        assertEquals("Al-Baqarah", activity.loadAfter { activity.binding.btnNext.performClick() })
        assertEquals("Al-Fatihah", activity.loadAfter { activity.binding.btnPrev.performClick() })

        activity.loadAfter { activity.viewModel.openSurah(114) }
        assertEquals("An-Nas", activity.loadAfter { activity.binding.btnNext.performClick() })
        assertEquals(114, activity.viewModel.surahId)
        assertTrue(activity.page().contains("Say: I seek refuge in the Lord of mankind,"))
    }

    @Test
    fun surahListMarksTheOpenSurahAndOpensATappedOne() {
        val activity = start()
        activity.binding.tvBook.performClick()
        val list = dialogView<ListView>()
        assertEquals(4, list.adapter.count)
        val first = list.adapter.getView(0, null, list)
        assertEquals("Al-Fatihah (The Opening)", first.findViewById<TextView>(R.id.tvBookName).text)
        assertEquals(View.VISIBLE, first.findViewById<ImageView>(R.id.ivCheck).visibility)
        assertEquals(View.INVISIBLE, list.adapter.getView(1, null, list).findViewById<ImageView>(R.id.ivCheck).visibility)
        assertEquals("An-Nas", activity.loadAfter { list.performItemClick(null, 3, 3) })
    }

    @Test
    fun surahNamesFollowTheLanguageAndOnlyEnglishAndIndonesianAreMarked() {
        fun row(lang: String): View {
            val surah = Surah(nameEnglish = "Al-Fatihah", nameTranslate = "Pembukaan", surahMeanEnglish = "The Opening", lang = lang)
            val adapter = QuranBookAdapter(RuntimeEnvironment.getApplication(), listOf(surah))
            adapter.currentBook = "Al-Fatihah"
            return adapter.getView(0, null, null)
        }
        for ((lang, name, mark) in listOf(Triple("english", "Pembukaan (The Opening)", View.VISIBLE),
                Triple("indonesian", "Al-Fatihah (Pembukaan)", View.VISIBLE), Triple("malay", "Pembukaan", View.INVISIBLE))) {
            assertEquals(name, row(lang).findViewById<TextView>(R.id.tvBookName).text)
            assertEquals(mark, row(lang).findViewById<ImageView>(R.id.ivCheck).visibility)
        }
    }

    @Test
    fun searchListsHitsAndAHitOpensItsSurahAtTheVerse() {
        val activity = start()
        shadowOf(activity).clickMenuItem(R.id.action_search)
        val lvSearch = dialogView<ListView>()
        val dialog = latestDialog()
        dialogView<SearchView>().setQuery("mankind", true)
        waitUntil { lvSearch.adapter?.count == 5 }
        val row = lvSearch.adapter.getView(0, null, lvSearch)
        assertEquals("An-Nas-1", row.findViewById<TextView>(R.id.tvReference).text)
        assertEquals("Say: I seek refuge in the Lord of mankind,", row.findViewById<TextView>(R.id.tvSearchResultTitle).text)

        val quranList = activity.viewModel.quranList.value
        dialogView<SearchView>().setQuery("", true)
        waitUntil { true }
        assertSame(quranList, activity.viewModel.quranList.value)

        assertEquals("An-Nas", activity.loadAfter { lvSearch.performItemClick(null, 4, 4) })
        assertFalse(dialog.isShowing)
        assertTrue(activity.page().contains("var verse_start=\"pb-114-6\", verse_end=-1, versename=\"\", search=\"Of the jinn and of mankind.\";"))
    }

    @Test
    fun themeFontSizeAndSurahAreRememberedAcrossARestart() {
        val first = start()
        first.loadAfter { first.binding.btnNext.performClick() }
        shadowOf(first).clickMenuItem(R.id.action_text)
        first.loadAfter { dialogView<View>().findViewById<View>(R.id.btnThemeNight).performClick() }
        assertTrue(first.page().contains("body { background-color: #202124; color: #B8B8B8; }"))
        first.loadAfter { dialogView<SeekBar>().progress = Constants.FONT_SIZE_MAX + 5 }
        assertTrue(first.page().contains("font-size: ${Constants.FONT_SIZE_MAX}pt;"))
        first.finish()

        val activity = start()
        assertEquals("Al-Baqarah", activity.binding.tvBook.text)
        assertTrue(activity.page().contains("body { background-color: #202124; color: #B8B8B8; }"))
        assertTrue(activity.page().contains("font-size: ${Constants.FONT_SIZE_MAX}pt;"))
    }
}
