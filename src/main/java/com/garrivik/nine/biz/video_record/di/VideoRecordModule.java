/*
 * Dagger module that hands out whichever screen view it was built with. Each constructor sets only
 * one of the three view fields and leaves the other two null. So only the matching provide method
 * returns non-null, and asking for another view fails in its factory's null check.
 */
package com.garrivik.nine.biz.video_record.di;

import com.garrivik.nine.biz.video_record.view.PhotoPreviewView;
import com.garrivik.nine.biz.video_record.view.VideoPreviewView;
import com.garrivik.nine.biz.video_record.view.VideoRecordView;

import dagger.Module;
import dagger.Provides;

@Module
public class VideoRecordModule {


    private VideoRecordView mVideoRecordView;
    private PhotoPreviewView mPhotoPreviewView;
    private VideoPreviewView mVideoPreviewView;

    /**
     * If the argument's static type implements more than one of these view interfaces, the call is
     * ambiguous and does not compile.
     */
    public VideoRecordModule(VideoRecordView videoRecordView) {
        this.mVideoRecordView = videoRecordView;
    }

    public VideoRecordModule(PhotoPreviewView videoRecordView) {
        this.mPhotoPreviewView = videoRecordView;
    }

    public VideoRecordModule(VideoPreviewView videoRecordView) {
        this.mVideoPreviewView = videoRecordView;
    }


    @Provides
    public VideoRecordView provideVideoRecordView(){
        return mVideoRecordView;
    }

    @Provides
    public PhotoPreviewView providePhotoPreviewView(){
        return mPhotoPreviewView;
    }

    @Provides
    public VideoPreviewView provideVideoPreviewView(){
        return mVideoPreviewView;
    }
}
