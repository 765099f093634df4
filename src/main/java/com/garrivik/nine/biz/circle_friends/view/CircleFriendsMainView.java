/*
 * Marker interface with no methods, so implementing it adds no obligations.
 */
package com.garrivik.nine.biz.circle_friends.view;

public interface CircleFriendsMainView {

}
