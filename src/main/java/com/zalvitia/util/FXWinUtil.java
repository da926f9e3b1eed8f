package com.zalvitia.util;

import com.sun.jna.Native;
import com.sun.jna.platform.win32.User32;
import com.sun.jna.platform.win32.WinDef;
import com.sun.jna.ptr.IntByReference;
import com.sun.jna.win32.StdCallLibrary;

import javafx.stage.Stage;

/**
 * Windows only: native window handle of a stage and the colour of its title bar.
 */
public class FXWinUtil {

    private static final int DWMWA_CAPTION_COLOR = 35;

    public static WinDef.HWND getNativeHandleForStage(Stage stage) {
        return User32.INSTANCE.FindWindow(null, stage.getTitle());
    }

    public static void setTitleBarColor(WinDef.HWND hwnd, int red, int green, int blue) {
        IntByReference colorRef = new IntByReference(red | green << 8 | blue << 16);
        Dwmapi.INSTANCE.DwmSetWindowAttribute(hwnd, DWMWA_CAPTION_COLOR, colorRef, 4);
    }

    private interface Dwmapi extends StdCallLibrary {
        Dwmapi INSTANCE = Native.load("dwmapi", Dwmapi.class);

        int DwmSetWindowAttribute(WinDef.HWND hwnd, int attribute, IntByReference attributeValue, int attributeSize);
    }
}
