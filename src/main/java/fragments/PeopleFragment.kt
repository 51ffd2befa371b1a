package fragments

import listing.FilterableListFragment

class PeopleFragment : FilterableListFragment()
