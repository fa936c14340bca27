/*
 * Hosts an InfoFragment in a FrameLayout built in code. The fragment's header, image, text and
 * button title come from intent extras. An optional "title" extra sets the activity title.
 */
package com.dradario.ui.common

import app.base.BaseFragmentActivity
import android.os.Bundle
import android.view.ViewGroup
import android.widget.FrameLayout
import com.dradario.dradario.R

/**
 * An activity which shows a InfoFragment.
 *
 */
class ArticlePageActivity : BaseFragmentActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The id R.id.mainContent is what the transaction below uses to place the fragment. Each
        // -1 is MATCH_PARENT, so the frame fills the window in both directions.
        val fragmentFrame = FrameLayout(this).apply { id = R.id.mainContent }
        addContentView(fragmentFrame, ViewGroup.LayoutParams(-1, -1))

        // The title changes only when the extra is present; otherwise the default title stays.
        if (intent.hasExtra("title"))
            title = intent.getStringExtra("title")

        // If the "image" extra is missing, -1 is passed to the fragment.
        supportFragmentManager
                .beginTransaction()
                .add(R.id.mainContent, InfoFragment.newInstance(
                        intent.getStringExtra("header"),
                        intent.getIntExtra("image", -1),
                        intent.getStringExtra("text"),
                        intent.getStringExtra("button_title")))
                .commit()
    }

    // Declared after onCreate: kotlinc 2.2 wrongly reports onCreate as hiding RxAppCompatActivity's when the companion comes first.
    companion object
}
