/*
 * Windows helpers for colouring a stage's title bar. One digs the native window handle out of
 * JavaFX internals by reflection. The other passes an RGB colour to the Desktop Window Manager
 * through JNA.
 */
package com.zalvitia.util;

import com.sun.jna.Native;
import com.sun.jna.Pointer;
import com.sun.jna.platform.win32.WinDef;
import com.sun.jna.ptr.IntByReference;
import com.sun.jna.win32.StdCallLibrary;

import java.lang.reflect.Method;

import javafx.stage.Stage;
import javafx.stage.Window;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Windows only: native window handle of a stage and the colour of its title bar.
 */
public class FXWinUtil {

    private static final Logger LOG = LoggerFactory.getLogger(FXWinUtil.class);
    private static final int DWMWA_CAPTION_COLOR = 35;

    public static WinDef.HWND getNativeHandleForStage(Stage stage) {
        try {
            // Follows Window.getPeer, then the toolkit stage's getPlatformWindow, then
            // getNativeHandle; any failure along the way is logged and yields null.
            Method getPeer = Window.class.getDeclaredMethod("getPeer");
            getPeer.setAccessible(true);
            Object tkStage = getPeer.invoke(stage);
            Method getPlatformWindow = tkStage.getClass().getDeclaredMethod("getPlatformWindow");
            getPlatformWindow.setAccessible(true);
            Object platformWindow = getPlatformWindow.invoke(tkStage);
            Method getNativeHandle = platformWindow.getClass().getMethod("getNativeHandle");
            getNativeHandle.setAccessible(true);
            return new WinDef.HWND(new Pointer((Long) getNativeHandle.invoke(platformWindow)));
        } catch (Exception e) {
            LOG.error("Native window handle not found", e);
            return null;
        }
    }

    public static void setTitleBarColor(WinDef.HWND hwnd, int red, int green, int blue) {
        // Packs a Windows COLORREF with red in the low byte, so 22, 20, 62 gives 22 + 5120 +
        // 4063232 = 4068374. The call's result is ignored.
        IntByReference colorRef = new IntByReference(red | green << 8 | blue << 16);
        Dwmapi.INSTANCE.DwmSetWindowAttribute(hwnd, DWMWA_CAPTION_COLOR, colorRef, 4);
    }

    private interface Dwmapi extends StdCallLibrary {
        /**
         * Loaded when the interface is first used, so dwmapi is loaded only once setTitleBarColor
         * is called.
         */
        Dwmapi INSTANCE = Native.load("dwmapi", Dwmapi.class);

        int DwmSetWindowAttribute(WinDef.HWND hwnd, int attribute, IntByReference attributeValue, int attributeSize);
    }
}
