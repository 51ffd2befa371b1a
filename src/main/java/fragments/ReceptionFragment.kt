/*
 * A plain Fragment subclass with no members or overrides of its own.
 */
package fragments

import androidx.fragment.app.Fragment

class ReceptionFragment : Fragment()
