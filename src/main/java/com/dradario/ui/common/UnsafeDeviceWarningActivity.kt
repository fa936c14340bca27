/*
 * Shows an unsafe-device warning whose one button finishes the activity. The layout is inflated
 * with an inflater taken from this activity, and bindToLifecycle, called in onCreate, ends the
 * click subscription at onDestroy.
 */
package com.dradario.ui.common

import android.os.Bundle
import com.trello.rxlifecycle4.components.support.RxAppCompatActivity
import android.view.LayoutInflater
import pl.RxView
import app.databinding.UnsafeDeviceWarningBinding
import app.events.finishActivityConsumer

class UnsafeDeviceWarningActivity : RxAppCompatActivity() {
    lateinit var binding: UnsafeDeviceWarningBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = UnsafeDeviceWarningBinding.inflate(LayoutInflater.from(this))
        setContentView(binding.root)

        RxView.clicks(binding.button)
            .compose(bindToLifecycle())
            .subscribe(finishActivityConsumer(this))
    }
}
