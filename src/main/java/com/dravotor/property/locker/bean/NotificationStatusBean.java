package com.dravotor.property.locker.bean;

import org.codehaus.jackson.annotate.JsonProperty;

/**
 * 通知状态
 */
public class NotificationStatusBean extends NewsTotalStatusBean {
}
