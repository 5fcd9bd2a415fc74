/*
 * Describes one surah by its no, English, Arabic and translated names, meanings, ayahNumber, type
 * and lang.
 */
package cn.landatix.biblelib.model

data class Surah (
    var id: Int = 0,
    var no: Int = 0,
    var nameEnglish: String = "",
    var nameArabic: String = "",
    var nameTranslate: String = "",
    var meanEnglish: String = "",
    var ayahNumber: Int = 0,
    var type: String = "",
    var surahMeanEnglish : String = "",
    var lang :String = ""
)
