/*
 * Reads Quran verses and surah names from a database through the shared helper, choosing text and
 * surah-name columns from a language code. The lang argument is inserted into SQL as a column
 * name: text comes from the column named lang and names from name_<lang>. Verse rows are mapped by
 * cursorToModel and surah rows by cursorToSurah, and the list methods build on these. A single
 * instance is kept through getInstance.
 */
package cn.landatix.biblelib.db

import android.content.Context
import android.database.Cursor

import cn.landatix.biblelib.model.Quran
import cn.landatix.biblelib.model.Surah

class QuranService(context: Context?, dbName: String?) {
    private var dbHelper: BibleDBHelper? = null
    private var mContext: Context? = null

    init {
        this.mContext = context
        this.dbHelper = if (context != null) BibleDBHelper(context, dbName!!) else null
    }

    //return quran list by query string
    fun listQuran(query: String, lang: String): List<Quran> {
        val database = dbHelper!!.readableDatabase

        val quranList: ArrayList<Quran> = ArrayList<Quran>()

        val cursor = database.rawQuery(
            "SELECT quran.*,surah_name.name_$lang " +
                    "FROM quran LEFT JOIN surah_name ON (surah_name._id=quran.surah_id) " +
                    "WHERE quran.$lang LIKE ?", arrayOf("%%" + query + "%%")
        )
        cursor.moveToFirst()

        while (!cursor.isAfterLast) {
            val quran= cursorToModel(cursor, lang)
            // Left join, so a verse without a surah row gets an empty surah name.
            quran.surah=cursor.getString(cursor.getColumnIndex("name_$lang")) ?: ""
            quranList.add(quran)
            cursor.moveToNext()
        }
        cursor.close()
        return quranList

    }

    /**
     * Every row with the given surah_id is returned; no ORDER BY is given, so the order is
     * whatever the database yields.
     */
    fun listQuranBySurah(surah_id: Int, lang: String): List<Quran> {
        val quranList: MutableList<Quran> = arrayListOf()
        val cursor = dbHelper!!.readableDatabase.rawQuery(
            "SELECT * FROM quran WHERE quran.surah_id=?",
            arrayOf(surah_id.toString())
        )
        cursor.moveToFirst()
        while (!cursor.isAfterLast) {
            quranList.add(cursorToModel(cursor, lang))
            cursor.moveToNext()
        }
        cursor.close()
        return quranList
    }

    //return the content string of a single surah，translation
    fun quranContentBySurah(surah_id: Int, lang: String): String {
        val list = listQuranBySurah(surah_id, lang)
        val buffer = StringBuffer()
        list.forEach {
            buffer.append(it.quranTranslate)
        }
        return buffer.toString()
    }


    /**
     * Rows are ordered by surah_no, not by _id.
     */
    fun listSurah(lang: String): List<Surah> {
        val surahList: MutableList<Surah> = arrayListOf()
        val cursor = dbHelper!!.readableDatabase.rawQuery("SELECT * FROM surah_name ORDER BY surah_no ASC", null)
        cursor.moveToFirst()
        while (!cursor.isAfterLast) {
            surahList.add(cursorToSurah(cursor, lang))
            cursor.moveToNext()
        }
        cursor.close()
        return surahList
    }

    /**
     * An empty Surah is returned, not null, when no row has this id or the query throws.
     */
    fun getSurahById(id: Int,lang: String): Surah {
        var surah= Surah()
        val database = dbHelper!!.readableDatabase
        try {
            val cursor = database.rawQuery("SELECT * FROM surah_name WHERE _id=?", arrayOf(id.toString()))
            cursor.moveToFirst()
            if (!cursor.isAfterLast) {
                surah = cursorToSurah(cursor, lang)
            }
            cursor.close()
        }catch (e: Exception) {
            e.printStackTrace()
        }
        return surah

    }

    /**
     * With the default "english", name_english is read into both nameEnglish and nameTranslate.
     */
    fun cursorToSurah(cursor: Cursor, lang:String="english"): Surah {
        val surah = Surah()
        surah.id = cursor.getInt(cursor.getColumnIndex("_id"))
        surah.nameArabic = cursor.getString(cursor.getColumnIndex("name_arabic"))
        surah.nameEnglish = cursor.getString(cursor.getColumnIndex("name_english"))
        surah.nameTranslate = cursor.getString(cursor.getColumnIndex("name_$lang"))
        surah.ayahNumber = cursor.getInt(cursor.getColumnIndex("ayah_number"))
        surah.type = cursor.getString(cursor.getColumnIndex("type"))
        surah.lang=lang
        surah.surahMeanEnglish=cursor.getString(cursor.getColumnIndex("surah_mean_english"))
        return surah
    }

    fun cursorToModel(cursor: Cursor, lang: String): Quran {
        val quran = Quran()
        quran.id = cursor.getInt(cursor.getColumnIndex("_id"))
        quran.quranArabic = cursor.getString(cursor.getColumnIndex("arabic"))
        // Leading and trailing whitespace is trimmed from the translated text; the Arabic text is
        // kept as stored.
        quran.quranTranslate = cursor.getString(cursor.getColumnIndex(lang)).trim()
        quran.verse_id=cursor.getInt(cursor.getColumnIndex("verse_id"))
        quran.surah_id=cursor.getInt(cursor.getColumnIndex("surah_id"))
        quran.lang=lang
        return quran


    }


    companion object {
        private var quranService: QuranService? = null
        /**
         * Only the first call's context and dbName are used; later calls return that instance
         * unchanged.
         */
        fun getInstance(context: Context, dbName: String): QuranService {
            if (quranService == null) {
                quranService = QuranService(context, dbName)
            }
            return quranService!!
        }
    }
}
