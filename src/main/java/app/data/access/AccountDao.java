package app.data.access;

/** The account DAO; AccountStore implements it. */
public interface AccountDao {
}
