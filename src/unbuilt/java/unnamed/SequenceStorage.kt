/*
 * Stores sessions in a SessionDao table and their namespaces in session, proposal, optional and
 * temporary namespace tables, all tied to the session row id. Writes resolve that id from the
 * topic or, for a new session, from the highest id, then insert one namespace row per map entry.
 * Reads map each SessionDao row through mapSessionDaoToSessionVO, which queries the three other
 * namespace tables by id to rebuild a SessionData. Each raw statement run on a driver is followed
 * by notifyQueries for the table it changed. deleteIfExpired removes stale sessions and then
 * reports them through expiryCallback.
 */
package unnamed

import com.walletconnect.android.internal.common.model.Expiry
import com.walletconnect.android.internal.common.model.Namespace
import com.walletconnect.android.internal.common.model.TransportType
import com.walletconnect.foundation.common.model.Topic

class SequenceStorage(
    private val database: SessionDaoQueries,
    private val sessionNamespaceDao: SessionNamespaceDaoQueries,
    private val proposalNamespaceDao: ParserHolder,
    private val optionalNamespaceDao: OptionalNamespaceDaoQueries,
    private val tempNamespaceDao: RowSpec
) {
    /**
     * Invoked with the topic after deleteIfExpired has deleted an expired session; the default
     * does nothing.
     */
    internal var expiryCallback: (Topic) -> Unit = {}

    /**
     * Replaces every session namespace row for the topic: old rows go first, then one row per map
     * entry, with requestId passed as the last argument. An empty map leaves the session with no
     * namespaces.
     */
    internal fun deleteNamespaceAndInsertNewNamespace(
        requestId: Long,
        topic: String,
        namespaces: Map<String, Namespace.Session>
    ) {
        val sessionId = SessionTopicQuery(database, topic, { cursor -> cursor.getLong(0)!! }, 0).executeAsOne()
        sessionNamespaceDao.deleteNamespacesByTopic(topic)
        namespaces.forEach { (namespace, values) ->
            sessionNamespaceDao.insertOrAbortNamespace(sessionId, namespace, values.chains, values.accounts, values.methods, values.events, requestId)
        }
    }

    /**
     * Binds expiry to the first placeholder and the topic to the second, matching the statement's
     * order, then emits SessionDao to notifyQueries.
     */
    internal fun updateExpiry(topic: Topic, expiry: Long) {
        val topicValue = topic.value
        (database.driver as AndroidDatabaseDriver).execute(
            1760992622,
            "UPDATE OR ABORT SessionDao\nSET expiry = ?\nWHERE topic = ?"
        ) { statement ->
            statement.bindLong(0, expiry)
            statement.bindString(1, topicValue)
        }
        database.notifyQueries(1760992622) { emit -> emit("SessionDao") }
    }

    /**
     * Builds the SessionData through mapSessionDaoToSessionVO, so the namespace tables are read as
     * well.
     */
    internal fun getSession(topic: Topic): SessionData {
        return SessionTopicQuery(
            database,
            topic.value,
            SessionRowMapper(::mapSessionDaoToSessionVO, database, 25)
        ).executeAsOne()
    }

    /**
     * Each returned row triggers three further namespace queries inside the mapper, so the number
     * of queries grows with the number of sessions.
     */
    internal fun getAllSessions(): List<SessionData> =
        TableQuery(
            -1635953346,
            arrayOf("SessionDao"),
            database.driver,
            "SessionDao.sq",
            "getListOfSessionDaos",
            "SELECT sd.id, sd.topic, sd.expiry, sd.relay_protocol, sd.relay_data, sd.controller_key, sd.self_participant, sd.peer_participant, sd.is_acknowledged, sd.pairingTopic, sd.properties, sd.transport_type, sd.scoped_properties\nFROM SessionDao sd",
            SessionRowMapper(::mapSessionDaoToSessionVO, database, 26)
        ).executeAsList()

    /**
     * Inserting the row and reading back MAX(id) are two separate statements; holding this
     * instance's lock keeps a second insertSession from adding a row in between, which would tie
     * these namespaces to the wrong session.
     */
    @Synchronized
    internal fun insertSession(session: SessionData, transportType: Long) {
        database.insertOrAbortSession(
            session.topic.value,
            session.pairingTopic,
            session.expiry.seconds,
            session.relayProtocol,
            session.relayData,
            session.controllerKey,
            session.selfPublicKey,
            session.peerPublicKey,
            session.isAcknowledged,
            session.properties,
            session.transportType,
            session.scopedProperties
        )

        // Taken as the highest id rather than looked up by topic, so it is only right if the row
        // just inserted has the largest id.
        val sessionId = TableQuery(
            1635110010,
            arrayOf("SessionDao"),
            database.driver,
            "SessionDao.sq",
            "lastInsertedRow",
            "SELECT id\nFROM SessionDao\nWHERE id = (SELECT MAX(id) FROM SessionDao)"
        ) { cursor -> cursor.getLong(0)!! }.executeAsOne()

        insertSessionNamespaces(session.sessionNamespaces, sessionId, transportType)

        session.requiredNamespaces.forEach { (namespace, values) ->
            proposalNamespaceDao.insertOrAbortProposalNamespace(sessionId, namespace, values.chains, values.methods, values.events)
        }
        // Null optional namespaces are skipped, unlike required ones, which are always iterated.
        session.optionalNamespaces?.forEach { (namespace, values) ->
            optionalNamespaceDao.insertOrAbortOptionalNamespace(sessionId, namespace, values.chains, values.methods, values.events)
        }
    }

    /**
     * Adds rows without deleting existing ones first, unlike deleteNamespaceAndInsertNewNamespace.
     */
    internal fun insertSessionNamespaces(
        namespaces: Map<String, Namespace.Session>,
        sessionId: Long,
        transportType: Long
    ) {
        return namespaces.forEach { (namespace, values) ->
            sessionNamespaceDao.insertOrAbortNamespace(sessionId, namespace, values.chains, values.accounts, values.methods, values.events, transportType)
        }
    }

    /**
     * Inserts one temporary namespace row per entry in the map's insertion order, each tied to the
     * session id found for the topic and also carrying the topic itself.
     */
    internal fun insertTempNamespaces(topic: String, tempNamespaces: LinkedHashMap<String, Namespace.Session>, transportType: Long) {
        val sessionId = SessionTopicQuery(database, topic, { cursor -> cursor.getLong(0)!! }, 0).executeAsOne()
        tempNamespaces.forEach { (namespace, values) ->
            (tempNamespaceDao.driver as AndroidDatabaseDriver).execute(
                1383279906,
                "INSERT OR ABORT INTO TempNamespaceDao(session_id, topic, key, chains, accounts, methods, events, request_id)\nVALUES (?, ?, ?, ?, ?, ?, ?, ?)",
                TempNamespaceBinder(
                    sessionId,
                    topic,
                    namespace,
                    values.chains,
                    tempNamespaceDao,
                    values.accounts,
                    values.methods,
                    values.events,
                    transportType
                )
            )
            // Notification happens once per inserted row, not once for the batch.
            tempNamespaceDao.notifyQueries(1383279906) { emit -> emit("TempNamespaceDao") }
        }
    }

    /**
     * Rows become map entries in the order the query returns them; if two rows share a key, the
     * later one replaces the earlier.
     */
    internal fun getTempNamespaces(topic: Long): LinkedHashMap<String, Namespace.Session> =
        NamespaceQuery(
            tempNamespaceDao,
            topic,
            TempNamespaceRowMapper(::mapTempNamespaceToNamespaceVO, tempNamespaceDao, 18),
            3
        ).executeAsList().associateTo(LinkedHashMap()) { (key, namespace) -> key to namespace }

    /**
     * Removes the pending requests for the topic held in PendingSessionRequests first, then the
     * stored rows.
     */
    internal fun deleteSession(topic: Topic) {
        val topicValue = topic.value
        PendingSessionRequests.requests.removeAll { it.request.topic == topicValue }
        // Child rows go before the SessionDao row: the proposal and optional deletes below locate
        // the session id through a subquery on SessionDao and would match nothing once that row is
        // gone.
        sessionNamespaceDao.deleteNamespacesByTopic(topicValue)

        (proposalNamespaceDao.driver as AndroidDatabaseDriver).execute(
            1102793156,
            "DELETE FROM ProposalNamespaceDao\nWHERE session_id = (\n   SELECT id\n   FROM SessionDao\n   WHERE topic = ?\n)"
        ) { statement -> statement.bindString(0, topicValue) }
        proposalNamespaceDao.notifyQueries(1102793156) { emit -> emit("ProposalNamespaceDao") }

        (optionalNamespaceDao.driver as AndroidDatabaseDriver).execute(
            1415779465,
            "DELETE FROM OptionalNamespaceDao\nWHERE session_id = (\n   SELECT id\n   FROM SessionDao\n   WHERE topic = ?\n)"
        ) { statement -> statement.bindString(0, topicValue) }
        optionalNamespaceDao.notifyQueries(1415779465) { emit -> emit("OptionalNamespaceDao") }

        tempNamespaceDao.deleteTempNamespacesByTopic(topicValue)

        (database.driver as AndroidDatabaseDriver).execute(
            -1835895495,
            "DELETE FROM SessionDao\nWHERE topic = ?"
        ) { statement -> statement.bindString(0, topicValue) }
        database.notifyQueries(-1835895495) { emit -> emit("SessionDao") }
    }

    /**
     * Returns true only for a session that exists and is still valid; a missing topic and an
     * expired session both return false, the latter after deleteSession and expiryCallback have
     * run.
     */
    internal fun deleteIfExpired(topic: Topic): Boolean {
        // Only checks that the topic has a row; the value read is discarded.
        SessionTopicQuery(database, topic.value) { cursor -> cursor.getString(0)!! }.executeAsOneOrNull() ?: return false

        val sessionExpiry = SessionTopicQuery(database, topic.value) { cursor -> cursor.getLong(0)!! }.executeAsOneOrNull() ?: return false

        return if (!isStillValid(Expiry(sessionExpiry))) {
            deleteSession(topic)
            expiryCallback(topic)
            false
        } else {
            true
        }
    }

    /**
     * Null controllerKey and peerParticipant become empty strings, and peerAppMetaData is always
     * null, so a session mapped here never carries peer metadata.
     */
    private fun mapSessionDaoToSessionVO(
        id: Long,
        topic: String,
        expiry: Long,
        relayProtocol: String,
        relayData: String?,
        controllerKey: String?,
        selfParticipant: String,
        peerParticipant: String?,
        isAcknowledged: Boolean,
        pairingTopic: String,
        properties: Map<String, String>?,
        transportType: TransportType,
        scopedProperties: Map<String, String>?,
    ): SessionData {
        // Each namespace list is turned into a map with toMap, so a repeated key keeps the last
        // row.
        val sessionNamespaces = NamespaceQuery(
            sessionNamespaceDao,
            id,
            NamespaceRowMapper({ _, key, chains, accounts, methods, events ->
                key to Namespace.Session(chains, accounts, methods, events)
            }, sessionNamespaceDao, 6),
            0
        ).executeAsList().toMap()

        val requiredNamespaces = NamespaceQuery(
            proposalNamespaceDao,
            id,
            ProposalRowMapper({ _, key, chains, methods, events ->
                key to Namespace.Proposal(chains, methods, events)
            }, proposalNamespaceDao, 17),
            2
        ).executeAsList().toMap()

        val optionalNamespaces = NamespaceQuery(
            optionalNamespaceDao,
            id,
            NamespaceRowMapper({ _, key, chains, methods, events ->
                key to Namespace.Proposal(chains, methods, events)
            }, optionalNamespaceDao, 20),
            1
        ).executeAsList().toMap()

        return SessionData(
            topic = Topic(topic),
            expiry = Expiry(expiry),
            relayProtocol = relayProtocol,
            relayData = relayData,
            controllerKey = controllerKey ?: "",
            selfPublicKey = selfParticipant,
            peerPublicKey = peerParticipant ?: "",
            peerAppMetaData = null,
            pairingTopic = pairingTopic,
            sessionNamespaces = sessionNamespaces,
            requiredNamespaces = requiredNamespaces,
            scopedProperties = scopedProperties,
            properties = properties,
            isAcknowledged = isAcknowledged,
            optionalNamespaces = optionalNamespaces,
            transportType = transportType
        )
    }

    private fun mapTempNamespaceToNamespaceVO(
        sessionId: Long,
        key: String,
        chains: List<String>?,
        accounts: List<String>,
        methods: List<String>,
        events: List<String>,
    ): Pair<String, Namespace.Session> {
        return key to Namespace.Session(chains, accounts, methods, events)
    }
}
