/*
 * Declares an empty ViewModel for the FAQ screen with no state or methods.
 */
package com.syvorio.mathpid.fragment.customerfaq

import androidx.lifecycle.ViewModel

class CustomerFAQViewModel : ViewModel() {
}
