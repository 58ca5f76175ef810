package app.profile2;

import app.ui.PostRecord;
import q3.e_2;
import s3.i_2;
import w3.g_2;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Maps a list of PostRecords, using two maps, into entries. It takes three values plus the
 * continuation, hence the 4.
 */
public final class EntryMapper extends i_2 implements g_2 {
    public List L$0;
    public Map L$1;
    public Map L$2;
    public final ProfileRepository this$0;

    public EntryMapper(ProfileRepository repository, e_2 completion) {
        this.this$0 = repository;
        super(4, completion);
    }

    @Override
    public final Object q(Object list, Object map, Object map2, Object continuation) {
        List entries = (List) list;
        Map metadata = (Map) map;
        Map relays = (Map) map2;
        e_2 completion = (e_2) continuation;
        // A new mapper per call keeps each call's inputs in its own fields.
        EntryMapper mapper = new EntryMapper(this.this$0, completion);
        mapper.L$0 = entries;
        mapper.L$1 = metadata;
        mapper.L$2 = relays;
        return mapper.t(m3.n_2.a);
    }

    @Override
    public final Object t(Object result) {
        f3.i_2.R(result);
        Iterable items = this.L$0;
        Map map = this.L$1;
        Map map2 = this.L$2;
        ArrayList destination = new ArrayList<>(E3.o_2.I1(items));
        // The output keeps the input's order and size. An element that is not a PostRecord throws
        // ClassCastException.
        for (Object element : items) {
            PostRecord postRecord = (PostRecord) element;
            destination.add(postRecord.toEntry(map, map2, this.this$0.context));
        }
        return destination;
    }
}
