package survey

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout

/** Shows the survey's questions; [pages] has one [Page] per question shown. */
class QuestionsView(context: Context, attrs: AttributeSet?) : LinearLayout(context, attrs) {
    val pages = ArrayList<Page>()

    class Page {
        private val status = Status()

        fun getStatus() = status

        /** Marks that the page holds an answer to submit. */
        fun setSaveSurvey(save: Boolean) {
            status.isSaved = save
        }
    }

    class Status(var isActive: Boolean = true, var isSaved: Boolean = false)
}
