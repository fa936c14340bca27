/*
 * Ends streams together with the activity: bindToLifecycle cuts an upstream when onDestroy pushes
 * into the subject, and getBmeApplication casts the application to the app's class.
 */
package app.ui;

import androidx.appcompat.app.AppCompatActivity;

import com.dradario.app.BMEApplication;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableTransformer;
import io.reactivex.rxjava3.subjects.PublishSubject;

/**
 * Activity that reports its own destruction, so a stream can end with the screen.
 */
public abstract class LifecycleActivity extends AppCompatActivity {
	private final PublishSubject<Boolean> destroyed = PublishSubject.create();

	protected BMEApplication getBmeApplication() {
		return (BMEApplication) getApplication();
	}

	public <T> ObservableTransformer<T, T> bindToLifecycle() {
		return upstream -> upstream.takeUntil(destroyed);
	}

	@Override
	protected void onDestroy() {
		// Sent before super.onDestroy; the subject replays nothing, so a stream bound after
		// destruction never ends through this.
		destroyed.onNext(true);
		super.onDestroy();
	}
}
