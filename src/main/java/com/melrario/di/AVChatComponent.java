/*
 * Declares a subcomponent, configured by AVChatModule, that injects dependencies into either chat
 * activity.
 */
package com.melrario.di;

import com.melrario.activity.AVChatActivity;
import com.melrario.teamavchat.activity.TeamAVChatActivity;

import dagger.Subcomponent;

@Subcomponent(modules = AVChatModule.class)
public interface AVChatComponent {
    void inject(AVChatActivity activity);

    void inject(TeamAVChatActivity activity);
}
