package unnamed

import kotlinx.coroutines.Job

// Hooks the scope to the job's completion, then runs the action in that scope
fun jobBoundCollector(
    job: Job,
    action: FinishTopUpBlock
): suspend (CompletionScope) -> Unit = { scope ->
    job.invokeOnCompletion(ScopeCallback(scope, 18))
    action.invoke(scope)
}
