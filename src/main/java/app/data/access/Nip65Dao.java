package app.data.access;

/** The relay-list DAO; Nip65DaoImpl implements it. */
public interface Nip65Dao {
}
