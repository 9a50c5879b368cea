/*
 * Mutable state for one tutorial item: texts, Int image value, level type and selection flag.
 */
package com.syvorio.mathpid.model

class DiagnosisTutorialUIModel{
    var text: String = ""
    var bodyText: String = ""
    var imagePath: Int = 0
    var isSelected: Boolean = false
    var levelType: String = ""
}
