/*
 * Wraps a single TextView created in code, with no layout to inflate; optionText and root are the
 * same view.
 */
package databinding

import android.view.LayoutInflater
import android.widget.TextView

class PopupOptionsBinding(val root: TextView) {
    val optionText = root

    companion object {
        fun inflate(inflater: LayoutInflater) = PopupOptionsBinding(TextView(inflater.context))
    }
}
