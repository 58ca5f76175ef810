package app.profile2;

import app.data.dao.CountDao;

public final class CountRepository {
    public final CountDao countDao;

    public CountRepository(CountDao countDao) {
        super();
        // countDao goes through k3.l_2.N under its own parameter name before it is stored.
        k3.l_2.N("countDao", countDao);
        this.countDao = countDao;
    }
}
