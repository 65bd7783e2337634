/*
 * Gives the ViewPager2 in MasAppsActivity one category fragment per tab position.
 */
package com.cylevel.proctor.masapps

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter

class PageAdapterMasApps(fa: FragmentActivity) : FragmentStateAdapter(fa) {
    /**
     * Must stay equal to the five tab labels and icons in MasAppsActivity.
     */
    override fun getItemCount(): Int = 5
    /**
     * Called whenever the pager needs a fresh page. The else branch serves position 4 and any
     * other value.
     */
    override fun createFragment(position: Int): Fragment {
        return when (position) {
            0 -> AppsPavimentosFragment()
            1 -> AppsEstructurasFragment()
            2 -> AppsLaboratorioFragment()
            3 -> AppsSuelosFragment()
            else -> AppsOtrosFragment()
        }
    }
}
