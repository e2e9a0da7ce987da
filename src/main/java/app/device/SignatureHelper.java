/*
 * Returns SignatureUtil's app signature, substituting the marker "no_sign" when it comes back null
 * or empty.
 */
package app.device;

import android.content.Context;
import android.text.TextUtils;

import app.signature.SignatureUtil;

public class SignatureHelper {
    public static String getAppSignature(Context context){
        String signature = SignatureUtil.getSignature(context);
        return TextUtils.isEmpty(signature) ? "no_sign" : signature;
    }


}
