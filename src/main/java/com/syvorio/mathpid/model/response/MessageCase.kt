/*
 * Pairs a message string with an AiOnCase value, compared and copied by content.
 */
package com.syvorio.mathpid.model.response

import com.syvorio.mathpid.model.enumerate.AiOnCase

data class MessageCase(val msg: String, val case: AiOnCase)
