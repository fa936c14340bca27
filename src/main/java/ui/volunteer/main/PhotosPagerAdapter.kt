/*
 * Feeds the photo pager with one PhotoPageFragment per ImageSource, each identified only by its
 * position in photos.
 */
package ui.volunteer.main

import androidx.fragment.app.Fragment
import app.imagesource.ImageSource
import app.pager.BasePagerAdapter
import app.pager.PagerViewHolder
import com.dradario.dradario.R
import com.jsibbold.zoomage.ZoomageView

internal class PhotosPagerAdapter(
    fragment: Fragment, var photos: List<ImageSource>
) : BasePagerAdapter(fragment) {
    override fun getItemCount(): Int {
        return photos.size
    }

    override fun createFragment(position: Int): Fragment {
        return PhotoPageFragment.newInstance(position)
    }

    override fun onBindViewHolder(holder: PagerViewHolder, position: Int, payloads: List<Any>) {
        // When the photo already has a bitmap, the reused holder's zoom view is reset, set back to
        // zero rotation and given that bitmap before the normal bind. With no bitmap, or no such
        // view in the holder, this step is skipped.
        photos[position].bitmap?.let { bitmap ->
            holder.itemView.findViewById<ZoomageView>(R.id.imageView)?.let {
                it.reset()
                it.rotation = 0f
                it.setImageBitmap(bitmap)
            }
        }
        super.onBindViewHolder(holder, position, payloads)
    }
}
