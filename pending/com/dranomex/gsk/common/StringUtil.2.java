// The rest of class StringUtil: getFriendId needs config.SysConstant, which is not in
// src/main/java yet (it is built with CommonUtil, GSKData, IMApplication, ...). Move these two
// methods into StringUtil once SysConstant compiles there, then delete this file.

	/**
	 * The friend in a one-to-one session id "uidA_uidB": the part that is not the logged-in user.
	 * Returns 0 when the id has no such part.
	 */
	public static int getFriendId(String groupId) {
		return getFriendId(groupId, 0);
	}

	/**
	 * As getFriendId(String), falling back to senderId for a group session id.
	 */
	public static int getFriendId(String groupId, int senderId) {
		if (groupId == null) {
			return senderId;
		}
		String[] parts = groupId.split("_");
		if (parts.length != 2) {
			return senderId;
		}
		try {
			int first = Integer.parseInt(parts[0].trim());
			int second = Integer.parseInt(parts[1].trim());
			return first == com.dranomex.gsk.config.SysConstant.zeroValue ? second : first;
		} catch (NumberFormatException e) {
			return senderId;
		}
	}

