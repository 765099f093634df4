/*
 * Builds the app's object graph with Dagger. The root component sets up application-wide providers
 * in dependency order: context, handler, user storage, preferences, the interceptor chain, OkHttp,
 * Retrofit and one service per API. Every root provider except the socket client is wrapped in
 * DoubleCheck, so it is built at most once per component. An activity-level component, created on
 * each request, hands out feature components. Each feature component wires its own uncached DAO,
 * repository, view and presenter factories on top of the shared root providers. It then fills the
 * injectable members of a screen when that screen calls its inject method.
 */
package com.garrivik.nine.di;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import com.melrario.activity.AVChatActivity;
import com.melrario.activity.AVChatActivity_MembersInjector;
import com.melrario.di.AVChatComponent;
import com.melrario.di.AVChatModule;
import com.melrario.teamavchat.activity.TeamAVChatActivity;
import com.melrario.teamavchat.activity.TeamAVChatActivity_MembersInjector;
import com.garrivik.nine.basic_data.LocationHelper;
import com.garrivik.nine.basic_data.UserStorage;
import com.garrivik.nine.biz.ad.di.AdServiceComponent;
import com.garrivik.nine.biz.ad.di.AdServiceModule;
import com.garrivik.nine.biz.ad.di.AdServiceModule_ProvideNewFriendViewFactory;
import com.garrivik.nine.biz.ad.presenter.AdPresenter;
import com.garrivik.nine.biz.ad.presenter.AdPresenter_Factory;
import com.garrivik.nine.biz.ad.presenter.AdPresenter_MembersInjector;
import com.garrivik.nine.biz.ad.service.AdService_MembersInjector;
import com.garrivik.nine.biz.ad.view.AdServiceView;
import com.garrivik.nine.biz.address_book.di.AddressBookComponent;
import com.garrivik.nine.biz.address_book.di.AddressBookModule;
import com.garrivik.nine.biz.address_book.di.AddressBookModule_ProvideApplicationUserHomeViewFactory;
import com.garrivik.nine.biz.address_book.di.AddressBookModule_ProvideNewFriendViewFactory;
import com.garrivik.nine.biz.address_book.di.AddressBookModule_ProvideSearchViewFactory;
import com.garrivik.nine.biz.address_book.presenter.ApplicationUserHomePresenter;
import com.garrivik.nine.biz.address_book.presenter.ApplicationUserHomePresenter_Factory;
import com.garrivik.nine.biz.address_book.presenter.ApplicationUserHomePresenter_MembersInjector;
import com.garrivik.nine.biz.address_book.presenter.NewFriendPresenter;
import com.garrivik.nine.biz.address_book.presenter.NewFriendPresenter_Factory;
import com.garrivik.nine.biz.address_book.presenter.NewFriendPresenter_MembersInjector;
import com.garrivik.nine.biz.address_book.presenter.SearchPresenter;
import com.garrivik.nine.biz.address_book.presenter.SearchPresenter_Factory;
import com.garrivik.nine.biz.address_book.presenter.SearchPresenter_MembersInjector;
import com.garrivik.nine.biz.address_book.ui.ApplicationUserHomeActivity;
import com.garrivik.nine.biz.address_book.ui.ApplicationUserHomeActivity_MembersInjector;
import com.garrivik.nine.biz.address_book.ui.NewFriendActivity;
import com.garrivik.nine.biz.address_book.ui.NewFriendActivity_MembersInjector;
import com.garrivik.nine.biz.address_book.ui.SearchActivity;
import com.garrivik.nine.biz.address_book.ui.SearchActivity_MembersInjector;
import com.garrivik.nine.biz.address_book.view.ApplicationUserHomeView;
import com.garrivik.nine.biz.address_book.view.NewFriendView;
import com.garrivik.nine.biz.address_book.view.SearchView;
import com.garrivik.nine.biz.circle_friends.di.CircleFriendsComponent;
import com.garrivik.nine.biz.circle_friends.di.CircleFriendsModule;
import com.garrivik.nine.biz.circle_friends.di.CircleFriendsModule_ProvideCircleFriendsDiscussViewFactory;
import com.garrivik.nine.biz.circle_friends.di.CircleFriendsModule_ProvideCircleFriendsLovePageViewFactory;
import com.garrivik.nine.biz.circle_friends.di.CircleFriendsModule_ProvideCircleFriendsShareViewFactory;
import com.garrivik.nine.biz.circle_friends.di.CircleFriendsModule_ProvideCircleFriendsTopicDetailsViewFactory;
import com.garrivik.nine.biz.circle_friends.di.CircleFriendsModule_ProvideCircleFriendsView_1Factory;
import com.garrivik.nine.biz.circle_friends.di.CircleFriendsModule_ProvideCircleFriendsView_2Factory;
import com.garrivik.nine.biz.circle_friends.di.CircleFriendsModule_ProvideCircleFriendsView_detailsFactory;
import com.garrivik.nine.biz.circle_friends.di.CircleFriendsModule_ProvideCircleFriendsView_userhomeFactory;
import com.garrivik.nine.biz.circle_friends.di.CircleFriendsModule_ProvideNoteListEarlyAllViewFactory;
import com.garrivik.nine.biz.circle_friends.di.CircleFriendsModule_ProvideNoteListViewFactory;
import com.garrivik.nine.biz.circle_friends.di.CircleFriendsModule_ProvidePublishCircleFriendsViewFactory;
import com.garrivik.nine.biz.circle_friends.presenter.CircleFriendsDiscussPresenter;
import com.garrivik.nine.biz.circle_friends.presenter.CircleFriendsDiscussPresenter_Factory;
import com.garrivik.nine.biz.circle_friends.presenter.CircleFriendsDiscussPresenter_MembersInjector;
import com.garrivik.nine.biz.circle_friends.presenter.CircleFriendsLovePagePresenter;
import com.garrivik.nine.biz.circle_friends.presenter.CircleFriendsLovePagePresenter_Factory;
import com.garrivik.nine.biz.circle_friends.presenter.CircleFriendsLovePagePresenter_MembersInjector;
import com.garrivik.nine.biz.circle_friends.presenter.CircleFriendsPresenter_1;
import com.garrivik.nine.biz.circle_friends.presenter.CircleFriendsPresenter_1_Factory;
import com.garrivik.nine.biz.circle_friends.presenter.CircleFriendsPresenter_1_MembersInjector;
import com.garrivik.nine.biz.circle_friends.presenter.CircleFriendsPresenter_2;
import com.garrivik.nine.biz.circle_friends.presenter.CircleFriendsPresenter_2_Factory;
import com.garrivik.nine.biz.circle_friends.presenter.CircleFriendsPresenter_2_MembersInjector;
import com.garrivik.nine.biz.circle_friends.presenter.CircleFriendsPresenter_details;
import com.garrivik.nine.biz.circle_friends.presenter.CircleFriendsPresenter_details_Factory;
import com.garrivik.nine.biz.circle_friends.presenter.CircleFriendsPresenter_details_MembersInjector;
import com.garrivik.nine.biz.circle_friends.presenter.CircleFriendsPresenter_topic_details;
import com.garrivik.nine.biz.circle_friends.presenter.CircleFriendsPresenter_topic_details_Factory;
import com.garrivik.nine.biz.circle_friends.presenter.CircleFriendsPresenter_topic_details_MembersInjector;
import com.garrivik.nine.biz.circle_friends.presenter.CircleFriendsPresenter_userhome;
import com.garrivik.nine.biz.circle_friends.presenter.CircleFriendsPresenter_userhome_Factory;
import com.garrivik.nine.biz.circle_friends.presenter.CircleFriendsPresenter_userhome_MembersInjector;
import com.garrivik.nine.biz.circle_friends.presenter.CircleFriendsSharePresenter;
import com.garrivik.nine.biz.circle_friends.presenter.CircleFriendsSharePresenter_Factory;
import com.garrivik.nine.biz.circle_friends.presenter.CircleFriendsSharePresenter_MembersInjector;
import com.garrivik.nine.biz.circle_friends.presenter.NoteListEarlyAllPresenter;
import com.garrivik.nine.biz.circle_friends.presenter.NoteListEarlyAllPresenter_Factory;
import com.garrivik.nine.biz.circle_friends.presenter.NoteListEarlyAllPresenter_MembersInjector;
import com.garrivik.nine.biz.circle_friends.presenter.NoteListPresenter;
import com.garrivik.nine.biz.circle_friends.presenter.NoteListPresenter_Factory;
import com.garrivik.nine.biz.circle_friends.presenter.NoteListPresenter_MembersInjector;
import com.garrivik.nine.biz.circle_friends.presenter.PublishCircleFriendsPrensenter;
import com.garrivik.nine.biz.circle_friends.presenter.PublishCircleFriendsPrensenter_Factory;
import com.garrivik.nine.biz.circle_friends.presenter.PublishCircleFriendsPrensenter_MembersInjector;
import com.garrivik.nine.biz.circle_friends.ui.BaseCommentListActivity;
import com.garrivik.nine.biz.circle_friends.ui.BaseCommentListActivity_MembersInjector;
import com.garrivik.nine.biz.circle_friends.ui.CircleFriendsDetailsActivity;
import com.garrivik.nine.biz.circle_friends.ui.CircleFriendsDetailsActivity_MembersInjector;
import com.garrivik.nine.biz.circle_friends.ui.CircleFriendsDiscussActivity;
import com.garrivik.nine.biz.circle_friends.ui.CircleFriendsDiscussActivity_MembersInjector;
import com.garrivik.nine.biz.circle_friends.ui.CircleFriendsFragment_1;
import com.garrivik.nine.biz.circle_friends.ui.CircleFriendsFragment_1_MembersInjector;
import com.garrivik.nine.biz.circle_friends.ui.CircleFriendsFragment_2;
import com.garrivik.nine.biz.circle_friends.ui.CircleFriendsFragment_2_MembersInjector;
import com.garrivik.nine.biz.circle_friends.ui.CircleFriendsLovePageActivity;
import com.garrivik.nine.biz.circle_friends.ui.CircleFriendsLovePageActivity_MembersInjector;
import com.garrivik.nine.biz.circle_friends.ui.CircleFriendsMainFragment;
import com.garrivik.nine.biz.circle_friends.ui.CircleFriendsMainFragment_MembersInjector;
import com.garrivik.nine.biz.circle_friends.ui.CircleFriendsShareActivity;
import com.garrivik.nine.biz.circle_friends.ui.CircleFriendsShareActivity_MembersInjector;
import com.garrivik.nine.biz.circle_friends.ui.CircleFriendsTopicActivity;
import com.garrivik.nine.biz.circle_friends.ui.CircleFriendsTopicDetailsActivity;
import com.garrivik.nine.biz.circle_friends.ui.CircleFriendsTopicDetailsActivity_MembersInjector;
import com.garrivik.nine.biz.circle_friends.ui.CommentListOfMomentCommentActivity;
import com.garrivik.nine.biz.circle_friends.ui.NoteListActivity;
import com.garrivik.nine.biz.circle_friends.ui.NoteListActivity_MembersInjector;
import com.garrivik.nine.biz.circle_friends.ui.NoteListEarlyAllActivity;
import com.garrivik.nine.biz.circle_friends.ui.NoteListEarlyAllActivity_MembersInjector;
import com.garrivik.nine.biz.circle_friends.ui.PublishCircleFriendsActivity;
import com.garrivik.nine.biz.circle_friends.ui.PublishCircleFriendsActivity_MembersInjector;
import com.garrivik.nine.biz.circle_friends.view.CircleFriendsDiscussView;
import com.garrivik.nine.biz.circle_friends.view.CircleFriendsLovePageView;
import com.garrivik.nine.biz.circle_friends.view.CircleFriendsShareView;
import com.garrivik.nine.biz.circle_friends.view.CircleFriendsTopicDetailsView;
import com.garrivik.nine.biz.circle_friends.view.CircleFriendsView_1;
import com.garrivik.nine.biz.circle_friends.view.CircleFriendsView_2;
import com.garrivik.nine.biz.circle_friends.view.CircleFriendsView_details;
import com.garrivik.nine.biz.circle_friends.view.CircleFriendsView_userhome;
import com.garrivik.nine.biz.circle_friends.view.NoteListEarlyAllView;
import com.garrivik.nine.biz.circle_friends.view.NoteListView;
import com.garrivik.nine.biz.circle_friends.view.PublishCircleFriendsView;
import com.garrivik.nine.biz.circle_friends_2.presenter.CircleFriendsPresenter;
import com.garrivik.nine.biz.circle_friends_2.presenter.CircleFriendsPresenter_Factory;
import com.garrivik.nine.biz.circle_friends_2.presenter.CircleFriendsPresenter_MembersInjector;
import com.garrivik.nine.biz.circle_friends_2.ui.CircleFriendsFragment;
import com.garrivik.nine.biz.circle_friends_2.ui.CircleFriendsFragment_MembersInjector;
import com.garrivik.nine.biz.complaint.di.ComplaintComponent;
import com.garrivik.nine.biz.complaint.di.ComplaintModule;
import com.garrivik.nine.biz.complaint.di.ComplaintModule_ProvideSelectComplaintReasonViewFactory;
import com.garrivik.nine.biz.complaint.presenter.ReportPresenter;
import com.garrivik.nine.biz.complaint.presenter.ReportPresenter_Factory;
import com.garrivik.nine.biz.complaint.presenter.ReportPresenter_MembersInjector;
import com.garrivik.nine.biz.complaint.ui.EditComplaintContentActivity;
import com.garrivik.nine.biz.complaint.ui.ReportActivity;
import com.garrivik.nine.biz.complaint.ui.ReportActivity_MembersInjector;
import com.garrivik.nine.biz.complaint.view.ReportView;
import com.garrivik.nine.biz.discover.di.DiscoverComponent;
import com.garrivik.nine.biz.discover.di.DiscoverModule;
import com.garrivik.nine.biz.discover.di.DiscoverModule_ProvideAllVideoViewFactory;
import com.garrivik.nine.biz.discover.di.DiscoverModule_ProvideDiscoverFragmentViewFactory;
import com.garrivik.nine.biz.discover.di.DiscoverModule_ProvideDiscoverNewViewFactory;
import com.garrivik.nine.biz.discover.di.DiscoverModule_ProvideNearbyGroupDetailViewFactory;
import com.garrivik.nine.biz.discover.di.DiscoverModule_ProvideNearbyGroupListViewFactory;
import com.garrivik.nine.biz.discover.di.DiscoverModule_ProvideOpenUrlViewFactory;
import com.garrivik.nine.biz.discover.presenter.AllVideoPresenter;
import com.garrivik.nine.biz.discover.presenter.AllVideoPresenter_Factory;
import com.garrivik.nine.biz.discover.presenter.AllVideoPresenter_MembersInjector;
import com.garrivik.nine.biz.discover.presenter.DiscoverNewPresenter;
import com.garrivik.nine.biz.discover.presenter.DiscoverNewPresenter_Factory;
import com.garrivik.nine.biz.discover.presenter.DiscoverNewPresenter_MembersInjector;
import com.garrivik.nine.biz.discover.presenter.DiscoverPresenter;
import com.garrivik.nine.biz.discover.presenter.DiscoverPresenter_Factory;
import com.garrivik.nine.biz.discover.presenter.DiscoverPresenter_MembersInjector;
import com.garrivik.nine.biz.discover.presenter.NearbyGroupListPresenter;
import com.garrivik.nine.biz.discover.presenter.NearbyGroupListPresenter_Factory;
import com.garrivik.nine.biz.discover.presenter.NearbyGroupListPresenter_MembersInjector;
import com.garrivik.nine.biz.discover.presenter.OpenUrlPresenter;
import com.garrivik.nine.biz.discover.presenter.OpenUrlPresenter_Factory;
import com.garrivik.nine.biz.discover.presenter.OpenUrlPresenter_MembersInjector;
import com.garrivik.nine.biz.discover.ui.AllVideoActivity;
import com.garrivik.nine.biz.discover.ui.AllVideoActivity_MembersInjector;
import com.garrivik.nine.biz.discover.ui.DiscoverFragment;
import com.garrivik.nine.biz.discover.ui.DiscoverFragment_MembersInjector;
import com.garrivik.nine.biz.discover.ui.DiscoverNewFragment;
import com.garrivik.nine.biz.discover.ui.DiscoverNewFragment_MembersInjector;
import com.garrivik.nine.biz.discover.ui.NearbyGroupListActivity;
import com.garrivik.nine.biz.discover.ui.NearbyGroupListActivity_MembersInjector;
import com.garrivik.nine.biz.discover.ui.NearbyGroupListFragment;
import com.garrivik.nine.biz.discover.ui.NearbyGroupListFragment_MembersInjector;
import com.garrivik.nine.biz.discover.ui.OpenUrlActivity;
import com.garrivik.nine.biz.discover.ui.OpenUrlActivity_MembersInjector;
import com.garrivik.nine.biz.discover.view.AllVideoView;
import com.garrivik.nine.biz.discover.view.DiscoverFragmentView;
import com.garrivik.nine.biz.discover.view.DiscoverNewView;
import com.garrivik.nine.biz.discover.view.GroupDetailView;
import com.garrivik.nine.biz.discover.view.OpenUrlView;
import com.garrivik.nine.biz.episode.di.EpisodeComponent;
import com.garrivik.nine.biz.episode.di.EpisodeModule;
import com.garrivik.nine.biz.episode.di.EpisodeModule_ProvideAllEpisodeViewFactory;
import com.garrivik.nine.biz.episode.di.EpisodeModule_ProvideVideoDetailViewFactory;
import com.garrivik.nine.biz.episode.presenter.AllEpisodePresenter;
import com.garrivik.nine.biz.episode.presenter.AllEpisodePresenter_Factory;
import com.garrivik.nine.biz.episode.presenter.AllEpisodePresenter_MembersInjector;
import com.garrivik.nine.biz.episode.presenter.VideoDetailPresenter;
import com.garrivik.nine.biz.episode.presenter.VideoDetailPresenter_Factory;
import com.garrivik.nine.biz.episode.presenter.VideoDetailPresenter_MembersInjector;
import com.garrivik.nine.biz.episode.ui.AllEpisodeFragment;
import com.garrivik.nine.biz.episode.ui.AllEpisodeFragment_MembersInjector;
import com.garrivik.nine.biz.episode.ui.VideoDetailActivity;
import com.garrivik.nine.biz.episode.ui.VideoDetailActivity_MembersInjector;
import com.garrivik.nine.biz.episode.view.AllEpisodeView;
import com.garrivik.nine.biz.episode.view.VideoDetailView;
import com.garrivik.nine.biz.face.ui.FaceFragment;
import com.garrivik.nine.biz.face.ui.FaceFragment_MembersInjector;
import com.garrivik.nine.biz.friend.di.FriendComponent;
import com.garrivik.nine.biz.friend.di.FriendModule;
import com.garrivik.nine.biz.friend.di.FriendModule_ProvideAddFriendViewFactory;
import com.garrivik.nine.biz.friend.di.FriendModule_ProvideFriendViewFactory;
import com.garrivik.nine.biz.friend.presenter.AddFriendPresenter;
import com.garrivik.nine.biz.friend.presenter.AddFriendPresenter_Factory;
import com.garrivik.nine.biz.friend.presenter.AddFriendPresenter_MembersInjector;
import com.garrivik.nine.biz.friend.presenter.FriendPresenter;
import com.garrivik.nine.biz.friend.presenter.FriendPresenter_Factory;
import com.garrivik.nine.biz.friend.presenter.FriendPresenter_MembersInjector;
import com.garrivik.nine.biz.friend.ui.AddFriendActivity;
import com.garrivik.nine.biz.friend.ui.AddFriendActivity_MembersInjector;
import com.garrivik.nine.biz.friend.ui.FriendActivity;
import com.garrivik.nine.biz.friend.ui.FriendActivity_MembersInjector;
import com.garrivik.nine.biz.friend.ui.FriendFragment;
import com.garrivik.nine.biz.friend.ui.FriendFragment_MembersInjector;
import com.garrivik.nine.biz.friend.view.AddFriendView;
import com.garrivik.nine.biz.friend.view.FriendView;
import com.garrivik.nine.biz.gallery.di.GalleryComponent;
import com.garrivik.nine.biz.gallery.di.GalleryModule;
import com.garrivik.nine.biz.gallery.di.GalleryModule_ProvideCommentListOfGalleryCommentViewFactory;
import com.garrivik.nine.biz.gallery.di.GalleryModule_ProvideEditGalleryAuthorViewFactory;
import com.garrivik.nine.biz.gallery.di.GalleryModule_ProvideGalleryDetailsViewFactory;
import com.garrivik.nine.biz.gallery.di.GalleryModule_ProvideGalleryListViewFactory;
import com.garrivik.nine.biz.gallery.presenter.CommentListOfGalleryCommentPresenter;
import com.garrivik.nine.biz.gallery.presenter.CommentListOfGalleryCommentPresenter_Factory;
import com.garrivik.nine.biz.gallery.presenter.CommentListOfGalleryCommentPresenter_MembersInjector;
import com.garrivik.nine.biz.gallery.presenter.EditGalleryAuthorPresenter;
import com.garrivik.nine.biz.gallery.presenter.EditGalleryAuthorPresenter_Factory;
import com.garrivik.nine.biz.gallery.presenter.EditGalleryAuthorPresenter_MembersInjector;
import com.garrivik.nine.biz.gallery.presenter.GalleryDetailsPresenter;
import com.garrivik.nine.biz.gallery.presenter.GalleryDetailsPresenter_Factory;
import com.garrivik.nine.biz.gallery.presenter.GalleryDetailsPresenter_MembersInjector;
import com.garrivik.nine.biz.gallery.presenter.GalleryListPresenter;
import com.garrivik.nine.biz.gallery.presenter.GalleryListPresenter_Factory;
import com.garrivik.nine.biz.gallery.presenter.GalleryListPresenter_MembersInjector;
import com.garrivik.nine.biz.gallery.ui.CommentListOfGalleryCommentActivity;
import com.garrivik.nine.biz.gallery.ui.CommentListOfGalleryCommentActivity_MembersInjector;
import com.garrivik.nine.biz.gallery.ui.EditGalleryAuthorActivity;
import com.garrivik.nine.biz.gallery.ui.EditGalleryAuthorActivity_MembersInjector;
import com.garrivik.nine.biz.gallery.ui.GalleryDetailsActivity;
import com.garrivik.nine.biz.gallery.ui.GalleryDetailsActivity_MembersInjector;
import com.garrivik.nine.biz.gallery.ui.GalleryListActivity;
import com.garrivik.nine.biz.gallery.ui.GalleryListActivity_MembersInjector;
import com.garrivik.nine.biz.gallery.ui.GalleryListFragment;
import com.garrivik.nine.biz.gallery.ui.GalleryListFragment_MembersInjector;
import com.garrivik.nine.biz.gallery.view.CommentListOfGalleryCommentView;
import com.garrivik.nine.biz.gallery.view.EditGalleryAuthorView;
import com.garrivik.nine.biz.gallery.view.GalleryDetailsView;
import com.garrivik.nine.biz.gallery.view.GalleryListView;
import com.garrivik.nine.biz.group.di.GroupComponent;
import com.garrivik.nine.biz.group.di.GroupModule;
import com.garrivik.nine.biz.group.di.GroupModule_ProvideEditGroupBriefViewFactory;
import com.garrivik.nine.biz.group.di.GroupModule_ProvideGroupMemberViewFactory;
import com.garrivik.nine.biz.group.di.GroupModule_ProvideGroupViewFactory;
import com.garrivik.nine.biz.group.di.GroupModule_ProvideInviteNewMemberViewFactory;
import com.garrivik.nine.biz.group.di.GroupModule_ProvideJoinGroupViewFactory;
import com.garrivik.nine.biz.group.di.GroupModule_ProvideSearchLocationViewFactory;
import com.garrivik.nine.biz.group.di.GroupModule_ProvideSelectGroupLocationViewFactory;
import com.garrivik.nine.biz.group.presenter.EditGroupBriefPresenter;
import com.garrivik.nine.biz.group.presenter.EditGroupBriefPresenter_Factory;
import com.garrivik.nine.biz.group.presenter.EditGroupBriefPresenter_MembersInjector;
import com.garrivik.nine.biz.group.presenter.GroupDetailPresenter;
import com.garrivik.nine.biz.group.presenter.GroupDetailPresenter_Factory;
import com.garrivik.nine.biz.group.presenter.GroupDetailPresenter_MembersInjector;
import com.garrivik.nine.biz.group.presenter.GroupPresenter;
import com.garrivik.nine.biz.group.presenter.GroupPresenter_Factory;
import com.garrivik.nine.biz.group.presenter.GroupPresenter_MembersInjector;
import com.garrivik.nine.biz.group.presenter.InviteNewMemberPresenter;
import com.garrivik.nine.biz.group.presenter.InviteNewMemberPresenter_Factory;
import com.garrivik.nine.biz.group.presenter.InviteNewMemberPresenter_MembersInjector;
import com.garrivik.nine.biz.group.presenter.JoinGroupPresenter;
import com.garrivik.nine.biz.group.presenter.JoinGroupPresenter_Factory;
import com.garrivik.nine.biz.group.presenter.JoinGroupPresenter_MembersInjector;
import com.garrivik.nine.biz.group.presenter.RemoveGroupMemberPresenter;
import com.garrivik.nine.biz.group.presenter.RemoveGroupMemberPresenter_Factory;
import com.garrivik.nine.biz.group.presenter.RemoveGroupMemberPresenter_MembersInjector;
import com.garrivik.nine.biz.group.presenter.SearchLocationPresenter;
import com.garrivik.nine.biz.group.presenter.SearchLocationPresenter_Factory;
import com.garrivik.nine.biz.group.presenter.SearchLocationPresenter_MembersInjector;
import com.garrivik.nine.biz.group.presenter.SelectGroupLocationPresenter;
import com.garrivik.nine.biz.group.presenter.SelectGroupLocationPresenter_Factory;
import com.garrivik.nine.biz.group.presenter.SelectGroupLocationPresenter_MembersInjector;
import com.garrivik.nine.biz.group.ui.EditGroupBriefActivity;
import com.garrivik.nine.biz.group.ui.EditGroupBriefActivity_MembersInjector;
import com.garrivik.nine.biz.group.ui.GroupActivity;
import com.garrivik.nine.biz.group.ui.GroupActivity_MembersInjector;
import com.garrivik.nine.biz.group.ui.GroupDetailActivity;
import com.garrivik.nine.biz.group.ui.GroupDetailActivity_MembersInjector;
import com.garrivik.nine.biz.group.ui.GroupMemberActivity;
import com.garrivik.nine.biz.group.ui.GroupMemberActivity_MembersInjector;
import com.garrivik.nine.biz.group.ui.InviteNewMemberActivity;
import com.garrivik.nine.biz.group.ui.InviteNewMemberActivity_MembersInjector;
import com.garrivik.nine.biz.group.ui.JoinGroupActivity;
import com.garrivik.nine.biz.group.ui.JoinGroupActivity_MembersInjector;
import com.garrivik.nine.biz.group.ui.RemoveGroupMemberActivity;
import com.garrivik.nine.biz.group.ui.RemoveGroupMemberActivity_MembersInjector;
import com.garrivik.nine.biz.group.ui.SearchLocationActivity;
import com.garrivik.nine.biz.group.ui.SearchLocationActivity_MembersInjector;
import com.garrivik.nine.biz.group.ui.SelectGroupLocationActivity;
import com.garrivik.nine.biz.group.ui.SelectGroupLocationActivity_MembersInjector;
import com.garrivik.nine.biz.group.view.EditGroupBriefView;
import com.garrivik.nine.biz.group.view.GroupMemberView;
import com.garrivik.nine.biz.group.view.GroupView;
import com.garrivik.nine.biz.group.view.InviteNewMemberView;
import com.garrivik.nine.biz.group.view.JoinGroupView;
import com.garrivik.nine.biz.group.view.NearbyGroupListView;
import com.garrivik.nine.biz.group.view.SearchLocationView;
import com.garrivik.nine.biz.group.view.SelectGroupLocationView;
import com.garrivik.nine.biz.login.di.LoginComponent;
import com.garrivik.nine.biz.login.di.LoginModule;
import com.garrivik.nine.biz.login.di.LoginModule_ProvideLoginCodeViewFactory;
import com.garrivik.nine.biz.login.di.LoginModule_ProvideLoginWXViewFactory;
import com.garrivik.nine.biz.login.di.LoginModule_ProvideMovieViewFactory;
import com.garrivik.nine.biz.login.di.LoginModule_ProvideRegister_Profile_ViewFactory;
import com.garrivik.nine.biz.login.di.LoginModule_ProvideRegister_QA_ViewFactory;
import com.garrivik.nine.biz.login.presenter.LoginCodePresenter;
import com.garrivik.nine.biz.login.presenter.LoginCodePresenter_Factory;
import com.garrivik.nine.biz.login.presenter.LoginCodePresenter_MembersInjector;
import com.garrivik.nine.biz.login.presenter.LoginPresenter;
import com.garrivik.nine.biz.login.presenter.LoginPresenter_Factory;
import com.garrivik.nine.biz.login.presenter.LoginPresenter_MembersInjector;
import com.garrivik.nine.biz.login.presenter.LoginWXPresenter;
import com.garrivik.nine.biz.login.presenter.LoginWXPresenter_Factory;
import com.garrivik.nine.biz.login.presenter.LoginWXPresenter_MembersInjector;
import com.garrivik.nine.biz.login.presenter.Register_Profile_Presenter;
import com.garrivik.nine.biz.login.presenter.Register_Profile_Presenter_Factory;
import com.garrivik.nine.biz.login.presenter.Register_Profile_Presenter_MembersInjector;
import com.garrivik.nine.biz.login.presenter.Register_QA_Presenter;
import com.garrivik.nine.biz.login.presenter.Register_QA_Presenter_Factory;
import com.garrivik.nine.biz.login.presenter.Register_QA_Presenter_MembersInjector;
import com.garrivik.nine.biz.login.ui.LoginActivity;
import com.garrivik.nine.biz.login.ui.LoginActivity_MembersInjector;
import com.garrivik.nine.biz.login.ui.LoginCodeActivity;
import com.garrivik.nine.biz.login.ui.LoginCodeActivity_MembersInjector;
import com.garrivik.nine.biz.login.ui.LoginPhoneActivity;
import com.garrivik.nine.biz.login.ui.Register_Profile_Activity;
import com.garrivik.nine.biz.login.ui.Register_Profile_Activity_MembersInjector;
import com.garrivik.nine.biz.login.ui.Register_QA_Activity;
import com.garrivik.nine.biz.login.ui.Register_QA_Activity_MembersInjector;
import com.garrivik.nine.biz.login.view.LoginCodeView;
import com.garrivik.nine.biz.login.view.LoginView;
import com.garrivik.nine.biz.login.view.LoginWXView;
import com.garrivik.nine.biz.login.view.Register_Profile_View;
import com.garrivik.nine.biz.login.view.Register_QA_View;
import com.garrivik.nine.biz.main.di.MainComponent;
import com.garrivik.nine.biz.main.di.MainModule;
import com.garrivik.nine.biz.main.di.MainModule_ProvideMainViewFactory;
import com.garrivik.nine.biz.main.presenter.MainPresenter;
import com.garrivik.nine.biz.main.presenter.MainPresenter_Factory;
import com.garrivik.nine.biz.main.presenter.MainPresenter_MembersInjector;
import com.garrivik.nine.biz.main.ui.MainActivity;
import com.garrivik.nine.biz.main.ui.MainActivity_MembersInjector;
import com.garrivik.nine.biz.main.view.MainView;
import com.garrivik.nine.biz.match.di.MatchComponent;
import com.garrivik.nine.biz.match.di.MatchModule;
import com.garrivik.nine.biz.match.di.MatchModule_ProvideMatchRoomViewFactory;
import com.garrivik.nine.biz.match.presenter.AddWineInformationPresenter;
import com.garrivik.nine.biz.match.presenter.AddWineInformationPresenter_Factory;
import com.garrivik.nine.biz.match.presenter.AddWineInformationPresenter_MembersInjector;
import com.garrivik.nine.biz.match.presenter.MatchFriendPresenter_Factory;
import com.garrivik.nine.biz.match.presenter.MatchFriendRulePresenter;
import com.garrivik.nine.biz.match.presenter.MatchFriendRulePresenter_Factory;
import com.garrivik.nine.biz.match.presenter.MatchFriendRulePresenter_MembersInjector;
import com.garrivik.nine.biz.match.presenter.MatchRoomPresenter;
import com.garrivik.nine.biz.match.presenter.MatchRoomPresenter_Factory;
import com.garrivik.nine.biz.match.presenter.MatchRoomPresenter_MembersInjector;
import com.garrivik.nine.biz.match.presenter.SeekPresenter;
import com.garrivik.nine.biz.match.presenter.SeekPresenter_Factory;
import com.garrivik.nine.biz.match.presenter.SeekPresenter_MembersInjector;
import com.garrivik.nine.biz.match.ui.AddWineInformationActivity;
import com.garrivik.nine.biz.match.ui.AddWineInformationActivity_MembersInjector;
import com.garrivik.nine.biz.match.ui.MatchFriendActivity;
import com.garrivik.nine.biz.match.ui.MatchFriendActivity_MembersInjector;
import com.garrivik.nine.biz.match.ui.MatchFriendRuleActivity;
import com.garrivik.nine.biz.match.ui.MatchFriendRuleActivity_MembersInjector;
import com.garrivik.nine.biz.match.ui.MatchRoomActivity;
import com.garrivik.nine.biz.match.ui.MatchRoomActivity_MembersInjector;
import com.garrivik.nine.biz.match.ui.MatchRuleDetailActivity;
import com.garrivik.nine.biz.match.ui.SeekFragment;
import com.garrivik.nine.biz.match.ui.SeekFragment_MembersInjector;
import com.garrivik.nine.biz.match.view.MatchRoomView;
import com.garrivik.nine.biz.message.di.MessageComponent;
import com.garrivik.nine.biz.message.di.MessageModule;
import com.garrivik.nine.biz.message.di.MessageModule_ProvideChatDetailViewFactory;
import com.garrivik.nine.biz.message.di.MessageModule_ProvideChatForwardViewFactory;
import com.garrivik.nine.biz.message.di.MessageModule_ProvideChatViewFactory;
import com.garrivik.nine.biz.message.di.MessageModule_ProvideEditGroupNameViewFactory;
import com.garrivik.nine.biz.message.di.MessageModule_ProvideMessageViewFactory;
import com.garrivik.nine.biz.message.di.MessageModule_ProvideSearchFriendsViewFactory;
import com.garrivik.nine.biz.message.di.MessageModule_ProvideSelectWineViewFactory;
import com.garrivik.nine.biz.message.presenter.ChatDetailPresenter;
import com.garrivik.nine.biz.message.presenter.ChatDetailPresenter_Factory;
import com.garrivik.nine.biz.message.presenter.ChatDetailPresenter_MembersInjector;
import com.garrivik.nine.biz.message.presenter.ChatForwardPresenter;
import com.garrivik.nine.biz.message.presenter.ChatForwardPresenter_Factory;
import com.garrivik.nine.biz.message.presenter.ChatForwardPresenter_MembersInjector;
import com.garrivik.nine.biz.message.presenter.ChatPresenter;
import com.garrivik.nine.biz.message.presenter.ChatPresenter_Factory;
import com.garrivik.nine.biz.message.presenter.ChatPresenter_MembersInjector;
import com.garrivik.nine.biz.message.presenter.EditGroupNamePresenter;
import com.garrivik.nine.biz.message.presenter.EditGroupNamePresenter_Factory;
import com.garrivik.nine.biz.message.presenter.EditGroupNamePresenter_MembersInjector;
import com.garrivik.nine.biz.message.presenter.MessagePresenter;
import com.garrivik.nine.biz.message.presenter.MessagePresenter_Factory;
import com.garrivik.nine.biz.message.presenter.MessagePresenter_MembersInjector;
import com.garrivik.nine.biz.message.presenter.SearchFriendsPresenter;
import com.garrivik.nine.biz.message.presenter.SearchFriendsPresenter_Factory;
import com.garrivik.nine.biz.message.presenter.SearchFriendsPresenter_MembersInjector;
import com.garrivik.nine.biz.message.presenter.SelectWinePresenter;
import com.garrivik.nine.biz.message.presenter.SelectWinePresenter_Factory;
import com.garrivik.nine.biz.message.presenter.SelectWinePresenter_MembersInjector;
import com.garrivik.nine.biz.message.ui.ChatActivity;
import com.garrivik.nine.biz.message.ui.ChatActivity_MembersInjector;
import com.garrivik.nine.biz.message.ui.ChatDetailActivity;
import com.garrivik.nine.biz.message.ui.ChatDetailActivity_MembersInjector;
import com.garrivik.nine.biz.message.ui.ChatForwardActivity;
import com.garrivik.nine.biz.message.ui.ChatForwardActivity_MembersInjector;
import com.garrivik.nine.biz.message.ui.EditGroupNameActivity;
import com.garrivik.nine.biz.message.ui.EditGroupNameActivity_MembersInjector;
import com.garrivik.nine.biz.message.ui.MessageFragment;
import com.garrivik.nine.biz.message.ui.MessageFragment_MembersInjector;
import com.garrivik.nine.biz.message.ui.MessageMainFragment;
import com.garrivik.nine.biz.message.ui.MessageMainFragment_MembersInjector;
import com.garrivik.nine.biz.message.ui.SearchFriendsActivity;
import com.garrivik.nine.biz.message.ui.SearchFriendsActivity_MembersInjector;
import com.garrivik.nine.biz.message.ui.SelectLocationActivity;
import com.garrivik.nine.biz.message.ui.SelectLocationActivity_MembersInjector;
import com.garrivik.nine.biz.message.ui.SelectWineActivity;
import com.garrivik.nine.biz.message.ui.SelectWineActivity_MembersInjector;
import com.garrivik.nine.biz.message.ui.ShowLocationActivity;
import com.garrivik.nine.biz.message.ui.ShowLocationActivity_MembersInjector;
import com.garrivik.nine.biz.message.view.ChatDetailView;
import com.garrivik.nine.biz.message.view.ChatForwardView;
import com.garrivik.nine.biz.message.view.ChatView;
import com.garrivik.nine.biz.message.view.EditGroupNameView;
import com.garrivik.nine.biz.message.view.MessageView;
import com.garrivik.nine.biz.message.view.SearchFriendsView;
import com.garrivik.nine.biz.message.view.SelectWineView;
import com.garrivik.nine.biz.shop.di.ShopComponent;
import com.garrivik.nine.biz.shop.di.ShopModule;
import com.garrivik.nine.biz.shop.di.ShopModule_ProvideGoodsListByRuleViewFactory;
import com.garrivik.nine.biz.shop.presenter.GoodsListByRulePresenter;
import com.garrivik.nine.biz.shop.presenter.GoodsListByRulePresenter_Factory;
import com.garrivik.nine.biz.shop.presenter.GoodsListByRulePresenter_MembersInjector;
import com.garrivik.nine.biz.shop.ui.GoodsListByRuleFragment;
import com.garrivik.nine.biz.shop.ui.GoodsListByRuleFragment_MembersInjector;
import com.garrivik.nine.biz.shop.ui.ShopFragment;
import com.garrivik.nine.biz.shop.view.GoodsListByRuleView;
import com.garrivik.nine.biz.splash.di.SplashComponent;
import com.garrivik.nine.biz.splash.di.SplashModule;
import com.garrivik.nine.biz.splash.presenter.AdCommonPresenter;
import com.garrivik.nine.biz.splash.presenter.AdCommonPresenter_Factory;
import com.garrivik.nine.biz.splash.presenter.AdCommonPresenter_MembersInjector;
import com.garrivik.nine.biz.splash.ui.LaunchAdActivity;
import com.garrivik.nine.biz.splash.ui.LaunchAdActivity_MembersInjector;
import com.garrivik.nine.biz.splash.ui.SplashActivity;
import com.garrivik.nine.biz.splash.ui.SplashActivity_MembersInjector;
import com.garrivik.nine.biz.user.di.UserComponent;
import com.garrivik.nine.biz.user.di.UserModule;
import com.garrivik.nine.biz.user.di.UserModule_ProvideAccountRecordViewFactory;
import com.garrivik.nine.biz.user.di.UserModule_ProvideAppealViewFactory;
import com.garrivik.nine.biz.user.di.UserModule_ProvideCircleFriendsViewUserhomeFactory;
import com.garrivik.nine.biz.user.di.UserModule_ProvideEditPasswordViewFactory;
import com.garrivik.nine.biz.user.di.UserModule_ProvideEditUserIntroViewFactory;
import com.garrivik.nine.biz.user.di.UserModule_ProvideEditViewFactory;
import com.garrivik.nine.biz.user.di.UserModule_ProvideInfoSettingViewFactory;
import com.garrivik.nine.biz.user.di.UserModule_ProvideMessageSettingViewFactory;
import com.garrivik.nine.biz.user.di.UserModule_ProvideMsgDoNotDisturbViewFactory;
import com.garrivik.nine.biz.user.di.UserModule_ProvideMyUserHomeViewFactory;
import com.garrivik.nine.biz.user.di.UserModule_ProvideSettingViewFactory;
import com.garrivik.nine.biz.user.di.UserModule_ProvideTaskViewFactory;
import com.garrivik.nine.biz.user.di.UserModule_ProvideUserHomeViewFactory;
import com.garrivik.nine.biz.user.di.UserModule_ProvideUserScanWineViewFactory;
import com.garrivik.nine.biz.user.presenter.AccountRecordPresenter;
import com.garrivik.nine.biz.user.presenter.AccountRecordPresenter_Factory;
import com.garrivik.nine.biz.user.presenter.AccountRecordPresenter_MembersInjector;
import com.garrivik.nine.biz.user.presenter.AppealPresenter;
import com.garrivik.nine.biz.user.presenter.AppealPresenter_Factory;
import com.garrivik.nine.biz.user.presenter.AppealPresenter_MembersInjector;
import com.garrivik.nine.biz.user.presenter.CharacterSelectPresenter;
import com.garrivik.nine.biz.user.presenter.CharacterSelectPresenter_Factory;
import com.garrivik.nine.biz.user.presenter.CharacterSelectPresenter_MembersInjector;
import com.garrivik.nine.biz.user.presenter.EditPasswordPresenter;
import com.garrivik.nine.biz.user.presenter.EditPasswordPresenter_Factory;
import com.garrivik.nine.biz.user.presenter.EditPasswordPresenter_MembersInjector;
import com.garrivik.nine.biz.user.presenter.EditPresenter;
import com.garrivik.nine.biz.user.presenter.EditPresenter_Factory;
import com.garrivik.nine.biz.user.presenter.EditPresenter_MembersInjector;
import com.garrivik.nine.biz.user.presenter.EditUserIntroPresenter;
import com.garrivik.nine.biz.user.presenter.EditUserIntroPresenter_Factory;
import com.garrivik.nine.biz.user.presenter.EditUserIntroPresenter_MembersInjector;
import com.garrivik.nine.biz.user.presenter.MessageSettingPresenter;
import com.garrivik.nine.biz.user.presenter.MessageSettingPresenter_Factory;
import com.garrivik.nine.biz.user.presenter.MessageSettingPresenter_MembersInjector;
import com.garrivik.nine.biz.user.presenter.MsgDoNotDisturbPresenter;
import com.garrivik.nine.biz.user.presenter.MsgDoNotDisturbPresenter_Factory;
import com.garrivik.nine.biz.user.presenter.MyAccountPresenter_Factory;
import com.garrivik.nine.biz.user.presenter.MyUserHomePresenter;
import com.garrivik.nine.biz.user.presenter.MyUserHomePresenter_Factory;
import com.garrivik.nine.biz.user.presenter.MyUserHomePresenter_MembersInjector;
import com.garrivik.nine.biz.user.presenter.SettingPresenter;
import com.garrivik.nine.biz.user.presenter.SettingPresenter_Factory;
import com.garrivik.nine.biz.user.presenter.TaskPresenter;
import com.garrivik.nine.biz.user.presenter.TaskPresenter_Factory;
import com.garrivik.nine.biz.user.presenter.TaskPresenter_MembersInjector;
import com.garrivik.nine.biz.user.presenter.UserHomePresenter;
import com.garrivik.nine.biz.user.presenter.UserHomePresenter_Factory;
import com.garrivik.nine.biz.user.presenter.UserHomePresenter_MembersInjector;
import com.garrivik.nine.biz.user.presenter.UserInfoSettingPresenter;
import com.garrivik.nine.biz.user.presenter.UserInfoSettingPresenter_Factory;
import com.garrivik.nine.biz.user.presenter.UserInfoSettingPresenter_MembersInjector;
import com.garrivik.nine.biz.user.presenter.UserScanWinePresenter;
import com.garrivik.nine.biz.user.presenter.UserScanWinePresenter_Factory;
import com.garrivik.nine.biz.user.presenter.UserScanWinePresenter_MembersInjector;
import com.garrivik.nine.biz.user.presenter.WithdrawCashPresenter;
import com.garrivik.nine.biz.user.presenter.WithdrawCashPresenter_Factory;
import com.garrivik.nine.biz.user.presenter.WithdrawCashPresenter_MembersInjector;
import com.garrivik.nine.biz.user.ui.AccountRecordActivity;
import com.garrivik.nine.biz.user.ui.AccountRecordActivity_MembersInjector;
import com.garrivik.nine.biz.user.ui.AppealActivity;
import com.garrivik.nine.biz.user.ui.AppealActivity_MembersInjector;
import com.garrivik.nine.biz.user.ui.CharacterSelectActivity;
import com.garrivik.nine.biz.user.ui.CharacterSelectActivity_MembersInjector;
import com.garrivik.nine.biz.user.ui.EditActivity;
import com.garrivik.nine.biz.user.ui.EditActivity_MembersInjector;
import com.garrivik.nine.biz.user.ui.EditPasswordActivity;
import com.garrivik.nine.biz.user.ui.EditPasswordActivity_MembersInjector;
import com.garrivik.nine.biz.user.ui.EditUserIntroActivity;
import com.garrivik.nine.biz.user.ui.EditUserIntroActivity_MembersInjector;
import com.garrivik.nine.biz.user.ui.MessageSettingActivity;
import com.garrivik.nine.biz.user.ui.MessageSettingActivity_MembersInjector;
import com.garrivik.nine.biz.user.ui.MsgDoNotDisturbActivity;
import com.garrivik.nine.biz.user.ui.MsgDoNotDisturbActivity_MembersInjector;
import com.garrivik.nine.biz.user.ui.MyAccountActivity;
import com.garrivik.nine.biz.user.ui.MyAccountActivity_MembersInjector;
import com.garrivik.nine.biz.user.ui.MyInvitationCodeActivity;
import com.garrivik.nine.biz.user.ui.MyInvitationCodeActivity_MembersInjector;
import com.garrivik.nine.biz.user.ui.MyUserHomeMainFragment;
import com.garrivik.nine.biz.user.ui.MyUserHomeMainFragment_MembersInjector;
import com.garrivik.nine.biz.user.ui.MyUserHomeTab1Fragment;
import com.garrivik.nine.biz.user.ui.MyUserHomeTab1Fragment_MembersInjector;
import com.garrivik.nine.biz.user.ui.MyUserHomeTab2Fragment;
import com.garrivik.nine.biz.user.ui.MyUserHomeTab2Fragment_MembersInjector;
import com.garrivik.nine.biz.user.ui.SettingActivity;
import com.garrivik.nine.biz.user.ui.SettingActivity_MembersInjector;
import com.garrivik.nine.biz.user.ui.TaskActivity;
import com.garrivik.nine.biz.user.ui.TaskActivity_MembersInjector;
import com.garrivik.nine.biz.user.ui.UserHomeActivity;
import com.garrivik.nine.biz.user.ui.UserHomeActivity_MembersInjector;
import com.garrivik.nine.biz.user.ui.UserInfoSettingActivity;
import com.garrivik.nine.biz.user.ui.UserInfoSettingActivity_MembersInjector;
import com.garrivik.nine.biz.user.ui.UserScanWineFragment;
import com.garrivik.nine.biz.user.ui.UserScanWineFragment_MembersInjector;
import com.garrivik.nine.biz.user.ui.WithdrawCashActivity;
import com.garrivik.nine.biz.user.ui.WithdrawCashActivity_MembersInjector;
import com.garrivik.nine.biz.user.view.AccountRecordView;
import com.garrivik.nine.biz.user.view.AppealView;
import com.garrivik.nine.biz.user.view.EditPasswordView;
import com.garrivik.nine.biz.user.view.EditUserIntroView;
import com.garrivik.nine.biz.user.view.EditView;
import com.garrivik.nine.biz.user.view.MessageSettingView;
import com.garrivik.nine.biz.user.view.MsgDoNotDisturbView;
import com.garrivik.nine.biz.user.view.MyUserHomeView;
import com.garrivik.nine.biz.user.view.SettingView;
import com.garrivik.nine.biz.user.view.TaskView;
import com.garrivik.nine.biz.user.view.UserHomeView;
import com.garrivik.nine.biz.user.view.UserInfoSettingView;
import com.garrivik.nine.biz.user.view.UserScanWineView;
import com.garrivik.nine.biz.video_record.di.VideoRecordComponent;
import com.garrivik.nine.biz.video_record.di.VideoRecordModule;
import com.garrivik.nine.biz.video_record.di.VideoRecordModule_ProvidePhotoPreviewViewFactory;
import com.garrivik.nine.biz.video_record.di.VideoRecordModule_ProvideVideoPreviewViewFactory;
import com.garrivik.nine.biz.video_record.di.VideoRecordModule_ProvideVideoRecordViewFactory;
import com.garrivik.nine.biz.video_record.presenter.PhotoPreviewPresenter;
import com.garrivik.nine.biz.video_record.presenter.PhotoPreviewPresenter_Factory;
import com.garrivik.nine.biz.video_record.presenter.VideoPreviewPresenter;
import com.garrivik.nine.biz.video_record.presenter.VideoPreviewPresenter_Factory;
import com.garrivik.nine.biz.video_record.presenter.VideoRecordPresenter;
import com.garrivik.nine.biz.video_record.presenter.VideoRecordPresenter_Factory;
import com.garrivik.nine.biz.video_record.ui.PhotoPreviewFragment;
import com.garrivik.nine.biz.video_record.ui.PhotoPreviewFragment_MembersInjector;
import com.garrivik.nine.biz.video_record.ui.VideoPreviewActivity;
import com.garrivik.nine.biz.video_record.ui.VideoPreviewActivity_MembersInjector;
import com.garrivik.nine.biz.video_record.ui.VideoRecordFragment;
import com.garrivik.nine.biz.video_record.ui.VideoRecordFragment_MembersInjector;
import com.garrivik.nine.biz.video_record.view.PhotoPreviewView;
import com.garrivik.nine.biz.video_record.view.VideoPreviewView;
import com.garrivik.nine.biz.video_record.view.VideoRecordView;
import com.garrivik.nine.biz.wine_bar.di.MainBarComponent;
import com.garrivik.nine.biz.wine_bar.di.MainBarModule;
import com.garrivik.nine.biz.wine_bar.di.MainBarModule_ProvideBarPeopleViewFactory;
import com.garrivik.nine.biz.wine_bar.di.MainBarModule_ProvideHotBarFrgmtViewFactory;
import com.garrivik.nine.biz.wine_bar.di.MainBarModule_ProvideMainBarViewFactory;
import com.garrivik.nine.biz.wine_bar.di.MainBarModule_ProvideSearchBarViewFactory;
import com.garrivik.nine.biz.wine_bar.presenter.BarPeoplePresenter;
import com.garrivik.nine.biz.wine_bar.presenter.BarPeoplePresenter_Factory;
import com.garrivik.nine.biz.wine_bar.presenter.BarPeoplePresenter_MembersInjector;
import com.garrivik.nine.biz.wine_bar.presenter.HotBarPresenter;
import com.garrivik.nine.biz.wine_bar.presenter.HotBarPresenter_Factory;
import com.garrivik.nine.biz.wine_bar.presenter.HotBarPresenter_MembersInjector;
import com.garrivik.nine.biz.wine_bar.presenter.MainBarPresenter;
import com.garrivik.nine.biz.wine_bar.presenter.MainBarPresenter_Factory;
import com.garrivik.nine.biz.wine_bar.presenter.MainBarPresenter_MembersInjector;
import com.garrivik.nine.biz.wine_bar.presenter.SearchBarPresenter;
import com.garrivik.nine.biz.wine_bar.presenter.SearchBarPresenter_Factory;
import com.garrivik.nine.biz.wine_bar.presenter.SearchBarPresenter_MembersInjector;
import com.garrivik.nine.biz.wine_bar.ui.BarPeopleActivity;
import com.garrivik.nine.biz.wine_bar.ui.BarPeopleActivity_MembersInjector;
import com.garrivik.nine.biz.wine_bar.ui.HotBarFragment;
import com.garrivik.nine.biz.wine_bar.ui.HotBarFragment_MembersInjector;
import com.garrivik.nine.biz.wine_bar.ui.HotBarVipInfoActivity2;
import com.garrivik.nine.biz.wine_bar.ui.HotBarVipInfoActivity2_MembersInjector;
import com.garrivik.nine.biz.wine_bar.ui.HotBarVipInfoActivity;
import com.garrivik.nine.biz.wine_bar.ui.MainBarFragment;
import com.garrivik.nine.biz.wine_bar.ui.MainBarFragment_MembersInjector;
import com.garrivik.nine.biz.wine_bar.ui.SearchBarActivity;
import com.garrivik.nine.biz.wine_bar.ui.SearchBarActivity_MembersInjector;
import com.garrivik.nine.biz.wine_bar.view.BarPeopleView;
import com.garrivik.nine.biz.wine_bar.view.HotBarFrgmtView;
import com.garrivik.nine.biz.wine_bar.view.MainBarView;
import com.garrivik.nine.biz.wine_bar.view.SearchBarView;
import com.garrivik.nine.biz.wine_bar.widget.WineBarPopupWindow;
import com.garrivik.nine.biz.wine_bar.widget.WineBarPopupWindow_MembersInjector;
import com.garrivik.nine.data.di.ModuleData;
import com.garrivik.nine.data.di.ModuleData_ProvideAdServiceFactory;
import com.garrivik.nine.data.di.ModuleData_ProvideAddCookiesInterceptorFactory;
import com.garrivik.nine.data.di.ModuleData_ProvideCircleFriendsServiceFactory;
import com.garrivik.nine.data.di.ModuleData_ProvideCommonServiceFactory;
import com.garrivik.nine.data.di.ModuleData_ProvideComplaintServiceFactory;
import com.garrivik.nine.data.di.ModuleData_ProvideContextFactory;
import com.garrivik.nine.data.di.ModuleData_ProvideDiscoverServiceFactory;
import com.garrivik.nine.data.di.ModuleData_ProvideDownLoadServiceFactory;
import com.garrivik.nine.data.di.ModuleData_ProvideEventServiceFactory;
import com.garrivik.nine.data.di.ModuleData_ProvideGalleryServiceFactory;
import com.garrivik.nine.data.di.ModuleData_ProvideGroupServiceFactory;
import com.garrivik.nine.data.di.ModuleData_ProvideHttpLoggingInterceptorFactory;
import com.garrivik.nine.data.di.ModuleData_ProvideLoginServiceFactory;
import com.garrivik.nine.data.di.ModuleData_ProvideMapServiceFactory;
import com.garrivik.nine.data.di.ModuleData_ProvideMatchServiceFactory;
import com.garrivik.nine.data.di.ModuleData_ProvideNoteServiceFactory;
import com.garrivik.nine.data.di.ModuleData_ProvideOkHttpClientFactory;
import com.garrivik.nine.data.di.ModuleData_ProvideReceivedCookiesInterceptorFactory;
import com.garrivik.nine.data.di.ModuleData_ProvideRetrofitFactory;
import com.garrivik.nine.data.di.ModuleData_ProvideRichMomentServiceFactory;
import com.garrivik.nine.data.di.ModuleData_ProvideSearchServiceFactory;
import com.garrivik.nine.data.di.ModuleData_ProvideSessionInterceptorFactory;
import com.garrivik.nine.data.di.ModuleData_ProvideSharedPreferencesFactory;
import com.garrivik.nine.data.di.ModuleData_ProvideShopServiceFactory;
import com.garrivik.nine.data.di.ModuleData_ProvideUserServiceFactory;
import com.garrivik.nine.data.local.DatabaseHelper;
import com.garrivik.nine.data.local.cache.CircleFriendsListCache_Factory;
import com.garrivik.nine.data.local.dao.AdDao;
import com.garrivik.nine.data.local.dao.AdDao_Factory;
import com.garrivik.nine.data.local.dao.AdDao_MembersInjector;
import com.garrivik.nine.data.local.dao.GroupDao;
import com.garrivik.nine.data.local.dao.GroupDao_Factory;
import com.garrivik.nine.data.local.dao.GroupDao_MembersInjector;
import com.garrivik.nine.data.local.dao.GroupListDao;
import com.garrivik.nine.data.local.dao.GroupListDao_Factory;
import com.garrivik.nine.data.local.dao.GroupListDao_MembersInjector;
import com.garrivik.nine.data.local.dao.GroupMemberListDao;
import com.garrivik.nine.data.local.dao.GroupMemberListDao_Factory;
import com.garrivik.nine.data.local.dao.GroupMemberListDao_MembersInjector;
import com.garrivik.nine.data.local.dao.NewFriendDao;
import com.garrivik.nine.data.local.dao.NewFriendDao_Factory;
import com.garrivik.nine.data.local.dao.NewFriendDao_MembersInjector;
import com.garrivik.nine.data.local.dao.UserDao;
import com.garrivik.nine.data.local.dao.UserDao_Factory;
import com.garrivik.nine.data.local.dao.UserDao_MembersInjector;
import com.garrivik.nine.data.local.dao.UserListDao;
import com.garrivik.nine.data.local.dao.UserListDao_Factory;
import com.garrivik.nine.data.local.dao.UserListDao_MembersInjector;
import com.garrivik.nine.data.local.dao.VideoIntroDao;
import com.garrivik.nine.data.local.dao.VideoIntroDao_Factory;
import com.garrivik.nine.data.local.dao.VideoIntroDao_MembersInjector;
import com.garrivik.nine.data.net.MeetSocketClient;
import com.garrivik.nine.data.net.file.RichMomentService;
import com.garrivik.nine.data.net.file.UCloudDataStore;
import com.garrivik.nine.data.net.file.UCloudDataStore_Factory;
import com.garrivik.nine.data.net.file.UCloudDataStore_MembersInjector;
import com.garrivik.nine.data.net.interceptor.AddCookiesInterceptor;
import com.garrivik.nine.data.net.interceptor.ReceivedCookiesInterceptor;
import com.garrivik.nine.data.net.interceptor.SessionInterceptor;
import com.garrivik.nine.data.net.service.AdService;
import com.garrivik.nine.data.net.service.CircleFriendsService;
import com.garrivik.nine.data.net.service.CommonService;
import com.garrivik.nine.data.net.service.DiscoverService;
import com.garrivik.nine.data.net.service.DownLoadService;
import com.garrivik.nine.data.net.service.EventService;
import com.garrivik.nine.data.net.service.GalleryService;
import com.garrivik.nine.data.net.service.GroupService;
import com.garrivik.nine.data.net.service.LoginService;
import com.garrivik.nine.data.net.service.MapService;
import com.garrivik.nine.data.net.service.MatchService;
import com.garrivik.nine.data.net.service.NoteService;
import com.garrivik.nine.data.net.service.ReportService;
import com.garrivik.nine.data.net.service.SearchService;
import com.garrivik.nine.data.net.service.ShopService;
import com.garrivik.nine.data.net.service.UserService;
import com.garrivik.nine.data.repository.AdRepository;
import com.garrivik.nine.data.repository.AdRepository_Factory;
import com.garrivik.nine.data.repository.AdRepository_MembersInjector;
import com.garrivik.nine.data.repository.CircleFriendsRepository;
import com.garrivik.nine.data.repository.CircleFriendsRepository_Factory;
import com.garrivik.nine.data.repository.CircleFriendsRepository_MembersInjector;
import com.garrivik.nine.data.repository.DiscoverRepository;
import com.garrivik.nine.data.repository.DiscoverRepository_Factory;
import com.garrivik.nine.data.repository.DiscoverRepository_MembersInjector;
import com.garrivik.nine.data.repository.GroupRepository;
import com.garrivik.nine.data.repository.GroupRepository_Factory;
import com.garrivik.nine.data.repository.GroupRepository_MembersInjector;
import com.garrivik.nine.data.repository.NewFriendRepository;
import com.garrivik.nine.data.repository.NewFriendRepository_Factory;
import com.garrivik.nine.data.repository.NewFriendRepository_MembersInjector;
import com.garrivik.nine.data.repository.UserRepository;
import com.garrivik.nine.data.repository.UserRepository_Factory;
import com.garrivik.nine.data.repository.UserRepository_MembersInjector;
import com.garrivik.nine.util.ucloud.UCloudHelper_Factory;
import com.garrivik.nine.wxapi.WXEntryActivity;
import com.garrivik.nine.wxapi.WXEntryActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;

