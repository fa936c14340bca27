/*
 * Turns a user story notification into navigation. onCreate reads the notification id from the
 * launching Intent. It then builds Intents from the view model's output streams: the story URL
 * leads to the web content screen, and the story id leads to the detail screen. Each Intent
 * carries that notification id. The view model comes from the nested factory, which gets it from
 * the injected AppComponent, and viewModel() relies on the instance bound in injectComponent.
 */
package com.dradario.ui.userstories

import android.content.Intent
import android.os.Build
import android.os.Bundle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import base.BaseActivity
import com.dradario.R
import com.dradario.ui.webcontent.WebContentActivity
import extensions.activityConsumer
import extensions.activityTransformer
import extensions.applyUiScheduling
import injection.AppComponent
import U8.a_2
import viewmodels.UserStoryNotificationViewModel

class UserStoryNotificationActivity : BaseActivity<UserStoryNotificationViewModel>() {

    override fun injectComponent(component: AppComponent) {
        // The factory is tied to this one view model class, and ViewModelProviders keeps the
        // created instance across configuration changes.
        val provider = ViewModelFactory(UserStoryNotificationViewModel::class.java, component)
        val viewModel = ViewModelProviders.of(this, provider).get(UserStoryNotificationViewModel::class.java)
        bindViewModel(viewModel)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.error)
        // This is null when the extra is absent, so the 0 default is never used and a missing id
        // is not mistaken for id 0.
        val notificationId = if (intent.hasExtra("notification_id_key")) {
            intent.getIntExtra("notification_id_key", 0)
        } else {
            null
        }
        // The URL stream is only subscribed on Android 7.0 (API 24) and later, so older versions
        // handle only the story id stream below.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            a_2.a(viewModel().outputs().userStoryUrl().applyUiScheduling(), this).j0 {
                Intent(this, WebContentActivity::class.java)
                        .putExtra("extra_user_story_url", it)
                        .putExtra("extra_user_type", intent.getStringExtra("extra_user_type"))
                        .putExtra("notification_id_key", notificationId)
            }.N(activityTransformer()).L0(activityConsumer())
        }
        // This stream is subscribed on every API level, and each emitted id becomes an Intent for
        // the detail screen.
        a_2.a(viewModel().outputs().userStoryId().applyUiScheduling(), this).j0 {
            Intent(this, UserStoryDetailActivity::class.java)
                    .putExtra("user_story_id", it)
                    .putExtra("notification_id_key", notificationId)
        }.N(activityTransformer()).L0(activityConsumer())
    }

    class ViewModelFactory(private val modelClass: Class<*>, private val component: AppComponent) : ViewModelProvider.Factory {
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            // Asking for any class other than the one given at construction throws, even if that
            // class is a ViewModel.
            if (modelClass != this.modelClass) {
                throw IllegalArgumentException("Unexpected argument: $modelClass")
            } else {
                @Suppress("UNCHECKED_CAST")
                return component.userStoryNotificationViewModel() as T
            }
        }
    }

    companion object

}
