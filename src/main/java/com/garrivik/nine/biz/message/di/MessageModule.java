/*
 * Holds one screen's view for injection. Each constructor takes a single view interface and stores
 * it, and the matching @Provides method hands that same object back whenever a dependency asks for
 * that type. Only one of the ten fields is set per instance, and the rest stay null. A lookup of
 * an unset type returns null here, and the per-type factory classes turn that into a
 * NullPointerException. Each screen must therefore build the module with its own view before
 * injecting.
 */
package com.garrivik.nine.biz.message.di;

import com.garrivik.nine.biz.message.view.ChatDetailView;
import com.garrivik.nine.biz.message.view.ChatForwardView;
import com.garrivik.nine.biz.message.view.ChatView;
import com.garrivik.nine.biz.message.view.EditGroupNameView;
import com.garrivik.nine.biz.message.view.MessageMainView;
import com.garrivik.nine.biz.message.view.MessageView;
import com.garrivik.nine.biz.message.view.SearchFriendsView;
import com.garrivik.nine.biz.message.view.SelectLocationView;
import com.garrivik.nine.biz.message.view.SelectWineView;
import com.garrivik.nine.biz.message.view.ShowLocationView;

import dagger.Module;
import dagger.Provides;

@Module
public class MessageModule {

    /**
     * Each view field is written only by its own constructor and read only by its own provider,
     * and nothing changes it afterwards, so every lookup returns the stored object.
     */
    private MessageMainView mMessageMainView;

    private SearchFriendsView mSearchFriendsView;

    private MessageView mMessageView;

    private ChatView mChatView;

    private ChatDetailView mChatDetailView;

    private ChatForwardView mChatForwardView;

    private EditGroupNameView mEditGroupNameView;

    private SelectWineView mSelectWineView;

    private SelectLocationView mSelectLocationView;

    private ShowLocationView mShowLocationView;


    /**
     * The constructors differ only by parameter type, so Java picks the overload from the
     * argument's static type. Passing a screen that implements two of these interfaces needs a
     * cast to choose one, or the call is ambiguous and fails to compile.
     */
    public MessageModule(MessageMainView messageMainView) {
        mMessageMainView = messageMainView;
    }

    public MessageModule(SearchFriendsView searchFriendsView) {
        mSearchFriendsView = searchFriendsView;
    }

    public MessageModule(MessageView messageView) {
        mMessageView = messageView;
    }

    public MessageModule(ChatView chatView) {
        mChatView = chatView;
    }

    public MessageModule(ChatDetailView chatDetailView) {
        mChatDetailView = chatDetailView;
    }

    public MessageModule(ChatForwardView chatForwardView) {
        mChatForwardView = chatForwardView;
    }

    public MessageModule(EditGroupNameView editGroupNameView) {
        mEditGroupNameView = editGroupNameView;
    }

    public MessageModule(SelectWineView selectWineView) {
        mSelectWineView = selectWineView;
    }

    public MessageModule(SelectLocationView selectLocationView) {
        mSelectLocationView = selectLocationView;
    }

    public MessageModule(ShowLocationView showLocationView) {
        mShowLocationView = showLocationView;
    }

    /**
     * Returns the stored object itself, so presenters and the screen share one instance. It is
     * null when the module was built for a different view.
     */
    @Provides
    public MessageMainView provideMessageMainView() {
        return mMessageMainView;
    }

    @Provides
    public MessageView provideMessageView() {
        return mMessageView;
    }

    @Provides
    public ChatView provideChatView() {
        return mChatView;
    }

    @Provides
    public ChatDetailView provideChatDetailView() {
        return mChatDetailView;
    }

    @Provides
    public ChatForwardView provideChatForwardView() {
        return mChatForwardView;
    }

    @Provides
    public EditGroupNameView provideEditGroupNameView() {
        return mEditGroupNameView;
    }

    @Provides
    public SelectWineView provideSelectWineView() {
        return mSelectWineView;
    }

    @Provides
    public SelectLocationView provideSelectLocationView() {
        return mSelectLocationView;
    }

    @Provides
    public ShowLocationView provideShowLocationView() {
        return mShowLocationView;
    }

    @Provides
    public SearchFriendsView provideSearchFriendsView() {
        return mSearchFriendsView;
    }
}
