/*
 * Distinguishes a guest from a user; it holds no data of its own.
 */
package com.syvorio.mathpid.enummathpid

enum class UserEnum {
    GUEST,
    USER,
}
