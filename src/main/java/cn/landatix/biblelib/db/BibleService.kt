/*
 * Wraps a Bible database for book, verse and chapter lookups. A single instance is obtained
 * through getInstance, and its constructor opens the helper and immediately fills the parallel
 * book lists through setBooks and queryBook. The verse queries share one joined table expression
 * and column list, and toVerse maps rows by those column aliases. Chapter lookups read the
 * chapters table by reference and return the neighbouring references as plain strings.
 */
package cn.landatix.biblelib.db

import android.content.Context
import android.database.Cursor

import cn.landatix.biblelib.model.Book
import cn.landatix.biblelib.model.Chapter
import cn.landatix.biblelib.model.Verse

class BibleService(context: Context?, dbName: String?) {
    val COLUMN_ID = "_id"
    val COLUMN_BOOK = "book"
    val COLUMN_VERSE = "verse"
    val COLUMN_HUMAN = "human"
    val COLUMN_UNFORMATTED = "unformatted"
    val COLUMN_PREVIOUS = "previous"
    val COLUMN_NEXT = "next"
    val COLUMN_CONTENT = "content"
    val COLUMN_OSIS = "osis"
    val COLUMN_CHAPTERS = "chapters"

    /**
     * Verses are joined to books on the osis code; with a left outer join, a verse whose book has
     * no row still comes back.
     */
    private val TABLE_VERSES = "verses left outer join books on (verses.book = books.osis)"
    /**
     * Aliases matter: toVerse finds columns by the names _id and verse, and verse is scaled, so
     * stored 3 comes back as 3000.
     */
    private val COLUMNS_VERSE = arrayOf("id as _id", "book", "human", "verse * 1000 as verse", COLUMN_UNFORMATTED)

    val TABLE_CHAPTERS = "chapters"
    private val COLUMNS_CHAPTER =
        arrayOf("reference_osis as osis", "reference_human as human", COLUMN_CONTENT, "previous_reference_osis as previous", "next_reference_osis as next")

    val TABLE_BOOKS = "books"
    val COLUMNS_BOOKS = arrayOf("number as _id", "osis", "human", "chapters")
    /**
     * books, osiss and chapters are parallel: index i in each refers to the same book, in the row
     * order queryBook returns.
     */
    var books: ArrayList<String> = arrayListOf()
    var osiss: ArrayList<String> = arrayListOf()
    var chapters: ArrayList<String> = arrayListOf()

    private var dbHelper: BibleDBHelper? = null
    private var mContext: Context? = null

    //reload book names, osis ids and chapter counts from the database
    fun setBooks() {
        // Clearing first makes repeated calls replace the lists rather than append duplicates.
        books.clear()
        osiss.clear()
        chapters.clear()
        queryBook().forEach { book ->
            osiss.add(book.osis!!)
            books.add(book.human!!)
            chapters.add(book.chapters!!)
        }
    }

    /**
     * setBooks runs during construction, so building the service already queries the books table.
     */
    init {
        this.mContext = context
        this.dbHelper = if (context != null) BibleDBHelper(context, dbName!!) else null
        this.setBooks()

    }

    fun queryVerse(book: String?, query: String): ArrayList<Verse> {
        val database = dbHelper!!.readableDatabase

        val verses = ArrayList<Verse>()
        // The where clause and argument list must stay in step: listOfNotNull drops a null book,
        // so the one-placeholder form gets one argument. For query "love" and book "Gen", the
        // arguments are ["%love%", "Gen"].
        val c = database.query(TABLE_VERSES,
            COLUMNS_VERSE,
            (if (book == null) "$COLUMN_UNFORMATTED like ?" else "$COLUMN_UNFORMATTED like ? and $COLUMN_BOOK = ?"),
            listOfNotNull("%" + query + "%", book).toTypedArray(),
            null,
            null,
            "id ASC")


        c.moveToFirst()
        while (!c.isAfterLast) {
            verses.add(c.toVerse()!!)
            c.moveToNext()
        }
        c.close()
        database.close()
        return verses
    }

