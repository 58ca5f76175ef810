/*
 * Holds the Room database; FullProfileSaver reaches its DAOs through it.
 */
package eventprocessor

import com.dluvian.voyage.data.room.AppDatabase

class Repository(val database: AppDatabase)
