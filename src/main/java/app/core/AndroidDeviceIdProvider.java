/*
 * Returns the platform's ANDROID_ID secure setting, read through the context's content resolver,
 * prefixed with "android-".
 */
package app.core;

import android.content.Context;
import android.provider.Settings;

public class AndroidDeviceIdProvider implements DeviceIdProvider {
	private Context context;

	public AndroidDeviceIdProvider(Context context) {this.context = context;}

	@Override
	public String getDeviceId() {
		return "android-" + Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
	}
}
