package com.dranomex.gsk.core.packet.base;

import com.google.protobuf.MessageOrBuilder;

import java.util.List;

public interface PbGsk$PbPrjPrjOrBuilder extends
		MessageOrBuilder {

	// optional int32 updateType = 1;
	boolean hasUpdateType();
	/**
	 * Returns 0 when unset. hasUpdateType tells that apart from an explicit 0.
	 */
	int getUpdateType();

	// repeated .PbPrjInfo prjs = 2;
	List<PbGsk$PbPrjInfo>
	getPrjsList();
	PbGsk$PbPrjInfo getPrjs(int index);
	int getPrjsCount();
	List<? extends PbGsk$PbPrjInfoOrBuilder>
	getPrjsOrBuilderList();
	PbGsk$PbPrjInfoOrBuilder getPrjsOrBuilder(
			int index);
}
