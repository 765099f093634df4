/*
 * Dagger subcomponent that uses VideoRecordModule to inject a record fragment, a photo preview
 * fragment and a video preview activity. For each target, the module must be built with that
 * target's view.
 */
package com.garrivik.nine.biz.video_record.di;

import com.garrivik.nine.biz.video_record.ui.PhotoPreviewFragment;
import com.garrivik.nine.biz.video_record.ui.VideoPreviewActivity;
import com.garrivik.nine.biz.video_record.ui.VideoRecordFragment;

import dagger.Subcomponent;

@Subcomponent(modules = {VideoRecordModule.class})
public interface VideoRecordComponent {

    void inject(VideoRecordFragment fragment);

    void inject(PhotoPreviewFragment fragment);

    void inject(VideoPreviewActivity activity);
}
