package com.dradario.ui.bvi

import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.appcompat.app.AppCompatActivity
import app.navigation.ServiceDirectoryNavHost
import com.dradario.app.BMEApplication
import theme.BMETheme

/**
 * The service directory as a screen of its own (from the home screen's directory tile and from
 * deep links): the same directory as the tab, opening on its list.
 */
class BVIGarnoNorMainActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent {
            BMETheme {
                ServiceDirectoryNavHost(application as BMEApplication, initialHasShownIntro = false)
            }
        }
    }
}
