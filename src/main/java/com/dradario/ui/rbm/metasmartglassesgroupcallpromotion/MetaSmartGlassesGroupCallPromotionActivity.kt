/*
 * Shows a one-screen Compose promotion for group calls on smart glasses, with a single OK button.
 * The content column is at least screen height and scrolls, and a weighted inner column pushes the
 * button to the bottom. Pressing OK records the acknowledgement through
 * MetaSmartGlassesPromotionViewModel, opens BVIMainActivity and closes this screen with a custom
 * transition. injectComponent builds that view model, and the click handler casts viewModel to it.
 */
package com.dradario.ui.rbm.metasmartglassesgroupcallpromotion

import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.base.BaseActivity
import com.dradario.dradario.R
import com.dradario.ui.bvi.BVIMainActivity
import groupcall.promotion.GroupCallPromotionItem
import app.di2.ActivityComponent
import app.wearable2.PlaceholderResolver
import theme.BMETheme
import theme.bmeColors
import typography.AppTypography
import ui.widgets.BMEButton
import ui.widgets.ReducedButtonVariant

class MetaSmartGlassesGroupCallPromotionActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContent {
            // Captured here because PlaceholderResolver.getString2 needs a Context, and
            // LocalContext can only be read inside composition.
            val context = LocalContext.current
            // MaterialTheme.bmeColors is read inside this block, so those colours come from
            // BMETheme rather than the platform defaults.
            BMETheme {
                // innerPadding is applied to the box below, so content is kept clear of whatever
                // insets the Scaffold reserves.
                Scaffold { innerPadding ->
                    BoxWithConstraints(
                        modifier = Modifier
                            .fillMaxSize()
                            .background(MaterialTheme.bmeColors.background.primary)
                            .padding(innerPadding)
                    ) {
                        // At least as tall as the screen, so the button stays at the bottom unless the content scrolls
                        Column(
                            modifier = Modifier
                                .heightIn(min = maxHeight)
                                .verticalScroll(rememberScrollState())
                                .fillMaxWidth()
                                .padding(16.dp),
                            horizontalAlignment = Alignment.CenterHorizontally
                        ) {
                            // Takes the height the outer column has left after the button, which
                            // keeps the button at the bottom when the content is short.
                            Column(modifier = Modifier.weight(1f)) {
                                // Decorative, so it has no content description. Background comes
                                // before padding, so the circle fills the full 96dp and the tinted
                                // icon is drawn in the inner 64dp (96 minus 2 × 16).
                                Image(
                                    painter = painterResource(R.drawable.rbm_glasses_icon),
                                    contentDescription = null,
                                    modifier = Modifier
                                        .size(96.dp)
                                        .background(MaterialTheme.bmeColors.accent.container, CircleShape)
                                        .padding(16.dp)
                                        .align(Alignment.CenterHorizontally),
                                    colorFilter = ColorFilter.tint(MaterialTheme.bmeColors.accent.content)
                                )

                                Spacer(Modifier.height(16.dp))

                                Text(
                                    text = stringResource(R.string.meta_group_call_promo_title),
                                    color = colorResource(R.color.colorTextPrimary),
                                    textAlign = TextAlign.Center,
                                    style = AppTypography.title
                                )

                                Spacer(Modifier.height(16.dp))

                                // This title comes straight from stringResource, while every other
                                // string after it goes through PlaceholderResolver.getString2 with
                                // the captured context.
                                GroupCallPromotionItem(
                                    stringResource(R.string.meta_group_call_promo_item_title),
                                    PlaceholderResolver.getString2(context, R.string.meta_group_call_promo_item_body)
                                )

                                Spacer(Modifier.height(16.dp))

                                GroupCallPromotionItem(
                                    PlaceholderResolver.getString2(context, R.string.meta_group_call_promo_partner_calL_title),
                                    PlaceholderResolver.getString2(context, R.string.meta_group_call_promo_partner_calL_body)
                                )

                                Spacer(Modifier.height(16.dp))

                                // In Compose, explicit fontSize, fontWeight and lineHeight
                                // override the matching values in AppTypography.body.
                                // FontWeight(400) is the normal weight.
                                Text(
                                    text = PlaceholderResolver.getString2(context, R.string.meta_group_call_promo_read_more),
                                    color = colorResource(R.color.colorTextSecondary),
                                    fontSize = 17.sp,
                                    fontWeight = FontWeight(400),
                                    lineHeight = 22.sp,
                                    style = AppTypography.body
                                )
                            }

                            // Order matters in the click handler. The acknowledgement is stored
                            // first, then BVIMainActivity is started and this screen finishes.
                            // overridePendingTransition only applies when called right after
                            // startActivity or finish. The cast throws if viewModel is not the
                            // type that injectComponent creates.
                            BMEButton(
                                text = stringResource(R.string.general_ok),
                                buttonType = ReducedButtonVariant.PRIMARY,
                                onClick = {
                                    (viewModel as MetaSmartGlassesPromotionViewModel).handleAction(
                                        MetaSmartGlassesPromotionViewModel.PromotionAction.Acknowledged
                                    )
                                    startActivity(Intent(applicationContext, BVIMainActivity::class.java))
                                    finish()
                                    overridePendingTransition(R.anim.fade_in, R.anim.slide_out_bottom)
                                }
                            )
                        }
                    }
                }
            }
        }
    }

    /**
     * ViewModelProvider calls create only when no instance is already stored for this activity, so
     * configuration changes keep the same view model.
     */
    override fun injectComponent(component: ActivityComponent) {
        viewModel = ViewModelProvider(
            this,
            object : ViewModelProvider.Factory {
                override fun <T : ViewModel> create(modelClass: Class<T>): T {
                    // Only MetaSmartGlassesPromotionViewModel is accepted, matching the cast in
                    // the button's click handler.
                    if (modelClass != MetaSmartGlassesPromotionViewModel::class.java) {
                        throw IllegalArgumentException("Unexpected argument: $modelClass")
                    }

                    @Suppress("UNCHECKED_CAST")
                    return component.metaSmartGlassesPromotionViewModel() as T
                }
            }
        ).get(MetaSmartGlassesPromotionViewModel::class.java)
    }
}
