package survey

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout

/** Shows the survey's questions; [pages] has one [Page] per question shown. */
class QuestionsView(context: Context, attrs: AttributeSet?) : LinearLayout(context, attrs) {
    val pages = ArrayList<Page>()

    class Page(var isActive: Boolean = true, var isSaved: Boolean = false) {
        fun getStatus() = this

        /** Marks that the page holds an answer to submit. */
        fun setSaveSurvey(save: Boolean) {
            isSaved = save
        }
    }
}