    fun queryBook(): ArrayList<Book> {
        val bibleDatabase = dbHelper!!.readableDatabase
        val bl = ArrayList<Book>()
        val c = bibleDatabase.query(this.TABLE_BOOKS, this.COLUMNS_BOOKS, null, null, null, null, null)
        c.moveToFirst()
        while (!c.isAfterLast) {
            val id = c.getInt(0)
            val osis = c.getString(1)
            val human = c.getString(2)
            val chapters = c.getString(3)
            bl.add(Book(id, osis, human, chapters))
            c.moveToNext()
        }
        c.close()
        return bl
    }

    /**
     * The first row matching osis is read by column name, since SELECT * returns the table's own
     * names rather than the aliases in COLUMNS_BOOKS.
     */
    fun getBookByOsis(osis: String): Book {
        val database = dbHelper!!.readableDatabase
        val query = "SELECT * FROM books WHERE osis=? LIMIT 1"
        val cursor = database.rawQuery(query, arrayOf(osis))
        cursor.moveToFirst()

        val book = Book()
        book.id = cursor.getInt(cursor.getColumnIndex("number"))
        book.osis = cursor.getString(cursor.getColumnIndex("osis"))
        book.human = cursor.getString(cursor.getColumnIndex("human"))
        book.chapters = cursor.getString(cursor.getColumnIndex("chapters"))
        cursor.close()
        return book
    }

    /**
     * Any exception, including a missing helper, is swallowed and yields null, as does an id with
     * no row.
     */
    fun getVerse(id: String): Verse? {
        var verse: Verse? = null
        try {
            val database = dbHelper!!.readableDatabase
            val c = database.query(
                TABLE_VERSES, COLUMNS_VERSE, "id = ?",
                arrayOf(id), null, null, null
            )
            c.moveToFirst()
            if (!c.isAfterLast) {
                verse = c.toVerse()
            }
            c.close()
            database.close()
        } catch (e: Exception) {
        }

        return verse
    }

    fun getChapter(osis: String): Chapter? {
        var chapter: Chapter? =null
        try{
            val database = dbHelper!!.readableDatabase

            val c: Cursor?
            c = if(osis!="null"){
                database.query(
                    TABLE_CHAPTERS, COLUMNS_CHAPTER, "reference_osis = ? or reference_osis = ?",
                    arrayOf(osis,osis.replaceFirst(Regex("int"),"1")), null, null, "reference_osis desc","1"
                )
            }else{
                database.query(
                    TABLE_CHAPTERS, COLUMNS_CHAPTER, null,
                    null, null, null, null,"1"
                )
            }

            // chapter stays null when no row matches or an exception is printed.
            if (c == null) return null
            c.moveToFirst()

            if (!c.isAfterLast) {
                chapter = Chapter()
                chapter.osis = c.getString(0)
                chapter.human = c.getString(1)
                chapter.content = c.getString(2)
                chapter.previous = c.getString(3)
                chapter.next = c.getString(4)
            }
            c.close()
            database.close()
        }catch (e:Exception){
            e.printStackTrace()
        }


        return chapter
    }

    /**
     * Columns are looked up by the aliases defined in COLUMNS_VERSE, so this only works on cursors
     * built from that list.
     */
    private fun Cursor.toVerse(): Verse? {
        val verse = Verse()
        verse.id = this.getInt(this.getColumnIndex(COLUMN_ID))
        verse.book = this.getString(this.getColumnIndex(COLUMN_BOOK))
        verse.verse = this.getString(this.getColumnIndex(COLUMN_VERSE))
        verse.unformatted = this.getString(this.getColumnIndex(COLUMN_UNFORMATTED))
        return verse
    }


    companion object {
        private var bibleService: BibleService? = null
        /**
         * The first call fixes the context and database name; arguments passed on later calls are
         * ignored.
         */
        fun getInstance(context: Context, dbName: String): BibleService {
            if (bibleService == null) {
                bibleService = BibleService(context, dbName)
            }
            return bibleService!!
        }
    }
}
