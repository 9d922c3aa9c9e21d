/*
 * Sign database that builds every query object over one SQL driver and exposes each one through
 * its interface getter. The driver goes to the transactional base and to all eight query objects.
 * Six of those query objects also receive the adapter passed in for their table. The getters
 * return the instances made in the constructor, never new ones.
 */
package unnamed;

import com.walletconnect.sign.SignDatabase;

public final class SignDatabaseImpl extends TransactionalDriver implements SignDatabase {
    public final DefaultFlagWrapper authenticateResponseTopicDao;
    public final LinkModeDaoQueries linkModeDao;
    public final NamespaceDaoQueries namespaceDao;
    public final OptionalNamespaceDaoQueries optionalNamespaceDao;
    public final ParserConfig proposalDao;
    public final ParserHolder proposalNamespaceDao;
    public final SessionDaoQueries sessionDao;
    public final TempNamespaceQueries tempNamespaceDao;

    /**
     * Adapters are matched by position: namespace, optional namespace, proposal, proposal
     * namespace, session, temp namespace. Swapping two adapters of the same type, such as the two
     * DecoderSet or three ParserSerializers parameters, still compiles but feeds the wrong table.
     */
    public SignDatabaseImpl(SqlDriver driver, DecoderSet namespaceAdapter, ParserSerializers optionalNamespaceAdapter, NodeStore proposalDaoAdapter, ParserSerializers proposalNamespaceDaoAdapter, ParserSerializers sessionDaoAdapter, DecoderSet tempNamespaceDaoAdapter) {
        super(driver, 0);
        // The authenticate-response-topic and link-mode queries take only the driver, with no
        // adapter.
        this.authenticateResponseTopicDao = new DefaultFlagWrapper(driver);
        this.linkModeDao = new LinkModeDaoQueries(driver);
        this.namespaceDao = new NamespaceDaoQueries(driver, namespaceAdapter);
        this.optionalNamespaceDao = new OptionalNamespaceDaoQueries(driver, optionalNamespaceAdapter);
        this.proposalDao = new ParserConfig(driver, proposalDaoAdapter);
        this.proposalNamespaceDao = new ParserHolder(driver, proposalNamespaceDaoAdapter);
        this.sessionDao = new SessionDaoQueries(driver, sessionDaoAdapter);
        this.tempNamespaceDao = new TempNamespaceQueries(driver, tempNamespaceDaoAdapter);
    }

    @Override
    public final DefaultFlagWrapper getAuthenticateResponseTopicDaoQueries() {
        return this.authenticateResponseTopicDao;
    }

    @Override
    public final LinkModeDaoQueries getLinkModeDaoQueries() {
        return this.linkModeDao;
    }

    @Override
    public final NamespaceDaoQueries getNamespaceDaoQueries() {
        return this.namespaceDao;
    }

    @Override
    public final OptionalNamespaceDaoQueries getOptionalNamespaceDaoQueries() {
        return this.optionalNamespaceDao;
    }

    @Override
    public final ParserConfig getProposalDaoQueries() {
        return this.proposalDao;
    }

    @Override
    public final ParserHolder getProposalNamespaceDaoQueries() {
        return this.proposalNamespaceDao;
    }

    @Override
    public final SessionDaoQueries getSessionDaoQueries() {
        return this.sessionDao;
    }

    @Override
    public final TempNamespaceQueries getTempNamespaceDaoQueries() {
        return this.tempNamespaceDao;
    }
}
