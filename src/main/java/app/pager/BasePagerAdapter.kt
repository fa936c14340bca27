package app.pager

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.adapter.FragmentViewHolder

/** A page of a fragment pager. */
typealias PagerViewHolder = FragmentViewHolder

/** Base of the pagers whose pages are fragments (one fragment per page, kept by the host fragment). */
abstract class BasePagerAdapter(fragment: Fragment) : FragmentStateAdapter(fragment)
