/*
 * Marker interface with no methods, so implementing it adds no contract.
 */
package com.garrivik.nine.biz.user.view;

public interface MyInvitationCodeView {
}
