/*
 * Asks a platform TextClassifier to suggest a selection around a packed range of text, publishes
 * the outcome through the SelectionClassifier, and returns the suggested range. On API 31 and up
 * the classification comes back with the selection in one call; otherwise classifyRange requests
 * it separately.
 */
package unnamed

import android.os.Build
import android.view.textclassifier.TextClassifier
import android.view.textclassifier.TextSelection

class TextSelectionSuspendLambda(
    val range: Long,
    val label: SelectionClassifier,
    val text: CharSequence,
) : suspend (TextClassifier) -> Any? {

    override suspend fun invoke(classifier: TextClassifier): Any? {
        val selection = TextSelection.Request.Builder(
            text,
            SelectionRange.start(range),
            SelectionRange.end(range),
        ).setDefaultLocales(label.localeList()).apply {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                setIncludeTextClassification(true)
            }
        }

        val result: TextSelection = classifier.suggestSelection(selection.build())
        val resultRange = SelectionRanges.pack(
            result.selectionStartIndex,
            result.selectionEndIndex
        )
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S &&
            result.textClassification != null
        ) {
            val textClassification = result.textClassification!!

            val selectionResult = label.buildResult(text, resultRange, textClassification)
            val mutex = label.mutex
            // Because unlock sits in finally, the mutex is released even if the write throws.
            mutex.lock(null)
            try {
                label.resultState.value = selectionResult
            } finally {
                mutex.unlock(null)
            }
        } else {
            label.classifyRange(text, resultRange, classifier)
        }
        // The returned range is the classifier's suggestion, which may differ from the range that
        // was requested.
        return SelectionRange(resultRange)
    }
}
