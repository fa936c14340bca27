/*
 * Bottom sheet dialog fragment built entirely from constructor arguments: up to three optional
 * texts and up to two buttons. onCreateView inflates the binding, onViewCreated makes visible only
 * the views whose text is non-null and turns button clicks, via composeWithScheduler, into
 * subscriptions kept in one CompositeDisposable, and onDestroyView drops the binding again. Those
 * subscriptions are disposed only in onCancel, which each subscribed button triggers itself.
 */
package app.garnonor

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.events.composeWithScheduler
import com.dradario.dradario.R
import app.databinding.ModalBottomSheetDialogBinding
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.jakewharton.rxbinding2.view.clicks
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.Consumer
import io.reactivex.rxkotlin.addTo

class ActionSheetDialog(
        private val title: String? = null,
        private val subtitle: String? = null,
        private val note: String? = null,

        private val primaryLabel: String? = null,
        private val primaryCallback: Consumer<Unit>? = null,

        private val secondaryLabel: String? = null,
        private val secondaryCallback: Consumer<Unit>? = null
) : BottomSheetDialogFragment() {

    /**
     * Holds every click subscription; it is disposed in onCancel, and a disposed
     * CompositeDisposable disposes anything added later at once.
     */
    private val disposables = CompositeDisposable()

    /**
     * Non-null only between onCreateView and onDestroyView; every !! in onViewCreated relies on
     * being called inside that window.
     */
    private var binding: ModalBottomSheetDialogBinding? = null

    /**
     * Supplies the style resource for the dialog this fragment creates.
     */
    override fun getTheme(): Int {
        return R.style.BottomSheetDialog
    }

    /**
     * Runs for button clicks and for user dismissals such as back press or an outside tap, so
     * either way all click subscriptions end here.
     */
    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
        disposables.dispose()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = ModalBottomSheetDialogBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // A null text leaves its view with whatever visibility the layout gives it.
        if (title != null) {
            binding!!.title.visibility = View.VISIBLE
            binding!!.title.text = title
        }

        if (subtitle != null) {
            binding!!.body.visibility = View.VISIBLE
            binding!!.body.text = subtitle
        }

        if (note != null) {
            binding!!.bodySub.visibility = View.VISIBLE
            binding!!.bodySub.text = note
        }

        // A primary label without a callback shows a button that does nothing on click.
        if (primaryLabel != null) {
            binding!!.primaryButton.visibility = View.VISIBLE
            binding!!.primaryButton.text = primaryLabel

            if (primaryCallback != null) {
                // the sheet closes before the callback runs
                binding!!.primaryButton
                        .clicks()
                        .composeWithScheduler()
                        .doOnNext { dialog!!.cancel() }
                        .subscribe(primaryCallback)
                        .addTo(disposables)
            }
        }

        if (secondaryLabel != null) {
            binding!!.secondaryButton.visibility = View.VISIBLE
            binding!!.secondaryButton.text = secondaryLabel

            // Same order as the primary button: the sheet is cancelled first, then the callback
            // receives the click.
            if (secondaryCallback != null) {
                binding!!.secondaryButton
                        .clicks()
                        .composeWithScheduler()
                        .doOnNext { dialog!!.cancel() }
                        .subscribe(secondaryCallback)
                        .addTo(disposables)
            } else {
                // without a callback the button only closes the sheet
                binding!!.secondaryButton
                        .clicks()
                        .composeWithScheduler()
                        .subscribe { dialog!!.cancel() }
                        .addTo(disposables)
            }
        }
    }
}
