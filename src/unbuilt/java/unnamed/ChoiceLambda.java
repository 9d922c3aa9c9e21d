/*
 * Function over a SqlConnection: kind 0 writes the handler into the source's encodeCache and
 * returns Unit, while every other kind returns what decodeCache.read gives for the connection and
 * handler.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ChoiceLambda implements Function1 {
    public final byte kind;
    public final ByteStore source;
    public final CredentialRecord handler;

    public ChoiceLambda(ByteStore source, CredentialRecord handler, byte kind) {
        this.kind = kind;
        this.source = source;
        this.handler = handler;
    }

    @Override
    public final Object invoke(Object connection) {
        byte kind = this.kind;
        CredentialRecord handler = this.handler;
        ByteStore source = this.source;
        SqlConnection sqlConnection = (SqlConnection) connection;
        switch (kind) {
            case 0: {
                // getClass makes a null connection throw NullPointerException before any cache is
                // used.
                sqlConnection.getClass();
                source.encodeCache.write(sqlConnection, handler);
                return Unit.INSTANCE;
            }
            default: {
                sqlConnection.getClass();
                return source.decodeCache.read(sqlConnection, handler);
            }
        }
    }

}
