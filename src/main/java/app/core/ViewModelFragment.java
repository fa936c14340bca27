/*
 * Base fragment that owns one view model of ViewModelType and drives it from the fragment
 * lifecycle. The view model comes from ViewModelRegistry in onCreate, or in onResume if none is
 * held, using a factory that subclasses supply. Its state is saved and restored under the bundle
 * key "FragmentViewModel". Lifecycle callbacks and activity results are forwarded to it, and it is
 * released from the registry only on a detach while the activity is finishing. Subclasses also get
 * helpers for dependency components, dialogs, the title, the action bar, starting activities and
 * pairing stream values with the attached activity.
 */
package app.core;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import app.dialog.AlertDialogHelper;
import app.di2.AppModule;
import app.di2.ChatModule;
import app.di2.DaggerAppComponent2;
import app.di2.DaggerViewComponent;
import app.di2.ExternalApis;
import app.di2.ViewInjector;
import app.errors.TextPair;
import app.events.EmptyResult;
import app.tabs.TabHost;
import app.util.BundleUtils;

import com.dradario.app.BMEApplication;

import jm.Observable;
import jm.ObservableSource;
import jm.l_2;

import io.reactivex.rxjava3.disposables.CompositeDisposable;
import timber.log.Timber;

public class ViewModelFragment<ViewModelType extends BaseViewModel> extends com.trello.rxlifecycle4.components.support.RxFragment implements ViewEventSource {
    /**
     * Null before onCreate and after onDetach releases it while the activity is finishing;
     * onResume builds a new one if needed.
     */
    protected ViewModelType viewModel;

    private final CompositeDisposable disposables = new CompositeDisposable();

    /**
     * Kept so that onAttach can apply a title that was set while no activity was attached.
     */
    private String title = null;

    /**
     * Does nothing when a view model is already held, so onCreate and onResume together create at
     * most one; the saved bundle may be null, as it is when onResume calls this.
     */
    private void initViewModel(Bundle savedInstanceState) {
        if (viewModel == null) {
            viewModel = (ViewModelType) ViewModelRegistry.getInstance().create(getActivity(),
                    createViewModelFactory(createViewModelComponent()), BundleUtils.getBundle(savedInstanceState, "FragmentViewModel"));
        }
    }

    /**
     * Checked as each value arrives: with no activity attached no ActivityResult is built,
     * otherwise the value is paired with the current activity.
     */
    private ObservableSource toActivityResult(Object value) {
        if (getActivity() == null) return Observable.T();

        return Observable.j0(new ActivityResult(value, getActivity()));
    }

    private ObservableSource bindResults(Observable observable) {
        return observable.T0(this::toActivityResult);
    }

    /**
     * Same mapping as toActivityResult.
     */
    private ObservableSource toActivityResultDelayed(Object value) {
        if (getActivity() == null) return Observable.T();

        return Observable.j0(new ActivityResult(value, getActivity()));
    }

    private ObservableSource bindResultsDelayed(Observable observable) {
        return observable.T0(this::toActivityResultDelayed);
    }

    /**
     * Skipped until both a title and an activity exist; setTitle2 and onAttach both call it, so
     * the title is applied by whichever of them runs last.
     */
    private void applyTitle() {
        if (title != null && getActivity() != null) {
            getActivity().setTitle(title);
        }
    }

    /**
     * Needs an attached activity whose application is a BMEApplication; otherwise the call throws.
     */
    protected BMEApplication getApp() {
        return (BMEApplication) getActivity().getApplication();
    }

    protected BMEApplication application() {
        return getApp();
    }

    // Starts now and again on every resume, each time taking the view's next event.
    public Observable bind(View view) {
        Observable clicks = pl.RxView.clicks(view);

        return Observable.p0(
                        Observable.j0(EmptyResult.INSTANCE),
                        lifecycleEvents()
                                .W(e -> e == com.trello.rxlifecycle4.android.FragmentEvent.RESUME)
                                .m0(e -> EmptyResult.INSTANCE)
                )
                .T0(x -> clicks.V0(1));
    }

    // The fragment's own lifecycle events, for ViewEventSource.
    @Override
    public final jm.g_2<com.trello.rxlifecycle4.android.FragmentEvent> lifecycleEvents() {
        return Observable.of(lifecycle());
    }

    /**
     * The fragment's own lifecycle as the view models' events.
     */
    protected jm.g_2<com.trello.rxlifecycle4.android.FragmentEvent> observeEvents() {
        return lifecycleEvents();
    }

    /**
     * For RxBinding 2 clicks: each value paired with the attached activity, none while detached.
     */
    public io.reactivex.ObservableTransformer<Object, ActivityResult> getActivityResultTransformer() {
        // getActivity is checked as each value arrives, not when the transformer is built, so one
        // transformer follows later attaches and detaches.
        return upstream -> upstream.flatMap(value -> getActivity() == null
                ? io.reactivex.Observable.<ActivityResult>empty()
                : io.reactivex.Observable.just(new ActivityResult(value, getActivity())));
    }

    /**
     * The same as getActivityResultTransformer; the values are not held back.
     */
    public io.reactivex.ObservableTransformer<Object, ActivityResult> activityResultTransformerWithDelay() {
        return getActivityResultTransformer();
    }

    /**
     * The root environment the screens' view models read their services from.
     */
    protected AppComponent environment() {
        return createServiceComponent();
    }

    /**
     * Every click on the view.
     */
    protected jm.g_2<Object> viewClicks(View view) {
        return pl.RxView.clicks(view);
    }

    /**
     * Builds a new ViewInjector over the application's root component on every call, so it needs
     * an attached activity.
     */
    protected ViewInjector createAppComponent() {
        return DaggerViewComponent.builder().rootComponent(getApp().getRootComponent()).build();
    }

