package app.photodeck

import app.imagesource.ImageSource
import com.dradario.ui.volunteer.views.PhotoDeckView
import io.reactivex.functions.Consumer

/** The deck's inputs for the screens' streams. */
class ReactivePhotoDeck(val view: PhotoDeckView)

fun PhotoDeckView.reactive(): ReactivePhotoDeck = ReactivePhotoDeck(this)

/** Shows each list of photos received in the deck. */
fun ReactivePhotoDeck.photos(): Consumer<List<ImageSource>> = Consumer { view.setPhotos(it) }
