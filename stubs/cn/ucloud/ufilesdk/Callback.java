// Stand-in for the UCloud UFile SDK (cloud storage service; no artifact): result of a UFileSDK call, on the main thread.
package cn.ucloud.ufilesdk;

import org.json.JSONObject;

public interface Callback {

    void onSuccess(JSONObject response);

    void onFail(JSONObject response);

    /** Bytes of the file sent so far. */
    void onProcess(long processed);
}
