/*
 * Holds prebuilt composable lambdas for a service directory category lazy list. There are two
 * section headers, each drawing full-width text on the header background with start and bottom
 * padding, and three 16dp spacer items. Keeping them as object fields gives each a single stable
 * instance that can be passed as item content.
 */
package app.servicedirectory

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.dradario.dradario.R
import theme.appColorScheme

internal object ServiceDirectoryCategoryListSingletons {

    /**
     * The Int argument is ignored, so every call draws the same featured title; the parameter only
     * fits item slots that pass an index.
     */
    val featuredHeader: @Composable LazyItemScope.(Int) -> Unit = { _ ->
        Text(
            modifier = Modifier
                .fillMaxWidth()
                .background(MaterialTheme.appColorScheme.background.header)
                .padding(start = dimensionResource(R.dimen.spacing_md), bottom = dimensionResource(R.dimen.spacing_sm)),
            text = stringResource(id = R.string.bvi_service_directory_main_section_featured),
            color = MaterialTheme.appColorScheme.text.header,
            style = MaterialTheme.typography.titleSmall
        )
    }

    /**
     * This is the same layout as featuredHeader with a different string, so style changes must be
     * made in both.
     */
    val favoritesHeader: @Composable LazyItemScope.(Int) -> Unit = { _ ->
        Text(
            modifier = Modifier
                .fillMaxWidth()
                .background(MaterialTheme.appColorScheme.background.header)
                .padding(start = dimensionResource(R.dimen.spacing_md), bottom = dimensionResource(R.dimen.spacing_sm)),
            text = stringResource(id = R.string.bvi_service_directory_main_section_favorites),
            color = MaterialTheme.appColorScheme.text.header,
            style = MaterialTheme.typography.titleSmall
        )
    }

    /**
     * spacerOne, spacerTwo and spacerThree draw identical 16dp gaps, but each is its own lambda
     * instance.
     */
    val spacerOne: @Composable LazyItemScope.() -> Unit = {
        Spacer(modifier = Modifier.height(16.dp))
    }

    val spacerTwo: @Composable LazyItemScope.() -> Unit = {
        Spacer(modifier = Modifier.height(16.dp))
    }

    val spacerThree: @Composable LazyItemScope.() -> Unit = {
        Spacer(modifier = Modifier.height(16.dp))
    }
}
