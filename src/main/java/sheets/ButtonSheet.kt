package sheets

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.hubilo.naccaforum2022.R

/** A sheet that is one button labelled [label], faded in and handled by [listener]. */
abstract class ButtonSheet(private val label: Int = R.string.CLOSE) : BottomSheetDialogFragment() {
    lateinit var layoutBottomSheetBinding: Binding

    abstract fun listener(): View.OnClickListener

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, state: Bundle?): View =
        Button(context).apply {
            setText(label)
            setOnClickListener(listener())
            alpha = 0f
            animate().alpha(1f)
            layoutBottomSheetBinding = Binding(this)
        }

    /** The button, under each name the listeners give it. */
    class Binding(b: View) {
        val closeButton = b
        val btnDone = b
        val btnAction = b
    }
}
