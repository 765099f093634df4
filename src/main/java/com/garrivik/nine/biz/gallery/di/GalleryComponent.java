/*
 * Dagger subcomponent whose inject methods fill the @Inject fields of five gallery screens, one
 * overload per screen class, with view bindings taken from GalleryModule.
 */
package com.garrivik.nine.biz.gallery.di;

import com.garrivik.nine.biz.gallery.ui.CommentListOfGalleryCommentActivity;
import com.garrivik.nine.biz.gallery.ui.EditGalleryAuthorActivity;
import com.garrivik.nine.biz.gallery.ui.GalleryDetailsActivity;
import com.garrivik.nine.biz.gallery.ui.GalleryListActivity;
import com.garrivik.nine.biz.gallery.ui.GalleryListFragment;

import dagger.Subcomponent;

@Subcomponent(modules = {GalleryModule.class})
public interface GalleryComponent {
    // Overloads are chosen by the argument's static type, so each screen passes itself to receive
    // its dependencies.
    void inject(GalleryListFragment fragment);
    void inject(GalleryListActivity activity);
    void inject(EditGalleryAuthorActivity editGalleryAuthorActivity);
    void inject(GalleryDetailsActivity activity);
    void inject(CommentListOfGalleryCommentActivity activity);
}
