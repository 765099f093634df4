/*
 * Dagger module that hands one screen's view interface to the object graph. Each constructor
 * stores just one of the five view fields, so a module built for one screen leaves the other four
 * null. Each @Provides method returns its stored field unchanged, and the matching factory rejects
 * null, so a binding works only for the view this module was constructed with.
 */
package com.garrivik.nine.biz.gallery.di;

import com.garrivik.nine.biz.gallery.view.CommentListOfGalleryCommentView;
import com.garrivik.nine.biz.gallery.view.EditGalleryAuthorView;
import com.garrivik.nine.biz.gallery.view.GalleryDetailsView;
import com.garrivik.nine.biz.gallery.view.GalleryListActivityView;
import com.garrivik.nine.biz.gallery.view.GalleryListView;

import dagger.Provides;

@dagger.Module
public class GalleryModule {

    /**
     * Only one of these five fields is set per instance, chosen by which constructor was called.
     */
    private GalleryListView mGalleryListView;
    private GalleryListActivityView mGalleryListActivityView;
    private EditGalleryAuthorView mEditGalleryAuthorView;
    private GalleryDetailsView mGalleryDetailsView;
    private CommentListOfGalleryCommentView mCommentListOfGalleryCommentView;

    /**
     * Overloads differ only in parameter type, so a caller passing a plain null reference must
     * cast it to pick one.
     */
    public GalleryModule(GalleryListView galleryListView) {
        this.mGalleryListView = galleryListView;
    }

    public GalleryModule(GalleryListActivityView galleryListActivityView){
        this.mGalleryListActivityView = galleryListActivityView;
    }

    public GalleryModule(CommentListOfGalleryCommentView commentListOfGalleryCommentView) {
        this.mCommentListOfGalleryCommentView = commentListOfGalleryCommentView;
    }

    public GalleryModule(EditGalleryAuthorView editGalleryAuthorView) {
        this.mEditGalleryAuthorView = editGalleryAuthorView;
    }

    public GalleryModule(GalleryDetailsView galleryDetailsView) {
        this.mGalleryDetailsView = galleryDetailsView;
    }

    /**
     * Returns null unless this module came from the GalleryListView constructor; the wrapping
     * factory then throws NullPointerException.
     */
    @Provides
    public GalleryListView provideGalleryListView() {
        return mGalleryListView;
    }

    @Provides
    public EditGalleryAuthorView provideEditGalleryAuthorView() {
        return mEditGalleryAuthorView;
    }

    @Provides
    public GalleryDetailsView provideGalleryDetailsView(){
        return  mGalleryDetailsView;
    }


    @Provides
    public CommentListOfGalleryCommentView provideCommentListOfGalleryCommentView(){
        return  mCommentListOfGalleryCommentView;
    }

    @Provides
    public GalleryListActivityView provideGalleryListActivityView(){
        return  mGalleryListActivityView;
    }
}
