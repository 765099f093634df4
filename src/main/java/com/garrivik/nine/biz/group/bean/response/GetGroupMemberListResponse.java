package com.garrivik.nine.biz.group.bean.response;

import com.garrivik.nine.base.request.BaseBeanResponse;

/**
 * Group member list (group/user.html); no caller reads its data.
 */
public class GetGroupMemberListResponse extends BaseBeanResponse {
}
