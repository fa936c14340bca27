/*
 * Shows a header, body text, optional image and optional done button, all read from the arguments
 * Bundle that newInstance builds. onCreateView creates the binding, onViewCreated fills it from
 * those arguments, and onDestroyView drops it.
 */
package com.dradario.ui.common

import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.jakewharton.rxbinding2.view.clicks
import hu.akarnokd.rxjava3.bridge.RxJavaBridge
import app.databinding.ArticlePageBinding

class InfoFragment : com.trello.rxlifecycle4.components.support.RxFragment() {
    /**
     * Non-null only between onCreateView and onDestroyView; reading getBinding outside that span
     * throws.
     */
    private var binding: ArticlePageBinding? = null

    private val getBinding: ArticlePageBinding
        get() = binding!!

    public override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        binding = ArticlePageBinding.inflate(inflater, container, false)
        return getBinding.root
    }

    public override fun onDestroyView() {
        super.onDestroyView()

        binding = null
    }

    public override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        getBinding.headerText.text = arguments?.getString("arg_header")
        getBinding.text.text = arguments?.getString("arg_text")

        // A button text makes the button visible; with none the button is made INVISIBLE, so it
        // still takes up its layout space.
        arguments?.getString("arg_button_text")?.let {
            getBinding.doneButton.text = it
            getBinding.doneButton.visibility = View.VISIBLE
            // Clicks are bridged to RxJava 3 and dropped at DESTROY_VIEW, before the binding is
            // cleared; a click reports RESULT_OK and closes the host activity.
            RxJavaBridge.toV3Observable(getBinding.doneButton.clicks())
                .compose(bindUntilEvent<Unit>(com.trello.rxlifecycle4.android.FragmentEvent.DESTROY_VIEW))
                .subscribe { _ ->
                    activity?.setResult(Activity.RESULT_OK)
                    activity?.finish()
                }
        } ?: run { getBinding.doneButton.visibility = View.INVISIBLE }

        // A missing key yields -1, which counts as no image, and so does a passed -1. A real
        // resource returns early and skips the hide below.
        arguments?.getInt("arg_image_res", -1)?.let {
            if (it != -1) {
                getBinding.image.setImageResource(it)
                return
            }
        }
        getBinding.image.visibility = GONE_VISIBILITY
    }

    companion object {
        private const val GONE_VISIBILITY = 8

        fun newInstance(
            header: String?,
            image: Int?,
            text: String?,
            buttonText: String?,
        ): InfoFragment {
            val bundle = Bundle()
            bundle.putString("arg_header", header)
            bundle.putString("arg_text", text)
            // A null image or button text leaves its key out, which onViewCreated reads as absent.
            image?.let { bundle.putInt("arg_image_res", it) }
            buttonText?.let { bundle.putString("arg_button_text", it) }
            return InfoFragment().apply { arguments = bundle }
        }
    }
}
