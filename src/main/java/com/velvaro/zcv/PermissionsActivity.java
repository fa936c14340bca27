/*
 * Asks the user for one runtime permission, which is the camera when started through launch, and
 * reports whether it was granted. onCreate sets a default result of not granted, loads its layout
 * and views by resource name, reads the title, description and permission from the intent, and
 * starts the request at once. onRequestPermissionsResult stores a granted result and finishes on a
 * grant; otherwise it swaps the "trying" panel for the "denied" panel, where Cancel closes and
 * Retry asks again. The static mHasRequested flag is shared by every instance in the process and
 * is read by cameraPermissionDenied.
 */
package com.velvaro.zcv;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

public class PermissionsActivity extends Activity implements View.OnClickListener
{
    /**
     * Intent keys: onCreate reads the first three from the launching intent, and the last is
     * written into the result intent as a boolean.
     */
    public static final String EXTRA_TITLE = "title";
    public static final String EXTRA_DESCRIPTION = "description";
    public static final String EXTRA_PERMISSION = "permission";
    public static final String EXTRA_PERMISSION_GRANTED = "permissiongranted";

    /**
     * Set from EXTRA_PERMISSION in onCreate; performRequest asks for this single permission.
     */
    private String mPermission = null;

    /**
     * mTrying is shown while a request is pending, and mDenied after a result that is not a grant.
     */
    private View mTrying = null;
    private View mDenied = null;

    private Button mCancel = null;
    private Button mRetry = null;


    /**
     * Called from onCreate and from the Retry button. INVISIBLE hides the denied panel but keeps
     * its layout space. Request code 0 is fixed, and onRequestPermissionsResult does not check it.
     */
    private void performRequest()
    {
        mTrying.setVisibility(View.VISIBLE);
        mDenied.setVisibility(View.INVISIBLE);

        requestPermissions(new String[] { mPermission }, 0);
    }

    /**
     * Static, so it outlives each activity instance for the life of the process; it is set to true
     * in onRequestPermissionsResult and never reset.
     */
    private static boolean mHasRequested = false;

    /**
     * Returns false until a request has finished in this process, so a camera permission that is
     * missing only because it was never asked for is not reported as denied. For example, it
     * returns false before the first prompt and true after the user refuses.
     */
    public static boolean cameraPermissionDenied(Context ctx)
    {
        if (!mHasRequested) return false;

        return ctx.checkSelfPermission(Manifest.permission.CAMERA) == PackageManager.PERMISSION_DENIED;
    }

    /**
     * Unlike cameraPermissionDenied, it does not depend on whether a request has been made.
     */
    public static boolean cameraPermissionGranted(Context ctx)
    {
        return ctx.checkSelfPermission(Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED;
    }

    public static void permissionDeniedUI(Context ctx)
    {
        Toast.makeText(ctx,
                "Camera permission is required to access this augmented reality experience. If you'd like to continue, please grant access from your Settings app.",
                Toast.LENGTH_LONG)
                .show();
    }

    public static void err(Context ctx, String bundleId)
    {
        Toast.makeText(ctx,
                "Unlicensed - please register this app's identity (" + bundleId + ") at https://portal.example/uar-licenses/. Disabling in 30 seconds.",
                Toast.LENGTH_LONG)
                .show();
    }

    /**
     * The strings are looked up by name; getIdentifier returns 0 for a missing name, and getString
     * then throws Resources.NotFoundException. NEW_TASK is needed when ctx is not an Activity.
     * Because startActivity is used, the result set by this activity never reaches ctx.
     */
    public static void launch(Context ctx)
    {
        String pkg = ctx.getPackageName();
        Resources rsrc = ctx.getResources();

        int title = rsrc.getIdentifier("erCameraPermissionRequired", "string", pkg);
        int description = rsrc.getIdentifier("erCameraPermissionDetail", "string", pkg);

        Intent intent = new Intent(ctx, PermissionsActivity.class);
        intent.putExtra(PermissionsActivity.EXTRA_TITLE, rsrc.getString(title));
        intent.putExtra(PermissionsActivity.EXTRA_DESCRIPTION, rsrc.getString(description));
        intent.putExtra(PermissionsActivity.EXTRA_PERMISSION, Manifest.permission.CAMERA);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.addFlags(Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS);

        ctx.startActivity(intent);
    }

    @Override
    public void onClick(View v)
    {
        // Compared by identity against the two stored buttons; clicks from any other view are
        // ignored.
        if (v == mCancel)
        {
            finish();
        }
        else if (v == mRetry)
        {
            performRequest();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        // Set before anything else, so Cancel, Back or a refusal all finish with granted=false
        // under RESULT_OK; only a grant replaces it.
        Intent result = new Intent();
        result.putExtra(EXTRA_PERMISSION_GRANTED, false);
        setResult(RESULT_OK, result);

        // Must come before setContentView, because a window feature can't be requested after
        // content is added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);

        String pkg = getPackageName();
        Resources rsrc = getResources();

        setContentView(rsrc.getIdentifier("erpermissionsactivity", "layout", pkg));

        mTrying = (View)(findViewById(rsrc.getIdentifier("erPermissionTrying", "id", pkg)));
        mDenied = (View)(findViewById(rsrc.getIdentifier("erPermissionDenied", "id", pkg)));

        mCancel = (Button) findViewById(rsrc.getIdentifier("erPermissionCancelButton", "id", pkg));
        mCancel.setOnClickListener(this);

        mRetry = (Button) findViewById(rsrc.getIdentifier("erPermissionRetryButton", "id", pkg));
        mRetry.setOnClickListener(this);

        TextView title = (TextView) findViewById(rsrc.getIdentifier("erCameraAccessDeniedText", "id", pkg));
        TextView description = (TextView) findViewById(rsrc.getIdentifier("erPermissionsDetail", "id", pkg));

        Intent intent = getIntent();
        if (intent == null) finish();

        // When an extra is missing, the text from the layout stays.
        String intentTitle = intent.getStringExtra(EXTRA_TITLE);
        if (intentTitle != null) title.setText(intentTitle);

        String intentDescription = intent.getStringExtra(EXTRA_DESCRIPTION);
        if (intentDescription != null) description.setText(intentDescription);

        mPermission = intent.getStringExtra(EXTRA_PERMISSION);
        if (mPermission == null) finish();

        // The prompt starts as soon as the activity is created, including when it is recreated,
        // because savedInstanceState is not checked.
        performRequest();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults)
    {
        // An empty grantResults, which happens when the request is interrupted, skips to the
        // denied panel. Only index 0 is checked because performRequest asks for one permission.
        if (grantResults.length > 0)
        {
            if (grantResults[0] == PackageManager.PERMISSION_GRANTED)
            {
                Intent intent = new Intent();
                intent.putExtra(EXTRA_PERMISSION_GRANTED, true);
                setResult(RESULT_OK, intent);

                finish();
            }
        }

        // These steps run after every result: finish() only schedules the close, so they also run
        // after a grant.
        mTrying.setVisibility(View.GONE);
        mDenied.setVisibility(View.VISIBLE);

        mHasRequested = true;

        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }
}
