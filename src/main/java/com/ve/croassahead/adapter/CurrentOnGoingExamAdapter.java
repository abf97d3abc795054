package com.ve.croassahead.adapter;

/**
 * Only the type of a field of CurrentExamViewFragment; nothing creates one.
 */
public class CurrentOnGoingExamAdapter {
}
