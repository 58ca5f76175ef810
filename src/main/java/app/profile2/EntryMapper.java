/*
 * Maps a list of PostRecord items to entries by calling toEntry on each, passing two maps and the
 * repository's context. It works as a four-argument suspend function whose last argument is the
 * continuation. invoke copies the three data arguments into the fields of a new instance, so each
 * call gets its own copy, then runs invokeSuspend at once. That method returns the finished list
 * without ever suspending.
 */
package app.profile2;

import app.ui.PostRecord;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function4;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public final class EntryMapper extends SuspendLambda implements Function4 {
    public List L$0;
    public Map L$1;
    public Map L$2;
    public final ProfileRepository this$0;

    public EntryMapper(ProfileRepository repository, Continuation completion) {
        super(4, completion);
        this.this$0 = repository;
    }

    @Override
    public final Object invoke(Object list, Object map, Object map2, Object continuation) {
        List entries = (List) list;
        Map metadata = (Map) map;
        Map relays = (Map) map2;
        Continuation completion = (Continuation) continuation;
        EntryMapper mapper = new EntryMapper(this.this$0, completion);
        mapper.L$0 = entries;
        mapper.L$1 = metadata;
        mapper.L$2 = relays;
        return mapper.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Rethrows if the resumption value carries a failure, before any mapping starts.
        ResultKt.throwOnFailure(result);
        Iterable items = this.L$0;
        Map map = this.L$1;
        Map map2 = this.L$2;
        // The capacity is the input's size when items is a Collection, otherwise 10. The output
        // keeps input order, with one entry per record.
        ArrayList destination = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(items, 10));
        for (Object element : items) {
            PostRecord postRecord = (PostRecord) element;
            destination.add(postRecord.toEntry(map, map2, this.this$0.context));
        }
        return destination;
    }
}
