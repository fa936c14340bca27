package base;

import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;

import androidx.activity.ComponentActivity;
import androidx.core.view.MenuProvider;

/**
 * The screens' toolbar: once attached, its up (home) button leaves the screen as Back does.
 */
public class ToolbarHelper {

	public void attach(ComponentActivity activity) {
		activity.addMenuProvider(new MenuProvider() {
			@Override
			public void onCreateMenu(Menu menu, MenuInflater menuInflater) {
			}

			@Override
			public boolean onMenuItemSelected(MenuItem menuItem) {
				if (menuItem.getItemId() == android.R.id.home) {
					activity.getOnBackPressedDispatcher().onBackPressed();
					return true;
				}
				return false;
			}
		}, activity);
	}
}
