/*
 * Sorts SubCategory items ascending by getDist(), nearest first; equal distances compare as 0.
 */
package com.cytario.emt.model;

import java.util.Comparator;

public class ComparatorInfoDistance implements Comparator<SubCategory> {

	@Override
	public int compare(SubCategory lhs, SubCategory rhs) {
		if (lhs.getDist() == rhs.getDist()) {
			return 0;
		}
		if (lhs.getDist() > rhs.getDist()) {
			return 1;
		}
		return -1;
	}
}
