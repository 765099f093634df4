package com.garrivik.nine.biz.circle_friends.bean;

import com.garrivik.nine.base.request.BaseBeanResponse;

/**
 * Result of liking a moment or following a bar; only code and message are read.
 */
public class CircleFriendsLoveResponse extends BaseBeanResponse {
}
