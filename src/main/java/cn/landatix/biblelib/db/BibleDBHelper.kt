package cn.landatix.biblelib.db

import android.content.Context
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteOpenHelper

/**
 * The bundled database: built on first use from the asset named like the database, "bible.db"
 * from "bible.sql", whose statements each end a line with ';'.
 */
class BibleDBHelper(var context: Context, dbName: String) : SQLiteOpenHelper(context, dbName, null, 1) {

    private val sqlAsset = dbName.substringBeforeLast(".") + ".sql"

    override fun onCreate(db: SQLiteDatabase) {
        val sql = context.assets.open(sqlAsset).bufferedReader().use { it.readText() }
        sql.split(";\n").filter { it.isNotBlank() }.forEach { db.execSQL(it) }
    }

    override fun onUpgrade(db: SQLiteDatabase, oldVersion: Int, newVersion: Int) {
    }
}
