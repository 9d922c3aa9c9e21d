/*
 * Lays out a real RecyclerView under Robolectric and scrolls it by hand to see when an
 * EndlessScrollListener calls onLoadMore. The list has 30 rows of 100 pixels in a viewport 1000
 * pixels high.
 */
package unnamed

import android.view.View
import android.view.View.MeasureSpec
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class EndlessScrollListenerTest {
    @Test
    fun theNextPageIsAskedForOnceTheListIsScrolledToItsLastItem() {
        val context = RuntimeEnvironment.getApplication()
        val list = RecyclerView(context)
        list.layoutManager = LinearLayoutManager(context)
        list.adapter = object : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
                object : RecyclerView.ViewHolder(View(context).apply { layoutParams = RecyclerView.LayoutParams(100, 100) }) {}
            override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {}
            override fun getItemCount() = 30
        }
        // Exact measure specs give the list a 100 by 1000 pixel box, so ten rows fill it before
        // any scrolling.
        list.measure(MeasureSpec.makeMeasureSpec(100, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(1000, MeasureSpec.EXACTLY))
        list.layout(0, 0, 100, 1000)
        var pages = 0
        list.addOnScrollListener(object : EndlessScrollListener() { override fun onLoadMore() { pages++ } })
        // Scrolling 1000 pixels shows rows 10 to 19 of 30. The last item is not visible yet, so no
        // page may be asked for.
        list.scrollBy(0, 1000)
        assertEquals(0, pages)
        // The content is 3000 pixels, so only 1000 pixels of scrolling remain; the 5000 asked for
        // stops at the end with row 29 shown, and onLoadMore must run exactly once.
        list.scrollBy(0, 5000)
        assertEquals(1, pages)
    }
}
