package com.dradario.ui.common

import android.os.Bundle
import android.view.LayoutInflater
import pl.RxView
import app.databinding.UnsafeDeviceWarningBinding
import app.events.finishActivityConsumer

class UnsafeDeviceWarningActivity : bm.a_2() {
    lateinit var binding: UnsafeDeviceWarningBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = UnsafeDeviceWarningBinding.inflate(LayoutInflater.from(this))
        setContentView(binding.root)

        // This is the same flow as the connection warning: clicks go to finishActivityConsumer and
        // no result is set.
        RxView.clicks(binding.button)
            .compose(d())
            .subscribe(finishActivityConsumer(this))
    }
}
