/*
 * Shows a question's options as radio rows and checks only the row at selectedPosition. Click
 * handling is handed to l_2, which gets this adapter and the holder.
 */
package survey

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.RadioButton
import androidx.recyclerview.widget.RecyclerView
import com.google.android.exoplayer2.ui.l_2
import com.hubilo.models.survey.SurveyQuestionsListItem
import com.hubilo.naccaforum2022.R

class SurveyOptionsAdapter(val surveyItem: QuestionsView.Page, val questionItem: SurveyQuestionsListItem) :
    RecyclerView.Adapter<SurveyOptionsAdapter.ViewHolder>() {
    /**
     * -1 matches no row, so nothing starts out checked.
     */
    var selectedPosition = -1

    class ViewHolder(val option: RadioButton) : RecyclerView.ViewHolder(option)

    override fun getItemCount() = questionItem.options?.size ?: 0

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = ViewHolder(
        LayoutInflater.from(parent.context).inflate(R.layout.row_radio, parent, false) as RadioButton
    )

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // The !! holds because null options give zero rows, so binding never runs.
        holder.option.text = questionItem.options!![position]
        holder.option.isChecked = position == selectedPosition
        holder.option.setOnClickListener(l_2(this, holder))
    }
}
