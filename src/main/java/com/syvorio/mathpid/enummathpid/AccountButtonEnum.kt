/*
 * Maps each account button state to its label string resource.
 */
package com.syvorio.mathpid.enummathpid

import com.syvorio.mathpid.R

enum class AccountButtonEnum(val buttonStringId: Int) {
    CHANGE(R.string.AC_01_01_msg005),
    VERIFY(R.string.AC_01_01_msg011),
    RE_VERIFY(R.string.AC_01_01_msg012),
}
