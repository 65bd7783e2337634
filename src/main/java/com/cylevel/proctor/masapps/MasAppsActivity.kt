/*
 * Hosts the "more apps" screen: a five-tab pager of category pages under a banner ad. onCreate
 * sets the layout and starts ad SDK setup on a background coroutine, then places the banner on the
 * main thread. It connects PageAdapterMasApps to the ViewPager2 through TabLayoutMediator, then
 * sets the tab icons and a listener that swaps the header title and switches between filled and
 * outline icons. The icon calls must come after attach(), because the mediator creates the tabs.
 */
package com.cylevel.proctor.masapps

import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import com.google.android.gms.ads.MobileAds
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.cylevel.proctor.MainActivity
import com.cylevel.proctor.R
import com.cylevel.proctor.databinding.ActivityMasAppsBinding
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class MasAppsActivity : AppCompatActivity() {
    /**
     * Set in onCreate before any listener or coroutine reads it.
     */
    lateinit var binding: ActivityMasAppsBinding
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityMasAppsBinding.inflate(layoutInflater)
        setContentView(binding.root)
        supportActionBar?.hide()
        // lifecycleScope cancels this coroutine if the activity is destroyed, so the banner step
        // never runs on a dead activity.
        this.lifecycleScope.launch(Dispatchers.Default) {
            // Initialize the Google Mobile Ads SDK on a background thread.
            MobileAds.initialize(this@MasAppsActivity) { }
            // The banner call receives the llMain view, so it must run on the main thread once
            // initialize has been called.
            withContext(Dispatchers.Main) {
                MainActivity.createBanner(binding.llMain,"ca-app-pub-0000000000000000/0000000000",
                    1,this@MasAppsActivity)
            }
        }
        // viewpager
        val adapter = PageAdapterMasApps(this)
        // The adapter's five pages line up one-to-one with the five labels and icons set below.
        binding.viewPager.adapter = adapter
        // The mediator creates one tab per adapter page and calls this block with its position. A
        // position outside 0 to 4 would get no text.
        TabLayoutMediator(binding.tabLayout, binding.viewPager) { tab, position ->
            when(position){
                0 -> tab.text="Pavimentos"
                1 -> tab.text="Estructuras"
                2 -> tab.text="Laboratorio"
                3 -> tab.text="Suelos"
                4 -> tab.text="Otros"
            }
        }.attach()
        // With five pages, a limit of 5 on each side puts every other page in range, so all five
        // fragments are created and kept alive.
        binding.viewPager.offscreenPageLimit=5
        // Tab 0 starts selected, so it gets the same icon onTabSelected uses for it, and the other
        // tabs get their plain icons. getTabAt returns null before attach(), and ?. would then
        // skip the call without any effect.
        binding.tabLayout.getTabAt(0)?.setIcon(R.drawable.baseline_edit_road_24_2)
        binding.tabLayout.getTabAt(1)?.setIcon(R.drawable.baseline_business_24)
        binding.tabLayout.getTabAt(2)?.setIcon(R.drawable.baseline_point_of_sale_24)
        binding.tabLayout.getTabAt(3)?.setIcon(R.drawable.baseline_landslide_24)
        binding.tabLayout.getTabAt(4)?.setIcon(R.drawable.baseline_apps_24)
        // Adding the listener does not call it for the tab that is already selected, which is why
        // tab 0's icon is set above.
        binding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            // Example: moving from tab 1 to tab 3 gives onTabUnselected(1), which sets
            // baseline_business_24, then onTabSelected(3), which sets the title to SUELOS and the
            // icon to baseline_landslide_24_2.
            override fun onTabSelected(tab: TabLayout.Tab) {
                when(tab.position){
                    0 -> {
                        binding.tvTitle.text = "PAVIMENTOS"
                        tab.setIcon(R.drawable.baseline_edit_road_24_2)
                    }
                    1 -> {
                        binding.tvTitle.text = "ESTRUCTURAS"
                        tab.setIcon(R.drawable.baseline_business_24_2)
                    }
                    2 -> {
                        binding.tvTitle.text = "LABORATORIO"
                        tab.setIcon(R.drawable.baseline_point_of_sale_24_2)
                    }
                    3 -> {
                        binding.tvTitle.text = "SUELOS"
                        tab.setIcon(R.drawable.baseline_landslide_24_2)
                    }
                    4 -> {
                        binding.tvTitle.text = "OTROS"
                        tab.setIcon(R.drawable.baseline_apps_24_)
                    }
                }
            }
            // Puts back the plain icon that each tab had at startup.
            override fun onTabUnselected(tab: TabLayout.Tab) {
                when(tab.position){
                    0 -> tab.setIcon(R.drawable.baseline_edit_road_24)
                    1 -> tab.setIcon(R.drawable.baseline_business_24)
                    2 -> tab.setIcon(R.drawable.baseline_point_of_sale_24)
                    3 -> tab.setIcon(R.drawable.baseline_landslide_24)
                    4 -> tab.setIcon(R.drawable.baseline_apps_24)
                }
            }
            // Tapping the current tab again changes nothing.
            override fun onTabReselected(tab: TabLayout.Tab) {
            }
        })
        // The TabLayout's first child is the strip that holds the tab views. The is-check skips
        // the divider styling if it is not a LinearLayout.
        val linearLayout: View = binding.tabLayout.getChildAt(0)
        if (linearLayout is LinearLayout) {
            // SHOW_DIVIDER_MIDDLE draws dividers only between tabs, so five tabs get four
            // dividers.
            linearLayout.showDividers = LinearLayout.SHOW_DIVIDER_MIDDLE
            val drawable = GradientDrawable()
            drawable.setColor(getColor(R.color.white))
            // The divider's intrinsic size is 2 by 1 pixels, and dividerPadding adds 10 pixels at
            // each end of every divider.
            drawable.setSize(2, 1)
            linearLayout.dividerPadding = 10
            linearLayout.dividerDrawable = drawable
        }
        // Goes through the dispatcher, so any registered back callbacks run before the activity
        // finishes.
        binding.btPrev.setOnClickListener {
            onBackPressedDispatcher.onBackPressed()
        }
    }
}
