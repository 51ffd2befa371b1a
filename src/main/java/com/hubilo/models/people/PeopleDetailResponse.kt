/*
 * A person's detail, whose exhibitor details hold only an id.
 */
package com.hubilo.models.people

data class PeopleDetailResponse(var id: String? = null, var exhibitorDetails: ExhibitorDetails? = null)

data class ExhibitorDetails(var id: String? = null)
