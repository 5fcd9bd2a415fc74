package cn.landatix.biblelib.model

/**
 * A row of the verses table. verse is chapter * 1000 + verse as read back, such as "3016.0";
 * SearchResultAdapter destructures the components in this order.
 */
data class Verse (
    var id: Int = 0,
    var book: String? = null,
    var verse: String? = null,
    var unformatted: String? = null
)
