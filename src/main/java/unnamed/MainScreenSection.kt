package unnamed

/** The main screen's sections that ActionDispatcher9 reports a click from (beside EarnCategory's). */
enum class MainScreenSection {
    MainCarousel,
    MainPositions,
}
