/*
 * The progress states a stage can take, stored in MyClassStage.state.
 */
package com.syvorio.mathpid.fragment.myclass.aioff.model

enum class StageState {
    Done, Resume, Next, New
}
