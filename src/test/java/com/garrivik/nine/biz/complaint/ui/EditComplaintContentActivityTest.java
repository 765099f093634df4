/*
 * Robolectric test of the complaint content screen. It opens the screen with a report request,
 * types text padded with spaces and confirms. It then checks that the screen finishes with
 * RESULT_OK and returns the same request, now holding the trimmed text.
 */
package com.garrivik.nine.biz.complaint.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Parcel;
import android.widget.EditText;

import com.garrivik.nine.AppTest;
import com.garrivik.nine.R;
import com.garrivik.nine.Start;
import com.garrivik.nine.biz.complaint.bean.ReportInfoModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The complaint text typed on the content screen goes back, through the system, with the request it came with. */
@RunWith(RobolectricTestRunner.class)
public class EditComplaintContentActivityTest extends AppTest {

    @Test
    public void confirmedTextGoesBackWithTheRequest() {
        ReportInfoModel request = new ReportInfoModel();
        request.setTargetType(ReportInfoModel.MOMENT);
        request.setTargetId("7");
        // The request travels as the complaint_info extra, and the result is read back under the
        // same key.
        Activity screen = Start.open(new Intent(RuntimeEnvironment.getApplication(), EditComplaintContentActivity.class)
                .putExtra("complaint_info", request));
        ((EditText) screen.findViewById(R.id.et_complaint_content)).setText(" 广告刷屏 ");
        screen.findViewById(R.id.btn_confirm).performClick();

        assertTrue(screen.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(screen).getResultCode());
        // Writing the result intent to a Parcel and reading it back forces the serializable extra
        // through marshalling. The assertions therefore check a deserialized copy, as the calling
        // screen would get it, rather than the object still in memory.
        Parcel parcel = Parcel.obtain();
        shadowOf(screen).getResultIntent().writeToParcel(parcel, 0);
        parcel.setDataPosition(0);
        ReportInfoModel back = (ReportInfoModel) Intent.CREATOR.createFromParcel(parcel).getSerializableExtra("complaint_info");
        // The target id surviving the round trip shows that the request itself came back, not a
        // new one.
        assertEquals("7", back.getTargetId());
        // The typed text had a leading and a trailing space and the stored content has neither, so
        // confirming trims it.
        assertEquals("广告刷屏", back.getComplaintContent().getContent());
    }
}