/**
 * Root component: holds thirty application-wide providers and creates the activity-level
 * component. Instances come only from Builder.build(), which runs initialize() once through the
 * private constructor. The nested component classes are inner (non-static) classes. They read
 * these provider fields directly, so every feature component shares the same cached context,
 * storage, HTTP client and service objects.
 */
public final class DaggerApplicationComponent implements ApplicationComponent {
  /**
   * Cached Context. It is the first provider assigned because the UserStorage, SharedPreferences,
   * DatabaseHelper, LocationHelper and both repository factories that take a context all capture
   * this field when they are created.
   */
  private Provider<Context> provideContextProvider;

  /**
   * Cached Handler from ApplicationModule. The discuss, comment-list, video-detail and
   * gallery-detail screens all receive this single instance.
   */
  private Provider<Handler> provideHandlerProvider;

  /**
   * The only root provider not wrapped in DoubleCheck, so the component keeps no instance of its
   * own. Each get(), including each meetSocketClient() call and each injection into the match
   * screens, goes back to the module's factory.
   */
  private Provider<MeetSocketClient> provideMeetSocketClientProvider;

  /**
   * Cached UserStorage built from the context. It is the most widely injected dependency:
   * presenters, activities, fragments, GroupRepository and DatabaseHelper all read it from here.
   */
  private Provider<UserStorage> provideUserStorageProvider;

