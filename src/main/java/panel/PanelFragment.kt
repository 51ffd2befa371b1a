/*
 * Builds a layout holding one close button, whose click goes to e_2(this), and wraps that layout
 * as bottomPanel.
 */
package panel

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.Button
import android.widget.LinearLayout
import androidx.fragment.app.Fragment
import com.google.android.exoplayer2.ui.e_2
import com.hubilo.naccaforum2022.R

class PanelFragment : Fragment() {
    /**
     * Null until onCreateView runs.
     */
    var bottomPanel: BottomPanel? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, state: Bundle?) = LinearLayout(context).apply {
        addView(Button(context).apply {
            setText(R.string.CLOSE)
            setOnClickListener(e_2(this@PanelFragment))
        })
        bottomPanel = BottomPanel(this)
    }
}
