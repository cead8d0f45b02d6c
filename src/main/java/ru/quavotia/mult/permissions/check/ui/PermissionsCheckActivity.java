/*
 * Shows an empty transparent screen that asks the system for the permissions in a serialized
 * PermissionsCheckParams extra, then reports each result and closes. onCreate reads the params and
 * sends the request. onRequestPermissionsResult picks the granted or denied PermissionAction for
 * each permission, looks up that action's handler by key in a static registry on
 * PermissionsChecker, and calls the handler with the permission name. Request code 1099 links the
 * request to its result.
 */
package ru.quavotia.mult.permissions.check.ui;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;

import androidx.core.app.ActivityCompat;

import java.io.Serializable;

import kotlin.jvm.functions.Function1;

import unnamed.PermissionAction;
import unnamed.PermissionsCheckParams;
import unnamed.PermissionsChecker;

public final class PermissionsCheckActivity extends Activity {
    /**
     * Set in onCreate from the intent extra; onRequestPermissionsResult reads it, so it must be
     * set before a result arrives.
     */
    public PermissionsCheckParams permissionsCheckParams;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The only content is a transparent view; the screen exists to host the permission
        // request.
        View view = new View(this);
        view.setBackgroundColor(Color.TRANSPARENT);
        setContentView(view);

        Intent intent = getIntent();
        Serializable extra = intent.getSerializableExtra("PERMISSIONS_CHECK_PARAMS_KEY");
        if (extra != null) {
            permissionsCheckParams = (PermissionsCheckParams) extra;
        }
        else {
            // Without params there is nothing to request or report, so the activity closes at
            // once.
            finish();
            return;
        }

        // The request is made only on first creation, not when the activity is restored from saved
        // state, so a recreation does not send a second request.
        if (savedInstanceState == null) {
            ActivityCompat.requestPermissions(this, permissionsCheckParams.permissions, 1099);
        }
    }

    @Override
    public final void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == 1099) {
            // permissions and grantResults are parallel arrays: grantResults[i] is the outcome for
            // permissions[i].
            for (int i = 0; i < permissions.length; i++) {
                String permission = permissions[i];
                PermissionAction action = grantResults[i] == PackageManager.PERMISSION_GRANTED
                    ? permissionsCheckParams.granted
                    : permissionsCheckParams.denied;
                // The action's kind selects the registry its handler is looked up in.
                Function1 handler;
                switch (action.kind) {
                    // Only kind 0 uses grantedCallbacks; every other kind falls through to
                    // deniedCallbacks.
                    case 0:
                        handler = PermissionsChecker.grantedCallbacks.get(action.key);
                        break;
                    default:
                        handler = PermissionsChecker.deniedCallbacks.get(action.key);
                        break;
                }
                // A key with no registered handler is skipped silently.
                if (handler != null) {
                    handler.invoke(permission);
                }
            }
            // Closes once all results are dispatched; a result with any other request code leaves
            // the activity open.
            this.finish();
        }
    }
}
