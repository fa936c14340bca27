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
    // The views as BVIGarnoNorMainActivity_ViewBinding binds them.
    @JvmField var mainContentView: android.view.View? = null
    @JvmField var recyclerView: androidx.recyclerview.widget.RecyclerView? = null
    @JvmField var noCompaniesView: com.dradario.ui.garnonor.GarnoNorNoCompaniesView? = null
    @JvmField var loadingIndicator: android.view.View? = null
    @JvmField var makeSuggestionButton: android.widget.Button? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent {
            BMETheme {
                ServiceDirectoryNavHost(application as BMEApplication, initialHasShownIntro = false)
            }
        }
    }
}