  /**
   * Cached SharedPreferences. The session, add-cookies and received-cookies interceptors all take
   * this provider, so all three work against the same preferences object.
   */
  private Provider<SharedPreferences> provideSharedPreferencesProvider;

  /**
   * Cached session interceptor, built from the shared preferences provider. It is one of the four
   * interceptors handed to the OkHttpClient factory.
   */
  private Provider<SessionInterceptor> provideSessionInterceptorProvider;

  private Provider<HttpLoggingInterceptor> provideHttpLoggingInterceptorProvider;

  private Provider<AddCookiesInterceptor> provideAddCookiesInterceptorProvider;

  private Provider<ReceivedCookiesInterceptor> provideReceivedCookiesInterceptorProvider;

  /**
   * Cached OkHttpClient built from the four interceptor providers. Retrofit and the public
   * okHttpClient() accessor both return this one instance.
   */
  private Provider<OkHttpClient> provideOkHttpClientProvider;

  /**
   * Cached Retrofit built on the shared OkHttpClient. Every service provider below is created from
   * this field, so all services go through the same client and interceptors.
   */
  private Provider<Retrofit> provideRetrofitProvider;

  private Provider<LoginService> provideLoginServiceProvider;

  /**
   * Cached DatabaseHelper from ApplicationModule, built from context and UserStorage. Every DAO
   * members injector in the feature components is created from this field.
   */
  private Provider<DatabaseHelper> provideDatabaseHelperProvider;

  private Provider<UserService> provideUserServiceProvider;

  private Provider<GroupService> provideGroupServiceProvider;

  private Provider<DiscoverService> provideDiscoverServiceProvider;

  private Provider<RichMomentService> provideRichMomentServiceProvider;

  private Provider<CircleFriendsService> provideCircleFriendsServiceProvider;

  private Provider<GalleryService> provideGalleryServiceProvider;

  private Provider<AdService> provideAdServiceProvider;

  private Provider<EventService> provideEventServiceProvider;

  private Provider<DownLoadService> provideDownLoadServiceProvider;

  /**
   * Cached NoteService. In the shown wiring only the two note-list presenters of the
   * circle-friends component use it.
   */
  private Provider<NoteService> provideNoteServiceProvider;

  private Provider<LocationHelper> provideLocationHelperProvider;

  private Provider<CommonService> provideCommonServiceProvider;

  private Provider<SearchService> provideSearchServiceProvider;

  /**
   * The field name says complaint but the type is ReportService. ReportPresenter and
   * AVChatActivity both receive it under this name.
   */
  private Provider<ReportService> provideComplaintServiceProvider;

  private Provider<ShopService> provideShopServiceProvider;

  private Provider<MatchService> provideMatchServiceProvider;

  private Provider<MapService> provideMapServiceProvider;

  /**
   * Private, so Builder.build() is the only way in. By the time initialize runs, build() has
   * already defaulted moduleData and rejected a missing applicationModule.
   */
  private DaggerApplicationComponent(Builder builder) {
    initialize(builder);
  }

  /**
   * Entry point. Callers chain applicationModule(...) and, optionally, moduleData(...), then call
   * build().
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Assigns every root provider in dependency order. Each create(...) call stores the provider
   * references it is given at that moment. If a dependency were assigned after its consumer, the
   * consumer would hold null and fail on first get(). For example, moving the Retrofit line below
   * the service lines would hand null to every service factory.
   */
  private void initialize(final Builder builder) {

    // DoubleCheck caches the first result. The first context() call builds the Context through
    // ModuleData and later calls return that same object. This line must stay first because four
    // other root providers read the field when they are created.
    this.provideContextProvider =
        DoubleCheck.provider(
            ModuleData_ProvideContextFactory.create(builder.moduleData));

    // Handler comes from ApplicationModule and has no dependencies, so its place in the order only
    // matters relative to its consumers, which are all in feature components.
    this.provideHandlerProvider =
        DoubleCheck.provider(
            ApplicationModule_ProvideHandlerFactory.create(builder.applicationModule));

    // No DoubleCheck here, unlike every neighbour. Repeated get() calls are not cached by the
    // component; each one re-invokes the ApplicationModule factory.
    this.provideMeetSocketClientProvider =
        ApplicationModule_ProvideMeetSocketClientFactory.create(builder.applicationModule);

    // UserStorage needs provideContextProvider, which is already assigned above. DatabaseHelper
    // further down needs this field, so the two lines cannot swap places.
    this.provideUserStorageProvider =
        DoubleCheck.provider(
            ApplicationModule_ProvideUserStorageFactory.create(
                builder.applicationModule, provideContextProvider));

    // Preferences are derived from the cached Context. They must exist before the three
    // interceptors below, each of which captures this provider.
    this.provideSharedPreferencesProvider =
        DoubleCheck.provider(
            ModuleData_ProvideSharedPreferencesFactory.create(
                builder.moduleData, provideContextProvider));

    // The session interceptor gets the same cached SharedPreferences instance that the cookie
    // interceptors get, because the preferences provider is memoized.
    this.provideSessionInterceptorProvider =
        DoubleCheck.provider(
            ModuleData_ProvideSessionInterceptorFactory.create(
                builder.moduleData, provideSharedPreferencesProvider));

    // The logging interceptor takes only the module, so it has no ordering constraint except that
    // it must precede the OkHttpClient line.
    this.provideHttpLoggingInterceptorProvider =
        DoubleCheck.provider(ModuleData_ProvideHttpLoggingInterceptorFactory.create(builder.moduleData));

    // The add-cookies interceptor reads from the shared preferences provider. Its counterpart
    // below also gets that provider, so both operate on one preferences object.
    this.provideAddCookiesInterceptorProvider =
        DoubleCheck.provider(
            ModuleData_ProvideAddCookiesInterceptorFactory.create(
                builder.moduleData, provideSharedPreferencesProvider));

    // The received-cookies interceptor is the last of the four interceptors that must be in place
    // before the client factory captures them.
    this.provideReceivedCookiesInterceptorProvider =
        DoubleCheck.provider(
            ModuleData_ProvideReceivedCookiesInterceptorFactory.create(
                builder.moduleData, provideSharedPreferencesProvider));

    // The client factory receives session, logging, add-cookies and received-cookies providers in
    // that parameter order. Because the four types differ, a wrong order fails to compile. The
    // first okHttpClient() call or Retrofit build triggers building all four interceptors and then
    // the client, each exactly once.
    this.provideOkHttpClientProvider =
        DoubleCheck.provider(
            ModuleData_ProvideOkHttpClientFactory.create(
                builder.moduleData,
                provideSessionInterceptorProvider,
                provideHttpLoggingInterceptorProvider,
                provideAddCookiesInterceptorProvider,
                provideReceivedCookiesInterceptorProvider));

    // Retrofit is built from the cached client. Every service line below depends on this field
    // being assigned first.
    this.provideRetrofitProvider =
        DoubleCheck.provider(
            ModuleData_ProvideRetrofitFactory.create(builder.moduleData, provideOkHttpClientProvider));

    // LoginService is the first Retrofit service. The main, login and message-setting presenters
    // receive it from here.
    this.provideLoginServiceProvider =
        DoubleCheck.provider(
            ModuleData_ProvideLoginServiceFactory.create(builder.moduleData, provideRetrofitProvider));

    // DatabaseHelper needs both context and UserStorage, so it sits after both. All DAO members
    // injectors in the feature components capture this provider, so every DAO shares one cached
    // helper.
    this.provideDatabaseHelperProvider =
        DoubleCheck.provider(
            ApplicationModule_ProvideDatabaseHelperFactory.create(
                builder.applicationModule, provideContextProvider, provideUserStorageProvider));

    // UserService is consumed by UserRepository and GroupRepository in most feature components,
    // and directly by many presenters, all through this one cached instance.
    this.provideUserServiceProvider =
        DoubleCheck.provider(
            ModuleData_ProvideUserServiceFactory.create(builder.moduleData, provideRetrofitProvider));

    // GroupService feeds GroupRepository as well as the edit, chat-detail, group-detail and
    // edit-group-brief presenters.
    this.provideGroupServiceProvider =
        DoubleCheck.provider(
            ModuleData_ProvideGroupServiceFactory.create(builder.moduleData, provideRetrofitProvider));

    // DiscoverService is also a GroupRepository dependency, not only a discover one, so every
    // GroupRepository wiring in the feature components passes it along.
    this.provideDiscoverServiceProvider =
        DoubleCheck.provider(
            ModuleData_ProvideDiscoverServiceFactory.create(
                builder.moduleData, provideRetrofitProvider));

    // RichMomentService is the only network dependency of UCloudDataStore. Every feature component
    // that builds a UCloudDataStore passes this field together with a UCloudHelper factory.
    this.provideRichMomentServiceProvider =
        DoubleCheck.provider(
            ModuleData_ProvideRichMomentServiceFactory.create(
                builder.moduleData, provideRetrofitProvider));

    // CircleFriendsService reaches the circle-friends presenters, CircleFriendsRepository, and the
    // main-bar and hot-bar presenters.
    this.provideCircleFriendsServiceProvider =
        DoubleCheck.provider(
            ModuleData_ProvideCircleFriendsServiceFactory.create(
                builder.moduleData, provideRetrofitProvider));

    // GalleryService is used by the gallery presenters and also by CircleFriendsRepository, so
    // gallery data is reachable from the circle-friends screens too.
    this.provideGalleryServiceProvider =
        DoubleCheck.provider(
            ModuleData_ProvideGalleryServiceFactory.create(
                builder.moduleData, provideRetrofitProvider));

    // This is the network AdService type from data.net.service. It backs AdCommonPresenter,
    // AdRepository and AdPresenter in several feature components.
    this.provideAdServiceProvider =
        DoubleCheck.provider(
            ModuleData_ProvideAdServiceFactory.create(builder.moduleData, provideRetrofitProvider));

    // In the shown wiring, EventService is consumed only by the circle-friends topic-details
    // presenter.
    this.provideEventServiceProvider =
        DoubleCheck.provider(
            ModuleData_ProvideEventServiceFactory.create(builder.moduleData, provideRetrofitProvider));

    // In the shown wiring, DownLoadService feeds only the circle-friends share presenter.
    this.provideDownLoadServiceProvider =
        DoubleCheck.provider(
            ModuleData_ProvideDownLoadServiceFactory.create(
                builder.moduleData, provideRetrofitProvider));

    // NoteService feeds the note list and early-all note list presenters.
    this.provideNoteServiceProvider =
        DoubleCheck.provider(
            ModuleData_ProvideNoteServiceFactory.create(builder.moduleData, provideRetrofitProvider));

    // LocationHelper needs only the cached context. It reaches the publish, registration,
    // location-selection and location-search screens and presenters.
    this.provideLocationHelperProvider =
        DoubleCheck.provider(
            ApplicationModule_ProvideLocationHelperFactory.create(
                builder.applicationModule, provideContextProvider));

    // CommonService is used for the location presenters in the group component and for publishing
    // circle-friends posts.
    this.provideCommonServiceProvider =
        DoubleCheck.provider(
            ModuleData_ProvideCommonServiceFactory.create(builder.moduleData, provideRetrofitProvider));

    // SearchService is used only by the address-book search presenter in the shown wiring.
    this.provideSearchServiceProvider =
        DoubleCheck.provider(
            ModuleData_ProvideSearchServiceFactory.create(
                builder.moduleData, provideRetrofitProvider));

    // Despite the complaint naming, this builds the ReportService. Both the report presenter and
    // the audio/video chat activity depend on it.
    this.provideComplaintServiceProvider =
        DoubleCheck.provider(
            ModuleData_ProvideComplaintServiceFactory.create(
                builder.moduleData, provideRetrofitProvider));

    // ShopService feeds the goods-list presenter of the shop component.
    this.provideShopServiceProvider =
        DoubleCheck.provider(
            ModuleData_ProvideShopServiceFactory.create(builder.moduleData, provideRetrofitProvider));

    // MatchService serves the match presenters and the team audio/video chat activity.
    this.provideMatchServiceProvider =
        DoubleCheck.provider(
            ModuleData_ProvideMatchServiceFactory.create(builder.moduleData, provideRetrofitProvider));

    // MapService is the last service. It is used by the main-bar, hot-bar and search-bar
    // presenters.
    this.provideMapServiceProvider =
        DoubleCheck.provider(
            ModuleData_ProvideMapServiceFactory.create(builder.moduleData, provideRetrofitProvider));
  }

  /**
   * Returns the cached Context. Repeated calls return the same object because the provider is
   * memoized.
   */
  @Override
  public Context context() {
    return provideContextProvider.get();
  }

  /**
   * Returns the cached Handler shared with every screen that injects one.
   */
  @Override
  public Handler handler() {
    return provideHandlerProvider.get();
  }

  /**
   * Goes through the uncached socket client provider. The component keeps nothing between calls,
   * so each call re-invokes the module factory.
   */
  @Override
  public MeetSocketClient meetSocketClient() {
    return provideMeetSocketClientProvider.get();
  }

  /**
   * Returns the same OkHttpClient instance that Retrofit was built with, including its four
   * interceptors.
   */
  @Override
  public OkHttpClient okHttpClient() {
    return provideOkHttpClientProvider.get();
  }

  /**
   * Creates a new activity-level component on every call; nothing here caches it. The module is
   * only null-checked and stored. The feature components it returns read the root providers
   * directly.
   */
  @Override
  public ActivityComponent activityComponent(ActivityModule activityModule) {
    return new ActivityComponentImpl(activityModule);
  }

  /**
   * Inner class: it has access to every root provider field. It acts only as a factory, with each
   * get method building a fresh feature component around the given module.
   */
  private final class ActivityComponentImpl implements ActivityComponent {
    private final ActivityModule activityModule;

    /**
     * Preconditions.checkNotNull throws NullPointerException for a null module, so a missing
     * ActivityModule fails here rather than later.
     */
    private ActivityComponentImpl(ActivityModule activityModule) {
      this.activityModule = Preconditions.checkNotNull(activityModule);
    }

    /**
     * Each call builds a new MainComponentImpl and runs its whole initialize(). A caller asking
     * twice gets two separate wirings whose unscoped DAOs and repositories are not shared.
     */
    @Override
    public MainComponent getMainComponent(MainModule mainModule) {
      return new MainComponentImpl(mainModule);
    }

    /**
     * Returns a new circle-friends component. Its constructor rejects a null module and wires
     * dozens of providers immediately.
     */
    @Override
    public CircleFriendsComponent getCircleFriendsComponent(CircleFriendsModule circleFriendsModule) {
      return new CircleFriendsComponentImpl(circleFriendsModule);
    }

    /**
     * Returns a new login component built around the given LoginModule, which supplies the views
     * for the login-related presenters.
     */
    @Override
    public LoginComponent getLoginComponent(LoginModule loginModule) {
      return new LoginComponentImpl(loginModule);
    }

    /**
     * Returns a new user component. The module supplies all user-screen views, including the
     * userhome circle view used by MyUserHomeTab2Fragment.
     */
    @Override
    public UserComponent getUserComponent(UserModule userModule) {
      return new UserComponentImpl(userModule);
    }

    /**
     * Returns a new message component whose presenters get their views from the given
     * MessageModule.
     */
    @Override
    public MessageComponent getMessageComponent(MessageModule messageModule) {
      return new MessageComponentImpl(messageModule);
    }

    /**
     * Returns a new discover component. Group-detail screens are also injected through it, using
     * the module's nearby group detail view.
     */
    @Override
    public DiscoverComponent getDiscoverComponent(DiscoverModule discoverModule) {
      return new DiscoverComponentImpl(discoverModule);
    }

    /**
     * Returns a new episode component for the all-episode fragment and the video detail activity.
     */
    @Override
    public EpisodeComponent getEpisodeComponent(EpisodeModule episodeModule) {
      return new EpisodeComponentImpl(episodeModule);
    }

    /**
     * Returns a new video-record component. Its presenters take only module-provided views and no
     * services.
     */
    @Override
    public VideoRecordComponent getVideoRecordComponent(VideoRecordModule videoRecordModule) {
      return new VideoRecordComponentImpl(videoRecordModule);
    }

    /**
     * Returns a new ad-service component, whose sole injection target is the Android ad service
     * class.
     */
    @Override
    public AdServiceComponent getAdServiceComponent(AdServiceModule adServiceModule) {
      return new AdServiceComponentImpl(adServiceModule);
    }

    /**
     * Returns a new friend component built on a freshly wired UserRepository.
     */
    @Override
    public FriendComponent getFriendComponent(FriendModule friendModule) {
      return new FriendComponentImpl(friendModule);
    }

    /**
     * Returns a new group component, which builds its own GroupRepository with all DAOs and
     * services.
     */
    @Override
    public GroupComponent getGroupComponent(GroupModule groupModule) {
      return new GroupComponentImpl(groupModule);
    }

    /**
     * Returns a new address-book component for the new-friend, search and application-user-home
     * screens.
     */
    @Override
    public AddressBookComponent getAddressBookComponent(AddressBookModule addressBookModule) {
      return new AddressBookComponentImpl(addressBookModule);
    }

    /**
     * The method name ends in 1 and is used as it stands. It returns a splash component whose
     * SplashActivity type is the splash.ui class, not the main.ui one injected by the main
     * component.
     */
    @Override
    public SplashComponent getSplashComponent1(SplashModule splashModule) {
      return new SplashComponentImpl(splashModule);
    }

    /**
     * Returns a new complaint component for the report screen; the edit-content screen gets no
     * members.
     */
    @Override
    public ComplaintComponent getComplaintComponent(ComplaintModule complaintModule) {
      return new ComplaintComponentImpl(complaintModule);
    }

    /**
     * Returns a new shop component. Only its goods-list fragment receives members.
     */
    @Override
    public ShopComponent getShopComponent(ShopModule shopModule) {
      return new ShopComponentImpl(shopModule);
    }

    /**
     * Returns a new gallery component with its own CircleFriendsRepository wiring.
     */
    @Override
    public GalleryComponent getGalleryComponent(GalleryModule galleryModule) {
      return new GalleryComponentImpl(galleryModule);
    }

    /**
     * Returns a new match component, which uses the uncached socket client for two of its screens.
     */
    @Override
    public MatchComponent getMatchComponent(MatchModule matchModule) {
      return new MatchComponentImpl(matchModule);
    }

    /**
     * Returns a new audio/video chat component for the two chat activity types from the
     * com.melrario packages.
     */
    @Override
    public AVChatComponent getAVChatComponent(AVChatModule avChatModule) {
      return new AVChatComponentImpl(avChatModule);
    }

    /**
     * Returns a new main-bar component, which also injects the wine bar popup window.
     */
    @Override
    public MainBarComponent getMainBarComponent(MainBarModule mainBarModule) {
      return new MainBarComponentImpl(mainBarModule);
    }

    /**
     * Feature component for the main screen, the face fragment and the main.ui splash activity. It
     * builds its own unscoped DAO and repository chain from the root DatabaseHelper and services,
     * so instances are not shared with other feature components.
     */
    private final class MainComponentImpl implements MainComponent {
      /**
       * Fully qualified because a different SplashActivity from the splash package is imported.
       * Only UserStorage is injected into it.
       */
      private MembersInjector<com.garrivik.nine.biz.main.ui.SplashActivity>
          splashActivityMembersInjector;

      private MembersInjector<NewFriendDao> newFriendDaoMembersInjector;

      private Provider<NewFriendDao> newFriendDaoProvider;

      private MembersInjector<NewFriendRepository> newFriendRepositoryMembersInjector;

      private Provider<NewFriendRepository> newFriendRepositoryProvider;

      private MembersInjector<UserDao> userDaoMembersInjector;

      private Provider<UserDao> userDaoProvider;

      private MembersInjector<UserListDao> userListDaoMembersInjector;

      private Provider<UserListDao> userListDaoProvider;

      private MembersInjector<GroupDao> groupDaoMembersInjector;

      private Provider<GroupDao> groupDaoProvider;

      private MembersInjector<GroupListDao> groupListDaoMembersInjector;

      private Provider<GroupListDao> groupListDaoProvider;

      private MembersInjector<GroupMemberListDao> groupMemberListDaoMembersInjector;

      private Provider<GroupMemberListDao> groupMemberListDaoProvider;

      private MembersInjector<UCloudDataStore> uCloudDataStoreMembersInjector;

      private Provider<UCloudDataStore> uCloudDataStoreProvider;

      private MembersInjector<GroupRepository> groupRepositoryMembersInjector;

      private Provider<GroupRepository> groupRepositoryProvider;

      private MembersInjector<UserRepository> userRepositoryMembersInjector;

      private Provider<UserRepository> userRepositoryProvider;

      private MembersInjector<MainPresenter> mainPresenterMembersInjector;

      private Provider<MainView> provideMainViewProvider;

      private Provider<MainPresenter> mainPresenterProvider;

      private MembersInjector<MainActivity> mainActivityMembersInjector;

      private MembersInjector<FaceFragment> faceFragmentMembersInjector;

      /**
       * Supplies the MainView through its view factory. It is stored before initialize() runs,
       * because the view provider line reads it.
       */
      private final MainModule mainModule;

      /**
       * The module field is assigned before initialize(). The view factory created inside
       * initialize() captures the module, so reversing the two lines would hand it null.
       */
      private MainComponentImpl(MainModule mainModuleParam) {
        mainModule = Preconditions.checkNotNull(mainModuleParam);
        initialize();
      }

      /**
       * Builds providers bottom-up: DAOs from the DatabaseHelper, then repositories from DAOs and
       * services, then the presenter, then the screen injectors. Every line depends only on fields
       * assigned earlier in this method or on the root component.
       */
      @SuppressWarnings("unchecked")
      private void initialize() {
        // The splash injector needs only the cached UserStorage, so it has no ordering dependency
        // within this method.
        this.splashActivityMembersInjector =
            com.garrivik.nine.biz.main.ui.SplashActivity_MembersInjector.create(
                DaggerApplicationComponent.this.provideUserStorageProvider);
        // NewFriendDao receives the shared DatabaseHelper through member injection rather than its
        // constructor. The factory on the next line builds the DAO and then runs this injector.
        this.newFriendDaoMembersInjector =
            NewFriendDao_MembersInjector.create(DaggerApplicationComponent.this.provideDatabaseHelperProvider);
        // Unscoped: each get() produces a new NewFriendDao with its members injected. Nothing in
        // this component caches it.
        this.newFriendDaoProvider =
            NewFriendDao_Factory.create(newFriendDaoMembersInjector);
        // The repository's single member dependency is the NewFriendDao provider just built, so
        // the two DAO lines must come first.
        this.newFriendRepositoryMembersInjector =
            NewFriendRepository_MembersInjector.create(newFriendDaoProvider);
        this.newFriendRepositoryProvider =
            NewFriendRepository_Factory.create(newFriendRepositoryMembersInjector);
        // UserDao needs only the helper. It is built early because the list, group and member DAOs
        // below all take its provider.
        this.userDaoMembersInjector =
            UserDao_MembersInjector.create(DaggerApplicationComponent.this.provideDatabaseHelperProvider);
        this.userDaoProvider =
            UserDao_Factory.create(userDaoMembersInjector);
        // UserListDao takes both the helper and the UserDao provider, so userDaoProvider has to be
        // assigned first.
        this.userListDaoMembersInjector =
            UserListDao_MembersInjector.create(
                DaggerApplicationComponent.this.provideDatabaseHelperProvider, userDaoProvider);
        this.userListDaoProvider =
            UserListDao_Factory.create(userListDaoMembersInjector);
        // GroupDao also depends on UserDao. Each GroupDao get() pulls a fresh UserDao, since
        // neither provider is cached.
        this.groupDaoMembersInjector =
            GroupDao_MembersInjector.create(
                DaggerApplicationComponent.this.provideDatabaseHelperProvider, userDaoProvider);
        this.groupDaoProvider =
            GroupDao_Factory.create(groupDaoMembersInjector);
        // GroupListDao needs only the helper, unlike the group and member DAOs around it.
        this.groupListDaoMembersInjector =
            GroupListDao_MembersInjector.create(DaggerApplicationComponent.this.provideDatabaseHelperProvider);
        this.groupListDaoProvider =
            GroupListDao_Factory.create(groupListDaoMembersInjector);
        // The member-list DAO follows the same shape as GroupDao: helper plus UserDao provider.
        this.groupMemberListDaoMembersInjector =
            GroupMemberListDao_MembersInjector.create(
                DaggerApplicationComponent.this.provideDatabaseHelperProvider, userDaoProvider);
        this.groupMemberListDaoProvider =
            GroupMemberListDao_Factory.create(groupMemberListDaoMembersInjector);
        // UCloudDataStore combines a UCloudHelper factory with the root RichMomentService.
        // GroupRepository below needs it as its last argument.
        this.uCloudDataStoreMembersInjector =
            UCloudDataStore_MembersInjector.create(
                UCloudHelper_Factory.create(),
                DaggerApplicationComponent.this.provideRichMomentServiceProvider);
        this.uCloudDataStoreProvider =
            UCloudDataStore_Factory.create(uCloudDataStoreMembersInjector);
        // GroupRepository takes ten providers. The argument order is storage, user DAO, user list
        // DAO, user/group/discover services, group DAO, group list DAO, member list DAO and the
        // data store. It must follow the factory's create signature. The three services are
        // distinct types, so a swap among them fails to compile, but the DAOs are also distinct,
        // so reordering them is caught the same way.
        this.groupRepositoryMembersInjector =
            GroupRepository_MembersInjector.create(
                DaggerApplicationComponent.this.provideUserStorageProvider,
                userDaoProvider,
                userListDaoProvider,
                DaggerApplicationComponent.this.provideUserServiceProvider,
                DaggerApplicationComponent.this.provideGroupServiceProvider,
                DaggerApplicationComponent.this.provideDiscoverServiceProvider,
                groupDaoProvider,
                groupListDaoProvider,
                groupMemberListDaoProvider,
                uCloudDataStoreProvider);
        // Unscoped GroupRepository: each MainPresenter built by mainPresenterProvider gets its own
        // repository and DAO graph.
        this.groupRepositoryProvider =
            GroupRepository_Factory.create(groupRepositoryMembersInjector);
        // UserRepository combines the root UserService with this component's UserDao provider.
        this.userRepositoryMembersInjector =
            UserRepository_MembersInjector.create(
                DaggerApplicationComponent.this.provideUserServiceProvider, userDaoProvider);
        this.userRepositoryProvider =
            UserRepository_Factory.create(userRepositoryMembersInjector);
        // MainPresenter receives storage, login service and three repositories as members after
        // construction.
        this.mainPresenterMembersInjector =
            MainPresenter_MembersInjector.create(
                DaggerApplicationComponent.this.provideUserStorageProvider,
                DaggerApplicationComponent.this.provideLoginServiceProvider,
                newFriendRepositoryProvider,
                groupRepositoryProvider,
                userRepositoryProvider);
        // The view comes from MainModule, so the presenter is bound to whatever view the caller
        // passed when requesting this component.
        this.provideMainViewProvider =
            MainModule_ProvideMainViewFactory.create(mainModule);
        // The presenter factory constructs the presenter with the view, then runs the members
        // injector above. Each get() returns a new presenter.
        this.mainPresenterProvider =
            MainPresenter_Factory.create(mainPresenterMembersInjector, provideMainViewProvider);
        // MainActivity receives UserStorage, a presenter provider value and the UserService. Each
        // inject call creates a fresh presenter and repository graph.
        this.mainActivityMembersInjector =
            MainActivity_MembersInjector.create(
                DaggerApplicationComponent.this.provideUserStorageProvider, mainPresenterProvider,
                DaggerApplicationComponent.this.provideUserServiceProvider);
        // The face fragment needs only UserStorage.
        this.faceFragmentMembersInjector =
            FaceFragment_MembersInjector.create(DaggerApplicationComponent.this.provideUserStorageProvider);
      }

      /**
       * Fills the main.ui splash activity's members. Callers must invoke this before reading those
       * fields, which stay unset otherwise.
       */
      @Override
      public void inject(com.garrivik.nine.biz.main.ui.SplashActivity activity) {
        splashActivityMembersInjector.injectMembers(activity);
      }

      /**
       * Injection triggers the whole presenter graph: a new MainPresenter, its three repositories
       * and their DAOs are built now.
       */
      @Override
      public void inject(MainActivity activity) {
        mainActivityMembersInjector.injectMembers(activity);
      }

      @Override
      public void inject(FaceFragment fragment) {
        faceFragmentMembersInjector.injectMembers(fragment);
      }
    }

