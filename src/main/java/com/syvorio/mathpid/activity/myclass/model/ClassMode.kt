/*
 * Declares three class modes as plain constants with no properties or behavior.
 */
package com.syvorio.mathpid.activity.myclass.model

enum class ClassMode {
    AI_ON, AI_OFF, MY_ROOM;
}
