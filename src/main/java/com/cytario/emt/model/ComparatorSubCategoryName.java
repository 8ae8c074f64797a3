/*
 * Sorts SubCategory items by getCategoryName() with case-sensitive String.compareTo, so items
 * sharing a category name end up adjacent.
 */
package com.cytario.emt.model;

import java.util.Comparator;

public class ComparatorSubCategoryName implements Comparator<SubCategory> {

	@Override
	public int compare(SubCategory lhs, SubCategory rhs) {
		return lhs.getCategoryName().compareTo(rhs.getCategoryName());
	}
}
