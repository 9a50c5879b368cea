/*
 * Declares an empty class with no members, state or behaviour.
 */
package com.syvorio.mathpid.util

class AmplitudeUtil
