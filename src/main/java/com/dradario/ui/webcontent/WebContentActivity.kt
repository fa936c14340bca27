/*
 * Hosts a WebContentFragment opened from a notification, built from three intent extras. It reads
 * the user type, the reload flag and the URL. It picks a CSS rule for the user type, records the
 * URL with UserTracking, and puts the fragment into the container.
 */
package com.dradario.ui.webcontent

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.dradario.dradario.R
import com.dradario.model.UserType
import analytics.events.WebContentViewEvent
import util.UserTracking

class WebContentActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_web_content)

        // The extra is required: if it is missing, !! throws a NullPointerException before any
        // content is set up.
        val userTypeExtra = intent.getStringExtra(EXTRA_USER_TYPE)!!
        val userType = UserType.fromString(userTypeExtra)
        // The rule hides page elements carrying the class for the current user type. For example,
        // a BVI user gets the rule for the bme-app-hide-bvi class.
        val visibilityStyle = when (userType) {
            UserType.SIGHTED -> ".bme-app-hide-sighted { display: none; }"
            UserType.BVI -> ".bme-app-hide-bvi { display: none; }"
        }
        // When the extra is absent, this defaults to true.
        val reloading = intent.getBooleanExtra(EXTRA_PAGE_LOAD_IN_NEW_FRAGMENT, true)
        val url = intent.getStringExtra(EXTRA_USER_STORY_URL)!!

        supportFragmentManager.beginTransaction().run {
            UserTracking.track(url)
            // Replace swaps out any fragment already in the container rather than adding a second
            // one.
            replace(R.id.container, WebContentFragment.newInstance(
                    url,
                    UserTracking.getUserId(),
                    WebContentViewEvent.WebContentEntry.NOTIFICATION,
                    visibilityStyle,
                    UserType.fromString(userTypeExtra),
                    reloading
            ))
            commit()
        }
    }

    companion object {
        private const val EXTRA_USER_TYPE = "extra_user_type"
        private const val EXTRA_PAGE_LOAD_IN_NEW_FRAGMENT = "extra_page_load_in_new_fragment"
        private const val EXTRA_USER_STORY_URL = "extra_user_story_url"
    }
}
