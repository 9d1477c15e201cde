package com.dranomex.gsk.core.packet.base;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageOrBuilder;

import java.util.List;

/**
 * Read-only view shared by the weather-details message and its builder. Each has* reports whether
 * that field was set, and get* returns the field default when it was not. Each String getter has a
 * *Bytes twin that returns the same value as UTF-8 bytes.
 */
public interface PbGsk$PbPrjWeatherDetailsOrBuilder
        extends MessageOrBuilder {

    boolean hasDate();

    String getDate();

    ByteString getDateBytes();

    boolean hasWeatherType();

    int getWeatherType();

    boolean hasWeatherInfo();

    String getWeatherInfo();

    ByteString getWeatherInfoBytes();

    boolean hasCurrentTem();

    String getCurrentTem();

    ByteString getCurrentTemBytes();

    boolean hasHightTem();

    String getHightTem();

    ByteString getHightTemBytes();

    boolean hasLowTem();

    String getLowTem();

    ByteString getLowTemBytes();

    boolean hasWindDirection();

    String getWindDirection();

    ByteString getWindDirectionBytes();

    boolean hasWindPower();

    String getWindPower();

    ByteString getWindPowerBytes();

    boolean hasModifyTime();

    String getModifyTime();

    ByteString getModifyTimeBytes();

    boolean hasAirQuality();

    String getAirQuality();

    ByteString getAirQualityBytes();

    boolean hasAirQualityDate();

    int getAirQualityDate();

    /**
     * Reminders is a repeated field, so it has no has* method. An empty list means none were sent.
     */
    List<PbGsk$PbPrjReminder>
    getRemindersList();

    PbGsk$PbPrjReminder getReminders(int index);

    int getRemindersCount();

    List<? extends PbGsk$PbPrjReminderOrBuilder>
    getRemindersOrBuilderList();

    PbGsk$PbPrjReminderOrBuilder getRemindersOrBuilder(
            int index);
}
