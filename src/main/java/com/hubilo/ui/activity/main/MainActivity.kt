/*
 * Sets up the launcher screen: a bottom sheet with close and expand buttons, a logo pager with
 * next and previous buttons, rows that lead to code login and password change, and an optional
 * fragment named by the intent. Some icons get listeners made around the row or text beside them
 * rather than around the activity. closeBottomSheet collapses the sheet.
 */
package com.hubilo.ui.activity.main

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager
import com.google.android.exoplayer2.ui.d_2
import com.google.android.exoplayer2.ui.e_2
import com.google.android.exoplayer2.ui.k_2
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.hubilo.naccaforum2022.R
import com.hubilo.ui.activity.forgotpassword.ChangePasswordActivity
import com.hubilo.ui.activity.login.LoginWithCodeActivity

/** The launcher; intent extra "logos" (drawable ids) fills the logo pager, "screen" names a fragment to show with the extras. */
class MainActivity : AppCompatActivity() {
    /**
     * Set in onCreate; closeBottomSheet needs it.
     */
    lateinit var bottomSheetBehavior: BottomSheetBehavior<View>

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_main)
        bottomSheetBehavior = BottomSheetBehavior.from(findViewById<View>(R.id.bottomSheet)!!)
        click(R.id.closeButton, d_2(this))
        click(R.id.expandButton, k_2(this))
        val pager = findViewById<ViewPager>(R.id.logoPager)!!
        click(R.id.nextLogo, e_2(pager))
        click(R.id.prevLogo, k_2(pager))
        // Without "logos" the pager gets no adapter and shows nothing.
        intent.getIntArrayExtra("logos")?.let { logos ->
            pager.adapter = object : PagerAdapter() {
                override fun getCount() = logos.size

                // Each page's ImageView is itself the page's key object, so the view and its key
                // are the same.
                override fun isViewFromObject(view: View, item: Any) = view == item

                override fun instantiateItem(container: ViewGroup, position: Int) =
                    ImageView(container.context).also {
                        // Each page is a new ImageView added to the container, and destroyItem
                        // later removes it.
                        it.setImageResource(logos[position])
                        container.addView(it)
                    }

                override fun destroyItem(container: ViewGroup, position: Int, item: Any) = container.removeView(item as View)
            }
        }
        val row = findViewById<ConstraintLayout>(R.id.codeLoginRow)!!
        row.setOnClickListener { startActivity(Intent(this, LoginWithCodeActivity::class.java)) }
        click(R.id.codeLoginText, d_2(row))
        click(R.id.codeLoginArrow, e_2(row))
        val text = findViewById<TextView>(R.id.changePasswordText)!!
        text.setOnClickListener { startActivity(Intent(this, ChangePasswordActivity::class.java)) }
        click(R.id.changePasswordIcon, d_2(text))
        val screen = intent.getStringExtra("screen")
        // Runs only on a fresh start, so recreation does not build the fragment a second time.
        // "screen" must be a full Fragment class name, or instantiate throws. All the extras,
        // "screen" and "logos" included, become the fragment's arguments.
        if (screen != null && savedInstanceState == null)
            show(supportFragmentManager.fragmentFactory.instantiate(classLoader, screen).also { it.arguments = intent.extras })
        if (supportFragmentManager.findFragmentById(android.R.id.content) != null) findViewById<ViewGroup>(android.R.id.content)!!.removeAllViews()
    }

    /** Shows a DialogFragment as a dialog, any other fragment in the content. */
    fun show(fragment: Fragment) {
        // The dialog gets no tag. commitNow adds a plain fragment synchronously, so it is attached
        // by the time show returns.
        if (fragment is DialogFragment) fragment.show(supportFragmentManager, null)
        else supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
    }

    /**
     * Throws if the layout lacks the id.
     */
    private fun click(id: Int, listener: View.OnClickListener) = findViewById<View>(id)!!.setOnClickListener(listener)

    fun closeBottomSheet() {
        // Collapsing, not hiding: the sheet stays visible at its peek height.
        bottomSheetBehavior.state = BottomSheetBehavior.STATE_COLLAPSED
    }
}
