package app.data.access;

/** The relay-list DAO; BoxMeasurePolicy implements it. */
public interface Nip65Dao {
}
