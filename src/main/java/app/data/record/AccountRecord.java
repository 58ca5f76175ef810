/*
 * Immutable pair of a pubkey and a package name, both fixed when the object is built.
 */
package app.data.record;

public final class AccountRecord {
    public final String pubkey;
    public final String packageName;

    public AccountRecord(String pubkey, String packageName) {
        this.pubkey = pubkey;
        this.packageName = packageName;
    }
}