    /**
     * Maps each value through toActivityResult, so values that arrive while the fragment is
     * detached yield no ActivityResult.
     */
    protected l_2 getResultTransformer() {
        return this::bindResults;
    }

    /**
     * Routes through toActivityResultDelayed, which builds its results the same way.
     */
    protected l_2 getResultTransformerDelayed() {
        return this::bindResultsDelayed;
    }

    /**
     * Backs environment() and reads the config store from the root component on every call.
     */
    protected AppComponent createServiceComponent() {
        return getApp().getRootComponent().provideConfigStore();
    }

    /**
     * Null while the fragment is not attached.
     */
    public Context getHostContext() {
        return getActivity();
    }

    /**
     * Throws ClassCastException if the host activity is not a TabHost.
     */
    protected TabHost getHostActivity() {
        return (TabHost) getActivity();
    }

    /**
     * Passes the pair's right value and then its left to buildDialog, the opposite order to
     * rxShowPresentableError, with both remaining arguments null.
     */
    protected Observable createRequest(TextPair dialog) {
        return new AlertDialogHelper(getContext()).buildDialog(dialog.getRight(), dialog.getLeft(), null, null);
    }

    /**
     * Shows the error's title (left, may be null) and text (right); emits once when it is
     * dismissed.
     */
    protected Observable<AlertDialogHelper.DialogResult> rxShowPresentableError(TextPair error) {
        return new AlertDialogHelper(getContext()).buildDialog(error.getLeft(), error.getRight(), getString(com.dradario.dradario.R.string.general_ok), null);
    }

    /**
     * Stores the title even while detached, so that onAttach can apply it later.
     */
    protected void setTitle2(String title) {
        this.title = title;

        applyTitle();
    }

    /**
     * Hook read on every resume: true shows the support action bar, false hides it.
     */
    protected boolean shouldShowActionBar() {
        return true;
    }

    /**
     * Returns false and starts nothing when no activity is attached.
     */
    protected boolean startIntent(Intent intent) {
        if (getActivity() != null) {
            getActivity().startActivity(intent);
            return true;
        }
        return false;
    }

    /**
     * Builds an explicit intent for the given class; returns false without starting anything when
     * detached.
     */
    protected boolean startActivityOfClass(Class classObject) {
        if (getActivity() != null) {
            getActivity().startActivity(new Intent(getActivity(), classObject));
            return true;
        }
        return false;
    }


    /**
     * Builds a new component from the root dependencies, a ChatModule and an AppModule for the
     * application; initViewModel passes it to createViewModelFactory.
     */
    protected ExternalApis createViewModelComponent() {
        return DaggerAppComponent2.newBuilder()
                .setAppDependencies(getApp().getRootComponent())
                .dataModule(new ChatModule())
                .setServiceModule(new AppModule(getApp()))
                .build();
    }

    /**
     * Throws unless overridden; if neither this nor createViewModelFactory is overridden, onCreate
     * fails on the first view model creation.
     */
    protected ViewModelFactory getViewModelFactory() {
        throw new RuntimeException("No view model provider is set!");
    }

    /**
     * By default the injector is ignored; an override can build its factory from it instead.
     */
    protected ViewModelFactory createViewModelFactory(ExternalApis injector) {
        return getViewModelFactory();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Forwarded to the view model after the framework's own handling has run.
        viewModel.handleActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);

        applyTitle();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The view model must exist before create receives the fragment arguments; state saved by
        // onSaveInstanceState is restored at this step.
        initViewModel(savedInstanceState);
        viewModel.create(getArguments());
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        Timber.d("onDestroy %s", this.toString());

        // Ends every subscription added to the composite before the view model is torn down.
        disposables.dispose();

        // Guarded because viewModel may be null, as onDetach clears it.
        if (viewModel != null) {
            viewModel.destroy();
        }
    }

    @Override
    public void onDetach() {
        Timber.d("onDetach %s", this.toString());

        super.onDetach();
        // The view model is detached, released from the registry and cleared only when the
        // activity is finishing; otherwise the fragment keeps it.
        if (getActivity().isFinishing() && viewModel != null) {
            viewModel.detach();

            ViewModelRegistry.getInstance().release(viewModel);
            viewModel = null;
        }
    }

    @Override
    public void onPause() {
        super.onPause();

        Timber.d("onPause %s", this.toString());

        if (viewModel != null) {
            viewModel.pause();
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        Timber.d("onResume %s", this.toString());

        // Builds a new view model with no saved state when none is held, for example after
        // onDetach has cleared it.
        initViewModel(null);

        if (viewModel != null) {
            viewModel.resume(this);
        }

        // The cast throws if the host is not an AppCompatActivity; with no activity or no support
        // action bar, the visibility step is skipped.
        AppCompatActivity activity = (AppCompatActivity)getActivity();
        if (shouldShowActionBar()) {
            if (activity != null && activity.getSupportActionBar() != null) {
                activity.getSupportActionBar().show();
            }
        }
        else {
            if (activity != null && activity.getSupportActionBar() != null) {
                activity.getSupportActionBar().hide();
            }
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // A bundle is written even without a view model, empty in that case, so a later restore
        // always finds the key.
        Bundle savedPresenter = new Bundle();
        if (viewModel != null)
            ViewModelRegistry.getInstance().saveState(viewModel, savedPresenter);
        outState.putBundle("FragmentViewModel", savedPresenter);
    }

    /**
     * Pairs an emitted value with the activity attached at the moment it was emitted.
     */
    public static class ActivityResult {
        private Object value;
        private Activity activity;

        ActivityResult(Object value, Activity activity) {
            this.value = value;
            this.activity = activity;
        }

        public Activity getActivity() {
            return activity;
        }
    }
}
