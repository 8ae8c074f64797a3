/*
 * Sorts SubCategory items ascending by getDur(), shortest first; equal durations compare as 0.
 */
package com.cytario.emt.model;

import java.util.Comparator;

public class ComparatorInfoDuration implements Comparator<SubCategory> {

	@Override
	public int compare(SubCategory lhs, SubCategory rhs) {
		if (lhs.getDur() == rhs.getDur()) {
			return 0;
		}
		if (lhs.getDur() > rhs.getDur()) {
			return 1;
		}
		return -1;
	}
}
