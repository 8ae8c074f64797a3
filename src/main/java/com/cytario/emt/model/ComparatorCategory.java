/*
 * Orders Category objects ascending by categoryOrder.
 */
package com.cytario.emt.model;

import java.util.Comparator;

public class ComparatorCategory implements Comparator<Category> {

	/**
	 * Orders 2 versus 5 return -1, so lower orders sort first.
	 */
	@Override
	public int compare(Category lhs, Category rhs) {
		if (lhs.getCategoryOrder() == rhs.getCategoryOrder()) {
			return 0;
		}
		if (lhs.getCategoryOrder() > rhs.getCategoryOrder()) {
			return 1;
		}
		return -1;
	}

}
