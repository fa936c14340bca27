/*
 * Shows a static screen: onCreate inflates the view-binding layout and sets its root as the
 * content view, with no further logic.
 */
package com.dradario.ui.bvi

import android.os.Bundle

import androidx.appcompat.app.AppCompatActivity

import app.databinding.BviForWorkInfoBinding

class BVIForWorkInfoActivity : AppCompatActivity() {

    private lateinit var binding: BviForWorkInfoBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = BviForWorkInfoBinding.inflate(layoutInflater)
        setContentView(binding.root)
    }
}
