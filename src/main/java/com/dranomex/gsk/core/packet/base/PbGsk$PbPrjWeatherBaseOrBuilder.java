package com.dranomex.gsk.core.packet.base;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageOrBuilder;

/**
 * Read access shared by the message and its builder. has methods report whether a field was set,
 * and getters return "" or 0 when it was not.
 */
public interface PbGsk$PbPrjWeatherBaseOrBuilder
    extends MessageOrBuilder {

  boolean hasCurrentTem();
  String getCurrentTem();
  ByteString
      getCurrentTemBytes();

  boolean hasWeatherInfo();
  String getWeatherInfo();
  ByteString
      getWeatherInfoBytes();

  boolean hasDate();
  String getDate();
  ByteString
      getDateBytes();

  boolean hasWeatherType();
  int getWeatherType();

  boolean hasReminder();
  String getReminder();
  ByteString
      getReminderBytes();

  boolean hasAirQuality();
  String getAirQuality();
  ByteString
      getAirQualityBytes();

  boolean hasAirQualityDate();
  int getAirQualityDate();

  boolean hasProvince();
  String getProvince();
  ByteString
      getProvinceBytes();

  boolean hasCity();
  String getCity();
  ByteString
      getCityBytes();
}
