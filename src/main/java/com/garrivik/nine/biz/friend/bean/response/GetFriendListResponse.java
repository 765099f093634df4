package com.garrivik.nine.biz.friend.bean.response;

import com.garrivik.nine.base.request.BaseBeanResponse;

/**
 * Friend list (friend/index.html); unused, the friend list comes from the IM SDK.
 */
public class GetFriendListResponse extends BaseBeanResponse {
}
