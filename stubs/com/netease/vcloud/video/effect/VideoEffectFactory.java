// Stand-in for the NetEase video effect library (native filters, not served).
package com.netease.vcloud.video.effect;

public final class VideoEffectFactory {

    public static VideoEffect getVCloudEffect() {
        return new VideoEffect();
    }
}
