/*
 * Holds one activity instance and hands it to the dependency graph through @Provides methods. Each
 * constructor fills only its own field, so a module built for one activity returns null from the
 * other activity's provider.
 */
package com.melrario.di;

import com.melrario.activity.AVChatActivity;
import com.melrario.teamavchat.activity.TeamAVChatActivity;

import dagger.Module;
import dagger.Provides;

@Module
public class AVChatModule {

    private AVChatActivity mAVChatActivity;
    private TeamAVChatActivity mTeamAVChatActivity;

    public AVChatModule(AVChatActivity activity) {
        this.mAVChatActivity = activity;
    }

    @Provides
    public AVChatActivity provideAVChatActivity() {
        return mAVChatActivity;
    }

    public AVChatModule(TeamAVChatActivity activity) {
        this.mTeamAVChatActivity = activity;
    }

    @Provides
    public TeamAVChatActivity provideTeamAVChatActivity() {
        return mTeamAVChatActivity;
    }
}
