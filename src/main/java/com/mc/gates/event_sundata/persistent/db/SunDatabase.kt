/*
 * Declares the Room database at schema version 2 over the event, static-props and user tables,
 * exposing one DAO accessor per table for Room to generate.
 */
package com.mc.gates.event_sundata.persistent.db

import androidx.room.Database
import androidx.room.RoomDatabase
import app.data.event.EventDao
import app.data.event.EventEntity
import app.data.event.StaticPropsDao
import app.data.event.StaticPropsEntity
import app.data.event.UserDao
import app.data.event.UserEntity

@Database(version = 2, entities = [EventEntity::class, StaticPropsEntity::class, UserEntity::class])
abstract class SunDatabase : RoomDatabase() {
    abstract fun eventDao(): EventDao
    abstract fun staticPropsDao(): StaticPropsDao
    abstract fun userDao(): UserDao
}
