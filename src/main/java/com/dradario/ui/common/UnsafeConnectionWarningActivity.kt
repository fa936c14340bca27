package com.dradario.ui.common

import android.os.Bundle
import pl.RxView
import app.databinding.UnsafeConnectionWarningBinding
import app.events.finishActivityConsumer

class UnsafeConnectionWarningActivity : bm.a_2() {
    lateinit var binding: UnsafeConnectionWarningBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = UnsafeConnectionWarningBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Each click goes to finishActivityConsumer, and this screen never calls setResult.
        RxView.clicks(binding.button)
            .compose(d())
            .subscribe(finishActivityConsumer(this))
    }
}
