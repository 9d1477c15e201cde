package com.dranomex.gsk.core.packet.base;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageOrBuilder;

import java.util.List;

public interface PbGsk$PbPrjPrjWeatherOrBuilder extends
		MessageOrBuilder {

	// optional string prjId = 1;
	boolean hasPrjId();
	/**
	 * Decodes the stored bytes as UTF-8. hasPrjId tells whether an id was set at all.
	 */
	String getPrjId();
	/**
	 * Gives the id as UTF-8 bytes.
	 */
	ByteString getPrjIdBytes();

	// repeated .PbPrjWeatherDetails weatherInfo = 2;
	List<PbGsk$PbPrjWeatherDetails>
	getWeatherInfoList();
	PbGsk$PbPrjWeatherDetails getWeatherInfo(int index);
	int getWeatherInfoCount();
	List<? extends PbGsk$PbPrjWeatherDetailsOrBuilder>
	getWeatherInfoOrBuilderList();
	PbGsk$PbPrjWeatherDetailsOrBuilder getWeatherInfoOrBuilder(
			int index);
}
