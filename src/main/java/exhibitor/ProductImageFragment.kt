/*
 * A page showing a fixed gallery icon whose clicks go to a k_2 over this fragment.
 * productImagesModel reads the productImage argument on each access.
 */
package exhibitor

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import androidx.fragment.app.Fragment
import com.google.android.exoplayer2.ui.k_2

class ProductImageFragment : Fragment() {
    /**
     * Throws if arguments are missing or productImage is absent, because a null cannot be cast.
     */
    val productImagesModel get() = requireArguments().getSerializable("productImage") as ProductImagesModel

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, state: Bundle?) = ImageView(context).apply {
        setImageResource(android.R.drawable.ic_menu_gallery)
        setOnClickListener(k_2(this@ProductImageFragment))
    }
}
