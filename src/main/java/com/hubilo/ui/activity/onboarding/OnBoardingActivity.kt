/*
 * Filters a list of profile fields by name. An editor action in the search field stores its text
 * as the query and rebuilds the rows. The clear button's listener is a k_2 made with this
 * activity.
 */
package com.hubilo.ui.activity.onboarding

import android.os.Bundle
import android.view.View
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.google.android.exoplayer2.ui.k_2
import com.google.android.exoplayer2.ui.l_2
import com.hubilo.models.onboarding.UserProfileFieldsItem
import com.hubilo.naccaforum2022.R

/** Lists the profile fields of intent extra "fields" whose names contain [searchQuery]. */
class OnBoardingActivity : AppCompatActivity() {
    var searchQuery = ""
    private lateinit var searchField: EditText
    private lateinit var fieldsList: LinearLayout

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_on_boarding)
        searchField = findViewById(R.id.searchField)!!
        fieldsList = findViewById(R.id.fieldsList)!!
        searchField.setOnEditorActionListener { field, _, _ ->
            searchQuery = field.text.toString()
            refreshList()
            true
        }
        findViewById<View>(R.id.clearSearchButton)!!.setOnClickListener(k_2(this))
        refreshList()
    }

    fun resetSearch() {
        // Clears only the text. searchQuery and the rows stay as they are until the next editor
        // action.
        searchField.text.clear()
    }

    fun refreshList() {
        // Rebuilds from scratch each time, so repeated searches never duplicate rows.
        fieldsList.removeAllViews()
        for (item in intent.getSerializableExtra("fields") as? List<UserProfileFieldsItem> ?: emptyList()) {
            // A case-insensitive substring match, e.g. query "mail" keeps "Email" and "MAILING". A
            // null name is matched as empty text.
            if (!item.fieldName.orEmpty().contains(searchQuery, true)) continue
            val row = layoutInflater.inflate(R.layout.item_name_row, fieldsList, false) as TextView
            row.text = item.fieldName
            row.setOnClickListener(l_2(item, this))
            fieldsList.addView(row)
        }
    }
}
