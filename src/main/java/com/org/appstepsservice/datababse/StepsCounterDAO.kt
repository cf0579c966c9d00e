package com.org.appstepsservice.datababse

import android.content.ContentValues
import android.content.Context
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteOpenHelper
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.processors.PublishProcessor

/** The steps database: the boot baseline and the step records (rows with the same id replace each other). */
class StepsCounterDAO(context: Context) : SQLiteOpenHelper(context, "steps_counter.db", null, 1) {

    /** Fed after each write of a step record. */
    private val stepCountWrites = PublishProcessor.create<Unit>().toSerialized()

    override fun onCreate(db: SQLiteDatabase) {
        db.execSQL("CREATE TABLE boot_steps_count (id INTEGER PRIMARY KEY, steps INTEGER NOT NULL)")
        db.execSQL("CREATE TABLE step_count (id INTEGER PRIMARY KEY, steps INTEGER NOT NULL, time INTEGER NOT NULL)")
    }

    override fun onUpgrade(db: SQLiteDatabase, oldVersion: Int, newVersion: Int) {}

    fun getStepCounted(): Single<List<Int>> = Single.fromCallable { steps("step_count") }

    fun getStepsCountFromBootTime(): Single<List<Int>> = Single.fromCallable { steps("boot_steps_count") }

    fun addTotalStepsCountFromBoot(count: BootStepsCount): Completable = Completable.fromAction {
        replace("boot_steps_count", ContentValues().apply { put("id", count.id); put("steps", count.steps) })
    }

    fun addNewStepsCountRecord(count: StepCount): Completable = Completable.fromAction {
        replace("step_count", ContentValues().apply { put("id", count.id); put("steps", count.steps); put("time", count.time) })
        stepCountWrites.onNext(Unit)
    }

    /** The steps of the records now, then again after each write. */
    fun observeStepsCountChanges(): Flowable<Int> =
        stepCountWrites.onBackpressureLatest().startWithItem(Unit).map { steps("step_count").sum() }

    private fun replace(table: String, values: ContentValues) {
        writableDatabase.insertWithOnConflict(table, null, values, SQLiteDatabase.CONFLICT_REPLACE)
    }

    private fun steps(table: String): List<Int> =
        readableDatabase.query(table, arrayOf("steps"), null, null, null, null, "id").use { cursor ->
            List(cursor.count) { cursor.moveToPosition(it); cursor.getInt(0) }
        }
}
