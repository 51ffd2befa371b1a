/*
 * Declares a fragment with no view or behaviour of its own.
 */
package expo

import androidx.fragment.app.Fragment

class BoothDetailsFragment : Fragment()
