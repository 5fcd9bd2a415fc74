package cn.landatix.biblelib

import cn.landatix.biblelib.db.BibleDBHelper
import cn.landatix.biblelib.db.BibleService
import cn.landatix.biblelib.db.QuranService
import cn.landatix.biblelib.model.BibleHelper

import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The services on the bundled database, as the view models call them. */
@RunWith(RobolectricTestRunner::class)
class ServicesTest {

    private val context = RuntimeEnvironment.getApplication()
    private val dbName = context.getString(R.string.db_name)

    @Test
    fun bibleServiceReadsBooksChaptersAndVerses() {
        val service = BibleService(context, dbName)
        assertEquals(listOf("Gen", "John"), service.queryBook().map { it.osis })
        val john = service.getBookByOsis("John")
        assertEquals(listOf("John", "3"), listOf(john.human, john.chapters))

        val chapter = service.getChapter("Gen.1")!!
        assertEquals(listOf("Gen.1", "Genesis 1", "", "Gen.2"), listOf(chapter.osis, chapter.human, chapter.previous, chapter.next))
        assertTrue(chapter.content!!.contains("<sup class=\"versenum\">3 </sup>And God said"))
        assertEquals("", service.getChapter("John.3")!!.next)
        assertNull(service.getChapter("Exod.1"))

        val helper = BibleHelper(context)
        val verse = service.getVerse("3")!!
        assertEquals("Gen [1, 3]", verse.book + " " + helper.getChapterVerse(verse.verse).toList())
        assertNull(service.getVerse("9999"))

        assertEquals(listOf("Gen [1, 1]", "John [1, 1]", "John [1, 2]"),
            service.queryVerse(null, "beginning").map { it.book + " " + helper.getChapterVerse(it.verse).toList() })
        assertTrue(service.queryVerse(null, "Pharaoh").isEmpty())
        assertEquals(listOf("John"), service.queryVerse("John", "beginning").map { it.book }.distinct())
    }

    @Test
    fun quranServiceReadsSurahsVersesAndSearch() {
        val service = QuranService(context, dbName)
        val surahs = service.listSurah("english")
        assertEquals(listOf(1, 2, 3, 114), surahs.map { it.id })
        assertEquals(listOf("An-Nas", "Mankind", "english"), service.getSurahById(114, "english").let { listOf(it.nameTranslate, it.surahMeanEnglish, it.lang) })
        assertEquals("", service.getSurahById(5, "english").nameEnglish)

        val fatihah = service.listQuranBySurah(1, "english")
        assertEquals(7, fatihah.size)
        assertEquals("Praise be to Allah, Lord of the Worlds,", fatihah[1].quranTranslate)
        assertTrue(service.quranContentBySurah(2, "english").startsWith("Alif. Lam. Mim.This is the Scripture"))

        val hits = service.listQuran("Alif", "english")
        assertEquals(listOf("Al-Baqarah:1", "Aal-E-Imran:1"), hits.map { it.surah + ":" + it.verse_id })
        assertTrue(service.listQuran("Pharaoh", "english").isEmpty())

        // A verse whose surah has no row in surah_name is still found, with no surah name.
        BibleDBHelper(context, dbName).writableDatabase.execSQL(
            "INSERT INTO quran VALUES (19, 4, 1, '', 'O mankind! Be careful of your duty to your Lord')")
        assertEquals(listOf(":1"), service.listQuran("careful of your duty", "english").map { it.surah + ":" + it.verse_id })
    }
}