    /**
     * Feature component for the circle-friends feed variants, topic, share, love page, discussion,
     * note list, publish and detail screens. Field declaration order differs from assignment
     * order; only the order inside initialize() matters. Several presenters share the same
     * repository, DAO and cache wiring but are separate unscoped providers.
     */
    private final class CircleFriendsComponentImpl implements CircleFriendsComponent {
      private Provider<AdCommonPresenter> adCommonPresenterProvider;

      private Provider<CircleFriendsRepository> circleFriendsRepositoryProvider;

      private Provider<AdRepository> adRepositoryProvider;

      private Provider<AdDao> adDaoProvider;

      private Provider<CircleFriendsPresenter_1> circleFriendsPresenter_1Provider;

      private Provider<CircleFriendsPresenter_2> circleFriendsPresenter_2Provider;

      private Provider<CircleFriendsPresenter> circleFriendsPresenterProvider;

      private Provider<CircleFriendsPresenter_userhome> circleFriendsPresenter_userhomeProvider;

      private Provider<NoteListEarlyAllPresenter> noteListEarlyAllPresenterProvider;

      private Provider<CircleFriendsLovePagePresenter> circleFriendsLovePagePresenterProvider;

      private Provider<CircleFriendsPresenter_topic_details>
          circleFriendsPresenter_topic_detailsProvider;

      private Provider<CircleFriendsPresenter_details> circleFriendsPresenter_detailsProvider;

      private Provider<CircleFriendsSharePresenter> circleFriendsSharePresenterProvider;

      private Provider<CircleFriendsDiscussPresenter> circleFriendsDiscussPresenterProvider;

      private MembersInjector<CircleFriendsRepository> circleFriendsRepositoryMembersInjector;

      private MembersInjector<AdRepository> adRepositoryMembersInjector;

      private MembersInjector<AdDao> adDaoMembersInjector;

      private MembersInjector<CircleFriendsPresenter> circleFriendsPresenterMembersInjector;

      private MembersInjector<AdCommonPresenter> adCommonPresenterMembersInjector;

      private MembersInjector<CircleFriendsFragment> circleFriendsFragmentMembersInjector;

      private MembersInjector<CircleFriendsPresenter_1> circleFriendsPresenter_1MembersInjector;

      private MembersInjector<CircleFriendsFragment_1> circleFriendsFragment_1MembersInjector;

      private MembersInjector<CircleFriendsPresenter_2> circleFriendsPresenter_2MembersInjector;

      private MembersInjector<CircleFriendsFragment_2> circleFriendsFragment_2MembersInjector;

      private MembersInjector<CircleFriendsPresenter_userhome> circleFriendsPresenter_userhomeMembersInjector;

      private MembersInjector<MyUserHomeTab2Fragment> myUserHomeTab2FragmentMembersInjector;

      private MembersInjector<CircleFriendsPresenter_topic_details>
          circleFriendsPresenter_topic_detailsMembersInjector;

      private MembersInjector<CircleFriendsTopicDetailsActivity>
          circleFriendsTopicDetailsActivityMembersInjector;

      private MembersInjector<CircleFriendsSharePresenter> circleFriendsSharePresenterMembersInjector;

      private MembersInjector<CircleFriendsShareActivity> circleFriendsShareActivityMembersInjector;

      private MembersInjector<CircleFriendsLovePagePresenter>
          circleFriendsLovePagePresenterMembersInjector;

      private MembersInjector<CircleFriendsLovePageActivity>
          circleFriendsLovePageActivityMembersInjector;

      private MembersInjector<CircleFriendsDiscussPresenter>
          circleFriendsDiscussPresenterMembersInjector;

      private MembersInjector<CircleFriendsDiscussActivity> circleFriendsDiscussActivityMembersInjector;

      /**
       * Supplies the many view types. It must be assigned before initialize() because each view
       * factory captures it.
       */
      private final CircleFriendsModule circleFriendsModule;

      private Provider<PublishCircleFriendsView> providePublishCircleFriendsViewProvider;

      private Provider<CircleFriendsView_1> provideCircleFriendsView_1Provider;

      private Provider<NoteListView> provideNoteListViewProvider;

      private Provider<NoteListEarlyAllView> provideNoteListEarlyAllViewProvider;

      private Provider<CircleFriendsLovePageView> provideCircleFriendsLovePageViewProvider;

      private Provider<CircleFriendsShareView> provideCircleFriendsShareViewProvider;

      private Provider<CircleFriendsView_2> provideCircleFriendsView_2Provider;

      private Provider<NoteListPresenter> noteListPresenterProvider;

      private Provider<PublishCircleFriendsPrensenter> publishCircleFriendsPrensenterProvider;

      private MembersInjector<UCloudDataStore> uCloudDataStoreMembersInjector;

      private Provider<UCloudDataStore> uCloudDataStoreProvider;

      private Provider<CircleFriendsView_userhome> provideCircleFriendsView_userhomeProvider;

      private MembersInjector<NoteListPresenter> noteListPresenterMembersInjector;

      private MembersInjector<PublishCircleFriendsPrensenter> publishCircleFriendsPrensenterMembersInjector;

      private MembersInjector<PublishCircleFriendsActivity> publishCircleFriendsActivityMembersInjector;

      private Provider<CircleFriendsView_details> provideCircleFriendsView_detailsProvider;

      private Provider<CircleFriendsDiscussView> provideCircleFriendsDiscussViewProvider;

      private Provider<CircleFriendsTopicDetailsView> provideCircleFriendsTopicDetailsViewProvider;

      private MembersInjector<NoteListActivity> noteListActivityMembersInjector;

      private MembersInjector<NoteListEarlyAllPresenter> noteListEarlyAllPresenterMembersInjector;

      private MembersInjector<NoteListEarlyAllActivity> noteListEarlyAllActivityMembersInjector;

      private MembersInjector<CircleFriendsPresenter_details>
          circleFriendsPresenter_detailsMembersInjector;

      private MembersInjector<CircleFriendsDetailsActivity>
          circleFriendsDetailsActivityMembersInjector;

      private MembersInjector<CircleFriendsMainFragment> circleFriendsMainFragmentMembersInjector;

      private MembersInjector<BaseCommentListActivity> baseCommentListActivityMembersInjector;

      /**
       * Rejects a null module, then wires everything immediately, so requesting the component
       * already pays the full setup cost.
       */
      private CircleFriendsComponentImpl(CircleFriendsModule module) {
        circleFriendsModule = Preconditions.checkNotNull(module);
        initialize();
      }

      /**
       * Unqualified names such as provideRichMomentServiceProvider resolve to the outer root
       * component's fields. They are the same cached providers the other components use.
       */
      private void initialize() {
        // The data store comes first because CircleFriendsRepository, the next dependency, takes
        // its provider.
        this.uCloudDataStoreMembersInjector =
            UCloudDataStore_MembersInjector.create(
                UCloudHelper_Factory.create(), provideRichMomentServiceProvider);
        this.uCloudDataStoreProvider = UCloudDataStore_Factory.create(uCloudDataStoreMembersInjector);
        // The repository gets the data store, circle and gallery services, and a fresh
        // CircleFriendsListCache factory reference. No caching wraps that cache here, so whether
        // instances are shared depends on the cache factory.
        this.circleFriendsRepositoryMembersInjector =
            CircleFriendsRepository_MembersInjector.create(
                uCloudDataStoreProvider,
                provideCircleFriendsServiceProvider,
                provideGalleryServiceProvider,
                CircleFriendsListCache_Factory.create());
        // The repository factory also takes the cached Context provider, alongside its members
        // injector.
        this.circleFriendsRepositoryProvider =
            CircleFriendsRepository_Factory.create(
                circleFriendsRepositoryMembersInjector, provideContextProvider);
        // AdDao, built from the shared helper, is needed by every feed presenter below and by the
        // main fragment.
        this.adDaoMembersInjector = AdDao_MembersInjector.create(provideDatabaseHelperProvider);
        this.adDaoProvider = AdDao_Factory.create(adDaoMembersInjector);
        // This is the CircleFriendsPresenter from the circle_friends_2 package. It gets the same
        // five members as the _1, _2, userhome and details presenters below.
        this.circleFriendsPresenterMembersInjector =
            CircleFriendsPresenter_MembersInjector.create(
                provideCircleFriendsServiceProvider,
                circleFriendsRepositoryProvider,
                adDaoProvider,
                CircleFriendsListCache_Factory.create(),
                provideUserStorageProvider);
        // CircleFriendsView_1 from the module. Both the circle_friends_2 presenter and
        // CircleFriendsPresenter_1 are constructed with it, so they share one view source.
        this.provideCircleFriendsView_1Provider =
            CircleFriendsModule_ProvideCircleFriendsView_1Factory.create(circleFriendsModule);
        // Constructed with the View_1 provider. Each get() builds a new presenter bound to the
        // module's view.
        this.circleFriendsPresenterProvider =
            CircleFriendsPresenter_Factory.create(
                circleFriendsPresenterMembersInjector, provideCircleFriendsView_1Provider);
        // AdCommonPresenter only needs the root ad service. The fragments and activities below
        // reuse this provider.
        this.adCommonPresenterMembersInjector =
            AdCommonPresenter_MembersInjector.create(provideAdServiceProvider);
        // This presenter factory takes no view provider, only the members injector.
        this.adCommonPresenterProvider = AdCommonPresenter_Factory.create(adCommonPresenterMembersInjector);
        // The circle_friends_2 fragment gets its presenter, the ad presenter and storage. Each
        // injection builds new presenter instances.
        this.circleFriendsFragmentMembersInjector =
            CircleFriendsFragment_MembersInjector.create(
                circleFriendsPresenterProvider,
                adCommonPresenterProvider,
                provideUserStorageProvider);
        // Same member set as the circle_friends_2 presenter, so both feed variants see the same
        // kinds of service, repository, DAO, cache and storage.
        this.circleFriendsPresenter_1MembersInjector =
            CircleFriendsPresenter_1_MembersInjector.create(
                provideCircleFriendsServiceProvider,
                circleFriendsRepositoryProvider,
                adDaoProvider,
                CircleFriendsListCache_Factory.create(),
                provideUserStorageProvider);
        // Constructed with the same View_1 provider as the circle_friends_2 presenter.
        this.circleFriendsPresenter_1Provider =
            CircleFriendsPresenter_1_Factory.create(
                circleFriendsPresenter_1MembersInjector, provideCircleFriendsView_1Provider);
        // Fragment_1 mirrors the circle_friends_2 fragment: its own presenter plus the shared ad
        // presenter and storage.
        this.circleFriendsFragment_1MembersInjector =
            CircleFriendsFragment_1_MembersInjector.create(
                circleFriendsPresenter_1Provider,
                adCommonPresenterProvider,
                provideUserStorageProvider);
        // The _2 presenter has the same five members; only its view differs.
        this.circleFriendsPresenter_2MembersInjector =
            CircleFriendsPresenter_2_MembersInjector.create(
                provideCircleFriendsServiceProvider,
                circleFriendsRepositoryProvider,
                adDaoProvider,
                CircleFriendsListCache_Factory.create(),
                provideUserStorageProvider);
        // A separate View_2 from the module backs the second feed variant.
        this.provideCircleFriendsView_2Provider =
            CircleFriendsModule_ProvideCircleFriendsView_2Factory.create(circleFriendsModule);
        this.circleFriendsPresenter_2Provider =
            CircleFriendsPresenter_2_Factory.create(
                circleFriendsPresenter_2MembersInjector, provideCircleFriendsView_2Provider);
        // Fragment_2 follows the same injection shape as Fragment_1.
        this.circleFriendsFragment_2MembersInjector =
            CircleFriendsFragment_2_MembersInjector.create(
                circleFriendsPresenter_2Provider,
                adCommonPresenterProvider,
                provideUserStorageProvider);
        // The userhome variant of the feed presenter, again with the same five members.
        this.circleFriendsPresenter_userhomeMembersInjector =
            CircleFriendsPresenter_userhome_MembersInjector.create(
                provideCircleFriendsServiceProvider,
                circleFriendsRepositoryProvider,
                adDaoProvider,
                CircleFriendsListCache_Factory.create(),
                provideUserStorageProvider);
        // The userhome view from CircleFriendsModule. The user component wires the same presenter
        // with a view from UserModule instead.
        this.provideCircleFriendsView_userhomeProvider =
            CircleFriendsModule_ProvideCircleFriendsView_userhomeFactory.create(circleFriendsModule);
        this.circleFriendsPresenter_userhomeProvider =
            CircleFriendsPresenter_userhome_Factory.create(
                circleFriendsPresenter_userhomeMembersInjector,
                provideCircleFriendsView_userhomeProvider);
        // MyUserHomeTab2Fragment is injectable from here and from the user component. The only
        // difference is which module supplies the userhome view.
        this.myUserHomeTab2FragmentMembersInjector =
            MyUserHomeTab2Fragment_MembersInjector.create(
                circleFriendsPresenter_userhomeProvider,
                adCommonPresenterProvider,
                provideUserStorageProvider);
        // The topic-details presenter is the only consumer of EventService in the shown wiring. It
        // takes no AdDao or storage.
        this.circleFriendsPresenter_topic_detailsMembersInjector =
            CircleFriendsPresenter_topic_details_MembersInjector.create(
                provideCircleFriendsServiceProvider,
                provideEventServiceProvider,
                circleFriendsRepositoryProvider,
                CircleFriendsListCache_Factory.create());
        this.provideCircleFriendsTopicDetailsViewProvider =
            CircleFriendsModule_ProvideCircleFriendsTopicDetailsViewFactory.create(
                circleFriendsModule);
        // Built with the topic-details view and its members injector.
        this.circleFriendsPresenter_topic_detailsProvider =
            CircleFriendsPresenter_topic_details_Factory.create(
                circleFriendsPresenter_topic_detailsMembersInjector,
                provideCircleFriendsTopicDetailsViewProvider);
        // The topic-details activity receives its presenter plus the cached UserStorage.
        this.circleFriendsTopicDetailsActivityMembersInjector =
            CircleFriendsTopicDetailsActivity_MembersInjector.create(
                circleFriendsPresenter_topic_detailsProvider, provideUserStorageProvider);
        // The share presenter depends only on the download service.
        this.circleFriendsSharePresenterMembersInjector =
            CircleFriendsSharePresenter_MembersInjector.create(provideDownLoadServiceProvider);
        this.provideCircleFriendsShareViewProvider =
            CircleFriendsModule_ProvideCircleFriendsShareViewFactory.create(circleFriendsModule);
        this.circleFriendsSharePresenterProvider =
            CircleFriendsSharePresenter_Factory.create(
                circleFriendsSharePresenterMembersInjector, provideCircleFriendsShareViewProvider);
        // The share activity receives nothing but its presenter.
        this.circleFriendsShareActivityMembersInjector =
            CircleFriendsShareActivity_MembersInjector.create(circleFriendsSharePresenterProvider);
        // The love-page presenter needs only the circle-friends service.
        this.circleFriendsLovePagePresenterMembersInjector =
            CircleFriendsLovePagePresenter_MembersInjector.create(provideCircleFriendsServiceProvider);
        this.provideCircleFriendsLovePageViewProvider =
            CircleFriendsModule_ProvideCircleFriendsLovePageViewFactory.create(circleFriendsModule);
        this.circleFriendsLovePagePresenterProvider =
            CircleFriendsLovePagePresenter_Factory.create(
                circleFriendsLovePagePresenterMembersInjector, provideCircleFriendsLovePageViewProvider);
        this.circleFriendsLovePageActivityMembersInjector =
            CircleFriendsLovePageActivity_MembersInjector.create(circleFriendsLovePagePresenterProvider);
        // AdRepository is built here, late, because only the discussion presenter in this
        // component needs it.
        this.adRepositoryMembersInjector =
            AdRepository_MembersInjector.create(provideAdServiceProvider, adDaoProvider);
        // AdRepository's factory takes the context provider in addition to its members injector.
        this.adRepositoryProvider =
            AdRepository_Factory.create(adRepositoryMembersInjector, provideContextProvider);
        // The discussion presenter combines the circle-friends service with the AdRepository built
        // just above; that order is required.
        this.circleFriendsDiscussPresenterMembersInjector =
            CircleFriendsDiscussPresenter_MembersInjector.create(
                provideCircleFriendsServiceProvider, adRepositoryProvider);
        this.provideCircleFriendsDiscussViewProvider =
            CircleFriendsModule_ProvideCircleFriendsDiscussViewFactory.create(circleFriendsModule);
        // The discussion presenter provider is shared by two injectors: the discuss activity and
        // BaseCommentListActivity.
        this.circleFriendsDiscussPresenterProvider =
            CircleFriendsDiscussPresenter_Factory.create(
                circleFriendsDiscussPresenterMembersInjector,
                provideCircleFriendsDiscussViewProvider);
        // Four dependencies: presenter, ad presenter, storage and the cached Handler, in that
        // create order.
        this.circleFriendsDiscussActivityMembersInjector =
            CircleFriendsDiscussActivity_MembersInjector.create(
                circleFriendsDiscussPresenterProvider,
                adCommonPresenterProvider,
                provideUserStorageProvider,
                provideHandlerProvider);
        // The note list presenter's only member is NoteService.
        this.noteListPresenterMembersInjector =
            NoteListPresenter_MembersInjector.create(provideNoteServiceProvider);
        this.provideNoteListViewProvider =
            CircleFriendsModule_ProvideNoteListViewFactory.create(circleFriendsModule);
        this.noteListPresenterProvider =
            NoteListPresenter_Factory.create(noteListPresenterMembersInjector, provideNoteListViewProvider);
        // The note list activity receives the presenter and storage.
        this.noteListActivityMembersInjector =
            NoteListActivity_MembersInjector.create(noteListPresenterProvider, provideUserStorageProvider);
        // The early-all note list presenter mirrors the plain one, with its own view.
        this.noteListEarlyAllPresenterMembersInjector =
            NoteListEarlyAllPresenter_MembersInjector.create(provideNoteServiceProvider);
        this.provideNoteListEarlyAllViewProvider =
            CircleFriendsModule_ProvideNoteListEarlyAllViewFactory.create(circleFriendsModule);
        this.noteListEarlyAllPresenterProvider =
            NoteListEarlyAllPresenter_Factory.create(
                noteListEarlyAllPresenterMembersInjector, provideNoteListEarlyAllViewProvider);
        this.noteListEarlyAllActivityMembersInjector =
            NoteListEarlyAllActivity_MembersInjector.create(
                noteListEarlyAllPresenterProvider, provideUserStorageProvider);
        // The details presenter repeats the five-member feed shape and is bound to the details
        // view.
        this.circleFriendsPresenter_detailsMembersInjector =
            CircleFriendsPresenter_details_MembersInjector.create(
                provideCircleFriendsServiceProvider,
                circleFriendsRepositoryProvider,
                adDaoProvider,
                CircleFriendsListCache_Factory.create(),
                provideUserStorageProvider);
        this.provideCircleFriendsView_detailsProvider =
            CircleFriendsModule_ProvideCircleFriendsView_detailsFactory.create(circleFriendsModule);
        this.circleFriendsPresenter_detailsProvider =
            CircleFriendsPresenter_details_Factory.create(
                circleFriendsPresenter_detailsMembersInjector,
                provideCircleFriendsView_detailsProvider);
        // The details activity also receives the shared ad presenter and storage.
        this.circleFriendsDetailsActivityMembersInjector =
            CircleFriendsDetailsActivity_MembersInjector.create(
                circleFriendsPresenter_detailsProvider,
                adCommonPresenterProvider,
                provideUserStorageProvider);
        // The main circle fragment gets storage and the AdDao provider directly, with no
        // presenter.
        this.circleFriendsMainFragmentMembersInjector =
            CircleFriendsMainFragment_MembersInjector.create(provideUserStorageProvider, adDaoProvider);
        // The publish presenter (class name spelled Prensenter) uses the repository, the location
        // helper and the common service.
        this.publishCircleFriendsPrensenterMembersInjector =
            PublishCircleFriendsPrensenter_MembersInjector.create(
                circleFriendsRepositoryProvider,
                provideLocationHelperProvider,
                provideCommonServiceProvider);
        this.providePublishCircleFriendsViewProvider =
            CircleFriendsModule_ProvidePublishCircleFriendsViewFactory.create(circleFriendsModule);
        this.publishCircleFriendsPrensenterProvider =
            PublishCircleFriendsPrensenter_Factory.create(
                publishCircleFriendsPrensenterMembersInjector,
                providePublishCircleFriendsViewProvider);
        // The publish activity receives the presenter and also the location helper directly.
        this.publishCircleFriendsActivityMembersInjector =
            PublishCircleFriendsActivity_MembersInjector.create(
                publishCircleFriendsPrensenterProvider, provideLocationHelperProvider);
        // Same four dependencies as the discuss activity, including the same discussion presenter
        // provider. A comment-list screen therefore gets a discussion presenter bound to the
        // discussion view.
        this.baseCommentListActivityMembersInjector =
            BaseCommentListActivity_MembersInjector.create(
                circleFriendsDiscussPresenterProvider,
                adCommonPresenterProvider,
                provideUserStorageProvider,
                provideHandlerProvider);
      }

      /**
       * Injects the circle_friends_2 fragment; a new presenter graph is built on each call.
       */
      @Override
      public void inject(CircleFriendsFragment fragment) {
        circleFriendsFragmentMembersInjector.injectMembers(fragment);
      }

      @Override
      public void inject(CircleFriendsFragment_1 fragment1) {
        circleFriendsFragment_1MembersInjector.injectMembers(fragment1);
      }

      @Override
      public void inject(CircleFriendsFragment_2 fragment2) {
        circleFriendsFragment_2MembersInjector.injectMembers(fragment2);
      }

      @Override
      public void inject(MyUserHomeTab2Fragment fragment) {
        myUserHomeTab2FragmentMembersInjector.injectMembers(fragment);
      }

      /**
       * No-op injector: the topic activity gets no members from this component.
       */
      @Override
      public void inject(CircleFriendsTopicActivity activity) {
        MembersInjectors.<CircleFriendsTopicActivity>noOp().injectMembers(activity);
      }

      @Override
      public void inject(CircleFriendsTopicDetailsActivity activity) {
        circleFriendsTopicDetailsActivityMembersInjector.injectMembers(activity);
      }

      @Override
      public void inject(CircleFriendsShareActivity activity) {
        circleFriendsShareActivityMembersInjector.injectMembers(activity);
      }

      @Override
      public void inject(CircleFriendsLovePageActivity activity) {
        circleFriendsLovePageActivityMembersInjector.injectMembers(activity);
      }

      @Override
      public void inject(CircleFriendsDiscussActivity activity) {
        circleFriendsDiscussActivityMembersInjector.injectMembers(activity);
      }

      @Override
      public void inject(NoteListActivity activity) {
        noteListActivityMembersInjector.injectMembers(activity);
      }

      @Override
      public void inject(NoteListEarlyAllActivity activity) {
        noteListEarlyAllActivityMembersInjector.injectMembers(activity);
      }

      @Override
      public void inject(CircleFriendsDetailsActivity activity) {
        circleFriendsDetailsActivityMembersInjector.injectMembers(activity);
      }

      @Override
      public void inject(CircleFriendsMainFragment fragment) {
        circleFriendsMainFragmentMembersInjector.injectMembers(fragment);
      }

      @Override
      public void inject(PublishCircleFriendsActivity activity) {
        publishCircleFriendsActivityMembersInjector.injectMembers(activity);
      }

      /**
       * No-op: this comment-list activity receives nothing here. Only BaseCommentListActivity has
       * a real injector.
       */
      @Override
      public void inject(CommentListOfMomentCommentActivity activity) {
        MembersInjectors.<CommentListOfMomentCommentActivity>noOp().injectMembers(activity);
      }

      /**
       * Uses the injector built last in initialize(), which shares the discussion presenter
       * wiring.
       */
      @Override
      public void inject(BaseCommentListActivity activity) {
        baseCommentListActivityMembersInjector.injectMembers(activity);
      }
    }

    /**
     * Feature component for the login, verification code, profile and Q&A registration and WeChat
     * entry screens. Every presenter here gets the login service and storage from the root, and
     * each presenter is bound to a view from LoginModule.
     */
    private final class LoginComponentImpl implements LoginComponent {
      /**
       * Assigned before initialize() because every view factory below captures this module.
       */
      private final LoginModule loginModule;

      private MembersInjector<LoginActivity> loginActivityMembersInjector;

      private MembersInjector<LoginPresenter> loginPresenterMembersInjector;

      private Provider<LoginView> provideMovieViewProvider;

      private Provider<LoginPresenter> loginPresenterProvider;

      private MembersInjector<LoginCodeActivity> loginCodeActivityMembersInjector;

      private Provider<LoginCodeView> provideLoginCodeViewProvider;

      private Provider<LoginCodePresenter> loginCodePresenterProvider;

      private MembersInjector<LoginCodePresenter> loginCodePresenterMembersInjector;

      private MembersInjector<UCloudDataStore> uCloudDataStoreMembersInjector;

      private Provider<UCloudDataStore> uCloudDataStoreProvider;

      private MembersInjector<Register_Profile_Activity> register_Profile_ActivityMembersInjector;

      private MembersInjector<Register_Profile_Presenter> register_Profile_PresenterMembersInjector;

      private Provider<Register_Profile_View> provideRegister_Profile_ViewProvider;

      private Provider<Register_Profile_Presenter> register_Profile_PresenterProvider;

      private MembersInjector<Register_QA_Activity> register_QA_ActivityMembersInjector;

      private MembersInjector<Register_QA_Presenter> register_QA_PresenterMembersInjector;

      private Provider<Register_QA_View> provideRegister_QA_ViewProvider;

      private Provider<Register_QA_Presenter> register_QA_PresenterProvider;

      private MembersInjector<WXEntryActivity> wXEntryActivityMembersInjector;

      private MembersInjector<LoginWXPresenter> loginWXPresenterMembersInjector;

      private Provider<LoginWXView> provideLoginWXViewProvider;

      private Provider<LoginWXPresenter> loginWXPresenterProvider;

      private LoginComponentImpl(LoginModule loginModuleParam) {
        this.loginModule = Preconditions.checkNotNull(loginModuleParam);
        initialize();
      }

      /**
       * Pairs each presenter members injector with a view factory, then builds the presenter
       * provider and finally the screen injector. That three-step order repeats for all five
       * screens.
       */
      private void initialize() {

        // LoginPresenter needs the login service and storage as members.
        this.loginPresenterMembersInjector =
            LoginPresenter_MembersInjector.create(
                DaggerApplicationComponent.this.provideLoginServiceProvider,
                DaggerApplicationComponent.this.provideUserStorageProvider);

        // The field name says movie but it provides the LoginView used to construct
        // LoginPresenter.
        this.provideMovieViewProvider =
            LoginModule_ProvideMovieViewFactory.create(this.loginModule);

        // Each get() builds a new LoginPresenter with that view and injects its members.
        this.loginPresenterProvider =
            LoginPresenter_Factory.create(this.loginPresenterMembersInjector, provideMovieViewProvider);

        this.loginActivityMembersInjector = LoginActivity_MembersInjector.create(loginPresenterProvider);

        // The code presenter has the same two members as LoginPresenter.
        this.loginCodePresenterMembersInjector =
            LoginCodePresenter_MembersInjector.create(
                DaggerApplicationComponent.this.provideLoginServiceProvider,
                DaggerApplicationComponent.this.provideUserStorageProvider);

        this.provideLoginCodeViewProvider =
            LoginModule_ProvideLoginCodeViewFactory.create(this.loginModule);

        this.loginCodePresenterProvider =
            LoginCodePresenter_Factory.create(
                this.loginCodePresenterMembersInjector, provideLoginCodeViewProvider);

        this.loginCodeActivityMembersInjector =
            LoginCodeActivity_MembersInjector.create(loginCodePresenterProvider);

        // This component's own data store, needed only by the profile registration presenter.
        this.uCloudDataStoreMembersInjector =
            UCloudDataStore_MembersInjector.create(
                UCloudHelper_Factory.create(),
                DaggerApplicationComponent.this.provideRichMomentServiceProvider);

        this.uCloudDataStoreProvider =
            UCloudDataStore_Factory.create(uCloudDataStoreMembersInjector);

        // The profile presenter takes login service, data store and storage, in that create order.
        this.register_Profile_PresenterMembersInjector =
            Register_Profile_Presenter_MembersInjector.create(
                DaggerApplicationComponent.this.provideLoginServiceProvider,
                uCloudDataStoreProvider,
                DaggerApplicationComponent.this.provideUserStorageProvider);

        this.provideRegister_Profile_ViewProvider =
            LoginModule_ProvideRegister_Profile_ViewFactory.create(this.loginModule);

        this.register_Profile_PresenterProvider =
            Register_Profile_Presenter_Factory.create(
                this.register_Profile_PresenterMembersInjector, provideRegister_Profile_ViewProvider);

        // The profile activity also gets the cached LocationHelper directly.
        this.register_Profile_ActivityMembersInjector =
            Register_Profile_Activity_MembersInjector.create(
                register_Profile_PresenterProvider,
                DaggerApplicationComponent.this.provideLocationHelperProvider);

        // The Q&A presenter has the same two members as the login presenter.
        this.register_QA_PresenterMembersInjector =
            Register_QA_Presenter_MembersInjector.create(
                DaggerApplicationComponent.this.provideLoginServiceProvider,
                DaggerApplicationComponent.this.provideUserStorageProvider);

        this.provideRegister_QA_ViewProvider =
            LoginModule_ProvideRegister_QA_ViewFactory.create(this.loginModule);

        this.register_QA_PresenterProvider =
            Register_QA_Presenter_Factory.create(
                this.register_QA_PresenterMembersInjector, provideRegister_QA_ViewProvider);

        // The Q&A activity receives the presenter and storage.
        this.register_QA_ActivityMembersInjector =
            Register_QA_Activity_MembersInjector.create(
                register_QA_PresenterProvider,
                DaggerApplicationComponent.this.provideUserStorageProvider);

        // WeChat login presenter: login service and storage.
        this.loginWXPresenterMembersInjector =
            LoginWXPresenter_MembersInjector.create(
                DaggerApplicationComponent.this.provideLoginServiceProvider,
                DaggerApplicationComponent.this.provideUserStorageProvider);

        this.provideLoginWXViewProvider =
            LoginModule_ProvideLoginWXViewFactory.create(this.loginModule);

        this.loginWXPresenterProvider =
            LoginWXPresenter_Factory.create(
                this.loginWXPresenterMembersInjector, provideLoginWXViewProvider);

        // WXEntryActivity receives only the WeChat login presenter.
        this.wXEntryActivityMembersInjector =
            WXEntryActivity_MembersInjector.create(loginWXPresenterProvider);
      }

