package com.ve.croassahead.views;

/**
 * Only the type of a field of CurrentExamViewFragment; no layout holds it and nothing creates one.
 */
public class ArcProgress {
}
