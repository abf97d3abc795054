package com.ve.croassahead.enums;

/** Whether the in-page video player shows. */
public enum VideoState {
    VIDEO_HIDE, VIDEO_SHOW
}
