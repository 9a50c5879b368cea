/*
 * Lists string constants for logging. Each value is its constant name with the leading prefix and
 * its underscore removed: hackle_global_Nickname becomes global_Nickname.
 */
package com.syvorio.mathpid.variable

object LogVariable {
	const val hackle_global_on_boarding = "global_on_boarding"
	const val hackle_global_sign_up = "global_sign_up"
	/**
	 * Values keep their mixed letter case as written, as with global_Profile next to
	 * global_progress_report, so case is part of each string.
	 */
	const val hackle_global_Profile = "global_Profile"
	const val hackle_global_Diagnosis_start = "global_Diagnosis_start"
	const val hackle_global_Diagnosis_complete = "global_Diagnosis_complete"
	const val hackle_global_purchase_btn = "global_purchase_btn"
	const val hackle_global_video_Start = "global_video_Start"
	const val hackle_global_Learning_Complete = "global_Learning_Complete"
	const val hackle_global_worksheet_Start = "global_worksheet_Start"
	const val hackle_global_progress_report = "global_progress_report"
	const val hackle_global_Nickname = "global_Nickname"
	const val hackle_global_incorrect_answers_check = "global_incorrect_answers_check"
	const val hackle_global_OCR_camera_shot = "global_OCR_camera_shot"
	const val hackle_global_OCR_camera_draw = "global_OCR_camera_draw"
	const val hackle_global_OCR_camera_selet = "global_OCR_camera_selet"
	const val hackle_global_OCR_History = "global_OCR_History"
	const val hackle_global_OCR_recommendation = "global_OCR_recommendation"
	const val hackle_global_purchase_complete = "global_purchase_complete"
}
