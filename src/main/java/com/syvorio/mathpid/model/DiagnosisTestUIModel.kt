/*
 * Mutable holder for one selectable diagnosis-test item: texts, image reference, year, selection
 * flag.
 */
package com.syvorio.mathpid.model

class DiagnosisTestUIModel {
    var text: String = ""
    var bodyText: String = ""
    var imagePath: Int = 0
    var isSelected: Boolean = false
    var year = ""
}
