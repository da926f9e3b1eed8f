package com.zalvitia.statusbar.actions;

public interface ImportStarted {
}
