package com.dravotor.property.locker.tools;

import org.codehaus.jackson.map.DeserializationConfig;
import org.codehaus.jackson.map.ObjectMapper;

import java.io.InputStream;

/**
 * JSON工具 (Jackson 1): fields the beans lack are passed over; a stream that does not parse gives null.
 */
public class ToolJson {

	private static final ObjectMapper MAPPER = new ObjectMapper().configure(
			DeserializationConfig.Feature.FAIL_ON_UNKNOWN_PROPERTIES, false);

	public static <T> T toBean(Class<T> clazz, InputStream is) {
		try {
			return MAPPER.readValue(is, clazz);
		} catch (Exception e) {
			e.printStackTrace();
			return null;
		}
	}
}
