package com.garrivik.nine.biz.match.view;

/**
 * @Description: 约酒页面接口
 */
public interface MatchRuleDetailView {

    //需要什么方法请在这里添加,然后在表现层的实现类里实现该接口方法

}
