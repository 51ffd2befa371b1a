/*
 * A Fragment that adds nothing of its own, so it creates no view.
 */
package exhibitor

import androidx.fragment.app.Fragment

class BoothProductsFragment : Fragment()
