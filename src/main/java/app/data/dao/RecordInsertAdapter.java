/*
 * Turns record objects into Room insert statements for seven tables, picked by kind. createQuery
 * gives the SQL text, and bind fills its numbered placeholders from the matching record type. Both
 * methods switch on the same kind, so the placeholder order in each bind branch must match the
 * column list in the SQL of the same kind. Passing an entity of another type makes bind throw
 * ClassCastException.
 */
package app.data.dao;

import app.data.record.AccountRecord;
import app.data.record.FriendRecord;
import app.data.record.FullProfileRecord;
import app.data.record.Nip65Record;
import app.data.record.ProfileRecord;
import app.data.record.TopicRecord;
import app.data.record.WebOfTrustRecord;
import androidx.room.RoomDatabase;
import androidx.room.EntityInsertionAdapter;
import androidx.sqlite.db.SupportSQLiteStatement;

public final class RecordInsertAdapter extends EntityInsertionAdapter {
    public final int kind;
    public final Object owner;

    public RecordInsertAdapter(Object owner, RoomDatabase database, int kind) {
        super(database);
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final String createQuery() {
        // Kinds 0 to 5 map to account, friend, fullProfile, nip65, profile and topic, and any
        // other value, negative ones included, maps to weboftrust.
        return switch (this.kind) {
            // On a constraint conflict, the IGNORE form used for account and friend keeps the row
            // already stored. The REPLACE form used by the other tables deletes the old row and
            // stores the new one.
            case 0 -> "INSERT OR IGNORE INTO `account` (`pubkey`,`packageName`) VALUES (?,?)";
            case 1 -> "INSERT OR IGNORE INTO `friend` (`myPubkey`,`friendPubkey`,`createdAt`) VALUES (?,?,?)";
            case 2 -> "INSERT OR REPLACE INTO `fullProfile` (`pubkey`,`name`,`createdAt`,`about`,`picture`,`lud06`,`lud16`,`nip05`,`displayName`,`website`,`banner`) VALUES (?,?,?,?,?,?,?,?,?,?,?)";
            case 3 -> "INSERT OR REPLACE INTO `nip65` (`pubkey`,`createdAt`,`url`,`isRead`,`isWrite`) VALUES (?,?,?,?,?)";
            case 4 -> "INSERT OR REPLACE INTO `profile` (`pubkey`,`name`,`createdAt`) VALUES (?,?,?)";
            case 5 -> "INSERT OR REPLACE INTO `topic` (`myPubkey`,`topic`,`createdAt`) VALUES (?,?,?)";
            default -> "INSERT OR REPLACE INTO `weboftrust` (`friendPubkey`,`webOfTrustPubkey`,`createdAt`) VALUES (?,?,?)";
        };
    }

    @Override
    public final void bind(SupportSQLiteStatement statement, Object entity) {
        switch (this.kind) {
            case 0: {
                AccountRecord accountRecord = (AccountRecord) entity;
                statement.bindString(1, accountRecord.pubkey);
                // packageName is the only field here with a null check. When it is null, SQL NULL
                // is bound in place of a string.
                if (accountRecord.packageName == null) {
                    statement.bindNull(2);
                    break;
                }
                statement.bindString(2, accountRecord.packageName);
                break;
            }
            case 1: {
                FriendRecord friendRecord = (FriendRecord) entity;
                statement.bindString(1, friendRecord.myPubkey);
                statement.bindString(2, friendRecord.friendPubkey);
                statement.bindLong(3, friendRecord.createdAt);
                break;
            }
            case 2: {
                FullProfileRecord fullProfileRecord = (FullProfileRecord) entity;
                statement.bindString(1, fullProfileRecord.pubkey);
                statement.bindString(2, fullProfileRecord.name);
                statement.bindLong(3, fullProfileRecord.createdAt);
                statement.bindString(4, fullProfileRecord.about);
                statement.bindString(5, fullProfileRecord.picture);
                statement.bindString(6, fullProfileRecord.lud06);
                statement.bindString(7, fullProfileRecord.lud16);
                statement.bindString(8, fullProfileRecord.nip05);
                statement.bindString(9, fullProfileRecord.displayName);
                statement.bindString(10, fullProfileRecord.website);
                statement.bindString(11, fullProfileRecord.banner);
                break;
            }
            case 3: {
                Nip65Record nip65Record = (Nip65Record) entity;
                statement.bindString(1, nip65Record.pubkey);
                statement.bindLong(2, nip65Record.createdAt);
                // URL and flags come from the record's nested relay object, not from fields on the
                // record itself.
                statement.bindString(3, nip65Record.relay.url);
                // SQLite has no boolean type, so the flags are stored as 1 or 0. A read-only relay
                // binds 1 to isRead and 0 to isWrite.
                statement.bindLong(4, nip65Record.relay.isRead ? 1L : 0L);
                statement.bindLong(5, nip65Record.relay.isWrite ? 1L : 0L);
                break;
            }
            case 4: {
                ProfileRecord profileRecord = (ProfileRecord) entity;
                statement.bindString(1, profileRecord.pubkey);
                statement.bindString(2, profileRecord.name);
                statement.bindLong(3, profileRecord.createdAt);
                break;
            }
            case 5: {
                TopicRecord topicRecord = (TopicRecord) entity;
                statement.bindString(1, topicRecord.myPubkey);
                statement.bindString(2, topicRecord.topic);
                statement.bindLong(3, topicRecord.createdAt);
                break;
            }
            default: {
                // Reached for every kind not matched above, so it must agree with the weboftrust
                // column order chosen in createQuery's default.
                WebOfTrustRecord webOfTrustRecord = (WebOfTrustRecord) entity;
                statement.bindString(1, webOfTrustRecord.friendPubkey);
                statement.bindString(2, webOfTrustRecord.webOfTrustPubkey);
                statement.bindLong(3, webOfTrustRecord.createdAt);
            }
        }
    }
}
