/*
 * Collects device details through OSHI: the operating system, the hardware UUID, the MAC address
 * of every network interface, a main MAC address and a client string ending in the Java version.
 */
package com.zalvitia.login;

import com.jalviza.domain.users.DeviceDetails;

import java.util.List;

import javax.inject.Singleton;

import oshi.SystemInfo;
import oshi.hardware.NetworkIF;

@Singleton
public class DeviceDetailProvider {

    public DeviceDetails getDeviceDetails() {
        SystemInfo systemInfo = new SystemInfo();
        List<NetworkIF> networks = systemInfo.getHardware().getNetworkIFs();
        List<String> macAddresses = networks.stream().map(NetworkIF::getMacaddr).toList();
        // The main MAC is that of the first interface holding an IPv4 address, or an empty string
        // when none has one.
        String mainMacAddress = networks.stream()
                .filter(n -> n.getIPv4addr().length > 0)
                .map(NetworkIF::getMacaddr)
                .findFirst()
                .orElse("");
        return DeviceDetails.create(
                systemInfo.getOperatingSystem().toString(),
                systemInfo.getHardware().getComputerSystem().getHardwareUUID(),
                macAddresses,
                mainMacAddress,
                "ZalviTia Java/" + System.getProperty("java.version"));
    }
}
