/*
 * Provides view binding for the post-contest form: it inflates fragment_post_contest and finds
 * nine of its views. Each lookup uses !!, so a layout that lacks any of these ids fails at
 * construction rather than on first use. inflate passes a null parent, so the root gets no layout
 * params from a container.
 */
package contest

import android.view.LayoutInflater
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.hubilo.naccaforum2022.R

class FragmentPostContestBinding(val root: View) {
    val commentInput: EditText = root.findViewById(R.id.commentInput)!!
    val imageButton: View = root.findViewById(R.id.imageButton)!!
    val videoButton: View = root.findViewById(R.id.videoButton)!!
    val rlAttachment: View = root.findViewById(R.id.rlAttachment)!!
    val attachmentName: TextView = root.findViewById(R.id.attachmentName)!!
    val removeAttachment: View = root.findViewById(R.id.removeAttachment)!!
    val progress: View = root.findViewById(R.id.progress)!!
    val errorText: TextView = root.findViewById(R.id.errorText)!!
    val mediaList: RecyclerView = root.findViewById(R.id.mediaList)!!

    companion object {
        fun inflate(inflater: LayoutInflater) = FragmentPostContestBinding(inflater.inflate(R.layout.fragment_post_contest, null))
    }
}
