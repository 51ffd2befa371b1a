/*
 * Subclasses FilterableListFragment without adding any members or overrides, so its behaviour is
 * inherited unchanged.
 */
package fragments

import listing.FilterableListFragment

class ExpoFragment : FilterableListFragment()
