package com.evvadex.skinswipe.data.database

import android.database.sqlite.SQLiteDatabase
import com.evvadex.skinswipe.data.model.Bet
import com.google.gson.Gson
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The one Room database (version 9) behind DatabaseStorage and SkinRepository. */
@RunWith(RobolectricTestRunner::class)
class AppDatabaseTest {

    private val context = RuntimeEnvironment.getApplication()

    @Test
    fun version1DatabaseIsMigratedToVersion9AndKeepsItsRows() {
        val file = context.getDatabasePath("skinswiperoom.db")
        file.parentFile!!.mkdirs()
        SQLiteDatabase.openOrCreateDatabase(file, null).apply {
            execSQL("CREATE TABLE `intersection` (`id` TEXT NOT NULL, `intersection` TEXT NOT NULL, PRIMARY KEY(`id`))")
            execSQL("CREATE TABLE `create_trade` (`id` TEXT NOT NULL, `edited_id` TEXT, `given_skins` TEXT, `taken_skins` TEXT, PRIMARY KEY(`id`))")
            execSQL("INSERT INTO `create_trade` (`id`, `given_skins`) VALUES ('0', '[{\"assetid\":\"42\"}]')")
            version = 1
            close()
        }
        val storage = DatabaseStorage(context, Gson())
        assertEquals("42", storage.getGivenSkins().single().assetId)
        storage.saveAddMarketBalance(12.5f).blockingAwait()
        assertEquals(12.5f, storage.getAddMarketBalance())
    }

    @Test
    fun betSavedByOneWrapperIsReadByTheOtherUntilTablesAreCleared() {
        val gson = Gson()
        val storage = DatabaseStorage(context, gson)
        SkinRepository(context, gson).saveBet(gson.fromJson("{\"steamId\":\"76561198000000002\"}", Bet::class.java)).blockingAwait()
        assertEquals("76561198000000002", storage.getBetSingle().blockingGet().steamId)
        storage.clearAllTables()
        assertTrue(storage.getBetSingle().test().await().errors().isNotEmpty())
    }
}
