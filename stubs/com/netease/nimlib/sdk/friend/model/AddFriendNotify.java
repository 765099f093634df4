// Stand-in for the NetEase IM SDK (not served; cloud unreachable): attach object of an AddFriend system message.
package com.netease.nimlib.sdk.friend.model;

public class AddFriendNotify {
    public enum Event {
        RECV_ADD_FRIEND_DIRECT, RECV_ADD_FRIEND_VERIFY_REQUEST, RECV_AGREE_ADD_FRIEND_REQUEST,
        RECV_REJECT_ADD_FRIEND_REQUEST
    }

    private final Event event;

    public AddFriendNotify(Event event) {
        this.event = event;
    }

    public Event getEvent() {
        return event;
    }
}
