package com.ve.croassahead.enums;

/** Size of the in-page video player. */
public enum VideoPosition {
    VIDEO_SMALL, VIDEO_FULL
}
