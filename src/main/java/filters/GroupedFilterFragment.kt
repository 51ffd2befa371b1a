/*
 * Reuses the filter and sort list screen unchanged, under its own class name.
 */
package filters

import listing.FilterableListFragment

class GroupedFilterFragment : FilterableListFragment()
