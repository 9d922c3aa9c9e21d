/*
 * One query class serving four SQL lookups of namespace rows, chosen by kind. execute casts the
 * stored driver holder to the type for that kind, then runs a fixed select through its
 * DatabaseHolder with the caller's row mapper, one bound parameter and a binder object built from
 * this query; toString names the same query.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class NamespaceQuery extends DatabaseQuery
{
    public final TransactionalDriver source;
    /**
     * 0, 1 and 2 select the namespace, optional namespace and proposal namespace tables; any other
     * value selects the temporary table.
     */
    public final byte kind;
    /**
     * Holds the constructor's requestId argument unchanged.
     */
    public final long sessionLimit;

    public NamespaceQuery(TransactionalDriver source, long requestId, Function1 mapper, byte kind)
    {
        super(mapper, 0);
        this.kind = kind;
        this.source = source;
        this.sessionLimit = requestId;
    }

    @Override
    public final QueryOutcome execute(Function1 mapper)
    {
        byte b = this.kind;
        TransactionalDriver dao = this.source;
        // source must be the holder type matching kind, or the cast in that branch throws
        // ClassCastException.
        switch (b)
        {
            case 0:
            {
                NamespaceQueries entry = (NamespaceQueries)dao;
                // Each statement has its own fixed integer identifier, and the 1 matches its
                // single ? placeholder.
                return ((DatabaseHolder)entry.getDriver()).executeQuery(/* hardcoded identifier */ Integer.valueOf(1467835014), "SELECT key, chains, accounts, methods, events\nFROM NamespaceDao\nWHERE session_id = ?", mapper, 1, new SwitchFunction1(this, (byte)26));
            }

            case 1:
            {
                OptionalNamespaceQueries certification = (OptionalNamespaceQueries)dao;
                return ((DatabaseHolder)certification.getDriver()).executeQuery(/* hardcoded identifier */ Integer.valueOf(-62405918), "SELECT key, chains, methods, events\nFROM OptionalNamespaceDao\nWHERE session_id = ?", mapper, 1, new SwitchCallback(this, (byte)6));
            }

            case 2:
            {
                ParserHolder syncLevel = (ParserHolder)dao;
                return ((DatabaseHolder)syncLevel.getDriver()).executeQuery(/* hardcoded identifier */ Integer.valueOf(953413313), "SELECT key, chains, methods, events\nFROM ProposalNamespaceDao\nWHERE session_id = ?", mapper, 1, new SwitchCallback(this, (byte)29));
            }

            default:
            {
                RowSpec rowSpec = (RowSpec)dao;
                // Unlike the others, this query filters on request_id and also returns session_id,
                // so each row carries one more column.
                return ((DatabaseHolder)rowSpec.getDriver()).executeQuery(/* hardcoded identifier */ Integer.valueOf(-817201940), "SELECT session_id, key, chains, accounts, methods, events\nFROM TempNamespaceDao\nWHERE request_id = ?", mapper, 1, new DispatchFunction4(this, (byte)4));
            }
        }
    }

    /**
     * Returns a file:query label that follows the same kind mapping as execute.
     */
    @Override
    public final String toString()
    {
        switch (this.kind)
        {
            case 0: return "NamespaceDao.sq:getNamespaces";
            case 1: return "OptionalNamespaceDao.sq:getOptionalNamespaces";
            case 2: return "ProposalNamespaceDao.sq:getProposalNamespaces";
            default: return "TempNamespaceDao.sq:getTempNamespacesByRequestId";
        }
    }
}
