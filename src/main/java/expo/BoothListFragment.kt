/*
 * Reuses the filter and sort list screen unchanged, under its own class name.
 */
package expo

import listing.FilterableListFragment

class BoothListFragment : FilterableListFragment()
