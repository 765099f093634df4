// Stand-in for the QQ open SDK (not served; shares through the QQ client): behaves as on a device without QQ, so
// shareToQQ answers the listener's onError at once with a "not installed" message.
package com.tencent.tauth;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

public class Tencent {

    private Tencent() {
    }

    public static Tencent createInstance(String appId, Context context) {
        return new Tencent();
    }

    public void shareToQQ(Activity activity, Bundle params, IUiListener listener) {
        if (listener != null) {
            listener.onError(new UiError(-6, "您还未安装QQ客户端", "QQ is not installed"));
        }
    }

    /**
     * Hands a QQ activity result to the listener: a result with data completes with its extras, anything else
     * cancels. The stand-in never starts QQ, so no such result arrives from it.
     */
    public static boolean onActivityResultData(int requestCode, int resultCode, Intent data, IUiListener listener) {
        // Any requestCode is accepted here, unlike the QQ SDK, which handles only the request
        // codes of its own calls.
        if (listener == null) {
            return false;
        }
        if (resultCode == Activity.RESULT_OK && data != null) {
            listener.onComplete(data.getExtras());
        } else {
            listener.onCancel();
        }
        return true;
    }
}
