package com.dravotor.property.locker.base;

import java.io.Serializable;
import java.util.List;

/**
 * A parsed page of a list: what BaseListFragment shows and caches.
 */
public interface ListEntity<T> extends Serializable {

	List<T> getList();
}
