/*
 * Supplies an episode screen's view to Dagger. Each constructor sets only one of the two view
 * fields. A module built for one screen therefore returns null for the other screen's view.
 */
package com.garrivik.nine.biz.episode.di;

import com.garrivik.nine.biz.episode.view.AllEpisodeView;
import com.garrivik.nine.biz.episode.view.VideoDetailView;

import dagger.Module;
import dagger.Provides;

@Module
public class EpisodeModule {
    private AllEpisodeView mAllEpisodeView;

    private VideoDetailView mVideoDetailView;

    public EpisodeModule(AllEpisodeView allEpisodeView) {
        mAllEpisodeView = allEpisodeView;
    }

    public EpisodeModule(VideoDetailView videoDetailView) {
        mVideoDetailView = videoDetailView;
    }

    @Provides
    public AllEpisodeView provideAllEpisodeView() {
        // This is null when the module was built with the VideoDetailView constructor.
        return mAllEpisodeView;
    }

    @Provides
    public VideoDetailView provideVideoDetailView() {
        return mVideoDetailView;
    }
}
