package cn.landatix.biblelib.model

import android.content.Context

class BibleHelper(var context: Context) {

    /**
     * Splits a verse value read back as chapter * 1000 + verse, so "3016.0" gives [3, 16].
     */
    fun getChapterVerse(verse: String?): IntArray {
        val chapterVerse = Math.round(verse!!.toDouble()).toInt()
        return intArrayOf(chapterVerse / 1000, chapterVerse % 1000)
    }
}
