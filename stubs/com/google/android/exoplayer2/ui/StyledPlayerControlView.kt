// Stand-in for ExoPlayer's StyledPlayerControlView: a settings popup with text and audio track menus, and overflow arrows.
package com.google.android.exoplayer2.ui

import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.PopupWindow
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector.MappedTrackInfo
import com.hubilo.naccaforum2022.R
import com.google.android.exoplayer2.ui.k_2 as K
import com.google.android.exoplayer2.ui.l_2 as L

class StyledPlayerControlView(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs) {
    var A0: DefaultTrackSelector? = null
    val v0 = SettingsAdapter(this)
    val w0 = j_2(this)
    val C0 = b_2(this)
    private val list = RecyclerView(context).apply { layoutManager = LinearLayoutManager(context) }
    val x0 = PopupWindow(list, -2, -2, true).apply { setBackgroundDrawable(ColorDrawable(-1)) }

    init {
        inflate(context, R.layout.exo_player_control, this)
        findViewById<View>(R.id.settingsButton)!!.setOnClickListener(d_2(this))
        findViewById<View>(R.id.tracksButton)!!.setOnClickListener(e_2(this))
        u_2(this)
    }

    /** Gives the text (renderer 0) and audio (renderers 1, 2) menus the tracks the selector maps. */
    fun map(info: MappedTrackInfo) {
        w0.map(info)
        C0.map(info)
    }

    fun f(adapter: RecyclerView.Adapter<*>) {
        list.adapter = adapter
    }

    companion object {
        fun a(c: StyledPlayerControlView, v: View?) {
            c.f(c.v0)
            c.x0.showAsDropDown(v ?: c)
        }
    }

    class g_2(val `this$0`: StyledPlayerControlView, v: View) : RecyclerView.ViewHolder(v) {
        fun f() = adapterPosition
    }

    abstract class Rows(val outer: StyledPlayerControlView) : RecyclerView.Adapter<g_2>() {
        override fun onCreateViewHolder(p: ViewGroup, t: Int) = g_2(outer, TextView(p.context).apply { setPadding(48, 24, 48, 24) })
    }

    class SettingsAdapter(c: StyledPlayerControlView) : Rows(c) {
        val l = arrayOfNulls<String>(2)

        override fun getItemCount() = 3

        override fun onBindViewHolder(h: g_2, p: Int) {
            (h.itemView as TextView).text = listOf("Text", "Audio", "Close")[p] + (l.getOrNull(p)?.let { ": $it" } ?: "")
            h.itemView.setOnClickListener(d_2(h))
        }
    }

    /** Tracks of the renderers [k], chosen in settings row [r]. */
    abstract class l_2(c: StyledPlayerControlView, private val r: Int, val k: List<Int>) : Rows(c) {
        var m: MappedTrackInfo? = null
        private val rows = ArrayList<k_2>()

        abstract fun head(v: TextView)

        fun w(name: String) {
            outer.v0.l[r] = name
        }

        fun map(info: MappedTrackInfo) {
            m = info
            for (i in k) info.c[i].groups.forEachIndexed { g, names -> names.forEachIndexed { t, n -> rows += k_2(i, g, t, n) } }
        }

        override fun getItemCount() = rows.size + 1

        override fun onBindViewHolder(h: g_2, p: Int) {
            val v = h.itemView as TextView
            if (p == 0) head(v) else rows[p - 1].let {
                v.text = it.d
                v.setOnClickListener(L(this, it))
            }
        }
    }

    class b_2(c: StyledPlayerControlView) : l_2(c, 1, listOf(1, 2)) {
        val `this$0$` = c

        override fun head(v: TextView) {
            v.setText(R.string.exo_track_selection_auto)
            v.setOnClickListener(e_2(this))
        }
    }

    class j_2(c: StyledPlayerControlView) : l_2(c, 0, listOf(0)) {
        val `this$0$` = c

        override fun head(v: TextView) {
            v.text = "None"
            v.setOnClickListener(K(this))
        }
    }

    class k_2(val a: Int, val b: Int, val c: Int, val d: String)
}
