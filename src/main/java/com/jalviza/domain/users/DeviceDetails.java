/*
 * Holds immutable device and client details. Each string attribute defaults to empty and the MAC
 * list to an empty list, so empty() yields a value with no nulls. Jackson reads and writes it
 * through ImmutableDeviceDetails, and the add methods return modified copies instead of changing
 * this one.
 */
package com.jalviza.domain.users;

import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;

import java.util.List;

import org.immutables.value.Value;

@JsonSerialize(as = ImmutableDeviceDetails.class)
@JsonDeserialize(as = ImmutableDeviceDetails.class)
@Value.Immutable
@Value.Style(forceJacksonPropertyNames = false)
public abstract class DeviceDetails {
    /**
     * remoteIp is not a parameter here, so it keeps its empty default until addRemoteIp is called.
     */
    public static DeviceDetails create(String osVersion, String deviceId, List<String> macAddresses, String mainMacAddress, String userAgent) {
        return ImmutableDeviceDetails.builder()
                .osVersion(osVersion)
                .deviceId(deviceId)
                .addAllMacAddresses(macAddresses)
                .mainMacAddress(mainMacAddress)
                .userAgent(userAgent)
                .build();
    }

    public static DeviceDetails empty() {
        return ImmutableDeviceDetails.builder().build();
    }

    @Value.Default
    public String getOsVersion() {
        return "";
    }

    @Value.Default
    public String getDeviceId() {
        return "";
    }

    @Value.Default
    public List<String> getMacAddresses() {
        return List.of();
    }

    @Value.Default
    public String getMainMacAddress() {
        return "";
    }

    @Value.Default
    public String getUserAgent() {
        return "";
    }

    @Value.Default
    public String getRemoteIp() {
        return "";
    }

    /**
     * This replaces the value rather than appending to it, so the copy holds only remoteAddr as
     * its remote IP.
     */
    public DeviceDetails addRemoteIp(String remoteAddr) {
        return ImmutableDeviceDetails.copyOf(this).withRemoteIp(remoteAddr);
    }

    public DeviceDetails addUserAgent(String userAgent) {
        return ImmutableDeviceDetails.copyOf(this).withUserAgent(userAgent);
    }
}
