package org.crossaheaddataobject;

/**
 * The result part of a live exam; no member of it is read.
 */
public class Result {
}
