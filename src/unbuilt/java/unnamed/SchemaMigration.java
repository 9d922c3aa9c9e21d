/*
 * Contract to create a database schema, report its version and migrate it between two versions.
 */
package unnamed;

public interface SchemaMigration {
    DriverResult create(DatabaseDriver driver);

    long getVersion();

    DriverResult migrate(DatabaseDriver driver, long oldVersion, long newVersion, VersionCallback... callbacks);
}
