/*
 * Shows one photo from the activity's list as a pager page. The page index arrives in the
 * arguments and picks an ImageSource from the activity's getPhotos(). Two streams from that source
 * drive the view: the image stream fills the ImageView or shows an error icon, and the progress
 * stream moves the progress bar. Both end through takeUntil on subject when the view is destroyed.
 * On each resume the page registers itself with the parent PhotosFragment, so rotate() reaches the
 * page that resumed last.
 */
package ui.volunteer.main

import android.graphics.Bitmap
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.fragment.app.Fragment
import app.databinding.FragmentPhotoPageBinding
import app.events.flatMapResultIntent
import com.dradario.dradario.R
import com.dradario.ui.volunteer.SightedCallActivity
import qn.b_2
import java.lang.ref.WeakReference

class PhotoPageFragment : Fragment() {
    private var _binding: FragmentPhotoPageBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; outside that span the !! throws.
     */
    private val binding get() = _binding!!

    private var photoIndex = 0

    // Emits when the view is destroyed to end the image subscriptions.
    private val subject = b_2.create<Unit>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            photoIndex = it.getInt("param_photo_index")
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentPhotoPageBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Signalled before the binding is cleared, so the subscriptions end while their views
        // still exist.
        subject.a(Unit)
        _binding = null
    }

    override fun onResume() {
        super.onResume()

        (parentFragment as PhotosFragment).setCurrentPhoto(WeakReference(this))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val photos = (activity as SightedCallActivity).getPhotos()
        // The index must lie within the activity's list, or the lookup throws.
        val imageSource = photos[photoIndex]

        imageSource.observable
            .takeUntil(subject)
            .doOnSubscribe {
                // The bar stays visible from subscription until a bitmap or an error arrives.
                setProgressVisible(true)
            }
            .subscribe(
                { showBitmap(it) },
                { showImageError(it) }
            )

        flatMapResultIntent(
            imageSource.progress()
                .takeUntil(subject)
                .materialize()
        )
            .subscribe { updateProgress(it) }
    }

    private fun setProgressVisible(visible: Boolean) {
        binding.progressBar.visibility = if (visible) View.VISIBLE else View.GONE
    }

    private fun showBitmap(bitmap: Bitmap) {
        binding.imageView.setImageBitmap(bitmap)
        setProgressVisible(false)
    }

    private fun showImageError(throwable: Throwable) {
        setProgressVisible(false)
        binding.imageView.setImageResource(R.drawable.ic_photo_error)
        binding.imageView.scaleType = ImageView.ScaleType.CENTER
    }

    private fun updateProgress(progress: Double) {
        // Scales the value to an integer bar position, e.g. 0.375 gives 37.5, truncated to 37.
        binding.progressBar.progress = (progress * 100).toInt()
    }

    fun rotate() {
        // Adds to the current angle, so four calls turn the image a full 360 degrees.
        binding.imageView.rotation += 90f
    }

    companion object {
        fun newInstance(photoIndex: Int): PhotoPageFragment {
            return PhotoPageFragment().apply {
                val bundle = Bundle()
                bundle.putInt("param_photo_index", photoIndex)
                arguments = bundle
            }
        }
    }
}
