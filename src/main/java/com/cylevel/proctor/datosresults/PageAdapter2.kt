/*
 * Supplies four ViewPager2 pages: positions 1–3 map to Proct1Pt1, Proct1Res and Proct1Corr, while
 * position 0 or any other value yields Id.
 */
package com.cylevel.proctor.datosresults

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter

class PageAdapter2(fa: FragmentActivity) : FragmentStateAdapter(fa) {
    override fun createFragment(position: Int): Fragment {
        return when(position) {
            1 -> Proct1Pt1()
            2 -> Proct1Res()
            3 -> Proct1Corr()
            else -> Id()
        }
    }

    override fun getItemCount(): Int {
        return 4
    }

}
