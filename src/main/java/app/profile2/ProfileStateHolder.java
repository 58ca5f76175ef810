/*
 * Pairs a ProfileSource with its own IO coroutine scope and a Compose MutableState that starts as
 * an empty list; job starts null.
 */
package app.profile2;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;
import kotlin.collections.CollectionsKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.Job;

public final class ProfileStateHolder {
    public final CoroutineScope scope;
    public final ProfileSource source;
    public final MutableState stateFlow;
    public Job job;

    public ProfileStateHolder(ProfileSource source) {
        this.source = source;
        this.scope = CoroutineScopeKt.CoroutineScope(Dispatchers.getIO());
        // Under structural equality, writing a list equal to the current one does not count as a
        // change, so readers are not notified.
        this.stateFlow = SnapshotStateKt.mutableStateOf(CollectionsKt.emptyList(), SnapshotStateKt.structuralEqualityPolicy());
    }
}
