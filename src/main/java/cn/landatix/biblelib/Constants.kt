package cn.landatix.biblelib

// Preference keys, and the chapter opened when neither a saved one nor R.string.default_osis is there.
const val K_OSIS = "k_osis"
const val K_CHAPTER_NO = "k_chapter_no"
const val K_FONT_SIZE = "k_font_size"
const val DEFAULT_OSIS = "Gen.1"

object Constants {
    // Font sizes of the page, in pt.
    const val FONT_SIZE_MIN = 10
    const val FONT_SIZE_MAX = 32
    const val FONT_SIZE_DEFAULT = 16
}
