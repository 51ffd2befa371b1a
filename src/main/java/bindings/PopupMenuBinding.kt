/*
 * Builds a three-option popup menu in code: a vertical LinearLayout holding three rows, each an
 * icon followed by a text. The third icon is hidden from the start.
 */
package bindings

import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

class PopupMenuBinding(val root: LinearLayout) {
    val firstOptionIcon = ImageView(root.context)
    val firstOptionText = TextView(root.context)
    val firstOption = option(firstOptionIcon, firstOptionText)
    val secondOptionIcon = ImageView(root.context)
    val secondOptionText = TextView(root.context)
    val secondOption = option(secondOptionIcon, secondOptionText)
    /**
     * Only the third icon is GONE; its text still shows.
     */
    val thirdOptionIcon = ImageView(root.context).apply { visibility = View.GONE }
    val thirdOptionText = TextView(root.context)
    val thirdOption = option(thirdOptionIcon, thirdOptionText)

    /**
     * Adds the new row to root as a side effect. The order of the property initializers therefore
     * sets the menu order: first, second, third.
     */
    private fun option(icon: View, text: View) = LinearLayout(root.context).apply {
        addView(icon)
        addView(text)
        root.addView(this)
    }

    companion object {
        /**
         * A vertical root stacks the three option rows top to bottom.
         */
        fun inflate(inflater: LayoutInflater) = PopupMenuBinding(LinearLayout(inflater.context).apply { orientation = LinearLayout.VERTICAL })
    }
}
