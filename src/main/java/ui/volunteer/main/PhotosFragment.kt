/*
 * Hosts the swipeable photo pager with a counter and rotate and delete buttons. The adapter starts
 * from the activity's getPhotos(), and the counter follows page changes. Rotate goes to whichever
 * page last resumed and registered through setCurrentPhoto. Delete drops the current photo, sends
 * the remaining list to the activity and pops the fragment once none are left. The activity is
 * notified in onActivityCreated and in onDetach.
 */
package ui.volunteer.main

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.viewpager2.widget.ViewPager2
import app.databinding.FragmentPhotosBinding
import com.dradario.ui.volunteer.SightedCallActivity
import java.lang.ref.WeakReference

class PhotosFragment : Fragment() {
    private var _binding: FragmentPhotosBinding? = null
    private val binding get() = _binding!!

    private lateinit var adapter: PhotosPagerAdapter

    private inner class PageChangeListener : ViewPager2.OnPageChangeCallback() {
        override fun onPageSelected(position: Int) {
            updateCounter(position)
        }
    }

    private var pageListener = PageChangeListener()

    /**
     * Held weakly so a dropped page is not kept alive; get() then returns null and rotate does
     * nothing.
     */
    private var currentPhotoRef: WeakReference<PhotoPageFragment?>? = null

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentPhotosBinding.inflate(inflater, container, false)

        val photos = (activity as SightedCallActivity).getPhotos()
        adapter = PhotosPagerAdapter(this, photos)
        binding.viewPager.adapter = adapter
        binding.viewPager.registerOnPageChangeCallback(pageListener)

        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        (activity as SightedCallActivity).onPhotosAttached()
    }

    override fun onDetach() {
        super.onDetach()
        (activity as SightedCallActivity).onPhotosDetached()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Shows "1 of N" before any page change has been reported.
        updateCounter(0)
        binding.rotateButton.setOnClickListener { onRotateClicked(it) }
        binding.deleteButton.setOnClickListener { onDeleteClicked(it) }
    }

    private fun updateCounter(position: Int) {
        // Shows a 1-based position, e.g. position 2 with 5 photos reads "3 of 5".
        binding.counter.text = "${position + 1} of ${adapter.itemCount}"
    }

    private fun onRotateClicked(view: View?) {
        currentPhotoRef?.get()?.rotate()
    }

    private fun onDeleteClicked(view: View?) {
        // An empty list is left alone, so removeAt is never called on it.
        if (adapter.photos.isNotEmpty()) {
            val adapter = binding.viewPager.adapter as PhotosPagerAdapter
            // Builds a new list without the current item instead of changing the old one, then
            // tells the pager that the whole data set changed.
            adapter.photos = adapter.photos.toMutableList().apply {
                removeAt(binding.viewPager.currentItem)
            }
            adapter.notifyDataSetChanged()
            updateCounter(binding.viewPager.currentItem)

            val activity = activity as SightedCallActivity
            // The activity receives its own copy of the remaining photos.
            activity.sendPhotos(adapter.photos.toList())

            if (adapter.photos.isEmpty()) {
                activity.popPhotosFragment()
            }
        }
    }

    fun setCurrentPhoto(ref: WeakReference<PhotoPageFragment?>) {
        currentPhotoRef = ref
    }

    companion object {
        fun newInstance(): PhotosFragment {
            return PhotosFragment()
        }
    }
}
