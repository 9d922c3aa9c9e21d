/*
 * Koin module that registers the Earn view model and a factory for the Earn screen. Both take
 * isShowBack from parameter index 0 and currency from index 1, and the view model resolves its
 * other dependencies from the container.
 */
package unnamed

import org.koin.core.module.Module
import org.koin.core.module.dsl.viewModel
import org.koin.dsl.module

val module: Module = module {
    viewModel { params ->
        EarnViewModel(
            repository = get(),
            apyRepository = get(),
            analytics = get(),
            uiEventBus = get(),
            currencyInteractor = get(),
            checkConnectionInteractor = get(),
            meduzaInteractor = get(),
            marketsRepository = get(),
            currency = params.get(1),
            isShowBack = params.get(0),
        )
    }
    // withAlert and selectedScreenIndex are matched by their types among the passed parameters,
    // not by position.
    factory { params ->
        EarnScreen(
            currency = params.get(1),
            isShowBack = params.get(0),
            withAlert = params.get(),
            selectedScreenIndex = params.get(),
        )
    }
}
