/*
 * Lists six fixed kinds, VERSION through VERSIONPATH; the constants carry no data.
 */
package cn.landatix.biblelib.model

enum class TYPE {
    VERSION,
    CHAPTER,
    BOOK,
    OSIS,
    HUMAN,
    VERSIONPATH
}
