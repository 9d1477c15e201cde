/*
 * Sorts add-friend entries by their recommended friend's weight, heaviest first.
 */
package com.dranomex.gsk.ui.utils;

import com.dranomex.gsk.model.bean.AddFriendEntity;

import java.util.Comparator;

/**
 * <p>
 * 比较添加好友对象<br>
 * 根据权重对添加好友对象进行比较
 * </p>
 */
public class AddFriendEntityComparator implements Comparator {
	private static FriendInitialComparator helper = new FriendInitialComparator();

	// 权重比较
	public int compareByWeight(AddFriendEntity f1, AddFriendEntity f2) {
		// A higher weight returns -1, so with weights 8 and 3 the weight-8 entry comes first;
		// equal weights give 0.
		if (f1.getRecommendFriend().getWeight() > f2.getRecommendFriend().getWeight())
			return -1;
		if (f1.getRecommendFriend().getWeight() < f2.getRecommendFriend().getWeight())
			return 1;
		return 0;
	}

	@Override
	public int compare(Object lhs, Object rhs) {
		AddFriendEntity f1 = (AddFriendEntity) lhs;
		AddFriendEntity f2 = (AddFriendEntity) rhs;
		return compareByWeight(f1, f2);
	}
}