      @Override
      public void inject(LoginActivity activity) {
        loginActivityMembersInjector.injectMembers(activity);
      }

      /**
       * No-op: the phone login activity gets no members here.
       */
      @Override
      public void inject(LoginPhoneActivity activity) {
        MembersInjectors.<LoginPhoneActivity>noOp().injectMembers(activity);
      }

      @Override
      public void inject(LoginCodeActivity activity) {
        loginCodeActivityMembersInjector.injectMembers(activity);
      }

      @Override
      public void inject(Register_Profile_Activity activity) {
        register_Profile_ActivityMembersInjector.injectMembers(activity);
      }

      @Override
      public void inject(Register_QA_Activity activity) {
        register_QA_ActivityMembersInjector.injectMembers(activity);
      }

      /**
       * Fills WXEntryActivity's presenter; the WeChat login flow depends on this being called
       * before the presenter is used.
       */
      @Override
      public void inject(WXEntryActivity activity) {
        wXEntryActivityMembersInjector.injectMembers(activity);
      }
    }

    /**
     * Feature component for the user profile, settings, account, task and home screens. It builds
     * its own UserDao, UserListDao, UserRepository, data store, CircleFriendsRepository and AdDao.
     * The userhome feed presenter here is bound to UserModule's view, not CircleFriendsModule's.
     */
    private final class UserComponentImpl implements UserComponent {
      private MembersInjector<CircleFriendsRepository> circleFriendsRepositoryMembersInjector;

      private Provider<CircleFriendsRepository> circleFriendsRepositoryProvider;

      private MembersInjector<EditActivity> editActivityMembersInjector;

      private MembersInjector<EditPasswordActivity> editPasswordActivityMembersInjector;

      private MembersInjector<EditPasswordPresenter> editPasswordPresenterMembersInjector;

      private Provider<EditPasswordPresenter> editPasswordPresenterProvider;

      private MembersInjector<EditPresenter> editPresenterMembersInjector;

      private Provider<EditPresenter> editPresenterProvider;

      private MembersInjector<EditUserIntroActivity> editUserIntroActivityMembersInjector;

      private MembersInjector<EditUserIntroPresenter> editUserIntroPresenterMembersInjector;

      private Provider<EditUserIntroPresenter> editUserIntroPresenterProvider;

      private MembersInjector<MessageSettingActivity> messageSettingActivityMembersInjector;

      private MembersInjector<MessageSettingPresenter> messageSettingPresenterMembersInjector;

      private Provider<MessageSettingPresenter> messageSettingPresenterProvider;

      private MembersInjector<MsgDoNotDisturbActivity> msgDoNotDisturbActivityMembersInjector;

      private Provider<MsgDoNotDisturbPresenter> msgDoNotDisturbPresenterProvider;

      private MembersInjector<MyAccountActivity> myAccountActivityMembersInjector;

      private MembersInjector<MyInvitationCodeActivity> myInvitationCodeActivityMembersInjector;

      private MembersInjector<MyUserHomeMainFragment> myUserHomeMainFragmentMembersInjector;

      private MembersInjector<MyUserHomePresenter> myUserHomePresenterMembersInjector;

      private Provider<MyUserHomePresenter> myUserHomePresenterProvider;

      private MembersInjector<MyUserHomeTab1Fragment> myUserHomeTab1FragmentMembersInjector;

      private MembersInjector<MyUserHomeTab2Fragment> myUserHomeTab2FragmentMembersInjector;

      private Provider<AccountRecordView> provideAccountRecordViewProvider;

      private Provider<AppealView> provideAppealViewProvider;

      private Provider<CircleFriendsView_userhome> provideCircleFriendsViewUserhomeProvider;

      private Provider<EditPasswordView> provideEditPasswordViewProvider;

      private Provider<EditUserIntroView> provideEditUserIntroViewProvider;

      private Provider<EditView> provideEditViewProvider;

      private Provider<UserInfoSettingView> provideInfoSettingViewProvider;

      private Provider<MessageSettingView> provideMessageSettingViewProvider;

      private Provider<MsgDoNotDisturbView> provideMsgDoNotDisturbViewProvider;

      private Provider<MyUserHomeView> provideMyUserHomeViewProvider;

      private Provider<SettingView> provideSettingViewProvider;

      private Provider<TaskView> provideTaskViewProvider;

      private Provider<UserHomeView> provideUserHomeViewProvider;

      private Provider<UserScanWineView> provideUserScanWineViewProvider;

      private MembersInjector<SettingActivity> settingActivityMembersInjector;

      private Provider<SettingPresenter> settingPresenterProvider;

      private MembersInjector<TaskActivity> taskActivityMembersInjector;

      private MembersInjector<TaskPresenter> taskPresenterMembersInjector;

      private Provider<TaskPresenter> taskPresenterProvider;

      private MembersInjector<UCloudDataStore> uCloudDataStoreMembersInjector;

      private Provider<UCloudDataStore> uCloudDataStoreProvider;

      private MembersInjector<UserDao> userDaoMembersInjector;

      private Provider<UserDao> userDaoProvider;

      private MembersInjector<UserHomeActivity> userHomeActivityMembersInjector;

      private MembersInjector<UserHomePresenter> userHomePresenterMembersInjector;

      private Provider<UserHomePresenter> userHomePresenterProvider;

      private MembersInjector<UserInfoSettingActivity> userInfoSettingActivityMembersInjector;

      private MembersInjector<UserInfoSettingPresenter> userInfoSettingPresenterMembersInjector;

      private Provider<UserInfoSettingPresenter> userInfoSettingPresenterProvider;

      private MembersInjector<UserListDao> userListDaoMembersInjector;

      private Provider<UserListDao> userListDaoProvider;

      private MembersInjector<UserRepository> userRepositoryMembersInjector;

      private Provider<UserRepository> userRepositoryProvider;

      private MembersInjector<UserScanWineFragment> userScanWineFragmentMembersInjector;

      private MembersInjector<UserScanWinePresenter> userScanWinePresenterMembersInjector;

      private Provider<UserScanWinePresenter> userScanWinePresenterProvider;

      private MembersInjector<WithdrawCashActivity> withdrawCashActivityMembersInjector;

      private MembersInjector<WithdrawCashPresenter> withdrawCashPresenterMembersInjector;

      private Provider<WithdrawCashPresenter> withdrawCashPresenterProvider;

      /**
       * Supplies every user view. Assigned in the constructor before initialize(), which reads it.
       */
      private final UserModule userModule;

      private Provider<CircleFriendsPresenter_userhome> circleFriendsPresenter_userhomeProvider;

      private Provider<CharacterSelectPresenter> characterSelectPresenterProvider;

      private Provider<AppealPresenter> appealPresenterProvider;

      private Provider<AccountRecordPresenter> accountRecordPresenterProvider;

      private Provider<AdCommonPresenter> adCommonPresenterProvider;

      private Provider<AdDao> adDaoProvider;

      private MembersInjector<CircleFriendsPresenter_userhome> circleFriendsPresenter_userhomeMembersInjector;

      private MembersInjector<CharacterSelectPresenter> characterSelectPresenterMembersInjector;

      private MembersInjector<AppealPresenter> appealPresenterMembersInjector;

      private MembersInjector<AccountRecordPresenter> accountRecordPresenterMembersInjector;

      private MembersInjector<CharacterSelectActivity> characterSelectActivityMembersInjector;

      private MembersInjector<AccountRecordActivity> accountRecordActivityMembersInjector;

      private MembersInjector<AppealActivity> appealActivityMembersInjector;

      private MembersInjector<AdDao> adDaoMembersInjector;

      private MembersInjector<AdCommonPresenter> adCommonPresenterMembersInjector;

      private UserComponentImpl(UserModule userModule) {
        this.userModule = Preconditions.checkNotNull(userModule);
        initialize();
      }

      /**
       * Dependencies flow DAO → repository → presenter → screen injector. The user DAO and
       * repository come first because many presenters below take them.
       */
      @SuppressWarnings("unchecked")
      private void initialize() {
        // Unqualified provideDatabaseHelperProvider is the root component's cached helper.
        userDaoMembersInjector = UserDao_MembersInjector.create(provideDatabaseHelperProvider);

        userDaoProvider = UserDao_Factory.create(userDaoMembersInjector);

        // UserRepository pairs the root UserService with this component's UserDao.
        userRepositoryMembersInjector =
            UserRepository_MembersInjector.create(provideUserServiceProvider, userDaoProvider);

        userRepositoryProvider = UserRepository_Factory.create(userRepositoryMembersInjector);

        // The user home presenter's only member is the repository.
        userHomePresenterMembersInjector =
            UserHomePresenter_MembersInjector.create(userRepositoryProvider);

        this.provideUserHomeViewProvider =
            UserModule_ProvideUserHomeViewFactory.create(userModule);

        userHomePresenterProvider =
            UserHomePresenter_Factory.create(
                userHomePresenterMembersInjector, provideUserHomeViewProvider);

        // The user home activity receives only its presenter.
        userHomeActivityMembersInjector =
            UserHomeActivity_MembersInjector.create(userHomePresenterProvider);

        // The data store is built before the intro presenter and the circle repository, both of
        // which take it.
        uCloudDataStoreMembersInjector =
            UCloudDataStore_MembersInjector.create(
                UCloudHelper_Factory.create(), provideRichMomentServiceProvider);

        uCloudDataStoreProvider = UCloudDataStore_Factory.create(uCloudDataStoreMembersInjector);

        // The intro editor presenter gets the user service, data store and UserDao.
        this.editUserIntroPresenterMembersInjector =
            EditUserIntroPresenter_MembersInjector.create(
                provideUserServiceProvider, uCloudDataStoreProvider, userDaoProvider);

        this.provideEditUserIntroViewProvider =
            UserModule_ProvideEditUserIntroViewFactory.create(userModule);

        this.editUserIntroPresenterProvider =
            EditUserIntroPresenter_Factory.create(
                editUserIntroPresenterMembersInjector, provideEditUserIntroViewProvider);

        // The intro activity receives storage first, then the presenter, matching its create
        // order.
        this.editUserIntroActivityMembersInjector =
            EditUserIntroActivity_MembersInjector.create(
                provideUserStorageProvider, editUserIntroPresenterProvider);

        // The message setting presenter uses the login service, not the user service.
        this.messageSettingPresenterMembersInjector =
            MessageSettingPresenter_MembersInjector.create(
                provideLoginServiceProvider, provideUserStorageProvider);

        this.provideMessageSettingViewProvider =
            UserModule_ProvideMessageSettingViewFactory.create(userModule);

        this.messageSettingPresenterProvider =
            MessageSettingPresenter_Factory.create(
                messageSettingPresenterMembersInjector, provideMessageSettingViewProvider);

        this.messageSettingActivityMembersInjector =
            MessageSettingActivity_MembersInjector.create(messageSettingPresenterProvider);

        // The my-home presenter gets the repository, the user service and the UserDao.
        this.myUserHomePresenterMembersInjector =
            MyUserHomePresenter_MembersInjector.create(
                userRepositoryProvider, provideUserServiceProvider, userDaoProvider);

        this.provideMyUserHomeViewProvider =
            UserModule_ProvideMyUserHomeViewFactory.create(userModule);

        this.myUserHomePresenterProvider =
            MyUserHomePresenter_Factory.create(
                myUserHomePresenterMembersInjector, provideMyUserHomeViewProvider);

        // The main my-home fragment receives the presenter and storage.
        this.myUserHomeMainFragmentMembersInjector =
            MyUserHomeMainFragment_MembersInjector.create(
                myUserHomePresenterProvider, provideUserStorageProvider);

        // Tab 1 needs only storage.
        this.myUserHomeTab1FragmentMembersInjector =
            MyUserHomeTab1Fragment_MembersInjector.create(provideUserStorageProvider);

        // A separate CircleFriendsRepository wiring, identical in shape to the circle-friends
        // component's. It is unscoped, so there is no sharing with it.
        this.circleFriendsRepositoryMembersInjector =
            CircleFriendsRepository_MembersInjector.create(
                uCloudDataStoreProvider,
                provideCircleFriendsServiceProvider,
                provideGalleryServiceProvider,
                CircleFriendsListCache_Factory.create());

        this.circleFriendsRepositoryProvider =
            CircleFriendsRepository_Factory.create(
                circleFriendsRepositoryMembersInjector, provideContextProvider);

        // AdDao is needed by the userhome feed presenter and by nothing else in this component.
        this.adDaoMembersInjector = AdDao_MembersInjector.create(provideDatabaseHelperProvider);

        this.adDaoProvider = AdDao_Factory.create(adDaoMembersInjector);

        // Same five-member feed presenter shape as in the circle-friends component.
        this.circleFriendsPresenter_userhomeMembersInjector =
            CircleFriendsPresenter_userhome_MembersInjector.create(
                provideCircleFriendsServiceProvider,
                circleFriendsRepositoryProvider,
                adDaoProvider,
                CircleFriendsListCache_Factory.create(),
                provideUserStorageProvider);

        // The userhome view comes from UserModule. This is what makes tab 2 in this component talk
        // to the user module's view.
        this.provideCircleFriendsViewUserhomeProvider =
            UserModule_ProvideCircleFriendsViewUserhomeFactory.create(userModule);

        this.circleFriendsPresenter_userhomeProvider =
            CircleFriendsPresenter_userhome_Factory.create(
                circleFriendsPresenter_userhomeMembersInjector,
                provideCircleFriendsViewUserhomeProvider);

        // The ad presenter is built here for tab 2's injector.
        this.adCommonPresenterMembersInjector =
            AdCommonPresenter_MembersInjector.create(provideAdServiceProvider);

        this.adCommonPresenterProvider =
            AdCommonPresenter_Factory.create(adCommonPresenterMembersInjector);

        // Tab 2 receives the userhome presenter, the ad presenter and storage.
        this.myUserHomeTab2FragmentMembersInjector =
            MyUserHomeTab2Fragment_MembersInjector.create(
                circleFriendsPresenter_userhomeProvider,
                adCommonPresenterProvider,
                provideUserStorageProvider);

        this.provideMsgDoNotDisturbViewProvider =
            UserModule_ProvideMsgDoNotDisturbViewFactory.create(userModule);

        // The do-not-disturb presenter factory takes only a view; it has no members injector.
        this.msgDoNotDisturbPresenterProvider =
            MsgDoNotDisturbPresenter_Factory.create(provideMsgDoNotDisturbViewProvider);

        this.msgDoNotDisturbActivityMembersInjector =
            MsgDoNotDisturbActivity_MembersInjector.create(msgDoNotDisturbPresenterProvider);

        // The edit presenter uses storage and the group service.
        this.editPresenterMembersInjector =
            EditPresenter_MembersInjector.create(
                provideUserStorageProvider, provideGroupServiceProvider);

        this.provideEditViewProvider = UserModule_ProvideEditViewFactory.create(userModule);

        this.editPresenterProvider =
            EditPresenter_Factory.create(editPresenterMembersInjector, provideEditViewProvider);

        this.editActivityMembersInjector = EditActivity_MembersInjector.create(editPresenterProvider);

        // The password presenter's only member is the user service.
        this.editPasswordPresenterMembersInjector =
            EditPasswordPresenter_MembersInjector.create(provideUserServiceProvider);

        this.provideEditPasswordViewProvider =
            UserModule_ProvideEditPasswordViewFactory.create(userModule);

        this.editPasswordPresenterProvider =
            EditPasswordPresenter_Factory.create(
                editPasswordPresenterMembersInjector, provideEditPasswordViewProvider);

        this.editPasswordActivityMembersInjector =
            EditPasswordActivity_MembersInjector.create(editPasswordPresenterProvider);

        this.provideSettingViewProvider = UserModule_ProvideSettingViewFactory.create(userModule);

        // The setting presenter is constructed from its view only.
        settingPresenterProvider = SettingPresenter_Factory.create(provideSettingViewProvider);

        settingActivityMembersInjector =
            SettingActivity_MembersInjector.create(settingPresenterProvider);

        // UserListDao is built late because only the info setting presenter needs it.
        userListDaoMembersInjector =
            UserListDao_MembersInjector.create(provideDatabaseHelperProvider, userDaoProvider);

        userListDaoProvider = UserListDao_Factory.create(userListDaoMembersInjector);

        // The info setting presenter combines the repository, UserListDao and user service.
        userInfoSettingPresenterMembersInjector =
            UserInfoSettingPresenter_MembersInjector.create(
                userRepositoryProvider, userListDaoProvider, provideUserServiceProvider);

        this.provideInfoSettingViewProvider =
            UserModule_ProvideInfoSettingViewFactory.create(userModule);

        userInfoSettingPresenterProvider =
            UserInfoSettingPresenter_Factory.create(
                userInfoSettingPresenterMembersInjector, provideInfoSettingViewProvider);

        userInfoSettingActivityMembersInjector =
            UserInfoSettingActivity_MembersInjector.create(userInfoSettingPresenterProvider);

        // The appeal presenter takes storage and the user service.
        this.appealPresenterMembersInjector =
            AppealPresenter_MembersInjector.create(
                provideUserStorageProvider, provideUserServiceProvider);

        this.provideAppealViewProvider = UserModule_ProvideAppealViewFactory.create(userModule);

        this.appealPresenterProvider =
            AppealPresenter_Factory.create(appealPresenterMembersInjector, provideAppealViewProvider);

        this.appealActivityMembersInjector = AppealActivity_MembersInjector.create(appealPresenterProvider);

        // The scan presenter gets the repository and the user service.
        userScanWinePresenterMembersInjector =
            UserScanWinePresenter_MembersInjector.create(
                userRepositoryProvider, provideUserServiceProvider);

        this.provideUserScanWineViewProvider =
            UserModule_ProvideUserScanWineViewFactory.create(userModule);

        userScanWinePresenterProvider =
            UserScanWinePresenter_Factory.create(
                userScanWinePresenterMembersInjector, provideUserScanWineViewProvider);

        // The scan fragment receives storage first, then the presenter.
        userScanWineFragmentMembersInjector =
            UserScanWineFragment_MembersInjector.create(
                provideUserStorageProvider, userScanWinePresenterProvider);

        // MyAccountPresenter_Factory.create() takes no arguments and is passed inline rather than
        // stored in a field.
        this.myAccountActivityMembersInjector =
            MyAccountActivity_MembersInjector.create(
                MyAccountPresenter_Factory.create(), provideUserStorageProvider);

        // The withdraw presenter has a members injector but no view provider.
        withdrawCashPresenterMembersInjector =
            WithdrawCashPresenter_MembersInjector.create(provideUserServiceProvider);

        // Its factory takes only the injector.
        withdrawCashPresenterProvider =
            WithdrawCashPresenter_Factory.create(withdrawCashPresenterMembersInjector);

        withdrawCashActivityMembersInjector =
            WithdrawCashActivity_MembersInjector.create(withdrawCashPresenterProvider);

        // The account record presenter's only member is the user service.
        this.accountRecordPresenterMembersInjector =
            AccountRecordPresenter_MembersInjector.create(provideUserServiceProvider);

        this.provideAccountRecordViewProvider =
            UserModule_ProvideAccountRecordViewFactory.create(userModule);

        this.accountRecordPresenterProvider =
            AccountRecordPresenter_Factory.create(
                accountRecordPresenterMembersInjector, provideAccountRecordViewProvider);

        this.accountRecordActivityMembersInjector =
            AccountRecordActivity_MembersInjector.create(accountRecordPresenterProvider);

        // The invitation code activity needs only storage.
        this.myInvitationCodeActivityMembersInjector =
            MyInvitationCodeActivity_MembersInjector.create(provideUserStorageProvider);

        // The task presenter gets the repository and storage.
        taskPresenterMembersInjector =
            TaskPresenter_MembersInjector.create(userRepositoryProvider, provideUserStorageProvider);

        this.provideTaskViewProvider = UserModule_ProvideTaskViewFactory.create(userModule);

        taskPresenterProvider =
            TaskPresenter_Factory.create(taskPresenterMembersInjector, provideTaskViewProvider);

        // The task activity receives the presenter and storage.
        taskActivityMembersInjector =
            TaskActivity_MembersInjector.create(taskPresenterProvider, provideUserStorageProvider);

        // The character select presenter has only the user service and no view.
        this.characterSelectPresenterMembersInjector =
            CharacterSelectPresenter_MembersInjector.create(provideUserServiceProvider);

        this.characterSelectPresenterProvider =
            CharacterSelectPresenter_Factory.create(characterSelectPresenterMembersInjector);

        this.characterSelectActivityMembersInjector =
            CharacterSelectActivity_MembersInjector.create(characterSelectPresenterProvider);
      }

      /**
       * Each inject call builds a fresh presenter graph for that screen through its unscoped
       * providers.
       */
      @Override
      public void inject(UserHomeActivity activity) {
        userHomeActivityMembersInjector.injectMembers(activity);
      }

      @Override
      public void inject(EditUserIntroActivity activity) {
        editUserIntroActivityMembersInjector.injectMembers(activity);
      }

      @Override
      public void inject(MessageSettingActivity activity) {
        messageSettingActivityMembersInjector.injectMembers(activity);
      }

      @Override
      public void inject(MyUserHomeMainFragment fragment) {
        myUserHomeMainFragmentMembersInjector.injectMembers(fragment);
      }

      @Override
      public void inject(MyUserHomeTab1Fragment fragment) {
        myUserHomeTab1FragmentMembersInjector.injectMembers(fragment);
      }

      /**
       * Injects tab 2 with the UserModule-bound userhome presenter.
       */
      @Override
      public void inject(MyUserHomeTab2Fragment fragment) {
        myUserHomeTab2FragmentMembersInjector.injectMembers(fragment);
      }

      @Override
      public void inject(MsgDoNotDisturbActivity activity) {
        msgDoNotDisturbActivityMembersInjector.injectMembers(activity);
      }

      @Override
      public void inject(EditActivity activity) {
        editActivityMembersInjector.injectMembers(activity);
      }

      @Override
      public void inject(EditPasswordActivity activity) {
        editPasswordActivityMembersInjector.injectMembers(activity);
      }

      @Override
      public void inject(SettingActivity activity) {
        settingActivityMembersInjector.injectMembers(activity);
      }

      @Override
      public void inject(UserInfoSettingActivity activity) {
        userInfoSettingActivityMembersInjector.injectMembers(activity);
      }

      @Override
      public void inject(AppealActivity activity) {
        appealActivityMembersInjector.injectMembers(activity);
      }

      @Override
      public void inject(UserScanWineFragment fragment) {
        userScanWineFragmentMembersInjector.injectMembers(fragment);
      }

      /**
       * MyAccountActivity receives a presenter from the argument-free factory plus storage.
       */
      @Override
      public void inject(MyAccountActivity activity) {
        myAccountActivityMembersInjector.injectMembers(activity);
      }

      @Override
      public void inject(WithdrawCashActivity activity) {
        withdrawCashActivityMembersInjector.injectMembers(activity);
      }

      @Override
      public void inject(AccountRecordActivity activity) {
        accountRecordActivityMembersInjector.injectMembers(activity);
      }

      @Override
      public void inject(MyInvitationCodeActivity activity) {
        myInvitationCodeActivityMembersInjector.injectMembers(activity);
      }

      @Override
      public void inject(TaskActivity activity) {
        taskActivityMembersInjector.injectMembers(activity);
      }

      @Override
      public void inject(CharacterSelectActivity activity) {
        characterSelectActivityMembersInjector.injectMembers(activity);
      }
    }

    /**
     * Feature component for chat, chat detail, forwarding, group renaming, wine selection,
     * location and friend search screens, and the message fragments. It builds its own DAO set and
     * the user, group and ad repositories on top of root services.
     */
    private final class MessageComponentImpl implements MessageComponent {
      private Provider<AdDao> adDaoProvider;

      private Provider<UserDao> userDaoProvider;

      private Provider<GroupDao> groupDaoProvider;

      private Provider<GroupListDao> groupListDaoProvider;

      private Provider<GroupMemberListDao> groupMemberListDaoProvider;

      private Provider<UserListDao> userListDaoProvider;

      private Provider<UCloudDataStore> uCloudDataStoreProvider;

      private Provider<GroupRepository> groupRepositoryProvider;

      private Provider<AdRepository> adRepositoryProvider;

      private Provider<UserRepository> userRepositoryProvider;

      private Provider<MessagePresenter> messagePresenterProvider;

      private Provider<ChatView> provideChatViewProvider;

      private MembersInjector<ChatPresenter> chatPresenterMembersInjector;

      private Provider<ChatPresenter> chatPresenterProvider;

      private Provider<ChatDetailView> provideChatDetailViewProvider;

      private MembersInjector<ChatDetailPresenter> chatDetailPresenterMembersInjector;

      private Provider<ChatDetailPresenter> chatDetailPresenterProvider;

      private Provider<ChatForwardView> provideChatForwardViewProvider;

      private MembersInjector<ChatForwardPresenter> chatForwardPresenterMembersInjector;

      private Provider<ChatForwardPresenter> chatForwardPresenterProvider;

      private Provider<EditGroupNameView> provideEditGroupNameViewProvider;

      private MembersInjector<EditGroupNamePresenter> editGroupNamePresenterMembersInjector;

      private Provider<EditGroupNamePresenter> editGroupNamePresenterProvider;

      private Provider<SelectWineView> provideSelectWineViewProvider;

      private MembersInjector<SelectWinePresenter> selectWinePresenterMembersInjector;

      private Provider<SelectWinePresenter> selectWinePresenterProvider;

      private Provider<SearchFriendsView> provideSearchFriendsViewProvider;

      private MembersInjector<SearchFriendsPresenter> searchFriendsPresenterMembersInjector;

      private Provider<SearchFriendsPresenter> searchFriendsPresenterProvider;

      private Provider<MessageView> provideMessageViewProvider;

      private MembersInjector<ChatActivity> chatActivityMembersInjector;

      private MembersInjector<ChatDetailActivity> chatDetailActivityMembersInjector;

      private MembersInjector<ChatForwardActivity> chatForwardActivityMembersInjector;

      private MembersInjector<EditGroupNameActivity> editGroupNameActivityMembersInjector;

      private MembersInjector<SelectWineActivity> selectWineActivityMembersInjector;

      private MembersInjector<SelectLocationActivity> selectLocationActivityMembersInjector;

      private MembersInjector<ShowLocationActivity> showLocationActivityMembersInjector;

      private MembersInjector<SearchFriendsActivity> searchFriendsActivityMembersInjector;

      private MembersInjector<UserDao> userDaoMembersInjector;

      private MembersInjector<UserRepository> userRepositoryMembersInjector;

      private MembersInjector<AdDao> adDaoMembersInjector;

      private MembersInjector<UserListDao> userListDaoMembersInjector;

      private MembersInjector<GroupDao> groupDaoMembersInjector;

      private MembersInjector<GroupListDao> groupListDaoMembersInjector;

      private MembersInjector<GroupMemberListDao> groupMemberListDaoMembersInjector;

      private MembersInjector<GroupRepository> groupRepositoryMembersInjector;

      private MembersInjector<UCloudDataStore> uCloudDataStoreMembersInjector;

      private MembersInjector<AdRepository> adRepositoryMembersInjector;

      private MembersInjector<MessagePresenter> messagePresenterMembersInjector;

      private MembersInjector<MessageFragment> messageFragmentMembersInjector;

      private MembersInjector<MessageMainFragment> messageMainFragmentMembersInjector;

      /**
       * Assigned before initialize(); every view factory below captures it.
       */
      private final MessageModule messageModule;

      private MessageComponentImpl(MessageModule module) {
        this.messageModule = Preconditions.checkNotNull(module);
        initialize();
      }

