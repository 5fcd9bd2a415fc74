package cn.landatix.biblelib.model

/**
 * A row of the books table; chapters is the book's chapter count as stored.
 */
data class Book (
    var id: Int = 0,
    var osis: String? = null,
    var human: String? = null,
    var chapters: String? = null
)
