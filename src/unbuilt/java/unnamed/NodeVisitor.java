/*
 * Default visit methods that only reject null arguments with NullPointerException; for a wrapped
 * connection, its delegate must also be non-null.
 */
package unnamed;

public abstract class NodeVisitor {
    public void visitNode(SqlConnection connection) {
        connection.getClass();
        if (connection instanceof WrappedSqlConnection) {
            ((WrappedSqlConnection) connection).delegate.getClass();
        }
    }

    public void visitItem(SqlDatabase dbItem) {
        dbItem.getClass();
    }
}
