/*
 * Shows an unsafe-connection warning whose one button finishes the activity. Because
 * bindToLifecycle is called in onCreate, RxLifecycle ends the click subscription at the matching
 * onDestroy, so no click handler outlives the screen.
 */
package com.dradario.ui.common

import android.os.Bundle
import com.trello.rxlifecycle4.components.support.RxAppCompatActivity
import pl.RxView
import app.databinding.UnsafeConnectionWarningBinding
import app.events.finishActivityConsumer

class UnsafeConnectionWarningActivity : RxAppCompatActivity() {
    lateinit var binding: UnsafeConnectionWarningBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = UnsafeConnectionWarningBinding.inflate(layoutInflater)
        setContentView(binding.root)

        RxView.clicks(binding.button)
            .compose(bindToLifecycle())
            .subscribe(finishActivityConsumer(this))
    }
}