      /**
       * The main message fragment needs only storage, so it goes first. The DAO and repository
       * chain is built next for the message and chat presenters.
       */
      private void initialize() {
        this.messageMainFragmentMembersInjector = MessageMainFragment_MembersInjector.create(provideUserStorageProvider);
        // UserDao feeds UserRepository and the list, group and member DAOs below.
        this.userDaoMembersInjector = UserDao_MembersInjector.create(provideDatabaseHelperProvider);
        this.userDaoProvider =
        UserDao_Factory.create(userDaoMembersInjector);
        
        // UserRepository needs userDaoProvider, assigned on the line above.
        this.userRepositoryMembersInjector = UserRepository_MembersInjector.create(provideUserServiceProvider, userDaoProvider);
        this.userRepositoryProvider =
        UserRepository_Factory.create(userRepositoryMembersInjector);

        // UserListDao takes the helper and UserDao provider.
        this.userListDaoMembersInjector =
        UserListDao_MembersInjector.create(provideDatabaseHelperProvider, userDaoProvider);
        this.userListDaoProvider =
            UserListDao_Factory.create(userListDaoMembersInjector);         
        
        // GroupDao has the same helper-plus-UserDao shape.
        this.groupDaoMembersInjector =
            GroupDao_MembersInjector.create(provideDatabaseHelperProvider, userDaoProvider);
        this.groupDaoProvider = 
            GroupDao_Factory.create(groupDaoMembersInjector);      
        
        // GroupListDao needs only the helper.
        this.groupListDaoMembersInjector =
            GroupListDao_MembersInjector.create(provideDatabaseHelperProvider);
        this.groupListDaoProvider = 
            GroupListDao_Factory.create(groupListDaoMembersInjector);

        // The member-list DAO completes the DAOs GroupRepository needs.
        this.groupMemberListDaoMembersInjector =
            GroupMemberListDao_MembersInjector.create(provideDatabaseHelperProvider, userDaoProvider);
        this.groupMemberListDaoProvider = 
            GroupMemberListDao_Factory.create(groupMemberListDaoMembersInjector);

        // The data store is the last GroupRepository dependency and must be assigned before it.
        this.uCloudDataStoreMembersInjector =
            UCloudDataStore_MembersInjector.create(UCloudHelper_Factory.create(), provideRichMomentServiceProvider);
        this.uCloudDataStoreProvider =
            UCloudDataStore_Factory.create(uCloudDataStoreMembersInjector);

        // Ten providers in the same order as every other GroupRepository wiring in this file.
        this.groupRepositoryMembersInjector =
                GroupRepository_MembersInjector.create(
                        provideUserStorageProvider,
                        userDaoProvider,
                        userListDaoProvider,
                        provideUserServiceProvider,
                        provideGroupServiceProvider,
                        provideDiscoverServiceProvider,
                        groupDaoProvider,
                        groupListDaoProvider,
                        groupMemberListDaoProvider,
                        uCloudDataStoreProvider);
        this.groupRepositoryProvider =
        GroupRepository_Factory.create(groupRepositoryMembersInjector);

        // AdDao exists here only for AdRepository, which only MessagePresenter uses.
        this.adDaoMembersInjector =
        AdDao_MembersInjector.create(provideDatabaseHelperProvider);
        this.adDaoProvider =
            AdDao_Factory.create(adDaoMembersInjector);
        
        // AdRepository combines the root ad service and this AdDao.
        this.adRepositoryMembersInjector =
            AdRepository_MembersInjector.create(provideAdServiceProvider, adDaoProvider);
        this.adRepositoryProvider =
            AdRepository_Factory.create(adRepositoryMembersInjector, provideContextProvider);                
        
        // The message presenter gets the user, group and ad repositories.
        this.messagePresenterMembersInjector =
        MessagePresenter_MembersInjector.create(
                userRepositoryProvider,
                groupRepositoryProvider,
                adRepositoryProvider);
        // The view comes from MessageModule.
        this.provideMessageViewProvider = MessageModule_ProvideMessageViewFactory.create(messageModule);
        this.messagePresenterProvider =
                MessagePresenter_Factory.create(
                        messagePresenterMembersInjector, 
                        provideMessageViewProvider);

        // The message fragment receives only its presenter.
        this.messageFragmentMembersInjector =
        MessageFragment_MembersInjector.create(messagePresenterProvider);
        
        // The chat presenter takes storage and the user and group repositories.
        this.chatPresenterMembersInjector =
        ChatPresenter_MembersInjector.create(
                provideUserStorageProvider,
                userRepositoryProvider,
                groupRepositoryProvider);
        this.provideChatViewProvider = MessageModule_ProvideChatViewFactory.create(messageModule);
        this.chatPresenterProvider =
                ChatPresenter_Factory.create(
                        chatPresenterMembersInjector, 
                        provideChatViewProvider);        

        // The chat activity receives only its presenter.
        this.chatActivityMembersInjector =
        ChatActivity_MembersInjector.create(chatPresenterProvider);

        // The chat detail presenter also gets the group service directly.
        this.chatDetailPresenterMembersInjector =
        ChatDetailPresenter_MembersInjector.create(
                userRepositoryProvider,
                groupRepositoryProvider,
                provideGroupServiceProvider);
        this.provideChatDetailViewProvider = MessageModule_ProvideChatDetailViewFactory.create(messageModule);
        this.chatDetailPresenterProvider =
                ChatDetailPresenter_Factory.create(
                        chatDetailPresenterMembersInjector, 
                        provideChatDetailViewProvider);

        // The chat detail activity receives the presenter and storage.
        this.chatDetailActivityMembersInjector =
        ChatDetailActivity_MembersInjector.create(
                chatDetailPresenterProvider,
                provideUserStorageProvider);  
        
        // The forward presenter uses the user and group repositories.
        this.chatForwardPresenterMembersInjector =
        ChatForwardPresenter_MembersInjector.create(
                userRepositoryProvider,
                groupRepositoryProvider);
        this.provideChatForwardViewProvider = MessageModule_ProvideChatForwardViewFactory.create(messageModule);
        this.chatForwardPresenterProvider =
                ChatForwardPresenter_Factory.create(
                        chatForwardPresenterMembersInjector, 
                        provideChatForwardViewProvider);

        this.chatForwardActivityMembersInjector =
        ChatForwardActivity_MembersInjector.create(chatForwardPresenterProvider);
        
        // The rename presenter's only member is the group repository.
        this.editGroupNamePresenterMembersInjector =
        EditGroupNamePresenter_MembersInjector.create(
                groupRepositoryProvider);
        this.provideEditGroupNameViewProvider = MessageModule_ProvideEditGroupNameViewFactory.create(messageModule);
        this.editGroupNamePresenterProvider =
                EditGroupNamePresenter_Factory.create(
                        editGroupNamePresenterMembersInjector, 
                        provideEditGroupNameViewProvider);
        
        this.editGroupNameActivityMembersInjector =
        EditGroupNameActivity_MembersInjector.create(editGroupNamePresenterProvider);
          
        // The wine selection presenter takes storage and the user service.
        this.selectWinePresenterMembersInjector =
        SelectWinePresenter_MembersInjector.create(
                provideUserStorageProvider,
                provideUserServiceProvider);  
        this.provideSelectWineViewProvider = MessageModule_ProvideSelectWineViewFactory.create(messageModule);        
        this.selectWinePresenterProvider = 
                SelectWinePresenter_Factory.create(
                        selectWinePresenterMembersInjector, 
                        provideSelectWineViewProvider);
          
        this.selectWineActivityMembersInjector =
        SelectWineActivity_MembersInjector.create(selectWinePresenterProvider);
        // The location screens need only the cached LocationHelper, with no presenter.
        this.selectLocationActivityMembersInjector =
        SelectLocationActivity_MembersInjector.create(provideLocationHelperProvider);
        this.showLocationActivityMembersInjector =
        ShowLocationActivity_MembersInjector.create(provideLocationHelperProvider);

        // The friend search presenter gets the user service and the repository.
        this.searchFriendsPresenterMembersInjector =
        SearchFriendsPresenter_MembersInjector.create(
                provideUserServiceProvider,
                userRepositoryProvider);
        this.provideSearchFriendsViewProvider = MessageModule_ProvideSearchFriendsViewFactory.create(messageModule);
        this.searchFriendsPresenterProvider =
                SearchFriendsPresenter_Factory.create(
                        searchFriendsPresenterMembersInjector, 
                        provideSearchFriendsViewProvider);
        this.searchFriendsActivityMembersInjector =
        SearchFriendsActivity_MembersInjector.create(searchFriendsPresenterProvider);
      }

      /**
       * Injects the forward screen; its presenter and repositories are built on this call.
       */
      @Override
      public void inject(ChatForwardActivity chatForwardActivity) {
        chatForwardActivityMembersInjector.injectMembers(chatForwardActivity);
      }

      @Override
      public void inject(SearchFriendsActivity searchFriendsActivity) {
        searchFriendsActivityMembersInjector.injectMembers(searchFriendsActivity);
      }

      @Override
      public void inject(ChatActivity chatActivity) {
        chatActivityMembersInjector.injectMembers(chatActivity);
      }

      @Override
      public void inject(ChatDetailActivity chatDetailActivity) {
        chatDetailActivityMembersInjector.injectMembers(chatDetailActivity);
      }

      @Override
      public void inject(EditGroupNameActivity editGroupNameActivity) {
        editGroupNameActivityMembersInjector.injectMembers(editGroupNameActivity);
      }

      @Override
      public void inject(SelectWineActivity selectWineActivity) {
        selectWineActivityMembersInjector.injectMembers(selectWineActivity);
      }

      /**
       * The show-location screen gets only the location helper.
       */
      @Override
      public void inject(ShowLocationActivity showLocationActivity) {
        showLocationActivityMembersInjector.injectMembers(showLocationActivity);
      }

      @Override
      public void inject(SelectLocationActivity selectLocationActivity) {
        selectLocationActivityMembersInjector.injectMembers(selectLocationActivity);
      }

      @Override
      public void inject(MessageFragment messageFragment) {
        messageFragmentMembersInjector.injectMembers(messageFragment);
      }

      /**
       * The main message fragment gets only storage.
       */
      @Override
      public void inject(MessageMainFragment messageMainFragment) {
        messageMainFragmentMembersInjector.injectMembers(messageMainFragment);
      }
    }

    /**
     * Feature component for discovery fragments, the all-video and open-URL screens, nearby group
     * lists and group detail. It builds a DiscoverRepository and a GroupRepository, each with its
     * own DAO wiring from the root helper and services.
     */
    private final class DiscoverComponentImpl implements DiscoverComponent {
      private Provider<DiscoverFragmentView> provideDiscoverFragmentViewProvider;

      private MembersInjector<VideoIntroDao> videoIntroDaoMembersInjector;

      private Provider<VideoIntroDao> videoIntroDaoProvider;

      private MembersInjector<GroupListDao> groupListDaoMembersInjector;

      private Provider<GroupListDao> groupListDaoProvider;

      private MembersInjector<UserDao> userDaoMembersInjector;

      private Provider<UserDao> userDaoProvider;

      private MembersInjector<GroupDao> groupDaoMembersInjector;

      private Provider<GroupDao> groupDaoProvider;

      private MembersInjector<DiscoverRepository> discoverRepositoryMembersInjector;

      private Provider<DiscoverRepository> discoverRepositoryProvider;

      private MembersInjector<AdDao> adDaoMembersInjector;

      private Provider<AdDao> adDaoProvider;

      private MembersInjector<AdRepository> adRepositoryMembersInjector;

      private Provider<AdRepository> adRepositoryProvider;

      private MembersInjector<DiscoverPresenter> discoverPresenterMembersInjector;

      private Provider<DiscoverPresenter> discoverPresenterProvider;

      private MembersInjector<AdCommonPresenter> adCommonPresenterMembersInjector;

      private Provider<AdCommonPresenter> adCommonPresenterProvider;

      private MembersInjector<DiscoverFragment> discoverFragmentMembersInjector;

      private Provider<DiscoverNewView> provideDiscoverNewViewProvider;

      private MembersInjector<DiscoverNewPresenter> discoverNewPresenterMembersInjector;

      private Provider<DiscoverNewPresenter> discoverNewPresenterProvider;

      private MembersInjector<DiscoverNewFragment> discoverNewFragmentMembersInjector;

      private Provider<AllVideoView> provideAllVideoViewProvider;

      private MembersInjector<AllVideoPresenter> allVideoPresenterMembersInjector;

      private Provider<AllVideoPresenter> allVideoPresenterProvider;

      private MembersInjector<AllVideoActivity> allVideoActivityMembersInjector;

      private Provider<OpenUrlView> provideOpenUrlViewProvider;

      private MembersInjector<OpenUrlPresenter> openUrlPresenterMembersInjector;

      private Provider<OpenUrlPresenter> openUrlPresenterProvider;

      private MembersInjector<OpenUrlActivity> openUrlActivityMembersInjector;

      private Provider<NearbyGroupListView> provideNearbyGroupListViewProvider;

      private MembersInjector<NearbyGroupListPresenter> nearbyGroupListPresenterMembersInjector;

      private Provider<NearbyGroupListPresenter> nearbyGroupListPresenterProvider;

      private MembersInjector<NearbyGroupListActivity> nearbyGroupListActivityMembersInjector;

      private MembersInjector<NearbyGroupListFragment> nearbyGroupListFragmentMembersInjector;

      private MembersInjector<UserListDao> userListDaoMembersInjector;

      private Provider<UserListDao> userListDaoProvider;

      private MembersInjector<GroupMemberListDao> groupMemberListDaoMembersInjector;

      private Provider<GroupMemberListDao> groupMemberListDaoProvider;

      private MembersInjector<UCloudDataStore> uCloudDataStoreMembersInjector;

      private Provider<UCloudDataStore> uCloudDataStoreProvider;

      private MembersInjector<GroupRepository> groupRepositoryMembersInjector;

      private Provider<GroupRepository> groupRepositoryProvider;

      private Provider<GroupDetailView> provideNearbyGroupDetailViewProvider;

      private MembersInjector<GroupDetailPresenter> groupDetailPresenterMembersInjector;

      private Provider<GroupDetailPresenter> groupDetailPresenterProvider;

      private MembersInjector<GroupDetailActivity> groupDetailActivityMembersInjector;

      /**
       * Assigned before initialize(); the view factories read it.
       */
      private final DiscoverModule discoverModule;

      private DiscoverComponentImpl(DiscoverModule module) {
        discoverModule = Preconditions.checkNotNull(module);
        initialize();
      }

      /**
       * The discover view goes first. DAOs for DiscoverRepository come next, ad wiring after that,
       * and the group chain last, because only the nearby and detail presenters use it.
       */
      private void initialize() {
        this.provideDiscoverFragmentViewProvider =
            DiscoverModule_ProvideDiscoverFragmentViewFactory.create(discoverModule);
        // VideoIntroDao is only needed by DiscoverRepository.
        this.videoIntroDaoMembersInjector =
            VideoIntroDao_MembersInjector.create(provideDatabaseHelperProvider);
        this.videoIntroDaoProvider = VideoIntroDao_Factory.create(videoIntroDaoMembersInjector);
        this.groupListDaoMembersInjector =
            GroupListDao_MembersInjector.create(provideDatabaseHelperProvider);
        this.groupListDaoProvider = GroupListDao_Factory.create(groupListDaoMembersInjector);
        this.userDaoMembersInjector = UserDao_MembersInjector.create(provideDatabaseHelperProvider);
        this.userDaoProvider = UserDao_Factory.create(userDaoMembersInjector);
        // GroupDao is built early here because DiscoverRepository, not only GroupRepository, takes
        // it.
        this.groupDaoMembersInjector =
            GroupDao_MembersInjector.create(provideDatabaseHelperProvider, userDaoProvider);
        this.groupDaoProvider = GroupDao_Factory.create(groupDaoMembersInjector);
        // DiscoverRepository takes the discover service plus the video intro, group list and group
        // DAOs.
        this.discoverRepositoryMembersInjector =
            DiscoverRepository_MembersInjector.create(
                provideDiscoverServiceProvider,
                videoIntroDaoProvider,
                groupListDaoProvider,
                groupDaoProvider);
        this.discoverRepositoryProvider =
            DiscoverRepository_Factory.create(discoverRepositoryMembersInjector);
        this.adDaoMembersInjector = AdDao_MembersInjector.create(provideDatabaseHelperProvider);
        this.adDaoProvider = AdDao_Factory.create(adDaoMembersInjector);
        // AdRepository is needed by the discover and discover-new presenters.
        this.adRepositoryMembersInjector =
            AdRepository_MembersInjector.create(provideAdServiceProvider, adDaoProvider);
        this.adRepositoryProvider =
            AdRepository_Factory.create(adRepositoryMembersInjector, provideContextProvider);
        // The discover presenter combines service, repository and ad repository.
        this.discoverPresenterMembersInjector =
            DiscoverPresenter_MembersInjector.create(
                provideDiscoverServiceProvider, discoverRepositoryProvider, adRepositoryProvider);
        this.discoverPresenterProvider =
            DiscoverPresenter_Factory.create(
                discoverPresenterMembersInjector, provideDiscoverFragmentViewProvider);
        this.adCommonPresenterMembersInjector =
            AdCommonPresenter_MembersInjector.create(provideAdServiceProvider);
        this.adCommonPresenterProvider =
            AdCommonPresenter_Factory.create(adCommonPresenterMembersInjector);
        // The discover fragment receives its presenter and the shared ad presenter.
        this.discoverFragmentMembersInjector =
            DiscoverFragment_MembersInjector.create(discoverPresenterProvider, adCommonPresenterProvider);
        this.provideDiscoverNewViewProvider =
            DiscoverModule_ProvideDiscoverNewViewFactory.create(discoverModule);
        // Discover-new repeats the discover presenter's member shape with its own view.
        this.discoverNewPresenterMembersInjector =
            DiscoverNewPresenter_MembersInjector.create(
                provideDiscoverServiceProvider, discoverRepositoryProvider, adRepositoryProvider);
        this.discoverNewPresenterProvider =
            DiscoverNewPresenter_Factory.create(
                discoverNewPresenterMembersInjector, provideDiscoverNewViewProvider);
        this.discoverNewFragmentMembersInjector =
            DiscoverNewFragment_MembersInjector.create(
                discoverNewPresenterProvider, adCommonPresenterProvider);
        this.provideAllVideoViewProvider = DiscoverModule_ProvideAllVideoViewFactory.create(discoverModule);
        // The all-video presenter drops the ad repository.
        this.allVideoPresenterMembersInjector =
            AllVideoPresenter_MembersInjector.create(
                provideDiscoverServiceProvider, discoverRepositoryProvider);
        this.allVideoPresenterProvider =
            AllVideoPresenter_Factory.create(
                allVideoPresenterMembersInjector, provideAllVideoViewProvider);
        this.allVideoActivityMembersInjector =
            AllVideoActivity_MembersInjector.create(allVideoPresenterProvider);
        this.provideOpenUrlViewProvider = DiscoverModule_ProvideOpenUrlViewFactory.create(discoverModule);
        // The open-URL presenter needs only the discover service.
        this.openUrlPresenterMembersInjector =
            OpenUrlPresenter_MembersInjector.create(provideDiscoverServiceProvider);
        this.openUrlPresenterProvider =
            OpenUrlPresenter_Factory.create(
                openUrlPresenterMembersInjector, provideOpenUrlViewProvider);
        this.openUrlActivityMembersInjector =
            OpenUrlActivity_MembersInjector.create(openUrlPresenterProvider);
        // UserListDao and the member DAO are built here, late, only for GroupRepository.
        this.userListDaoMembersInjector =
            UserListDao_MembersInjector.create(provideDatabaseHelperProvider, userDaoProvider);
        this.userListDaoProvider = UserListDao_Factory.create(userListDaoMembersInjector);
        this.groupMemberListDaoMembersInjector =
            GroupMemberListDao_MembersInjector.create(provideDatabaseHelperProvider, userDaoProvider);
        this.groupMemberListDaoProvider =
            GroupMemberListDao_Factory.create(groupMemberListDaoMembersInjector);
        this.uCloudDataStoreMembersInjector =
            UCloudDataStore_MembersInjector.create(
                UCloudHelper_Factory.create(), provideRichMomentServiceProvider);
        this.uCloudDataStoreProvider = UCloudDataStore_Factory.create(uCloudDataStoreMembersInjector);
        // Same ten-provider order as the other GroupRepository wirings. Because it is reused from
        // the DAOs above, this repository shares DAO providers with DiscoverRepository.
        this.groupRepositoryMembersInjector =
            GroupRepository_MembersInjector.create(
                provideUserStorageProvider,
                userDaoProvider,
                userListDaoProvider,
                provideUserServiceProvider,
                provideGroupServiceProvider,
                provideDiscoverServiceProvider,
                groupDaoProvider,
                groupListDaoProvider,
                groupMemberListDaoProvider,
                uCloudDataStoreProvider);
        this.groupRepositoryProvider =
            GroupRepository_Factory.create(groupRepositoryMembersInjector);
        // The nearby list presenter gets the discover service and the group repository.
        this.nearbyGroupListPresenterMembersInjector =
            NearbyGroupListPresenter_MembersInjector.create(
                provideDiscoverServiceProvider, groupRepositoryProvider);
        this.provideNearbyGroupListViewProvider =
            DiscoverModule_ProvideNearbyGroupListViewFactory.create(discoverModule);
        this.nearbyGroupListPresenterProvider =
            NearbyGroupListPresenter_Factory.create(
                nearbyGroupListPresenterMembersInjector, provideNearbyGroupListViewProvider);
        // The nearby list activity and fragment share one presenter provider, but each get() still
        // builds a separate presenter.
        this.nearbyGroupListActivityMembersInjector =
            NearbyGroupListActivity_MembersInjector.create(
                nearbyGroupListPresenterProvider, provideUserStorageProvider);
        this.nearbyGroupListFragmentMembersInjector =
            NearbyGroupListFragment_MembersInjector.create(
                nearbyGroupListPresenterProvider, provideUserStorageProvider);
        // The group detail presenter takes the group service and the group repository.
        this.groupDetailPresenterMembersInjector =
            GroupDetailPresenter_MembersInjector.create(
                provideGroupServiceProvider, groupRepositoryProvider);
        // The field name says nearby, but its type is GroupDetailView; it backs the group detail
        // presenter.
        this.provideNearbyGroupDetailViewProvider =
            DiscoverModule_ProvideNearbyGroupDetailViewFactory.create(discoverModule);
        this.groupDetailPresenterProvider =
            GroupDetailPresenter_Factory.create(
                groupDetailPresenterMembersInjector, provideNearbyGroupDetailViewProvider);
        // The group detail activity receives storage first, then the presenter.
        this.groupDetailActivityMembersInjector =
            GroupDetailActivity_MembersInjector.create(
                provideUserStorageProvider, groupDetailPresenterProvider);
      }

      @Override
      public void inject(DiscoverFragment fragment) {
        discoverFragmentMembersInjector.injectMembers(fragment);
      }

      @Override
      public void inject(DiscoverNewFragment fragment) {
        discoverNewFragmentMembersInjector.injectMembers(fragment);
      }

      @Override
      public void inject(AllVideoActivity activity) {
        allVideoActivityMembersInjector.injectMembers(activity);
      }

      @Override
      public void inject(OpenUrlActivity activity) {
        openUrlActivityMembersInjector.injectMembers(activity);
      }

      @Override
      public void inject(NearbyGroupListActivity activity) {
        nearbyGroupListActivityMembersInjector.injectMembers(activity);
      }

      @Override
      public void inject(NearbyGroupListFragment fragment) {
        nearbyGroupListFragmentMembersInjector.injectMembers(fragment);
      }

      /**
       * Group detail is injected through the discover component, not the group component.
       */
      @Override
      public void inject(GroupDetailActivity activity) {
        groupDetailActivityMembersInjector.injectMembers(activity);
      }
    }

    /**
     * Feature component for the episode list fragment and the video detail activity. It builds its
     * own DiscoverRepository and AdRepository chain.
     */
    private final class EpisodeComponentImpl implements EpisodeComponent {
      private final EpisodeModule episodeModule;

      private MembersInjector<AdCommonPresenter> adCommonPresenterMembersInjector;

      private Provider<AdCommonPresenter> adCommonPresenterProvider;

      private MembersInjector<AdDao> adDaoMembersInjector;

      private Provider<AdDao> adDaoProvider;

      private MembersInjector<AdRepository> adRepositoryMembersInjector;

      private Provider<AdRepository> adRepositoryProvider;

      private MembersInjector<AllEpisodeFragment> allEpisodeFragmentMembersInjector;

      private MembersInjector<AllEpisodePresenter> allEpisodePresenterMembersInjector;

      private Provider<AllEpisodePresenter> allEpisodePresenterProvider;

      private MembersInjector<DiscoverRepository> discoverRepositoryMembersInjector;

      private Provider<DiscoverRepository> discoverRepositoryProvider;

      private MembersInjector<GroupDao> groupDaoMembersInjector;

      private Provider<GroupDao> groupDaoProvider;

      private MembersInjector<GroupListDao> groupListDaoMembersInjector;

      private Provider<GroupListDao> groupListDaoProvider;

      private Provider<AllEpisodeView> provideAllEpisodeViewProvider;

      private Provider<VideoDetailView> provideVideoDetailViewProvider;

      private MembersInjector<UserDao> userDaoMembersInjector;

      private Provider<UserDao> userDaoProvider;

      private MembersInjector<VideoDetailActivity> videoDetailActivityMembersInjector;

      private MembersInjector<VideoDetailPresenter> videoDetailPresenterMembersInjector;

      private Provider<VideoDetailPresenter> videoDetailPresenterProvider;

      private MembersInjector<VideoIntroDao> videoIntroDaoMembersInjector;

      private Provider<VideoIntroDao> videoIntroDaoProvider;

      private EpisodeComponentImpl(EpisodeModule module) {
        episodeModule = Preconditions.checkNotNull(module);
        initialize();
      }

      /**
       * DAOs come first, then DiscoverRepository, the episode presenter, the ad chain, the video
       * presenter and finally the ad presenter and activity injector.
       */
      private void initialize() {
        videoIntroDaoMembersInjector = VideoIntroDao_MembersInjector.create(DaggerApplicationComponent.this.provideDatabaseHelperProvider);
        videoIntroDaoProvider = VideoIntroDao_Factory.create(videoIntroDaoMembersInjector);
        groupListDaoMembersInjector = GroupListDao_MembersInjector.create(DaggerApplicationComponent.this.provideDatabaseHelperProvider);
        groupListDaoProvider = GroupListDao_Factory.create(groupListDaoMembersInjector);
        userDaoMembersInjector = UserDao_MembersInjector.create(DaggerApplicationComponent.this.provideDatabaseHelperProvider);
        userDaoProvider = UserDao_Factory.create(userDaoMembersInjector);
        // GroupDao depends on the UserDao provider assigned on the line above.
        groupDaoMembersInjector = GroupDao_MembersInjector.create(DaggerApplicationComponent.this.provideDatabaseHelperProvider,
            userDaoProvider);
        groupDaoProvider = GroupDao_Factory.create(groupDaoMembersInjector);
        // The same four-dependency DiscoverRepository shape as in the discover component.
        discoverRepositoryMembersInjector = DiscoverRepository_MembersInjector.create(DaggerApplicationComponent.this.provideDiscoverServiceProvider,
            videoIntroDaoProvider, groupListDaoProvider, groupDaoProvider);
        discoverRepositoryProvider = DiscoverRepository_Factory.create(discoverRepositoryMembersInjector);
        // The episode presenter uses the discover service and repository.
        allEpisodePresenterMembersInjector = AllEpisodePresenter_MembersInjector.create(DaggerApplicationComponent.this.provideDiscoverServiceProvider,
            discoverRepositoryProvider);
        provideAllEpisodeViewProvider = EpisodeModule_ProvideAllEpisodeViewFactory.create(episodeModule);
        allEpisodePresenterProvider = AllEpisodePresenter_Factory.create(allEpisodePresenterMembersInjector,
            provideAllEpisodeViewProvider);
        allEpisodeFragmentMembersInjector = AllEpisodeFragment_MembersInjector.create(allEpisodePresenterProvider);
        adDaoMembersInjector = AdDao_MembersInjector.create(DaggerApplicationComponent.this.provideDatabaseHelperProvider);
        adDaoProvider = AdDao_Factory.create(adDaoMembersInjector);
        adRepositoryMembersInjector = AdRepository_MembersInjector.create(DaggerApplicationComponent.this.provideAdServiceProvider,
            adDaoProvider);
        adRepositoryProvider = AdRepository_Factory.create(adRepositoryMembersInjector,
            DaggerApplicationComponent.this.provideContextProvider);
        // The video detail presenter adds the ad repository, so the ad chain must already be
        // assigned.
        videoDetailPresenterMembersInjector = VideoDetailPresenter_MembersInjector.create(DaggerApplicationComponent.this.provideDiscoverServiceProvider,
            discoverRepositoryProvider, adRepositoryProvider);
        provideVideoDetailViewProvider = EpisodeModule_ProvideVideoDetailViewFactory.create(episodeModule);
        videoDetailPresenterProvider = VideoDetailPresenter_Factory.create(videoDetailPresenterMembersInjector,
            provideVideoDetailViewProvider);
        adCommonPresenterMembersInjector = AdCommonPresenter_MembersInjector.create(DaggerApplicationComponent.this.provideAdServiceProvider);
        adCommonPresenterProvider = AdCommonPresenter_Factory.create(adCommonPresenterMembersInjector);
        // The activity receives four dependencies: presenter, ad presenter, storage and the cached
        // Handler.
        videoDetailActivityMembersInjector = VideoDetailActivity_MembersInjector.create(videoDetailPresenterProvider,
            adCommonPresenterProvider, DaggerApplicationComponent.this.provideUserStorageProvider,
            DaggerApplicationComponent.this.provideHandlerProvider);
      }

      @Override
      public void inject(AllEpisodeFragment fragment) {
        allEpisodeFragmentMembersInjector.injectMembers(fragment);
      }

      @Override
      public void inject(VideoDetailActivity activity) {
        videoDetailActivityMembersInjector.injectMembers(activity);
      }
    }

    /**
     * Feature component for recording and previewing video and photos. All three presenters are
     * built from a module view alone, with no services.
     */
    private final class VideoRecordComponentImpl implements VideoRecordComponent {
      private final VideoRecordModule videoRecordModule;

      private MembersInjector<PhotoPreviewFragment> photoPreviewFragmentMembersInjector;

      private Provider<PhotoPreviewPresenter> photoPreviewPresenterProvider;

      private Provider<PhotoPreviewView> providePhotoPreviewViewProvider;

      private Provider<VideoPreviewView> provideVideoPreviewViewProvider;

      private Provider<VideoRecordView> provideVideoRecordViewProvider;

      private MembersInjector<VideoPreviewActivity> videoPreviewActivityMembersInjector;

      private Provider<VideoPreviewPresenter> videoPreviewPresenterProvider;

      private MembersInjector<VideoRecordFragment> videoRecordFragmentMembersInjector;

      private Provider<VideoRecordPresenter> videoRecordPresenterProvider;

      private VideoRecordComponentImpl(VideoRecordModule module) {
        videoRecordModule = Preconditions.checkNotNull(module);
        initialize();
      }

      /**
       * Each line pairs a view factory with a presenter factory and a screen injector. The three
       * chains are independent, so their relative order does not matter.
       */
      private void initialize() {
        provideVideoRecordViewProvider = VideoRecordModule_ProvideVideoRecordViewFactory.create(videoRecordModule);
        // The record presenter factory takes only the view provider; there is no members injector
        // for it.
        videoRecordPresenterProvider = VideoRecordPresenter_Factory.create(provideVideoRecordViewProvider);
        videoRecordFragmentMembersInjector = VideoRecordFragment_MembersInjector.create(videoRecordPresenterProvider);
        providePhotoPreviewViewProvider = VideoRecordModule_ProvidePhotoPreviewViewFactory.create(videoRecordModule);
        photoPreviewPresenterProvider = PhotoPreviewPresenter_Factory.create(providePhotoPreviewViewProvider);
        photoPreviewFragmentMembersInjector = PhotoPreviewFragment_MembersInjector.create(photoPreviewPresenterProvider);
        provideVideoPreviewViewProvider = VideoRecordModule_ProvideVideoPreviewViewFactory.create(videoRecordModule);
        videoPreviewPresenterProvider = VideoPreviewPresenter_Factory.create(provideVideoPreviewViewProvider);
        videoPreviewActivityMembersInjector = VideoPreviewActivity_MembersInjector.create(videoPreviewPresenterProvider);
      }

      @Override
      public void inject(VideoRecordFragment fragment) {
        videoRecordFragmentMembersInjector.injectMembers(fragment);
      }

      @Override
      public void inject(PhotoPreviewFragment fragment) {
        photoPreviewFragmentMembersInjector.injectMembers(fragment);
      }

      @Override
      public void inject(VideoPreviewActivity activity) {
        videoPreviewActivityMembersInjector.injectMembers(activity);
      }
    }

    /**
     * Feature component whose only target is the Android ad service, wiring an AdPresenter on top
     * of the AdDao and AdRepository.
     */
    private final class AdServiceComponentImpl implements AdServiceComponent {
      private final AdServiceModule adServiceModule;

