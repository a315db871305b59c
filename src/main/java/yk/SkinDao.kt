/*
 * Stores skins in a SQLite table and serves its queries as flows. Every read goes through observe,
 * which maps the changes counter to a fresh query on the IO dispatcher. insertSkins writes all
 * given skins in one transaction and then increments the counter, so every active query runs
 * again.
 */
package yk

import android.content.ContentValues
import android.content.Context
import android.database.Cursor
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteOpenHelper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.withContext
import xk.Skin

/**
 * The local skins table. Each query is a Flow that runs again whenever a write changes the table.
 */
class SkinDao(context: Context) {

    private val helper = object : SQLiteOpenHelper(context, "skins.db", null, 1) {
        override fun onCreate(db: SQLiteDatabase) {
            db.execSQL(
                "CREATE TABLE skins (id TEXT PRIMARY KEY NOT NULL, name TEXT NOT NULL, author TEXT NOT NULL, " +
                    "size TEXT NOT NULL, favorite INTEGER, file_path TEXT)"
            )
        }

        override fun onUpgrade(db: SQLiteDatabase, oldVersion: Int, newVersion: Int) = Unit
    }

    /** Bumped after every write. */
    private val changes = MutableStateFlow(0)

    /**
     * id is the primary key, so the query yields at most one row; firstOrNull turns no row into
     * null.
     */
    fun getSkin(id: String): Flow<Skin?> = observe("id = ?", arrayOf(id), null).map { it.firstOrNull() }

    /**
     * Sorted by the stored favorite value, largest first.
     */
    fun getFavorites(): Flow<List<Skin>> = observe("favorite IS NOT NULL", null, "favorite DESC")

    /**
     * CONFLICT_REPLACE deletes the old row and inserts a new one with a new rowid, so a rewritten
     * skin moves to the front.
     */
    fun getDownloads(): Flow<List<Skin>> = observe("file_path IS NOT NULL", null, "rowid DESC")

    /** Inserts or replaces each skin by id. */
    suspend fun insertSkins(vararg skins: Skin) = withContext(Dispatchers.IO) {
        val db = helper.writableDatabase
        // If any insert throws, setTransactionSuccessful is skipped and endTransaction rolls the
        // whole batch back.
        db.beginTransaction()
        try {
            for (skin in skins) {
                val values = ContentValues().apply {
                    put("id", skin.id)
                    put("name", skin.name)
                    put("author", skin.author)
                    put("size", skin.size)
                    put("favorite", skin.favorite)
                    put("file_path", skin.filePath)
                }
                db.insertWithOnConflict("skins", null, values, SQLiteDatabase.CONFLICT_REPLACE)
            }
            db.setTransactionSuccessful()
        } finally {
            db.endTransaction()
        }
        // Bumped only after endTransaction, so re-queries see the committed rows; a failed batch
        // throws before this line and observers are not triggered.
        changes.update { it + 1 }
    }

    /** Same upsert: a skin shown from the server may not be stored yet when it is first changed. */
    suspend fun updateSkins(vararg skins: Skin) = insertSkins(*skins)

    private fun observe(where: String, args: Array<String>?, orderBy: String?): Flow<List<Skin>> =
        changes.map {
            // use closes the cursor even when read throws.
            helper.readableDatabase.query("skins", null, where, args, null, null, orderBy).use { c -> read(c) }
        }.flowOn(Dispatchers.IO)

    private fun read(c: Cursor): List<Skin> {
        val skins = ArrayList<Skin>()
        while (c.moveToNext()) {
            // Nullable columns are checked with isNull, because getLong on NULL returns 0 rather
            // than null.
            skins.add(
                Skin(
                    id = c.getString(c.getColumnIndexOrThrow("id")),
                    name = c.getString(c.getColumnIndexOrThrow("name")),
                    author = c.getString(c.getColumnIndexOrThrow("author")),
                    size = c.getString(c.getColumnIndexOrThrow("size")),
                    favorite = c.getColumnIndexOrThrow("favorite").let { if (c.isNull(it)) null else c.getLong(it) },
                    filePath = c.getColumnIndexOrThrow("file_path").let { if (c.isNull(it)) null else c.getString(it) }
                )
            )
        }
        return skins
    }
}
