package com.garrivik.nine.biz.match.view;

/**
 * @Description: 找酒友页面接口
 */
public interface MatchFriendView {
}
