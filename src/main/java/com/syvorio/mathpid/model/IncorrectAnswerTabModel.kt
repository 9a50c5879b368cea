/*
 * Mutable tab state: an index and a selection flag, both reassignable.
 */
package com.syvorio.mathpid.model

class IncorrectAnswerTabModel {
    var index = 0 // title index
    /**
     * A new instance starts unselected at index 0.
     */
    var isSelected = false
}
