/*
 * Builds an intent whose URI is a fixed prefix with the group key appended at the end, and starts
 * it only if the package manager resolves an activity for it.
 */
package app.ad;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

/**
 * Opens QQ's join-group view through QQ's documented intent.
 */
public class QqGroupHelper {
    public static final QqGroupHelper INSTANCE = new QqGroupHelper();

    /**
     * True when an app took the intent for the group's key, false where none can.
     */
    public boolean joinGroup(String key, Activity activity) {
        Intent intent = new Intent();
        intent.setData(Uri.parse("mqqopensdkapi://bizAgent/qm/qr?url=http%3A%2F%2Fqm.qq.com%2Fcgi-bin%2Fqm%2Fqr%3Ffrom%3Dapp%26p%3Dandroid%26jump_from%3Dwebapi%26k%3D" + key));
        // Checked first so that startActivity never runs without a taker, because that would throw
        // ActivityNotFoundException.
        if (intent.resolveActivity(activity.getPackageManager()) == null) {
            return false;
        }
        activity.startActivity(intent);
        return true;
    }
}
