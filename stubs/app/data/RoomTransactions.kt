// Adapter: Room's withTransaction for blocks in their compiled (Continuation) -> Any? form.
package app.data

import androidx.room.RoomDatabase
import androidx.room.withTransaction
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

object RoomTransactions {
    suspend fun execute(db: RoomDatabase, block: (Continuation<Any?>) -> Any?): Any? =
        db.withTransaction { suspendCoroutineUninterceptedOrReturn(block) }
}