      private MembersInjector<AdDao> adDaoMembersInjector;

      private Provider<AdDao> adDaoProvider;

      private MembersInjector<AdPresenter> adPresenterMembersInjector;

      private Provider<AdPresenter> adPresenterProvider;

      private MembersInjector<AdRepository> adRepositoryMembersInjector;

      private Provider<AdRepository> adRepositoryProvider;

      // The Android ad service, not the network AdService imported above.
      private MembersInjector<com.garrivik.nine.biz.ad.service.AdService> adServiceMembersInjector;

      /**
       * The field name says new friend, but it provides the AdServiceView used to build
       * AdPresenter.
       */
      private Provider<AdServiceView> provideNewFriendViewProvider;

      private AdServiceComponentImpl(AdServiceModule module) {
        adServiceModule = Preconditions.checkNotNull(module);
        initialize();
      }

      /**
       * DAO, then repository, then presenter, then the service injector: each step captures the
       * one before it.
       */
      private void initialize() {
        adDaoMembersInjector = AdDao_MembersInjector.create(DaggerApplicationComponent.this.provideDatabaseHelperProvider);
        adDaoProvider = AdDao_Factory.create(adDaoMembersInjector);
        adRepositoryMembersInjector = AdRepository_MembersInjector.create(DaggerApplicationComponent.this.provideAdServiceProvider,
            adDaoProvider);
        adRepositoryProvider = AdRepository_Factory.create(adRepositoryMembersInjector,
            DaggerApplicationComponent.this.provideContextProvider);
        // The ad presenter takes the root network ad service and the AdRepository.
        adPresenterMembersInjector = AdPresenter_MembersInjector.create(DaggerApplicationComponent.this.provideAdServiceProvider,
            adRepositoryProvider);
        provideNewFriendViewProvider = AdServiceModule_ProvideNewFriendViewFactory.create(adServiceModule);
        adPresenterProvider = AdPresenter_Factory.create(adPresenterMembersInjector,
            provideNewFriendViewProvider);
        adServiceMembersInjector = AdService_MembersInjector.create(adPresenterProvider);
      }

      /**
       * Fills the Android ad service's presenter. It must run before the service uses it.
       */
      @Override
      public void inject(com.garrivik.nine.biz.ad.service.AdService service) {
        adServiceMembersInjector.injectMembers(service);
      }
    }

    /**
     * Feature component for the friend list, friend fragment and add-friend screens, backed by a
     * UserRepository built here.
     */
    private final class FriendComponentImpl implements FriendComponent {
      private final FriendModule friendModule;

      private Provider<AddFriendView> provideAddFriendViewProvider;

      private MembersInjector<AddFriendPresenter> addFriendPresenterMembersInjector;

      private Provider<AddFriendPresenter> addFriendPresenterProvider;

      private Provider<FriendView> provideFriendViewProvider;

      private MembersInjector<FriendPresenter> friendPresenterMembersInjector;

      private Provider<FriendPresenter> friendPresenterProvider;

      private MembersInjector<UserRepository> userRepositoryMembersInjector;

      private Provider<UserRepository> userRepositoryProvider;

      private MembersInjector<UserDao> userDaoMembersInjector;

      private Provider<UserDao> userDaoProvider;

      private MembersInjector<FriendActivity> friendActivityMembersInjector;

      private MembersInjector<FriendFragment> friendFragmentMembersInjector;

      private MembersInjector<AddFriendActivity> addFriendActivityMembersInjector;

      private FriendComponentImpl(FriendModule friendModule) {
        this.friendModule = Preconditions.checkNotNull(friendModule);
        initialize();
      }

      /**
       * UserDao and UserRepository come first because both presenters take the repository.
       */
      private void initialize() {
        userDaoMembersInjector = UserDao_MembersInjector.create(DaggerApplicationComponent.this.provideDatabaseHelperProvider);
        userDaoProvider = UserDao_Factory.create(userDaoMembersInjector);
        userRepositoryMembersInjector = UserRepository_MembersInjector.create(DaggerApplicationComponent.this.provideUserServiceProvider,
            userDaoProvider);
        userRepositoryProvider = UserRepository_Factory.create(userRepositoryMembersInjector);
        friendPresenterMembersInjector = FriendPresenter_MembersInjector.create(userRepositoryProvider);
        provideFriendViewProvider = FriendModule_ProvideFriendViewFactory.create(friendModule);
        friendPresenterProvider = FriendPresenter_Factory.create(friendPresenterMembersInjector,
            provideFriendViewProvider);
        // The fragment and activity share one friend presenter provider; each get() still creates
        // a separate presenter.
        friendFragmentMembersInjector = FriendFragment_MembersInjector.create(friendPresenterProvider);
        friendActivityMembersInjector = FriendActivity_MembersInjector.create(friendPresenterProvider);
        addFriendPresenterMembersInjector = AddFriendPresenter_MembersInjector.create(userRepositoryProvider);
        provideAddFriendViewProvider = FriendModule_ProvideAddFriendViewFactory.create(friendModule);
        addFriendPresenterProvider = AddFriendPresenter_Factory.create(addFriendPresenterMembersInjector,
            provideAddFriendViewProvider);
        // The add-friend activity also receives the cached UserStorage.
        addFriendActivityMembersInjector = AddFriendActivity_MembersInjector.create(addFriendPresenterProvider,
            DaggerApplicationComponent.this.provideUserStorageProvider);
      }

      @Override
      public void inject(FriendFragment fragment) {
        friendFragmentMembersInjector.injectMembers(fragment);
      }

      @Override
      public void inject(FriendActivity activity) {
        friendActivityMembersInjector.injectMembers(activity);
      }

      @Override
      public void inject(AddFriendActivity activity) {
        addFriendActivityMembersInjector.injectMembers(activity);
      }
    }

    /**
     * Feature component for group management screens: the group list, location selection and
     * search, brief editing, members, joining, invitation and removal. It builds a GroupRepository
     * with its DAO chain, plus a UserRepository for invitations.
     */
    private final class GroupComponentImpl implements GroupComponent {
      private final GroupModule groupModule;

      private Provider<GroupView> provideGroupViewProvider;

      private MembersInjector<UserDao> userDaoMembersInjector;

      private Provider<UserDao> userDaoProvider;

      private MembersInjector<UserListDao> userListDaoMembersInjector;

      private Provider<UserListDao> userListDaoProvider;

      private MembersInjector<GroupDao> groupDaoMembersInjector;

      private Provider<GroupDao> groupDaoProvider;

      private MembersInjector<GroupListDao> groupListDaoMembersInjector;

      private Provider<GroupListDao> groupListDaoProvider;

      private MembersInjector<GroupMemberListDao> groupMemberListDaoMembersInjector;

      private Provider<GroupMemberListDao> groupMemberListDaoProvider;

      private MembersInjector<UCloudDataStore> uCloudDataStoreMembersInjector;

      private Provider<UCloudDataStore> uCloudDataStoreProvider;

      private MembersInjector<GroupRepository> groupRepositoryMembersInjector;

      private Provider<GroupRepository> groupRepositoryProvider;

      private MembersInjector<GroupPresenter> groupPresenterMembersInjector;

      private Provider<GroupPresenter> groupPresenterProvider;

      private MembersInjector<GroupActivity> groupActivityMembersInjector;

      private Provider<SelectGroupLocationView> provideSelectGroupLocationViewProvider;

      private MembersInjector<SelectGroupLocationPresenter>
          selectGroupLocationPresenterMembersInjector;

      private Provider<SelectGroupLocationPresenter> selectGroupLocationPresenterProvider;

      private MembersInjector<SelectGroupLocationActivity>
          selectGroupLocationActivityMembersInjector;

      private Provider<SearchLocationView> provideSearchLocationViewProvider;

      private MembersInjector<SearchLocationPresenter> searchLocationPresenterMembersInjector;

      private Provider<SearchLocationPresenter> searchLocationPresenterProvider;

      private MembersInjector<SearchLocationActivity> searchLocationActivityMembersInjector;

      private Provider<EditGroupBriefView> provideEditGroupBriefViewProvider;

      private MembersInjector<EditGroupBriefPresenter> editGroupBriefPresenterMembersInjector;

      private Provider<EditGroupBriefPresenter> editGroupBriefPresenterProvider;

      private MembersInjector<EditGroupBriefActivity> editGroupBriefActivityMembersInjector;

      private MembersInjector<GroupMemberActivity> groupMemberActivityMembersInjector;

      private MembersInjector<JoinGroupPresenter> joinGroupPresenterMembersInjector;

      private Provider<JoinGroupView> provideJoinGroupViewProvider;

      private Provider<JoinGroupPresenter> joinGroupPresenterProvider;

      private MembersInjector<JoinGroupActivity> joinGroupActivityMembersInjector;

      private MembersInjector<UserRepository> userRepositoryMembersInjector;

      private Provider<UserRepository> userRepositoryProvider;

      private MembersInjector<InviteNewMemberPresenter> inviteNewMemberPresenterMembersInjector;

      private Provider<InviteNewMemberView> provideInviteNewMemberViewProvider;

      private Provider<InviteNewMemberPresenter> inviteNewMemberPresenterProvider;

      private MembersInjector<InviteNewMemberActivity> inviteNewMemberActivityMembersInjector;

      private MembersInjector<RemoveGroupMemberPresenter> removeGroupMemberPresenterMembersInjector;

      private Provider<GroupMemberView> provideGroupMemberViewProvider;

      private Provider<RemoveGroupMemberPresenter> removeGroupMemberPresenterProvider;

      private MembersInjector<RemoveGroupMemberActivity> removeGroupMemberActivityMembersInjector;

      private GroupComponentImpl(GroupModule groupModule) {
        this.groupModule = Preconditions.checkNotNull(groupModule);
        initialize();
      }

      /**
       * The full DAO set and the data store must exist before GroupRepository, which the group,
       * join, invite and remove presenters all take.
       */
      @SuppressWarnings("unchecked")
      private void initialize() {
        this.userDaoMembersInjector =
            UserDao_MembersInjector.create(provideDatabaseHelperProvider);
        this.userDaoProvider = UserDao_Factory.create(userDaoMembersInjector);
        this.userListDaoMembersInjector =
            UserListDao_MembersInjector.create(provideDatabaseHelperProvider, userDaoProvider);
        this.userListDaoProvider = UserListDao_Factory.create(userListDaoMembersInjector);
        this.groupDaoMembersInjector =
            GroupDao_MembersInjector.create(provideDatabaseHelperProvider, userDaoProvider);
        this.groupDaoProvider = GroupDao_Factory.create(groupDaoMembersInjector);
        this.groupListDaoMembersInjector =
            GroupListDao_MembersInjector.create(provideDatabaseHelperProvider);
        this.groupListDaoProvider = GroupListDao_Factory.create(groupListDaoMembersInjector);
        this.groupMemberListDaoMembersInjector =
            GroupMemberListDao_MembersInjector.create(provideDatabaseHelperProvider, userDaoProvider);
        this.groupMemberListDaoProvider =
            GroupMemberListDao_Factory.create(groupMemberListDaoMembersInjector);
        this.uCloudDataStoreMembersInjector =
            UCloudDataStore_MembersInjector.create(
                UCloudHelper_Factory.create(),
                provideRichMomentServiceProvider);
        this.uCloudDataStoreProvider = UCloudDataStore_Factory.create(uCloudDataStoreMembersInjector);
        this.groupRepositoryMembersInjector =
            GroupRepository_MembersInjector.create(
                provideUserStorageProvider,
                userDaoProvider,
                userListDaoProvider,
                provideUserServiceProvider,
                provideGroupServiceProvider,
                provideDiscoverServiceProvider,
                groupDaoProvider,
                groupListDaoProvider,
                groupMemberListDaoProvider,
                uCloudDataStoreProvider);
        this.groupRepositoryProvider = GroupRepository_Factory.create(groupRepositoryMembersInjector);
        // The group presenter gets the repository and the group list DAO directly.
        this.groupPresenterMembersInjector =
            GroupPresenter_MembersInjector.create(groupRepositoryProvider, groupListDaoProvider);
        this.provideGroupViewProvider = GroupModule_ProvideGroupViewFactory.create(groupModule);
        this.groupPresenterProvider =
            GroupPresenter_Factory.create(groupPresenterMembersInjector, provideGroupViewProvider);
        this.groupActivityMembersInjector = GroupActivity_MembersInjector.create(groupPresenterProvider);
        // The location selection presenter uses the common service and the location helper.
        this.selectGroupLocationPresenterMembersInjector =
            SelectGroupLocationPresenter_MembersInjector.create(
                provideCommonServiceProvider, provideLocationHelperProvider);
        this.provideSelectGroupLocationViewProvider =
            GroupModule_ProvideSelectGroupLocationViewFactory.create(groupModule);
        this.selectGroupLocationPresenterProvider =
            SelectGroupLocationPresenter_Factory.create(
                selectGroupLocationPresenterMembersInjector, provideSelectGroupLocationViewProvider);
        this.selectGroupLocationActivityMembersInjector =
            SelectGroupLocationActivity_MembersInjector.create(selectGroupLocationPresenterProvider);
        // The location search presenter needs only the common service; its activity also receives
        // the location helper.
        this.searchLocationPresenterMembersInjector =
            SearchLocationPresenter_MembersInjector.create(provideCommonServiceProvider);
        this.provideSearchLocationViewProvider =
            GroupModule_ProvideSearchLocationViewFactory.create(groupModule);
        this.searchLocationPresenterProvider =
            SearchLocationPresenter_Factory.create(
                searchLocationPresenterMembersInjector, provideSearchLocationViewProvider);
        this.searchLocationActivityMembersInjector =
            SearchLocationActivity_MembersInjector.create(
                searchLocationPresenterProvider, provideLocationHelperProvider);
        // The brief editor presenter takes the group service and the data store.
        this.editGroupBriefPresenterMembersInjector =
            EditGroupBriefPresenter_MembersInjector.create(
                provideGroupServiceProvider, uCloudDataStoreProvider);
        this.provideEditGroupBriefViewProvider =
            GroupModule_ProvideEditGroupBriefViewFactory.create(groupModule);
        this.editGroupBriefPresenterProvider =
            EditGroupBriefPresenter_Factory.create(
                editGroupBriefPresenterMembersInjector, provideEditGroupBriefViewProvider);
        this.editGroupBriefActivityMembersInjector =
            EditGroupBriefActivity_MembersInjector.create(editGroupBriefPresenterProvider);
        // The member list activity gets only storage, with no presenter.
        this.groupMemberActivityMembersInjector =
            GroupMemberActivity_MembersInjector.create(provideUserStorageProvider);
        this.joinGroupPresenterMembersInjector =
            JoinGroupPresenter_MembersInjector.create(groupRepositoryProvider);
        this.provideJoinGroupViewProvider = GroupModule_ProvideJoinGroupViewFactory.create(groupModule);
        this.joinGroupPresenterProvider =
            JoinGroupPresenter_Factory.create(
                joinGroupPresenterMembersInjector, provideJoinGroupViewProvider);
        this.joinGroupActivityMembersInjector = JoinGroupActivity_MembersInjector.create(joinGroupPresenterProvider);
        // UserRepository is built late because only the invite presenter needs it.
        this.userRepositoryMembersInjector =
            UserRepository_MembersInjector.create(provideUserServiceProvider, userDaoProvider);
        this.userRepositoryProvider = UserRepository_Factory.create(userRepositoryMembersInjector);
        // The invite presenter takes storage, the user repository and the group repository.
        this.inviteNewMemberPresenterMembersInjector =
            InviteNewMemberPresenter_MembersInjector.create(
                provideUserStorageProvider, userRepositoryProvider, groupRepositoryProvider);
        this.provideInviteNewMemberViewProvider =
            GroupModule_ProvideInviteNewMemberViewFactory.create(groupModule);
        this.inviteNewMemberPresenterProvider =
            InviteNewMemberPresenter_Factory.create(
                inviteNewMemberPresenterMembersInjector, provideInviteNewMemberViewProvider);
        this.inviteNewMemberActivityMembersInjector =
            InviteNewMemberActivity_MembersInjector.create(inviteNewMemberPresenterProvider);
        // The remove presenter uses the group repository and is constructed with the
        // GroupMemberView.
        this.removeGroupMemberPresenterMembersInjector =
            RemoveGroupMemberPresenter_MembersInjector.create(groupRepositoryProvider);
        this.provideGroupMemberViewProvider =
            GroupModule_ProvideGroupMemberViewFactory.create(groupModule);
        this.removeGroupMemberPresenterProvider =
            RemoveGroupMemberPresenter_Factory.create(
                removeGroupMemberPresenterMembersInjector, provideGroupMemberViewProvider);
        this.removeGroupMemberActivityMembersInjector =
            RemoveGroupMemberActivity_MembersInjector.create(removeGroupMemberPresenterProvider);
      }

      @Override
      public void inject(GroupActivity groupActivity) {
        groupActivityMembersInjector.injectMembers(groupActivity);
      }

      @Override
      public void inject(SelectGroupLocationActivity selectGroupLocationActivity) {
        selectGroupLocationActivityMembersInjector.injectMembers(selectGroupLocationActivity);
      }

      @Override
      public void inject(SearchLocationActivity searchLocationActivity) {
        searchLocationActivityMembersInjector.injectMembers(searchLocationActivity);
      }

      @Override
      public void inject(EditGroupBriefActivity editGroupBriefActivity) {
        editGroupBriefActivityMembersInjector.injectMembers(editGroupBriefActivity);
      }

      @Override
      public void inject(GroupMemberActivity groupMemberActivity) {
        groupMemberActivityMembersInjector.injectMembers(groupMemberActivity);
      }

      @Override
      public void inject(JoinGroupActivity joinGroupActivity) {
        joinGroupActivityMembersInjector.injectMembers(joinGroupActivity);
      }

      @Override
      public void inject(InviteNewMemberActivity inviteNewMemberActivity) {
        inviteNewMemberActivityMembersInjector.injectMembers(inviteNewMemberActivity);
      }

      @Override
      public void inject(RemoveGroupMemberActivity removeGroupMemberActivity) {
        removeGroupMemberActivityMembersInjector.injectMembers(removeGroupMemberActivity);
      }
    }

    /**
     * Feature component for the new-friend, search and application-user-home screens. It builds
     * user, group and new-friend repositories from the root helper and services.
     */
    private final class AddressBookComponentImpl implements AddressBookComponent {
      private MembersInjector<UserDao> userDaoMembersInjector;

      private Provider<UserDao> userDaoProvider;

      private MembersInjector<UserRepository> userRepositoryMembersInjector;

      private Provider<UserRepository> userRepositoryProvider;

      private MembersInjector<UserListDao> userListDaoMembersInjector;

      private Provider<UserListDao> userListDaoProvider;

      private MembersInjector<GroupDao> groupDaoMembersInjector;

      private Provider<GroupDao> groupDaoProvider;

      private MembersInjector<GroupListDao> groupListDaoMembersInjector;

      private Provider<GroupListDao> groupListDaoProvider;

      private MembersInjector<GroupMemberListDao> groupMemberListDaoMembersInjector;

      private Provider<GroupMemberListDao> groupMemberListDaoProvider;

      private MembersInjector<UCloudDataStore> uCloudDataStoreMembersInjector;

      private Provider<UCloudDataStore> uCloudDataStoreProvider;

      private MembersInjector<GroupRepository> groupRepositoryMembersInjector;

      private Provider<GroupRepository> groupRepositoryProvider;

      private MembersInjector<NewFriendDao> newFriendDaoMembersInjector;

      private Provider<NewFriendDao> newFriendDaoProvider;

      private MembersInjector<NewFriendRepository> newFriendRepositoryMembersInjector;

      private Provider<NewFriendRepository> newFriendRepositoryProvider;

      private MembersInjector<NewFriendPresenter> newFriendPresenterMembersInjector;

      private Provider<NewFriendView> provideNewFriendViewProvider;

      private Provider<NewFriendPresenter> newFriendPresenterProvider;

      private MembersInjector<NewFriendActivity> newFriendActivityMembersInjector;

      private MembersInjector<SearchPresenter> searchPresenterMembersInjector;

      private Provider<SearchView> provideSearchViewProvider;

      private Provider<SearchPresenter> searchPresenterProvider;

      private MembersInjector<SearchActivity> searchActivityMembersInjector;

      private MembersInjector<ApplicationUserHomePresenter> applicationUserHomePresenterMembersInjector;

      private Provider<ApplicationUserHomeView> provideApplicationUserHomeViewProvider;

      private Provider<ApplicationUserHomePresenter> applicationUserHomePresenterProvider;

      private MembersInjector<ApplicationUserHomeActivity> applicationUserHomeActivityMembersInjector;

      private final AddressBookModule addressBookModule;

      private AddressBookComponentImpl(AddressBookModule addressBookModule) {
        this.addressBookModule = Preconditions.checkNotNull(addressBookModule);
        initialize();
      }

      /**
       * The user chain comes first, then the group chain, then the new-friend chain, and finally
       * the three presenters.
       */
      @SuppressWarnings("unchecked")
      private void initialize() {
        this.userDaoMembersInjector = UserDao_MembersInjector.create(provideDatabaseHelperProvider);
        this.userDaoProvider = UserDao_Factory.create(userDaoMembersInjector);
        this.userRepositoryMembersInjector =
            UserRepository_MembersInjector.create(provideUserServiceProvider, userDaoProvider);
        this.userRepositoryProvider = UserRepository_Factory.create(userRepositoryMembersInjector);
        this.userListDaoMembersInjector =
            UserListDao_MembersInjector.create(provideDatabaseHelperProvider, userDaoProvider);
        this.userListDaoProvider = UserListDao_Factory.create(userListDaoMembersInjector);
        this.groupDaoMembersInjector =
            GroupDao_MembersInjector.create(provideDatabaseHelperProvider, userDaoProvider);
        this.groupDaoProvider = GroupDao_Factory.create(groupDaoMembersInjector);
        this.groupListDaoMembersInjector =
            GroupListDao_MembersInjector.create(provideDatabaseHelperProvider);
        this.groupListDaoProvider = GroupListDao_Factory.create(groupListDaoMembersInjector);
        this.groupMemberListDaoMembersInjector =
            GroupMemberListDao_MembersInjector.create(provideDatabaseHelperProvider, userDaoProvider);
        this.groupMemberListDaoProvider =
            GroupMemberListDao_Factory.create(groupMemberListDaoMembersInjector);
        this.uCloudDataStoreMembersInjector =
            UCloudDataStore_MembersInjector.create(
                UCloudHelper_Factory.create(), provideRichMomentServiceProvider);
        this.uCloudDataStoreProvider = UCloudDataStore_Factory.create(uCloudDataStoreMembersInjector);
        this.groupRepositoryMembersInjector =
            GroupRepository_MembersInjector.create(
                provideUserStorageProvider,
                userDaoProvider,
                userListDaoProvider,
                provideUserServiceProvider,
                provideGroupServiceProvider,
                provideDiscoverServiceProvider,
                groupDaoProvider,
                groupListDaoProvider,
                groupMemberListDaoProvider,
                uCloudDataStoreProvider);
        this.groupRepositoryProvider =
            GroupRepository_Factory.create(groupRepositoryMembersInjector);
        // The new-friend DAO and repository are the last data layer; only NewFriendPresenter needs
        // them.
        this.newFriendDaoMembersInjector =
            NewFriendDao_MembersInjector.create(provideDatabaseHelperProvider);
        this.newFriendDaoProvider = NewFriendDao_Factory.create(newFriendDaoMembersInjector);
        this.newFriendRepositoryMembersInjector =
            NewFriendRepository_MembersInjector.create(newFriendDaoProvider);
        this.newFriendRepositoryProvider =
            NewFriendRepository_Factory.create(newFriendRepositoryMembersInjector);
        // The new-friend presenter takes the user, group and new-friend repositories.
        this.newFriendPresenterMembersInjector =
            NewFriendPresenter_MembersInjector.create(
                userRepositoryProvider, groupRepositoryProvider, newFriendRepositoryProvider);
        this.provideNewFriendViewProvider =
            AddressBookModule_ProvideNewFriendViewFactory.create(addressBookModule);
        this.newFriendPresenterProvider =
            NewFriendPresenter_Factory.create(
                newFriendPresenterMembersInjector, provideNewFriendViewProvider);
        this.newFriendActivityMembersInjector =
            NewFriendActivity_MembersInjector.create(newFriendPresenterProvider);
        // The search presenter's only member is the root search service.
        this.searchPresenterMembersInjector =
            SearchPresenter_MembersInjector.create(provideSearchServiceProvider);
        this.provideSearchViewProvider = AddressBookModule_ProvideSearchViewFactory.create(addressBookModule);
        this.searchPresenterProvider =
            SearchPresenter_Factory.create(searchPresenterMembersInjector, provideSearchViewProvider);
        this.searchActivityMembersInjector = SearchActivity_MembersInjector.create(searchPresenterProvider);
        // The user-home presenter takes the user and group repositories.
        this.applicationUserHomePresenterMembersInjector =
            ApplicationUserHomePresenter_MembersInjector.create(userRepositoryProvider, groupRepositoryProvider);
        this.provideApplicationUserHomeViewProvider =
            AddressBookModule_ProvideApplicationUserHomeViewFactory.create(addressBookModule);
        this.applicationUserHomePresenterProvider =
            ApplicationUserHomePresenter_Factory.create(
                applicationUserHomePresenterMembersInjector, provideApplicationUserHomeViewProvider);
        this.applicationUserHomeActivityMembersInjector =
            ApplicationUserHomeActivity_MembersInjector.create(applicationUserHomePresenterProvider);
      }

      @Override
      public void inject(NewFriendActivity newFriendActivity) {
        newFriendActivityMembersInjector.injectMembers(newFriendActivity);
      }

      @Override
      public void inject(SearchActivity searchActivity) {
        searchActivityMembersInjector.injectMembers(searchActivity);
      }

      @Override
      public void inject(ApplicationUserHomeActivity applicationUserHomeActivity) {
        applicationUserHomeActivityMembersInjector.injectMembers(applicationUserHomeActivity);
      }
    }

    /**
     * Feature component for the launch ad and splash screens, using the ad presenter and AdDao
     * only.
     */
    private final class SplashComponentImpl implements SplashComponent {
      private MembersInjector<AdCommonPresenter> adCommonPresenterMembersInjector;

      private Provider<AdCommonPresenter> adCommonPresenterProvider;

      private MembersInjector<AdDao> adDaoMembersInjector;

      private Provider<AdDao> adDaoProvider;

      private MembersInjector<LaunchAdActivity> launchAdActivityMembersInjector;

      private MembersInjector<SplashActivity> splashActivityMembersInjector;

      private final SplashModule splashModule;

      private SplashComponentImpl(SplashModule splashModule) {
        this.splashModule = Preconditions.checkNotNull(splashModule);
        initialize();
      }

      /**
       * The ad presenter and AdDao are built first; both screen injectors below take them.
       */
      @SuppressWarnings("unchecked")
      private void initialize() {
        this.adCommonPresenterMembersInjector =
            AdCommonPresenter_MembersInjector.create(provideAdServiceProvider);
        this.adCommonPresenterProvider = AdCommonPresenter_Factory.create(adCommonPresenterMembersInjector);
        this.adDaoMembersInjector =
            AdDao_MembersInjector.create(provideDatabaseHelperProvider);
        this.adDaoProvider = AdDao_Factory.create(adDaoMembersInjector);
        // The launch ad activity receives the ad presenter and the AdDao provider.
        this.launchAdActivityMembersInjector =
            LaunchAdActivity_MembersInjector.create(adCommonPresenterProvider, adDaoProvider);
        // This SplashActivity is the splash.ui type; it receives the AdDao provider and storage.
        this.splashActivityMembersInjector =
            SplashActivity_MembersInjector.create(adDaoProvider, provideUserStorageProvider);
      }

      @Override
      public void inject(LaunchAdActivity launchAdActivity) {
        launchAdActivityMembersInjector.injectMembers(launchAdActivity);
      }

      @Override
      public void inject(SplashActivity splashActivity) {
        splashActivityMembersInjector.injectMembers(splashActivity);
      }
    }

    /**
     * Feature component for the report screen. Its presenter combines ReportService with a data
     * store.
     */
    private final class ComplaintComponentImpl implements ComplaintComponent {
      private MembersInjector<UCloudDataStore> uCloudDataStoreMembersInjector;

      private Provider<UCloudDataStore> uCloudDataStoreProvider;

      private MembersInjector<ReportPresenter> reportPresenterMembersInjector;

      private Provider<ReportView> provideSelectComplaintReasonViewProvider;

      private Provider<ReportPresenter> reportPresenterProvider;

      private MembersInjector<ReportActivity> reportActivityMembersInjector;

      private final ComplaintModule complaintModule;

      private ComplaintComponentImpl(ComplaintModule complaintModule) {
        this.complaintModule = Preconditions.checkNotNull(complaintModule);
        initialize();
      }

      @SuppressWarnings("unchecked")
      private void initialize() {
        this.uCloudDataStoreMembersInjector =
            UCloudDataStore_MembersInjector.create(
                UCloudHelper_Factory.create(), provideRichMomentServiceProvider);
        this.uCloudDataStoreProvider = UCloudDataStore_Factory.create(uCloudDataStoreMembersInjector);
        // The report presenter takes the root ReportService, under its complaint name, and the
        // data store.
        this.reportPresenterMembersInjector =
            ReportPresenter_MembersInjector.create(provideComplaintServiceProvider, uCloudDataStoreProvider);
        this.provideSelectComplaintReasonViewProvider =
            ComplaintModule_ProvideSelectComplaintReasonViewFactory.create(complaintModule);
        this.reportPresenterProvider =
            ReportPresenter_Factory.create(
                reportPresenterMembersInjector, provideSelectComplaintReasonViewProvider);
        this.reportActivityMembersInjector = ReportActivity_MembersInjector.create(reportPresenterProvider);
      }

      @Override
      public void inject(ReportActivity reportActivity) {
        reportActivityMembersInjector.injectMembers(reportActivity);
      }

      /**
       * No-op: the complaint content editor gets no members.
       */
      @Override
      public void inject(EditComplaintContentActivity activity) {
        MembersInjectors.<EditComplaintContentActivity>noOp().injectMembers(activity);
      }
    }

    /**
     * Feature component for the shop. Only the goods-list fragment gets members.
     */
    private final class ShopComponentImpl implements ShopComponent {
      private MembersInjector<GoodsListByRulePresenter> goodsListByRulePresenterMembersInjector;

