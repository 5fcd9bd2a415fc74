/*
 * Holds one Arabic word of a verse with its translations, located by surah, verse and word ids.
 */
package cn.landatix.biblelib.model

data class Word (
    var id: Int = 0,
    var surahId: Int = 0,
    var verseId: Int = 0,
    var wordsId: Int = 0,
    var wordsAr: String = "",
    var translate: String = "",
    var translateEn: String = "",
    var translateIndo: String = ""
)
