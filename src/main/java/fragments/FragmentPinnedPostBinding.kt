/*
 * Wraps the single options view that PinnedPostFragment creates.
 */
package fragments

import android.view.View

class FragmentPinnedPostBinding(val imgOptions: View)
