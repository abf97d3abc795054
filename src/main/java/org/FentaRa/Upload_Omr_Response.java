package org.FentaRa;

/**
 * Reply to an uploaded OMR sheet, the same result and message as an exam application.
 */
public class Upload_Omr_Response extends ExamApplyResponse {
}
