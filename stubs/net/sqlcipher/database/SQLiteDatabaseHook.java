// Stand-in for SQLCipher's hook type (net.zetetic:android-database-sqlcipher): its native library is built for
// Android devices only and can't load in this host, so WalletConnect's databases open unencrypted (SupportFactory).
package net.sqlcipher.database;

public interface SQLiteDatabaseHook {
    void preKey(Object database);

    void postKey(Object database);
}
