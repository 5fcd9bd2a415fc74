package cn.landatix.biblelib.utils

object BibleUtils {

    /**
     * "#RRGGBB" of a colour; the alpha is dropped.
     */
    fun toHex(color: Int): String {
        return String.format("#%06X", color and 0xFFFFFF)
    }
}
