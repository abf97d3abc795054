/*
 * Defines two loading modes, LOADMORE and ACTIVITY_LOAD, carrying no data.
 */
package com.exam.exampractice.Utils;

public enum LoadingType {
    LOADMORE,
    ACTIVITY_LOAD
}
