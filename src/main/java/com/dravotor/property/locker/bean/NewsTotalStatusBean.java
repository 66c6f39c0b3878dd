package com.dravotor.property.locker.bean;

import org.codehaus.jackson.annotate.JsonProperty;

/**
 * 资讯状态基类
 */
public class NewsTotalStatusBean extends Entity {
}
