/*
 * Holds a CountDao for later use, failing fast at construction if it is null.
 */
package app.profile2;

import app.data.dao.CountDao;
import kotlin.jvm.internal.Intrinsics;

public final class CountRepository {
    public final CountDao countDao;

    public CountRepository(CountDao countDao) {
        super();
        Intrinsics.checkNotNullParameter(countDao, "countDao");
        this.countDao = countDao;
    }
}
