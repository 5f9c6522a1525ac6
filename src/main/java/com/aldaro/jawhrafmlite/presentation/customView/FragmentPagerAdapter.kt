package com.aldaro.jawhrafmlite.presentation.customView

import android.content.Context
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager

/**
 * One page for each fragment of the list, in the list's order.
 */
class FragmentPagerAdapter(val context: Context, private val fragments: List<Fragment>, fragmentManager: FragmentManager) :
    androidx.fragment.app.FragmentPagerAdapter(fragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    override fun getItem(position: Int) = fragments[position]

    override fun getCount() = fragments.size
}