      private Provider<GoodsListByRuleView> provideGoodsListByRuleViewProvider;

      private Provider<GoodsListByRulePresenter> goodsListByRulePresenterProvider;

      private MembersInjector<GoodsListByRuleFragment> goodsListByRuleFragmentMembersInjector;

      private final ShopModule shopModule;

      private ShopComponentImpl(ShopModule shopModule) {
        this.shopModule = Preconditions.checkNotNull(shopModule);
        initialize();
      }

      @SuppressWarnings("unchecked")
      private void initialize() {
        // The goods-list presenter's only member is ShopService.
        this.goodsListByRulePresenterMembersInjector =
            GoodsListByRulePresenter_MembersInjector.create(provideShopServiceProvider);
        this.provideGoodsListByRuleViewProvider =
            ShopModule_ProvideGoodsListByRuleViewFactory.create(shopModule);
        this.goodsListByRulePresenterProvider =
            GoodsListByRulePresenter_Factory.create(
                goodsListByRulePresenterMembersInjector, provideGoodsListByRuleViewProvider);
        this.goodsListByRuleFragmentMembersInjector =
            GoodsListByRuleFragment_MembersInjector.create(goodsListByRulePresenterProvider);
      }

      @Override
      public void inject(GoodsListByRuleFragment goodsListByRuleFragment) {
        goodsListByRuleFragmentMembersInjector.injectMembers(goodsListByRuleFragment);
      }

      /**
       * No-op: ShopFragment receives nothing.
       */
      @Override
      public void inject(ShopFragment shopFragment) {
        MembersInjectors.<ShopFragment>noOp().injectMembers(shopFragment);
      }
    }

    /**
     * Feature component for gallery list, author editing, details and comment screens. It has its
     * own CircleFriendsRepository for the author editor.
     */
    private final class GalleryComponentImpl implements GalleryComponent {
      private MembersInjector<GalleryListPresenter> galleryListPresenterMembersInjector;

      private Provider<GalleryListView> provideGalleryListViewProvider;

      private Provider<GalleryListPresenter> galleryListPresenterProvider;

      private MembersInjector<UCloudDataStore> uCloudDataStoreMembersInjector;

      private Provider<UCloudDataStore> uCloudDataStoreProvider;

      private MembersInjector<CircleFriendsRepository> circleFriendsRepositoryMembersInjector;

      private Provider<CircleFriendsRepository> circleFriendsRepositoryProvider;

      private MembersInjector<EditGalleryAuthorPresenter> editGalleryAuthorPresenterMembersInjector;

      private Provider<EditGalleryAuthorView> provideEditGalleryAuthorViewProvider;

      private Provider<EditGalleryAuthorPresenter> editGalleryAuthorPresenterProvider;

      private MembersInjector<GalleryDetailsPresenter> galleryDetailsPresenterMembersInjector;

      private Provider<GalleryDetailsView> provideGalleryDetailsViewProvider;

      private Provider<GalleryDetailsPresenter> galleryDetailsPresenterProvider;

      private MembersInjector<CommentListOfGalleryCommentPresenter>
          commentListOfGalleryCommentPresenterMembersInjector;

      private Provider<CommentListOfGalleryCommentView>
          provideCommentListOfGalleryCommentViewProvider;

      private Provider<CommentListOfGalleryCommentPresenter>
          commentListOfGalleryCommentPresenterProvider;

      private MembersInjector<GalleryListActivity> galleryListActivityMembersInjector;

      private MembersInjector<GalleryListFragment> galleryListFragmentMembersInjector;

      private MembersInjector<EditGalleryAuthorActivity> editGalleryAuthorActivityMembersInjector;

      private MembersInjector<GalleryDetailsActivity> galleryDetailsActivityMembersInjector;

      private MembersInjector<CommentListOfGalleryCommentActivity>
          commentListOfGalleryCommentActivityMembersInjector;

      private final GalleryModule galleryModule;

      private GalleryComponentImpl(GalleryModule galleryModule) {
        this.galleryModule = Preconditions.checkNotNull(galleryModule);
        initialize();
      }

      /**
       * The list chain comes first. The data store and repository are built before the author
       * presenter, which needs the repository.
       */
      @SuppressWarnings("unchecked")
      private void initialize() {
        this.galleryListPresenterMembersInjector =
            GalleryListPresenter_MembersInjector.create(provideGalleryServiceProvider);

        this.provideGalleryListViewProvider =
            GalleryModule_ProvideGalleryListViewFactory.create(galleryModule);

        this.galleryListPresenterProvider =
            GalleryListPresenter_Factory.create(
                galleryListPresenterMembersInjector,
                provideGalleryListViewProvider);

        // The list fragment receives the presenter and storage.
        this.galleryListFragmentMembersInjector =
            GalleryListFragment_MembersInjector.create(
                galleryListPresenterProvider,
                provideUserStorageProvider);

        this.uCloudDataStoreMembersInjector =
            UCloudDataStore_MembersInjector.create(
                UCloudHelper_Factory.create(),
                provideRichMomentServiceProvider);

        this.uCloudDataStoreProvider =
            UCloudDataStore_Factory.create(uCloudDataStoreMembersInjector);

        // Same four-dependency CircleFriendsRepository shape as elsewhere in this file.
        this.circleFriendsRepositoryMembersInjector =
            CircleFriendsRepository_MembersInjector.create(
                uCloudDataStoreProvider,
                provideCircleFriendsServiceProvider,
                provideGalleryServiceProvider,
                CircleFriendsListCache_Factory.create());

        this.circleFriendsRepositoryProvider =
            CircleFriendsRepository_Factory.create(
                circleFriendsRepositoryMembersInjector,
                provideContextProvider);

        // The author editor presenter takes the gallery service and the repository.
        this.editGalleryAuthorPresenterMembersInjector =
            EditGalleryAuthorPresenter_MembersInjector.create(
                provideGalleryServiceProvider,
                circleFriendsRepositoryProvider);

        this.provideEditGalleryAuthorViewProvider =
            GalleryModule_ProvideEditGalleryAuthorViewFactory.create(galleryModule);

        this.editGalleryAuthorPresenterProvider =
            EditGalleryAuthorPresenter_Factory.create(
                editGalleryAuthorPresenterMembersInjector,
                provideEditGalleryAuthorViewProvider);

        this.editGalleryAuthorActivityMembersInjector =
            EditGalleryAuthorActivity_MembersInjector.create(editGalleryAuthorPresenterProvider);

        this.galleryDetailsPresenterMembersInjector =
            GalleryDetailsPresenter_MembersInjector.create(provideGalleryServiceProvider);

        this.provideGalleryDetailsViewProvider =
            GalleryModule_ProvideGalleryDetailsViewFactory.create(galleryModule);

        this.galleryDetailsPresenterProvider =
            GalleryDetailsPresenter_Factory.create(
                galleryDetailsPresenterMembersInjector,
                provideGalleryDetailsViewProvider);

        // The details activity receives the presenter, storage and the cached Handler.
        this.galleryDetailsActivityMembersInjector =
            GalleryDetailsActivity_MembersInjector.create(
                galleryDetailsPresenterProvider,
                provideUserStorageProvider,
                provideHandlerProvider);

        // The comment-list presenter needs only the gallery service.
        this.commentListOfGalleryCommentPresenterMembersInjector =
            CommentListOfGalleryCommentPresenter_MembersInjector.create(
                provideGalleryServiceProvider);

        this.provideCommentListOfGalleryCommentViewProvider =
            GalleryModule_ProvideCommentListOfGalleryCommentViewFactory.create(galleryModule);

        this.commentListOfGalleryCommentPresenterProvider =
            CommentListOfGalleryCommentPresenter_Factory.create(
                commentListOfGalleryCommentPresenterMembersInjector,
                provideCommentListOfGalleryCommentViewProvider);

        this.commentListOfGalleryCommentActivityMembersInjector =
            CommentListOfGalleryCommentActivity_MembersInjector.create(
                commentListOfGalleryCommentPresenterProvider,
                provideUserStorageProvider);

        // The gallery list activity needs only storage.
        this.galleryListActivityMembersInjector =
            GalleryListActivity_MembersInjector.create(provideUserStorageProvider);
      }

      @Override
      public void inject(GalleryListFragment galleryListFragment) {
        galleryListFragmentMembersInjector.injectMembers(galleryListFragment);
      }

      @Override
      public void inject(EditGalleryAuthorActivity editGalleryAuthorActivity) {
        editGalleryAuthorActivityMembersInjector.injectMembers(editGalleryAuthorActivity);
      }

      @Override
      public void inject(GalleryDetailsActivity galleryDetailsActivity) {
        galleryDetailsActivityMembersInjector.injectMembers(galleryDetailsActivity);
      }

      @Override
      public void inject(CommentListOfGalleryCommentActivity commentListOfGalleryCommentActivity) {
        commentListOfGalleryCommentActivityMembersInjector.injectMembers(
            commentListOfGalleryCommentActivity);
      }

      @Override
      public void inject(GalleryListActivity galleryListActivity) {
        galleryListActivityMembersInjector.injectMembers(galleryListActivity);
      }
    }

    /**
     * Feature component for the match rule, match friend, wine information, seek and match room
     * screens. It uses the uncached socket client and a GroupRepository.
     */
    private final class MatchComponentImpl implements MatchComponent {
      private MembersInjector<AddWineInformationActivity> addWineInformationActivityMembersInjector;

      private MembersInjector<AddWineInformationPresenter> addWineInformationPresenterMembersInjector;

      private Provider<AddWineInformationPresenter> addWineInformationPresenterProvider;

      private MembersInjector<GroupDao> groupDaoMembersInjector;

      private Provider<GroupDao> groupDaoProvider;

      private MembersInjector<GroupListDao> groupListDaoMembersInjector;

      private Provider<GroupListDao> groupListDaoProvider;

      private MembersInjector<GroupMemberListDao> groupMemberListDaoMembersInjector;

      private Provider<GroupMemberListDao> groupMemberListDaoProvider;

      private MembersInjector<GroupRepository> groupRepositoryMembersInjector;

      private Provider<GroupRepository> groupRepositoryProvider;

      private MembersInjector<MatchFriendActivity> matchFriendActivityMembersInjector;

      private MembersInjector<MatchFriendRuleActivity> matchFriendRuleActivityMembersInjector;

      private MembersInjector<MatchFriendRulePresenter> matchFriendRulePresenterMembersInjector;

      private Provider<MatchFriendRulePresenter> matchFriendRulePresenterProvider;

      private MembersInjector<MatchRoomActivity> matchRoomActivityMembersInjector;

      private MembersInjector<MatchRoomPresenter> matchRoomPresenterMembersInjector;

      private Provider<MatchRoomPresenter> matchRoomPresenterProvider;

      private Provider<MatchRoomView> provideMatchRoomViewProvider;

      private MembersInjector<SeekFragment> seekFragmentMembersInjector;

      private MembersInjector<SeekPresenter> seekPresenterMembersInjector;

      private Provider<SeekPresenter> seekPresenterProvider;

      private MembersInjector<UCloudDataStore> uCloudDataStoreMembersInjector;

      private Provider<UCloudDataStore> uCloudDataStoreProvider;

      private MembersInjector<UserDao> userDaoMembersInjector;

      private Provider<UserDao> userDaoProvider;

      private MembersInjector<UserListDao> userListDaoMembersInjector;

      private Provider<UserListDao> userListDaoProvider;

      private final MatchModule matchModule;

      private MatchComponentImpl(MatchModule module) {
        matchModule = Preconditions.checkNotNull(module);
        initialize();
      }

      /**
       * The rule and friend screens are wired before the group chain because they do not depend on
       * it. The wine, seek and room presenters come after it.
       */
      @SuppressWarnings("unchecked")
      private void initialize() {
        // The rule presenter takes the match service, user service and storage.
        this.matchFriendRulePresenterMembersInjector =
            MatchFriendRulePresenter_MembersInjector.create(
                provideMatchServiceProvider,
                provideUserServiceProvider,
                provideUserStorageProvider);

        // The rule presenter factory takes no view provider.
        this.matchFriendRulePresenterProvider =
            MatchFriendRulePresenter_Factory.create(matchFriendRulePresenterMembersInjector);

        this.matchFriendRuleActivityMembersInjector =
            MatchFriendRuleActivity_MembersInjector.create(
                matchFriendRulePresenterProvider,
                provideUserStorageProvider);

        // The match friend activity gets the uncached socket client provider, so each inject call
        // goes back to the module factory. Its presenter comes from an argument-free factory.
        this.matchFriendActivityMembersInjector =
            MatchFriendActivity_MembersInjector.create(
                provideMeetSocketClientProvider,
                MatchFriendPresenter_Factory.create());

        this.userDaoMembersInjector =
            UserDao_MembersInjector.create(provideDatabaseHelperProvider);

        this.userDaoProvider =
            UserDao_Factory.create(userDaoMembersInjector);

        this.userListDaoMembersInjector =
            UserListDao_MembersInjector.create(
                provideDatabaseHelperProvider,
                userDaoProvider);

        this.userListDaoProvider =
            UserListDao_Factory.create(userListDaoMembersInjector);

        this.groupDaoMembersInjector =
            GroupDao_MembersInjector.create(
                provideDatabaseHelperProvider,
                userDaoProvider);

        this.groupDaoProvider =
            GroupDao_Factory.create(groupDaoMembersInjector);

        this.groupListDaoMembersInjector =
            GroupListDao_MembersInjector.create(provideDatabaseHelperProvider);

        this.groupListDaoProvider =
            GroupListDao_Factory.create(groupListDaoMembersInjector);

        this.groupMemberListDaoMembersInjector =
            GroupMemberListDao_MembersInjector.create(
                provideDatabaseHelperProvider,
                userDaoProvider);

        this.groupMemberListDaoProvider =
            GroupMemberListDao_Factory.create(groupMemberListDaoMembersInjector);

        this.uCloudDataStoreMembersInjector =
            UCloudDataStore_MembersInjector.create(
                UCloudHelper_Factory.create(),
                provideRichMomentServiceProvider);

        this.uCloudDataStoreProvider =
            UCloudDataStore_Factory.create(uCloudDataStoreMembersInjector);

        // Same ten-provider GroupRepository order used across the file.
        this.groupRepositoryMembersInjector =
            GroupRepository_MembersInjector.create(
                provideUserStorageProvider,
                userDaoProvider,
                userListDaoProvider,
                provideUserServiceProvider,
                provideGroupServiceProvider,
                provideDiscoverServiceProvider,
                groupDaoProvider,
                groupListDaoProvider,
                groupMemberListDaoProvider,
                uCloudDataStoreProvider);

        this.groupRepositoryProvider =
            GroupRepository_Factory.create(groupRepositoryMembersInjector);

        // The wine info presenter takes five members, ending with the group repository and the
        // data store.
        this.addWineInformationPresenterMembersInjector =
            AddWineInformationPresenter_MembersInjector.create(
                provideMatchServiceProvider,
                provideUserServiceProvider,
                provideUserStorageProvider,
                groupRepositoryProvider,
                uCloudDataStoreProvider);

        this.addWineInformationPresenterProvider =
            AddWineInformationPresenter_Factory.create(addWineInformationPresenterMembersInjector);

        this.addWineInformationActivityMembersInjector =
            AddWineInformationActivity_MembersInjector.create(addWineInformationPresenterProvider);

        // The seek presenter also gets the uncached socket client provider and storage.
        this.seekPresenterMembersInjector =
            SeekPresenter_MembersInjector.create(
                provideMeetSocketClientProvider,
                provideUserStorageProvider);

        this.seekPresenterProvider =
            SeekPresenter_Factory.create(seekPresenterMembersInjector);

        this.seekFragmentMembersInjector =
            SeekFragment_MembersInjector.create(seekPresenterProvider);

        // The room presenter takes the match service, user service, storage and group repository,
        // and is built with the MatchRoomView.
        this.matchRoomPresenterMembersInjector =
            MatchRoomPresenter_MembersInjector.create(
                provideMatchServiceProvider,
                provideUserServiceProvider,
                provideUserStorageProvider,
                groupRepositoryProvider);

        this.provideMatchRoomViewProvider =
            MatchModule_ProvideMatchRoomViewFactory.create(matchModule);

        this.matchRoomPresenterProvider =
            MatchRoomPresenter_Factory.create(
                matchRoomPresenterMembersInjector,
                provideMatchRoomViewProvider);

        this.matchRoomActivityMembersInjector =
            MatchRoomActivity_MembersInjector.create(matchRoomPresenterProvider);
      }

      @Override
      public void inject(MatchFriendRuleActivity activity) {
        matchFriendRuleActivityMembersInjector.injectMembers(activity);
      }

      @Override
      public void inject(MatchFriendActivity activity) {
        matchFriendActivityMembersInjector.injectMembers(activity);
      }

      /**
       * No-op: the rule detail screen gets no members.
       */
      @Override
      public void inject(MatchRuleDetailActivity activity) {
        MembersInjectors.<MatchRuleDetailActivity>noOp().injectMembers(activity);
      }

      @Override
      public void inject(AddWineInformationActivity activity) {
        addWineInformationActivityMembersInjector.injectMembers(activity);
      }

      @Override
      public void inject(SeekFragment fragment) {
        seekFragmentMembersInjector.injectMembers(fragment);
      }

      @Override
      public void inject(MatchRoomActivity activity) {
        matchRoomActivityMembersInjector.injectMembers(activity);
      }
    }

    /**
     * Feature component for one-to-one and team audio/video chat activities.
     */
    private final class AVChatComponentImpl implements AVChatComponent {
      private MembersInjector<AVChatActivity> aVChatActivityMembersInjector;

      private MembersInjector<TeamAVChatActivity> teamAVChatActivityMembersInjector;

      private MembersInjector<UCloudDataStore> uCloudDataStoreMembersInjector;

      private Provider<UCloudDataStore> uCloudDataStoreProvider;

      private MembersInjector<UserDao> userDaoMembersInjector;

      private Provider<UserDao> userDaoProvider;

      private MembersInjector<UserRepository> userRepositoryMembersInjector;

      private Provider<UserRepository> userRepositoryProvider;

      private final AVChatModule aVChatModule;

      private AVChatComponentImpl(AVChatModule module) {
        aVChatModule = Preconditions.checkNotNull(module);
        initialize();
      }

      private void initialize() {
        uCloudDataStoreMembersInjector = UCloudDataStore_MembersInjector.create(UCloudHelper_Factory.create(),
            DaggerApplicationComponent.this.provideRichMomentServiceProvider);
        uCloudDataStoreProvider = UCloudDataStore_Factory.create(uCloudDataStoreMembersInjector);
        // The one-to-one chat activity gets storage, the data store and the ReportService.
        aVChatActivityMembersInjector = AVChatActivity_MembersInjector.create(DaggerApplicationComponent.this.provideUserStorageProvider,
            uCloudDataStoreProvider, DaggerApplicationComponent.this.provideComplaintServiceProvider);
        userDaoMembersInjector = UserDao_MembersInjector.create(DaggerApplicationComponent.this.provideDatabaseHelperProvider);
        userDaoProvider = UserDao_Factory.create(userDaoMembersInjector);
        userRepositoryMembersInjector = UserRepository_MembersInjector.create(DaggerApplicationComponent.this.provideUserServiceProvider,
            userDaoProvider);
        userRepositoryProvider = UserRepository_Factory.create(userRepositoryMembersInjector);
        // The team chat activity gets storage, the user repository and the match service; the
        // repository must be assigned first.
        teamAVChatActivityMembersInjector = TeamAVChatActivity_MembersInjector.create(DaggerApplicationComponent.this.provideUserStorageProvider,
            userRepositoryProvider, DaggerApplicationComponent.this.provideMatchServiceProvider);
      }

      @Override
      public void inject(AVChatActivity activity) {
        aVChatActivityMembersInjector.injectMembers(activity);
      }

      @Override
      public void inject(TeamAVChatActivity activity) {
        teamAVChatActivityMembersInjector.injectMembers(activity);
      }
    }

    /**
     * Feature component for the bar map, hot bar, search and people screens and the wine bar popup
     * window.
     */
    private final class MainBarComponentImpl implements MainBarComponent {
      private Provider<MainBarPresenter> mainBarPresenterProvider;

      private Provider<BarPeoplePresenter> barPeoplePresenterProvider;

      private Provider<SearchBarPresenter> searchBarPresenterProvider;

      private Provider<MainBarView> provideMainBarViewProvider;

      private Provider<SearchBarView> provideSearchBarViewProvider;

      private Provider<BarPeopleView> provideBarPeopleViewProvider;

      private MembersInjector<MainBarFragment> mainBarFragmentMembersInjector;

      private MembersInjector<BarPeopleActivity> barPeopleActivityMembersInjector;

      private MembersInjector<SearchBarPresenter> searchBarPresenterMembersInjector;

      private MembersInjector<SearchBarActivity> searchBarActivityMembersInjector;

      private MembersInjector<MainBarPresenter> mainBarPresenterMembersInjector;

      private Provider<UCloudDataStore> uCloudDataStoreProvider;

      private Provider<HotBarFrgmtView> provideHotBarFrgmtViewProvider;

      private Provider<HotBarPresenter> hotBarPresenterProvider;

      private MembersInjector<HotBarFragment> hotBarFragmentMembersInjector;

      private MembersInjector<UCloudDataStore> uCloudDataStoreMembersInjector;

      private MembersInjector<GroupDao> groupDaoMembersInjector;

      private Provider<GroupDao> groupDaoProvider;

      private MembersInjector<GroupListDao> groupListDaoMembersInjector;

      private Provider<GroupListDao> groupListDaoProvider;

      private MembersInjector<GroupMemberListDao> groupMemberListDaoMembersInjector;

      private Provider<GroupMemberListDao> groupMemberListDaoProvider;

      private MembersInjector<GroupRepository> groupRepositoryMembersInjector;

      private Provider<GroupRepository> groupRepositoryProvider;

      private MembersInjector<UserDao> userDaoMembersInjector;

      private Provider<UserDao> userDaoProvider;

      private MembersInjector<UserListDao> userListDaoMembersInjector;

      private Provider<UserListDao> userListDaoProvider;

      private MembersInjector<BarPeoplePresenter> barPeoplePresenterMembersInjector;

      private MembersInjector<HotBarPresenter> hotBarPresenterMembersInjector;

      private MembersInjector<WineBarPopupWindow> wineBarPopupWindowMembersInjector;

      private MembersInjector<HotBarVipInfoActivity2> hotBarVipInfoActivity2MembersInjector;

      private final MainBarModule mainBarModule;

      private MainBarComponentImpl(MainBarModule mainBarModule) {
        this.mainBarModule = Preconditions.checkNotNull(mainBarModule);
        initialize();
      }

      /**
       * The main-bar presenter comes first. The DAO and group chain follow for the main fragment;
       * the hot-bar, search and people chains come last.
       */
      private void initialize() {
        // The main-bar presenter takes the map, circle-friends and user services.
        mainBarPresenterMembersInjector = MainBarPresenter_MembersInjector.create(DaggerApplicationComponent.this.provideMapServiceProvider,
            DaggerApplicationComponent.this.provideCircleFriendsServiceProvider,
            DaggerApplicationComponent.this.provideUserServiceProvider);
        provideMainBarViewProvider = MainBarModule_ProvideMainBarViewFactory.create(mainBarModule);
        mainBarPresenterProvider = MainBarPresenter_Factory.create(mainBarPresenterMembersInjector,
            provideMainBarViewProvider);
        userDaoMembersInjector = UserDao_MembersInjector.create(DaggerApplicationComponent.this.provideDatabaseHelperProvider);
        userDaoProvider = UserDao_Factory.create(userDaoMembersInjector);
        userListDaoMembersInjector = UserListDao_MembersInjector.create(DaggerApplicationComponent.this.provideDatabaseHelperProvider,
            userDaoProvider);
        userListDaoProvider = UserListDao_Factory.create(userListDaoMembersInjector);
        groupDaoMembersInjector = GroupDao_MembersInjector.create(DaggerApplicationComponent.this.provideDatabaseHelperProvider,
            userDaoProvider);
        groupDaoProvider = GroupDao_Factory.create(groupDaoMembersInjector);
        groupListDaoMembersInjector = GroupListDao_MembersInjector.create(DaggerApplicationComponent.this.provideDatabaseHelperProvider);
        groupListDaoProvider = GroupListDao_Factory.create(groupListDaoMembersInjector);
        groupMemberListDaoMembersInjector = GroupMemberListDao_MembersInjector.create(DaggerApplicationComponent.this.provideDatabaseHelperProvider,
            userDaoProvider);
        groupMemberListDaoProvider = GroupMemberListDao_Factory.create(groupMemberListDaoMembersInjector);
        uCloudDataStoreMembersInjector = UCloudDataStore_MembersInjector.create(UCloudHelper_Factory.create(),
            DaggerApplicationComponent.this.provideRichMomentServiceProvider);
        uCloudDataStoreProvider = UCloudDataStore_Factory.create(uCloudDataStoreMembersInjector);
        // Same ten-provider GroupRepository order as elsewhere, split across lines.
        groupRepositoryMembersInjector = GroupRepository_MembersInjector.create(DaggerApplicationComponent.this.provideUserStorageProvider,
            userDaoProvider, userListDaoProvider,
            DaggerApplicationComponent.this.provideUserServiceProvider,
            DaggerApplicationComponent.this.provideGroupServiceProvider,
            DaggerApplicationComponent.this.provideDiscoverServiceProvider, groupDaoProvider,
            groupListDaoProvider, groupMemberListDaoProvider, uCloudDataStoreProvider);
        groupRepositoryProvider = GroupRepository_Factory.create(groupRepositoryMembersInjector);
        // The main fragment receives the presenter, storage and the group repository.
        mainBarFragmentMembersInjector = MainBarFragment_MembersInjector.create(mainBarPresenterProvider,
            DaggerApplicationComponent.this.provideUserStorageProvider, groupRepositoryProvider);
        hotBarVipInfoActivity2MembersInjector = HotBarVipInfoActivity2_MembersInjector.create(DaggerApplicationComponent.this.provideUserStorageProvider);
        // The popup window shares the main-bar presenter provider with the fragment; each get()
        // yields a new presenter.
        wineBarPopupWindowMembersInjector = WineBarPopupWindow_MembersInjector.create(DaggerApplicationComponent.this.provideUserStorageProvider,
            mainBarPresenterProvider);
        // The hot-bar presenter lists its services as map, user, circle-friends, an order that
        // differs from the main-bar presenter's.
        hotBarPresenterMembersInjector = HotBarPresenter_MembersInjector.create(DaggerApplicationComponent.this.provideMapServiceProvider,
            DaggerApplicationComponent.this.provideUserServiceProvider,
            DaggerApplicationComponent.this.provideCircleFriendsServiceProvider);
        provideHotBarFrgmtViewProvider = MainBarModule_ProvideHotBarFrgmtViewFactory.create(mainBarModule);
        hotBarPresenterProvider = HotBarPresenter_Factory.create(hotBarPresenterMembersInjector,
            provideHotBarFrgmtViewProvider);
        hotBarFragmentMembersInjector = HotBarFragment_MembersInjector.create(DaggerApplicationComponent.this.provideUserStorageProvider,
            hotBarPresenterProvider);
        searchBarPresenterMembersInjector = SearchBarPresenter_MembersInjector.create(DaggerApplicationComponent.this.provideMapServiceProvider);
        provideSearchBarViewProvider = MainBarModule_ProvideSearchBarViewFactory.create(mainBarModule);
        searchBarPresenterProvider = SearchBarPresenter_Factory.create(searchBarPresenterMembersInjector,
            provideSearchBarViewProvider);
        searchBarActivityMembersInjector = SearchBarActivity_MembersInjector.create(searchBarPresenterProvider);
        // The people presenter's only member is the user service.
        barPeoplePresenterMembersInjector = BarPeoplePresenter_MembersInjector.create(DaggerApplicationComponent.this.provideUserServiceProvider);
        provideBarPeopleViewProvider = MainBarModule_ProvideBarPeopleViewFactory.create(mainBarModule);
        barPeoplePresenterProvider = BarPeoplePresenter_Factory.create(barPeoplePresenterMembersInjector,
            provideBarPeopleViewProvider);
        barPeopleActivityMembersInjector = BarPeopleActivity_MembersInjector.create(barPeoplePresenterProvider);
      }

      @Override
      public void inject(MainBarFragment fragment) {
        mainBarFragmentMembersInjector.injectMembers(fragment);
      }

      @Override
      public void inject(HotBarVipInfoActivity activity) {
        // A no-op injector: HotBarVipInfoActivity gets no members. The type argument is inferred.
        MembersInjectors.noOp().injectMembers(activity);
      }

      @Override
      public void inject(HotBarVipInfoActivity2 activity) {
        hotBarVipInfoActivity2MembersInjector.injectMembers(activity);
      }

      @Override
      public void inject(WineBarPopupWindow window) {
        wineBarPopupWindowMembersInjector.injectMembers(window);
      }

      @Override
      public void inject(HotBarFragment fragment) {
        hotBarFragmentMembersInjector.injectMembers(fragment);
      }

      @Override
      public void inject(SearchBarActivity activity) {
        searchBarActivityMembersInjector.injectMembers(activity);
      }

      @Override
      public void inject(BarPeopleActivity activity) {
        barPeopleActivityMembersInjector.injectMembers(activity);
      }
    }
  }

  /**
   * Collects the two modules. build() defaults ModuleData when absent but requires
   * ApplicationModule.
   */
  public static final class Builder {
    private ModuleData moduleData;

    private ApplicationModule applicationModule;

    private Builder() {}

    /**
     * For example, builder().applicationModule(m).build() with no moduleData call creates a new
     * ModuleData. Omitting applicationModule throws IllegalStateException naming the module class.
     */
    public ApplicationComponent build() {
      if (moduleData == null) {
        this.moduleData = new ModuleData();
      }
      if (applicationModule == null) {
        throw new IllegalStateException(ApplicationModule.class.getCanonicalName() + " must be set");
      }
      return new DaggerApplicationComponent(this);
    }

    public Builder moduleData(ModuleData moduleData) {
      // checkNotNull rejects null with NullPointerException, so passing null cannot trigger the
      // default in build().
      this.moduleData = Preconditions.checkNotNull(moduleData);
      return this;
    }

    public Builder applicationModule(ApplicationModule applicationModule) {
      // Required before build(); a null argument fails here immediately.
      this.applicationModule = Preconditions.checkNotNull(applicationModule);
      return this;
    }
  }
}
