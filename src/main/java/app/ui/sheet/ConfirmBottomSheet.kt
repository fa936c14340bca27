/*
 * Shows a bottom sheet with a confirm and a cancel button, each running a caller-supplied handler.
 * The button texts live in the arguments bundle, and the handlers live in mutable fields. The view
 * binding exists from onCreateView until onDestroyView. onViewCreated wires the click chains into
 * one composite disposable, and onCancel disposes it.
 */
package app.ui.sheet

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import app.databinding.ConfirmationBottomSheetBinding
import app.disposables.disposedBy
import app.events.composeWithScheduler
import com.dradario.dradario.R
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import io.reactivex.rxjava3.disposables.CompositeDisposable
import ol.d_2
import pl.RxView
import io.reactivex.rxjava3.functions.Consumer

/**
 * The fragment manager recreates a showing sheet through the no-argument constructor that the
 * defaults give: the texts come back from the arguments, and the caller sets the handlers again.
 */
class ConfirmBottomSheet(
    confirmButtonText: String = "",
    var confirmButtonOnClick: Consumer<Unit> = Consumer {},
    cancelButtonText: String? = null,
    var cancelButtonOnClick: Consumer<Unit>? = null
) : BottomSheetDialogFragment() {
    init {
        arguments = bundleOf("confirmButtonText" to confirmButtonText, "cancelButtonText" to cancelButtonText)
    }
    // getString returns null for a missing or null value, so both texts are nullable even though
    // the confirm text defaults to an empty string.
    private val confirmButtonText get() = requireArguments().getString("confirmButtonText")
    private val cancelButtonText get() = requireArguments().getString("cancelButtonText")
    private var _binding: ConfirmationBottomSheetBinding? = null
    // Valid only between onCreateView and onDestroyView; reading it outside that span throws a
    // NullPointerException.
    private val binding get() = _binding!!
    private val disposables = CompositeDisposable()

    override fun getTheme(): Int = R.style.BottomSheetDialog

    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
        // Both buttons' chains call dialog.cancel(), which reaches this method. A disposed
        // CompositeDisposable also disposes anything added to it later.
        disposables.dispose()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = ConfirmationBottomSheetBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.confirmButton.setText(confirmButtonText)
        RxView.clicks(binding.confirmButton).m0(d_2.w)
            .composeWithScheduler()
            .P { dialog!!.cancel() }
            .O0(confirmButtonOnClick)
            .disposedBy(disposables)

        // For example, a sheet built with cancelButtonText = null stores null, reads null back
        // here, and shows the general_cancel string instead.
        if (cancelButtonText != null) {
            binding.cancelButton.setText(cancelButtonText)
        } else {
            binding.cancelButton.setText(getString(R.string.general_cancel))
        }

        // Without a caller handler, the cancel button's chain is given only a lambda that cancels
        // the dialog.
        if (cancelButtonOnClick != null) {
            RxView.clicks(binding.cancelButton).m0(d_2.w)
                .composeWithScheduler()
                .P { dialog!!.cancel() }
                .O0(cancelButtonOnClick)
                .disposedBy(disposables)
        } else {
            RxView.clicks(binding.cancelButton).m0(d_2.w)
                .composeWithScheduler()
                .O0 { dialog!!.cancel() }
                .disposedBy(disposables)
        }
    }
}
