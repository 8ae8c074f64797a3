/*
 * Sorts SubCategory items ascending by getOrder(), returning 0 for equal orders and 1 when the
 * left order is larger.
 */
package com.cytario.emt.model;

import java.util.Comparator;

public class ComparatorSubCategory implements Comparator<SubCategory> {

	@Override
	public int compare(SubCategory lhs, SubCategory rhs) {
		if (lhs.getOrder() == rhs.getOrder()) {
			return 0;
		}
		if (lhs.getOrder() > rhs.getOrder()) {
			return 1;
		}
		return -1;
	}
}
