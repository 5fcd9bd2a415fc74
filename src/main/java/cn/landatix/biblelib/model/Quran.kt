/*
 * Holds one verse's Arabic text and translation, keyed by verse, surah and language.
 */
package cn.landatix.biblelib.model

data class Quran (
    var id: Int = 0,
    var quranArabic: String = "",
    var quranTranslate: String = "",
    var verse_id: Int = 0,
    var surah_id: Int = 0,
    var lang: String = "",
    var surah: String = ""
)
