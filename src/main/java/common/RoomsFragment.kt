/*
 * Declares a Fragment with no layout, arguments or overrides, so Fragment's default onCreateView
 * gives it no view.
 */
package common

import androidx.fragment.app.Fragment

class RoomsFragment : Fragment()
