package unnamed

/** Runs the session request keyed by the session id; it never returns normally. */
internal suspend fun collectSession(vm: StatisticsViewModel, repository: InvestingDraftsRepository, session: StatisticsInputs): Nothing {
    val sid = StatisticsSid.sid(repository, session).value
    val rr = RequestClient.instance
    // The execute result is always converted to a throwable and thrown, which is why the return
    // type is Nothing.
    throw ListHashing.asFailure(rr.execute(sid, StateHolder3(SimpleAction(15), vm, sid, null)))
}

/** Runs the config request keyed by the session id and returns its value. */
internal suspend fun collectConfig(
    vm: StatisticsViewModel,
    authRepository: InvestingDraftsRepository,
    currentAccount: StatisticsInputs,
    config: ConfigProvider,
): Any? {
    val sid = StatisticsSid.sid(authRepository, currentAccount).value
    val rr = RequestClient.instance
    // Any result that is not a RequestResult throws ClassCastException here.
    return (rr.execute(sid, StateHolder3(BoundAction(config, 16), vm, sid, null)) as RequestResult).value
}
